/*
 * Screen shown after a cash-out request that reads a JSON string from the intent extra "data",
 * parses it into a CashSuccessBean with Gson, and shows its content and amount under a bold title
 * next to a back icon.
 */
package com.selbelor.workerwebsite.ui.fourpage.balance.cash;

import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.selbelor.workerwebsite.R;
import com.selbelor.workerwebsite.base.BaseActivity;
import com.selbelor.workerwebsite.base.BasePresenter;
import com.selbelor.workerwebsite.model.CashSuccessBean;

public class CashSuccessActivity extends BaseActivity {

    @BindView(R.id.left)
    ImageView left;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.right)
    TextView right;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.iv_success)
    ImageView ivSuccess;
    @BindView(R.id.tv_cash_account)
    TextView tvCashAccount;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.ll_request_success)
    LinearLayout llRequestSuccess;


    @Override
    public int getLayout() {
        return R.layout.activity_cash_success;
    }

    @Override
    public void initView() {
        left.setImageResource(R.mipmap.back);
        title.setText("提现详情");
        title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

        // The extra must hold JSON that Gson can map to CashSuccessBean; the fields used are
        // content and amount.
        String data = getIntent().getStringExtra("data");
        CashSuccessBean bean = new Gson().fromJson(data, CashSuccessBean.class);
        tvCashAccount.setText(bean.getContent());
        // String.valueOf makes sure setText receives text, whatever type getAmount returns.
        tvMoney.setText(String.valueOf(bean.getAmount()));
    }

    @Override
    public void initEvent() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields from this activity's views; any code that touches them must
        // run after this.
        ButterKnife.bind(this);
    }

    @Override
    protected BasePresenter createPresenter() {
        // This screen only displays intent data, so it has no presenter.
        return null;
    }
}
