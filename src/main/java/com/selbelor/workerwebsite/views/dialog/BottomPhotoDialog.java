package com.selbelor.workerwebsite.views.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.selbelor.workerwebsite.R;
import com.selbelor.workerwebsite.utils.WUtils;

/**
 * Tip:底部拍照/相册选择弹窗
 */
public class BottomPhotoDialog extends BottomSheetDialog {

    public interface selectListener {
        void takePictures();

        void fromGallery();
    }

    private final Context mContext;
    private selectListener listener;

    public BottomPhotoDialog(Context context) {
        super(context);
        this.mContext = context;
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
            window.getDecorView().setPadding(0, 0, 0, 0);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WUtils.getScreenWidth(mContext);
            window.setAttributes(lp);
            window.setGravity(Gravity.BOTTOM);
        }
        findViewById(R.id.tv_first).setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.takePictures();
            }
        });
        findViewById(R.id.tv_second).setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.fromGallery();
            }
        });
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
    }
}
