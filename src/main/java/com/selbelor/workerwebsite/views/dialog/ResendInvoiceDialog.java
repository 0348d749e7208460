/*
 * Asks for an email address in a centred dialog and hands the trimmed text to a listener supplied
 * by the caller when the user confirms. The caller registers onYesClickListener through
 * setOnYesClickListener. The no button only dismisses, while yes checks the input first. The
 * window takes the full width and the content's height over a transparent background.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selbelor.workerwebsite.R;
import com.selbelor.workerwebsite.utils.UIUtils;

//    重新发送发票
public class ResendInvoiceDialog extends Dialog {
    @BindView(R.id.no)
    Button no;
    @BindView(R.id.v_vertical)
    View vVertical;
    @BindView(R.id.yes)
    Button yes;
    @BindView(R.id.et_email)
    EditText etEmail;

    /**
     * Optional callback; if none is set, yes still checks the input and then just closes the
     * dialog.
     */
    onYesClickListener listener;

    public ResendInvoiceDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_resend);
        ButterKnife.bind(this);
        Window window = getWindow();
        if (null != window) {
            WindowManager.LayoutParams params = window.getAttributes();
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            if (params != null) {
                params.width = LinearLayout.LayoutParams.MATCH_PARENT;
                // Unlike the full-screen dialog, the height follows the content, so the box sits
                // centred instead of covering the screen.
                params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                params.gravity = Gravity.CENTER;
                window.setAttributes(params);
            }
            // These system UI flags are only applied on Lollipop and later.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                );
            }
        }
    }


    @OnClick({R.id.no, R.id.yes})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.no:
                dismiss();
                break;
            case R.id.yes:
                // The text is trimmed before the check, so input of only spaces becomes "" and
                // counts as empty: a toast shows and the return skips dismiss, leaving the dialog
                // open. The address format is not checked.
                String toString = etEmail.getText().toString().trim();
                if (TextUtils.isEmpty(toString)){
                    UIUtils.showToast("请输入收票人邮箱");
                    return;
                }
                // The listener receives the trimmed text, and the dialog then closes whether or
                // not a listener was set.
                if (listener != null)
                    listener.yesClick(toString);
                dismiss();
                break;
        }
    }

    public void setOnYesClickListener(onYesClickListener listener) {
        this.listener = listener;
    }

    public interface onYesClickListener {
        void yesClick(String toString);
    }


}
