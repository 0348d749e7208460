/*
 * Binds payment messages to a row and colours it by read state: read entries are fully grey, while
 * unread ones show the title, check and state texts in black. The mContext used for the colours is
 * the one held by the base adapter, since this class declares no field of its own.
 */
package com.selbelor.workerwebsite.utils.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selbelor.workerwebsite.R;
import com.selbelor.workerwebsite.model.TradeMessageBean;

public class TradeMessageAdapter extends BaseQuickAdapter<TradeMessageBean.DataBean, BaseViewHolder> {

    public TradeMessageAdapter() {
        super(R.layout.item_trade_message);
    }

    @Override
    protected void convert(BaseViewHolder helper, TradeMessageBean.DataBean item) {
        helper.setText(R.id.tv_time, item.getCreate_time());
        helper.setText(R.id.tv_pay_time, "支付时间：" + item.getPay_time());

        // Both colours are looked up on each bind, and every text colour in the row is one of
        // these two.
        int contentTextColor = mContext.getResources().getColor(R.color.lightGreyTextColor);
        int titleTextColor = mContext.getResources().getColor(R.color.black);

        // Only is_read equal to 1 counts as read; 0 or any other value takes the unread branch
        // with a black title, check and "未读" state.
        if (item.getIs_read() == 1) {
            helper.setTextColor(R.id.tv_title, contentTextColor);
            helper.setTextColor(R.id.tv_time, contentTextColor);
            helper.setTextColor(R.id.tv_type, contentTextColor);
            helper.setTextColor(R.id.tv_pay_time, contentTextColor);
            helper.setTextColor(R.id.tv_pay_money, contentTextColor);
            helper.setTextColor(R.id.tv_check, contentTextColor);
            helper.setText(R.id.tv_state, "已读");
            helper.setTextColor(R.id.tv_state, contentTextColor);
        } else {
            helper.setTextColor(R.id.tv_title, titleTextColor);
            helper.setTextColor(R.id.tv_time, contentTextColor);
            helper.setTextColor(R.id.tv_type, contentTextColor);
            helper.setTextColor(R.id.tv_pay_time, contentTextColor);
            helper.setTextColor(R.id.tv_pay_money, contentTextColor);
            helper.setTextColor(R.id.tv_check, titleTextColor);
            helper.setText(R.id.tv_state, "未读");
            helper.setTextColor(R.id.tv_state, titleTextColor);
        }
        // Type and amount text are set after the colours; the amount is wrapped into the yuan
        // label, so 12.5 becomes "支付金额：¥12.5元".
        helper.setText(R.id.tv_type, item.getTitle());
        helper.setText(R.id.tv_pay_money, "支付金额：¥" + item.getAmount() + "元");
    }
}
