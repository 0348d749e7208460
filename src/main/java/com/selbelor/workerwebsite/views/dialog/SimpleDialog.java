/*
 * Shows a confirm dialog over the dialog_simple layout. The constructor stores the message and
 * whether the cancel button shows, and onCreate fills the views and wires both buttons once the
 * window is created. Only the sure button reaches the optional listener, after the dialog has been
 * dismissed. setCenterWindow is a package-visible static helper that the other dialogs in this
 * package reuse for the same window setup.
 */
package com.selbelor.workerwebsite.views.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selbelor.workerwebsite.R;

/**
 * Tip:通用确认弹窗。showCancel 为 false 时只有确定按钮
 */
public class SimpleDialog extends Dialog {

    /**
     * Fired only by the sure button; the cancel button and back or outside dismissal never call
     * it.
     */
    public interface resultListener {
        void result();
    }

    private final String message;
    private final boolean showCancel;
    /**
     * Stays null unless set; it is read at click time, so it can be set before or after show.
     */
    private resultListener listener;

    public SimpleDialog(Context context, String message, boolean showCancel) {
        super(context);
        this.message = message;
        this.showCancel = showCancel;
    }

    public void setResultListener(resultListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_simple);
        setCenterWindow(this);
        TextView tvContent = findViewById(R.id.tv_content);
        tvContent.setText(message);
        View tvCancel = findViewById(R.id.tv_cancel);
        // GONE takes the cancel button out of the layout, where INVISIBLE would keep its space.
        tvCancel.setVisibility(showCancel ? View.VISIBLE : View.GONE);
        tvCancel.setOnClickListener(v -> dismiss());
        findViewById(R.id.tv_sure).setOnClickListener(v -> {
            // The dialog is already dismissed before the listener runs, even if the listener
            // throws or opens another screen.
            dismiss();
            if (listener != null) {
                listener.result();
            }
        });
    }

    /**
     * 居中、宽度铺满(布局自带边距)、透明背景
     */
    static void setCenterWindow(Dialog dialog) {
        Window window = dialog.getWindow();
        // getWindow can return null, so every window change is guarded.
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            if (params != null) {
                params.width = LinearLayout.LayoutParams.MATCH_PARENT;
                params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                params.gravity = Gravity.CENTER;
                // The edited params take effect on the window only through setAttributes.
                window.setAttributes(params);
            }
        }
    }
}
