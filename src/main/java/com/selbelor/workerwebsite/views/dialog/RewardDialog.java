/*
 * Shows an explanation text in a centred, full-width dialog with a close icon. The text is passed
 * to the constructor and applied in onCreate once the views are bound. Tapping the icon dismisses
 * the dialog.
 */
package com.selbelor.workerwebsite.views.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selbelor.workerwebsite.R;

public class RewardDialog extends Dialog {
    private final Context mContext;
    /**
     * Text for tvExplain, read only once in onCreate.
     */
    private final String desc;

    public RewardDialog(Context context, String desc) {
        super(context);
        mContext = context;
        this.desc = desc;
    }

    @BindView(R.id.iv_shut)
    ImageView ivShut;
    @BindView(R.id.tv_explain)
    TextView tvExplain;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_reward_explain);
        ButterKnife.bind(this);
        Window window = getWindow();
        if (null != window) {
            WindowManager.LayoutParams params = window.getAttributes();
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            if (params != null) {
                params.width = LinearLayout.LayoutParams.MATCH_PARENT;
                params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                params.gravity = Gravity.CENTER;
                window.setAttributes(params);
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                );
            }
        }

        // TextUtils.isEmpty is true for both null and "", so in either case the text from the
        // layout stays in place.
        if (!TextUtils.isEmpty(desc)) {
            tvExplain.setText(desc);
        }
    }

    @OnClick(R.id.iv_shut)
    public void onViewClicked() {
        dismiss();
    }
}
