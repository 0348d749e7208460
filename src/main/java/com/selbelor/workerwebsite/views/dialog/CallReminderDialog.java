/*
 * Centered confirmation shown before placing a call, with the coin cost shown as 1. ButterKnife
 * binds the three views after the layout is set. onViewClicked routes the two buttons: the call
 * button notifies the listener set through setOnCallListener and then closes, while cancel only
 * closes.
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selbelor.workerwebsite.R;

/**
 * 拨打电话提醒弹窗：确认消耗工币后回调 onCallListener
 */
public class CallReminderDialog extends Dialog {

    public interface onCallListener {
        void call();
    }

    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_call)
    TextView tvCall;
    @BindView(R.id.coin_num)
    TextView coinNum;
    private onCallListener listener;

    public CallReminderDialog(Context context) {
        super(context);
    }

    public void setOnCallListener(onCallListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_call_reminder);
        // This must follow setContentView, because the annotated fields are looked up in the
        // inflated layout and would not be found before it.
        ButterKnife.bind(this);
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // The window is made full width, as tall as its content and centered, and the
            // transparent background removes the default window backdrop. Without a window or
            // attributes the defaults are kept.
            if (params != null) {
                params.width = LinearLayout.LayoutParams.MATCH_PARENT;
                params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                params.gravity = Gravity.CENTER;
                window.setAttributes(params);
            }
        }
        // 查看一次完整电话消耗1个工币
        coinNum.setText("1");
    }

    @OnClick({R.id.tv_cancel, R.id.tv_call})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Unlike most dialogs in this package, the listener runs before dismiss. With no
            // listener, the button only closes the dialog.
            case R.id.tv_call:
                if (listener != null) {
                    listener.call();
                }
                dismiss();
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
        }
    }
}
