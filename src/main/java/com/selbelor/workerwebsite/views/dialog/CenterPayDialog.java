/*
 * Centered dialog that collects a six-digit payment password. Typing goes into one EditText, and
 * each entered character is echoed into one of six TextViews. When the sixth character arrives,
 * the field is disabled, the full text is passed to the listener's result and the dialog closes.
 * The close icon only dismisses, while the forget link calls the listener's forget first.
 */
package com.selbelor.workerwebsite.views.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selbelor.workerwebsite.R;
import com.selbelor.workerwebsite.utils.LogUtil;
import com.selbelor.workerwebsite.utils.WUtils;

/**
 * Tip:居中的支付密码输入弹窗
 */

public class CenterPayDialog extends Dialog {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_shut)
    ImageView ivShut;
    @BindView(R.id.ll_password)
    LinearLayout llPassword;
    @BindView(R.id.tv_code1)
    TextView tvCode1;
    @BindView(R.id.tv_code2)
    TextView tvCode2;
    @BindView(R.id.tv_code3)
    TextView tvCode3;
    @BindView(R.id.tv_code4)
    TextView tvCode4;
    @BindView(R.id.tv_code5)
    TextView tvCode5;
    @BindView(R.id.tv_code6)
    TextView tvCode6;
    /**
     * Receives the real input; the six tvCode views only mirror it.
     */
    @BindView(R.id.et_password1)
    EditText etPassword1;
    @BindView(R.id.fl_container)
    FrameLayout flContainer;
    @BindView(R.id.tv_forget)
    TextView tvForget;
    /**
     * May stay null; result and forget are then skipped, but the dialog still closes.
     */
    onResultListener listener;

    public CenterPayDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_center_pay);
        ButterKnife.bind(this);
        Window window = getWindow();
        // Transparent background, sized to its content and centered; on Lollipop and later the
        // translucent status flag is cleared and layout extends behind the status bar.
        if (window != null) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            if (layoutParams != null) {
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                layoutParams.gravity = Gravity.CENTER;
                window.setAttributes(layoutParams);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                    window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                }
            }
        }
        // Focus drives the soft keyboard: gaining focus shows it and losing focus hides it.
        etPassword1.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                WUtils.showKeyboard(etPassword1);
            } else {
                WUtils.hideKeyboard(etPassword1);
            }
        });
        // Focus is requested 500 ms after onCreate, which fires the listener above and raises the
        // keyboard.
        etPassword1.postDelayed(new Runnable() {
            @Override
            public void run() {
                etPassword1.requestFocus();
            }
        }, 500);
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // All six are cleared first so deleted characters disappear, e.g. going from 3 to
                // 2 characters leaves tvCode3 blank.
                tvCode1.setText("");
                tvCode2.setText("");
                tvCode3.setText("");
                tvCode4.setText("");
                tvCode5.setText("");
                tvCode6.setText("");
                // 输入满六位时回调结果，并依次填充每一位的显示
                switch (s.length()) {
                    // At six characters, the field is made unfocusable and disabled so no seventh
                    // can be typed, the listener gets the full text and the dialog is dismissed;
                    // the fall-through then still fills tvCode1 to tvCode5.
                    case 6:
                        tvCode6.setText(s.subSequence(5, 6));
                        etPassword1.setFocusable(false);
                        etPassword1.setEnabled(false);
                        LogUtil.d("afterTextChanged密码输入六位");
                        if (listener != null) {
                            listener.result(etPassword1.getText().toString());
                        }
                        dismiss();
                    case 5:
                        tvCode5.setText(s.subSequence(4, 5));
                    case 4:
                        tvCode4.setText(s.subSequence(3, 4));
                    case 3:
                        tvCode3.setText(s.subSequence(2, 3));
                    case 2:
                        tvCode2.setText(s.subSequence(1, 2));
                    case 1:
                        tvCode1.setText(s.subSequence(0, 1));
                }
            }
        };
        etPassword1.addTextChangedListener(textWatcher);
    }

    public void setOnResultListener(onResultListener listener) {
        this.listener = listener;
    }

    /**
     * Only the forget link reaches the listener; closing reports nothing.
     */
    @OnClick({R.id.iv_shut, R.id.tv_forget})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_shut:
                dismiss();
                break;
            case R.id.tv_forget:
                if (listener != null) {
                    listener.forget();
                }
                dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * result gets the six characters as typed; forget fires only from the forget link.
     */
    public interface onResultListener {
        void result(String password);

        void forget();
    }
}
