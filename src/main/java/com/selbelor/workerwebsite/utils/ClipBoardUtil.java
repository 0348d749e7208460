/*
 * Reads and clears the system clipboard through the application context, catching and printing any
 * exception so callers are not interrupted.
 */
package com.selbelor.workerwebsite.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;

import com.selbelor.workerwebsite.application.MyApp;

public class ClipBoardUtil {

    /**
     * 粘贴
     */
    public static String paste() {
        // Starts empty and every failure is caught, so paste never returns null; only the trimmed
        // text of the first clip item is read.
        String clipText = "";
        try {
            ClipboardManager cmb = (ClipboardManager) MyApp.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            if (cmb != null && cmb.hasPrimaryClip() && cmb.getPrimaryClip().getItemCount() > 0) {
                CharSequence text = cmb.getPrimaryClip().getItemAt(0).getText();
                if (text != null) {
                    clipText = text.toString().trim();
                }
            }
            if (TextUtils.isEmpty(clipText)) {
                clipText = "";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return clipText;
    }

    /**
     * 清空粘贴板
     */
    public static void clear() {
        ClipboardManager cmb = (ClipboardManager) MyApp.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        if (cmb != null) {
            try {
                ClipData clipData = cmb.getPrimaryClip();
                // Sets the current clip again and then replaces it with an empty plain-text clip;
                // any exception is printed and otherwise ignored.
                cmb.setPrimaryClip(clipData);
                cmb.setPrimaryClip(ClipData.newPlainText("", ""));
            } catch (Exception ignored) {
                ignored.printStackTrace();
            }
        }
    }
}
