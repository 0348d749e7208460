/*
 * Bottom sheet with two caller-labelled rows and a cancel row. The window is stretched to the
 * screen width at the bottom, with its padding and background cleared. The first row always calls
 * takePictures and the second always calls fromGallery, whatever their labels say, each after
 * closing the sheet. BottomPhotoDialog fixes the labels to the photo case.
 */
package com.selbelor.workerwebsite.views.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.selbelor.workerwebsite.R;
import com.selbelor.workerwebsite.utils.WUtils;

/**
 * Tip:底部两项选择弹窗(与拍照弹窗同一布局)，first 回调 takePictures，second 回调 fromGallery
 */
public class CustomDialog extends BottomSheetDialog {

    /**
     * The method names follow the photo use. Any caller gets takePictures for the first row and
     * fromGallery for the second.
     */
    public interface selectListener {
        void takePictures();

        void fromGallery();
    }

    private final Context mContext;
    private final String first;
    private final String second;
    private selectListener listener;

    public CustomDialog(Context context, String first, String second) {
        super(context);
        this.mContext = context;
        this.first = first;
        this.second = second;
    }

    public void setSelectListener(selectListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_bottom_photo);
        Window window = getWindow();
        if (window != null) {
            // Clearing the decor padding and background lets the layout reach the window edges.
            window.getDecorView().setPadding(0, 0, 0, 0);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams lp = window.getAttributes();
            // The width is the screen width in pixels from WUtils, so the sheet spans the whole
            // screen.
            lp.width = WUtils.getScreenWidth(mContext);
            window.setAttributes(lp);
            window.setGravity(Gravity.BOTTOM);
        }
        TextView tvFirst = findViewById(R.id.tv_first);
        TextView tvSecond = findViewById(R.id.tv_second);
        tvFirst.setText(first);
        tvSecond.setText(second);
        // The sheet is dismissed before the callback runs. With no listener set, the row only
        // closes it.
        tvFirst.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.takePictures();
            }
        });
        tvSecond.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.fromGallery();
            }
        });
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
    }
}
