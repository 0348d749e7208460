/*
 * Shows an update prompt built from an UpdateBean, with the version in its title. When getMust
 * equals 1, back and outside cancelling are turned off and the cancel button is hidden, so only
 * the update button is left. The update button calls the listener without dismissing, so the
 * dialog stays up while the update starts.
 */
package com.selbelor.workerwebsite.views.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.selbelor.workerwebsite.R;
import com.selbelor.workerwebsite.model.UpdateBean;

/**
 * Tip:版本更新弹窗。must == 1 为强制更新：不能取消，也没有"以后再说"
 */
public class UpdateDialog extends Dialog {

    public interface updateListener {
        void update();
    }

    private final UpdateBean bean;
    private updateListener listener;

    public UpdateDialog(Context context, UpdateBean bean) {
        super(context);
        this.bean = bean;
    }

    public void setUpdateListener(updateListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_update);
        SimpleDialog.setCenterWindow(this);
        // Only the value 1 forces the update; 0, or any other value, leaves it optional.
        boolean must = bean.getMust() == 1;
        setCancelable(!must);
        TextView tvVersion = findViewById(R.id.tv_version);
        tvVersion.setText("发现新版本 V" + bean.getVersion());
        View tvCancel = findViewById(R.id.tv_cancel);
        tvCancel.setVisibility(must ? View.GONE : View.VISIBLE);
        tvCancel.setOnClickListener(v -> dismiss());
        // Unlike the other dialogs, this button does not dismiss, so a forced update keeps the
        // dialog in front.
        findViewById(R.id.tv_update).setOnClickListener(v -> {
            if (listener != null) {
                listener.update();
            }
        });
    }
}
