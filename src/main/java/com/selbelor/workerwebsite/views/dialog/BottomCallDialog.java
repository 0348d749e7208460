/*
 * Shows a full-width bottom sheet that offers to call one phone number. The hasPermission flag
 * given to the constructor decides whether the call is placed directly or the dialer is opened.
 * onCreate lays out the window and fills in the label, and onViewClicked, wired through
 * ButterKnife, handles both buttons.
 */
package com.selbelor.workerwebsite.views.dialog;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.selbelor.workerwebsite.R;
import com.selbelor.workerwebsite.utils.WUtils;

public class BottomCallDialog extends BottomSheetDialog {

    private final Context mContext;
    private final boolean hasPermission;

    public BottomCallDialog(Context context, String phone, boolean hasPermission) {
        super(context);
        mContext = context;
        this.phone = phone;
        this.hasPermission = hasPermission;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_bottom_call);
        // Must follow setContentView, because binding looks up tv_call and tv_cancel in the
        // window's content.
        ButterKnife.bind(this);
        Window window = getWindow();
        if (window != null) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
            window.getDecorView().setPadding(0, 0, 0, 0);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                // On API 21 and above, status-bar translucency is cleared and the window is laid
                // out fullscreen across the whole screen area.
                window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
            }
            WindowManager.LayoutParams lp = window.getAttributes();
            // Set to the screen width so the sheet spans edge to edge at the bottom.
            lp.width = WUtils.getScreenWidth(mContext);
            window.setAttributes(lp);
            window.setGravity(Gravity.BOTTOM);
        }
        // A null or empty number dismisses the dialog at once and leaves the label unset.
        if (TextUtils.isEmpty(phone)) {
            dismiss();
        } else {
            tvCall.setText("呼叫" + phone);
        }
    }

    private final String phone;
    @BindView(R.id.tv_call)
    TextView tvCall;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;

    @OnClick({R.id.tv_call, R.id.tv_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_call:
                // ACTION_CALL dials immediately and needs the CALL_PHONE permission. ACTION_DIAL
                // only opens the dialer with the number filled in.
                if (hasPermission) {
                    Intent intent = new Intent(Intent.ACTION_CALL);
                    Uri data = Uri.parse("tel:" + phone);
                    intent.setData(data);
                    mContext.startActivity(intent);
                } else {
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    Uri data = Uri.parse("tel:" + phone);
                    intent.setData(data);
                    mContext.startActivity(intent);
                }
            // The call case has no break, so after starting the intent it runs into this case and
            // the dialog is dismissed either way.
            case R.id.tv_cancel:
                dismiss();
                break;
        }
    }

}
