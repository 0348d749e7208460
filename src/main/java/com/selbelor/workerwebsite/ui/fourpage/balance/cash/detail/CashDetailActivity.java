/*
 * Detail screen for one balance withdrawal record. It parses the JSON string in the intent extra
 * "data" into a BalanceBean.DataBean with Gson, logs it, and fills the text views. Status 1, 2 and
 * 3 each set their own label and text color. The numeric type chooses one of two account labels,
 * which appear both on their own and after a fixed prefix. The screen only displays data and has
 * no presenter.
 */
package com.selbelor.workerwebsite.ui.fourpage.balance.cash.detail;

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
import com.selbelor.workerwebsite.model.BalanceBean;
import com.selbelor.workerwebsite.utils.LogUtil;

public class CashDetailActivity extends BaseActivity {
    @BindView(R.id.left)
    ImageView left;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.right)
    TextView right;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_success)
    TextView tvSuccess;
    @BindView(R.id.tv_cash_money)
    TextView tvCashMoney;
    @BindView(R.id.tv_cost)
    TextView tvCost;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_account)
    TextView tvAccount;
    @BindView(R.id.tv_order)
    TextView tvOrder;
    @BindView(R.id.ll_details)
    LinearLayout llDetails;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_price)
    TextView tvPrice;


    @Override
    public int getLayout() {
        return R.layout.activity_cash_detail;
    }

    @Override
    public void initView() {
        left.setImageResource(R.mipmap.back);
        title.setText("提现详情");
        title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

        // The extra must be JSON matching BalanceBean.DataBean; status, amount, charge_amount,
        // create_time, type and order_no are read from it.
        String data = getIntent().getStringExtra("data");
        BalanceBean.DataBean bean = new Gson().fromJson(data, BalanceBean.DataBean.class);
        // The log line uses the bean's toString, so what gets logged depends on how DataBean
        // defines it.
        LogUtil.d("提现详情页获取的数据" + bean.toString());

        // A status other than 1, 2 or 3 matches no case and leaves tvSuccess with its layout
        // defaults.
        switch (bean.getStatus()) {
            case 1:
                tvSuccess.setText("审核中");
                tvSuccess.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
                break;
            case 2:
                tvSuccess.setText("已提现");
                tvSuccess.setTextColor(getResources().getColor(R.color.darkGreyTextColor));
                break;
            case 3:
                tvSuccess.setText("审核失败");
                tvSuccess.setTextColor(getResources().getColor(R.color.red));
                break;
        }
        tvPrice.setText(bean.getAmount());
        // The same amount appears twice: plain in tvPrice and with a currency sign prefixed here,
        // so an amount of 25.00 would read "¥25.00".
        tvCashMoney.setText("¥" + bean.getAmount());
        tvCost.setText(bean.getCharge_amount());
        tvTime.setText(bean.getCreate_time());
        // Only type 1 selects the first label; any other value, including 0 or unknown codes,
        // shows the second.
        tvAccount.setText(bean.getType() == 1 ? "微信" : "支付宝");
        tvOrder.setText(bean.getOrder_no());
        // Builds the type line from the same type test, so it always agrees with tvAccount.
        tvType.setText("余额提现-" + (bean.getType() == 1 ? "微信" : "支付宝"));

    }

    @Override
    public void initEvent() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected BasePresenter createPresenter() {
        // Returns null because this screen makes no requests of its own.
        return null;
    }
}
