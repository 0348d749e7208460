/*
 * Shows the details of one trade message. It reads the "data" string extra, which
 * MessageListActivity fills with the Gson JSON of a tapped trade item, and parses it back into a
 * TradeMessageBean.DataBean. It then copies the title, amount, payment method, time and order
 * number into the bound text views. The screen has no presenter and makes no requests of its own,
 * so everything it shows comes from that one extra.
 */
package com.selbelor.workerwebsite.ui.common.message.detail;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.selbelor.workerwebsite.R;
import com.selbelor.workerwebsite.base.BaseActivity;
import com.selbelor.workerwebsite.base.BasePresenter;
import com.selbelor.workerwebsite.model.TradeMessageBean;

public class TradeDetailActivity extends BaseActivity {
    @BindView(R.id.left)
    ImageView left;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.right)
    TextView right;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_top_desc)
    TextView tvTopDesc;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.tv_pay_way)
    TextView tvPayWay;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.tv_pay_time)
    TextView tvPayTime;
    @BindView(R.id.tv_number)
    TextView tvNumber;


    /**
     * Returns null, so this screen has no presenter.
     */
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public int getLayout() {
        return R.layout.activity_trade_detail;
    }

    @Override
    public void initView() {
        left.setImageResource(R.mipmap.back);
        // The title bar's right view and tvState are bound but never set here, so they keep
        // whatever the layout gives them.
        title.setText("交易详情");

        // The extra must be present and hold a DataBean in JSON form, because every field below is
        // read from the parsed object without a check.
        String data = getIntent().getStringExtra("data");
        TradeMessageBean.DataBean trade = new Gson().fromJson(data, TradeMessageBean.DataBean.class);

        tvTopDesc.setText(trade.getTitle());
        // The amount is shown as money spent by putting a minus sign in front of it, so an amount
        // of 25 shows as "-25".
        tvPrice.setText("-" + trade.getAmount());

        // Maps the payment type codes 1, 2 and 3 to their labels. Any other code matches no case,
        // so tvPayWay keeps its layout text.
        switch (trade.getPay_type()){
            case 1:
                tvPayWay.setText("微信支付");
                break;
            case 2:
                tvPayWay.setText("支付宝支付");
                break;
            case 3:
                tvPayWay.setText("苹果支付");
                break;
        }
        // The title is used for both tvTopDesc and tvDesc.
        tvDesc.setText(trade.getTitle());
        tvPayTime.setText(trade.getPay_time());
        tvNumber.setText(trade.getOrder_no());
    }

    @Override
    public void initEvent() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated view fields after super.onCreate has run.
        ButterKnife.bind(this);
    }

}
