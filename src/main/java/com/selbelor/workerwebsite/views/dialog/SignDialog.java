/*
 * Shows the result of a sign-in in one of two forms. The success form gives a coin reward and a
 * confirm button; the already-signed form has a button that opens the share dialog to invite
 * co-workers. The constructor fixes all three texts from the flag, onCreate sizes the window and
 * shows them, and onViewClicked handles the close icon and the button.
 */
package com.selbelor.workerwebsite.views.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selbelor.workerwebsite.R;
import com.selbelor.workerwebsite.application.MyApp;
import com.selbelor.workerwebsite.base.BaseActivity;

public class SignDialog extends Dialog {
    private final BaseActivity mContext;
    private final boolean      success;
    private final String       titleStr;  // 主标题
    private final String       descStr;   // 副标题
    private final String       buttonStr; // 按钮文字

    @BindView(R.id.tv_title)
    TextView       tvTitle;
    @BindView(R.id.tv_desc)
    TextView       tvDesc;
    @BindView(R.id.tv_button)
    TextView       tvButton;
    @BindView(R.id.iv_shut)
    ImageView      ivShut;

    public SignDialog(BaseActivity context, boolean isSuccess) {
        super(context);
        mContext = context;
        success = isSuccess;
        if (success) {
            titleStr = "签到成功";
            // The reward count comes from MyApp.systemParamBean when it is loaded; otherwise the
            // text states a fixed count of 1.
            if (MyApp.systemParamBean != null) {
                descStr = "恭喜您获得" + MyApp.systemParamBean.getSign_temp_coin_num() + "个临时工币";
            } else {
                descStr = "恭喜您获得1个临时工币";
            }
            buttonStr = "确认";
        } else {
            titleStr = "报歉！已签到了";
            descStr = "您可以邀请工友获得更多工币";
            buttonStr = "去邀请工友";
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_sign);
        ButterKnife.bind(this);
        Window window = this.getWindow();
        if (window != null) {
            // The dialog is full width, as tall as its content and centered, with a transparent
            // background so the layout draws its own edges.
            WindowManager.LayoutParams attributes = window.getAttributes();
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            if (attributes != null) {
                attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
                attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                attributes.gravity = Gravity.CENTER;
                //根据params属性widthPixel和heightPixel（单位为像素）调整dialog大小
                window.setAttributes(attributes);
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN | WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }
        }
        tvTitle.setText(titleStr);
        tvDesc.setText(descStr);
        tvButton.setText(buttonStr);
    }

    @OnClick({R.id.tv_button, R.id.iv_shut})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_shut:
                dismiss();
                break;
            // In the success form the button only closes the dialog; in the other form it first
            // opens BottomShareDialog for the logged-in user's id.
            case R.id.tv_button:
                if (success) {
                    dismiss();
                } else {
                    // 去邀请工友
                    BottomShareDialog dialog = new BottomShareDialog(mContext, 7, String.valueOf(MyApp.loginBean.getId()));
                    // The share dialog is built on the activity rather than on this dialog, so
                    // dismissing this one afterwards leaves it shown. MyApp.loginBean must already
                    // be set at this point.
                    dialog.show();
                    dismiss();
                }
                break;
        }
    }

}
