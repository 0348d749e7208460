/*
 * CustomDialog with its labels fixed to taking a photo and choosing from the album, mapping to
 * takePictures and fromGallery.
 */
package com.selbelor.workerwebsite.views.dialog;

import android.content.Context;

/**
 * Tip:底部拍照/相册选择弹窗：CustomDialog 的两项为拍照和从相册选择
 */
public class BottomPhotoDialog extends CustomDialog {

    public BottomPhotoDialog(Context context) {
        super(context, "拍照", "从相册选择");
    }
}
