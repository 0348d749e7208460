/*
 * Bottom sheet that shows an order description and a price and lets the user pick one of two
 * payment labels. The constructor stores the text. onCreate inflates the layout, stretches the
 * window to the screen width at the bottom and wires the three buttons. Both payment buttons go
 * through pay, which closes the sheet before handing the label to the listener set with
 * setOnPayListener.
 */
package com.selbelor.workerwebsite.views.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.selbelor.workerwebsite.R;
import com.selbelor.workerwebsite.utils.WUtils;

/**
 * Tip:底部支付方式选择弹窗，回传 "支付宝支付" 或 "微信支付"
 */
public class BottomPayDialog extends BottomSheetDialog {

    /**
     * Receives the label string passed by the click handlers in onCreate, one of the two fixed
     * payment strings.
     */
    public interface onPayListener {
        void pay(String type);
    }

    private final Context mContext;
    private final SpannableString desc;
    private final String price;
    private onPayListener listener;

    public BottomPayDialog(Context context, SpannableString desc, String price) {
        super(context);
        this.mContext = context;
        this.desc = desc;
        this.price = price;
    }

    public void setOnPayListener(onPayListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_bottom_pay);
        Window window = getWindow();
        if (window != null) {
            // Zeroing the decor padding and clearing the background let the layout reach the
            // window edges. The width comes from WUtils in pixels rather than from a match-parent
            // flag.
            window.getDecorView().setPadding(0, 0, 0, 0);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WUtils.getScreenWidth(mContext);
            window.setAttributes(lp);
            window.setGravity(Gravity.BOTTOM);
        }
        TextView tvDesc = findViewById(R.id.tv_desc);
        TextView tvPrice = findViewById(R.id.tv_price);
        tvDesc.setText(desc);
        // price is expected without a currency sign, so "25" displays as ¥25.
        tvPrice.setText("¥" + price);
        findViewById(R.id.tv_alipay).setOnClickListener(v -> pay("支付宝支付"));
        findViewById(R.id.tv_wechat).setOnClickListener(v -> pay("微信支付"));
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
    }

    /**
     * Dismisses first and only then calls the listener. With no listener set, the button just
     * closes the sheet.
     */
    private void pay(String type) {
        dismiss();
        if (listener != null) {
            listener.pay(type);
        }
    }
}
