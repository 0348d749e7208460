package com.selbelor.workerwebsite.utils.upload;

import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.Binder;
import android.os.IBinder;

import com.selbelor.workerwebsite.utils.DownloadUtil;
import com.selbelor.workerwebsite.utils.LogUtil;
import com.selbelor.workerwebsite.utils.UIUtils;

import java.io.File;

/**
 * Bound service that downloads the new APK (OkHttp, background thread), reports the percentage
 * and opens the installer when the file is complete.
 */
public class UpdateService extends Service {
    private final MyBinder binder = new MyBinder();
    private onProgressListener onProgressListener;
    private int lastProgress = -1;

    public interface onProgressListener {
        /**
         * 0-100, on the download thread.
         */
        void progress(int progress);
    }

    public class MyBinder extends Binder {
        public UpdateService getService() {
            return UpdateService.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    public void setOnProgressListener(onProgressListener onProgressListener) {
        this.onProgressListener = onProgressListener;
    }

    /**
     * Downloads url to the file path (its folder is created when missing).
     */
    public void startDownload(String url, String path) {
        File target = new File(path);
        String dir = target.getParent() == null ? getFilesDir().getAbsolutePath() : target.getParent();
        lastProgress = -1;
        DownloadUtil.get().download(url, dir, target.getName(), new DownloadUtil.OnDownloadListener() {
            @Override
            public void onDownloadSuccess(File file) {
                LogUtil.d("安装包下载完成" + file.getAbsolutePath());
                report(100);
                install(file);
            }

            @Override
            public void onDownloading(int progress) {
                // Unknown length gives a negative value; 100 is sent once the file is complete.
                if (progress >= 0 && progress < 100) {
                    report(progress);
                }
            }

            @Override
            public void onDownloadFailed(Exception e) {
                LogUtil.e("安装包下载失败" + e.getMessage());
                UIUtils.showToastSafely("下载失败，请稍后重试");
            }
        });
    }

    private void report(int progress) {
        if (progress != lastProgress) {
            lastProgress = progress;
            if (onProgressListener != null) {
                onProgressListener.progress(progress);
            }
        }
    }

    /**
     * file:// URIs are allowed because MyApp resets the StrictMode VM policy.
     */
    private void install(File file) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
