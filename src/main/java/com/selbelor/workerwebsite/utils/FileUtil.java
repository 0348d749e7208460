package com.selbelor.workerwebsite.utils;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Files of the ID card scan: the camera's output file and copies of it.
 */
public class FileUtil {

    /**
     * The file the OCR camera writes its picture to.
     */
    public static File getSaveFile(Context context) {
        return new File(context.getFilesDir(), "pic.jpg");
    }

    /**
     * Makes sure the folder of the given file path exists.
     */
    public static void checkLocalFilePath(String path) {
        File parent = new File(path).getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
    }

    /**
     * Copies a file, creating the target's folder when missing. False when nothing was copied.
     */
    public static boolean copy(String fromPath, String toPath) {
        checkLocalFilePath(toPath);
        return copyFile(fromPath, toPath);
    }

    public static boolean copyFile(String fromPath, String toPath) {
        File from = new File(fromPath);
        if (!from.exists() || from.getAbsolutePath().equals(new File(toPath).getAbsolutePath())) {
            return from.exists();
        }
        try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(toPath)) {
            byte[] buf = new byte[4096];
            int len;
            while ((len = in.read(buf)) != -1) {
                out.write(buf, 0, len);
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
