/*
 * Fetches an image URL with OkHttp on a new thread, decodes it to a bitmap and passes it to
 * WUtils.saveImageToPhoto. Any failure ends in a toast instead.
 */
package com.selbelor.workerwebsite.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Downloads a picture on a background thread and saves it to the photo gallery.
 */
public class ImgDonwload {

    public static void donwloadImg(Context context, String url) {
        // The thread keeps only the application context, so a closed activity is not held while
        // the download runs.
        Context appContext = context.getApplicationContext();
        new Thread(() -> {
            Bitmap bitmap = null;
            try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
                if (response.isSuccessful() && response.body() != null) {
                    bitmap = BitmapFactory.decodeStream(response.body().byteStream());
                }
            } catch (Exception e) {
                LogUtil.e("下载图片失败" + e.getMessage());
            }
            if (bitmap != null) {
                // The current time in milliseconds serves as the picture's name.
                WUtils.saveImageToPhoto(appContext, bitmap, String.valueOf(System.currentTimeMillis()));
            } else {
                UIUtils.showToastSafely("下载图片失败");
            }
        }).start();
    }
}
