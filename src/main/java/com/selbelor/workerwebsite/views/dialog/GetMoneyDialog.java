/*
 * Centered dialog with one text field for a redeem code. Confirm trims the input and refuses an
 * empty result with a toast. Otherwise it hides the keyboard, closes and passes the code to the
 * listener. Cancel hides the keyboard and closes.
 */
package com.selbelor.workerwebsite.views.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import com.selbelor.workerwebsite.R;
import com.selbelor.workerwebsite.utils.UIUtils;
import com.selbelor.workerwebsite.utils.WUtils;

/**
 * Tip:输入兑换码领取奖励的弹窗，确定后回传输入的兑换码
 */
public class GetMoneyDialog extends Dialog {

    public interface onSureListener {
        void sure(String code);
    }

    private onSureListener listener;

    public GetMoneyDialog(Context context) {
        super(context);
    }

    public void setOnSureListener(onSureListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_get_money);
        SimpleDialog.setCenterWindow(this);
        EditText etCode = findViewById(R.id.et_code);
        findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            // The keyboard is hidden from the field before dismiss, so it is not left open after
            // the dialog goes away.
            WUtils.hideKeyboard(etCode);
            dismiss();
        });
        findViewById(R.id.tv_sure).setOnClickListener(v -> {
            // Trimming means input of only spaces counts as empty, and "  AB12 " is passed on as
            // "AB12".
            String code = etCode.getText().toString().trim();
            if (TextUtils.isEmpty(code)) {
                UIUtils.showToast("请输入兑换码");
                return;
            }
            WUtils.hideKeyboard(etCode);
            dismiss();
            if (listener != null) {
                listener.sure(code);
            }
        });
    }
}
