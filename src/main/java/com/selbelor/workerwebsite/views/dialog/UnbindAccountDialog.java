/*
 * Asks to confirm unbinding a withdrawal account, using the same layout and window setup as
 * SimpleDialog but with a fixed message and the sure button relabelled. The cancel button always
 * shows and only dismisses. The relabelled button dismisses first and then calls the optional
 * unbind listener.
 */
package com.selbelor.workerwebsite.views.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.selbelor.workerwebsite.R;

/**
 * Tip:解绑提现账号确认弹窗(与 SimpleDialog 同一布局)
 */
public class UnbindAccountDialog extends Dialog {

    public interface unbindListener {
        void unbind();
    }

    /**
     * Null unless set; it is read when the button is clicked.
     */
    private unbindListener listener;

    public UnbindAccountDialog(Context context) {
        super(context);
    }

    public void setUnbindListener(unbindListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_simple);
        SimpleDialog.setCenterWindow(this);
        TextView tvContent = findViewById(R.id.tv_content);
        TextView tvSure = findViewById(R.id.tv_sure);
        tvContent.setText("解除绑定后将无法提现到该账号，确定要解绑吗？");
        tvSure.setText("解绑");
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        tvSure.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.unbind();
            }
        });
    }
}
