/*
 * Centered dialog that shows a customer-service number and opens the phone dialer with it. It
 * reuses the dialog_simple layout and SimpleDialog's centering, and relabels the confirm button.
 * An empty or null number shows placeholder text, and confirm then only closes the dialog.
 */
package com.selbelor.workerwebsite.views.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.selbelor.workerwebsite.R;

/**
 * Tip:客服电话弹窗，呼叫打开拨号盘(与 SimpleDialog 同一布局)
 */
public class CustomServiceDialog extends Dialog {

    private final Context mContext;
    private final String tel;

    public CustomServiceDialog(Context context, String tel) {
        super(context);
        this.mContext = context;
        this.tel = tel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_simple);
        SimpleDialog.setCenterWindow(this);
        TextView tvTitle = findViewById(R.id.tv_title);
        TextView tvContent = findViewById(R.id.tv_content);
        TextView tvSure = findViewById(R.id.tv_sure);
        tvTitle.setText("联系客服");
        tvContent.setText(TextUtils.isEmpty(tel) ? "暂无客服电话" : "客服电话：" + tel);
        tvSure.setText("呼叫");
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        tvSure.setOnClickListener(v -> {
            dismiss();
            if (!TextUtils.isEmpty(tel)) {
                // ACTION_DIAL opens the dialer with the number filled in rather than placing the
                // call, so no call permission is needed. mContext must be able to start
                // activities.
                mContext.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tel)));
            }
        });
    }
}
