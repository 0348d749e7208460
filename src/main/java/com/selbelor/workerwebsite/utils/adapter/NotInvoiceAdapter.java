/*
 * Lists payment orders, each with a selection tick, a title taken from the order type, the
 * creation time and the amount.
 */
package com.selbelor.workerwebsite.utils.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selbelor.workerwebsite.R;
import com.selbelor.workerwebsite.model.InvoiceOrderBean;

/**
 * 未开发票
 */
public class NotInvoiceAdapter extends BaseQuickAdapter<InvoiceOrderBean.DataBean, BaseViewHolder> {

    public NotInvoiceAdapter() {
        super(R.layout.item_not_invoice);
    }

    @Override
    protected void convert(BaseViewHolder helper, InvoiceOrderBean.DataBean item) {
        ImageView ivSelect = helper.getView(R.id.iv_select);
        // The tick reflects only the bean's select flag, so a flag toggled elsewhere shows on
        // screen only when the row is bound again.
        ivSelect.setImageResource(item.isSelect() ? R.mipmap.pay_selected : R.mipmap.pay_normal);
        TextView tvTitle = helper.getView(R.id.tv_title);
        TextView tvTime = helper.getView(R.id.tv_time);
        TextView tvPrice = helper.getView(R.id.tv_price);
        // Types 1 to 4 map to membership, tip, coin and SMS purchases. The time and amount are
        // shown as the text the bean holds.
        switch (item.getType()) {
            case 1:
                tvTitle.setText("购买会员");
                break;
            case 2:
                tvTitle.setText("打赏");
                break;
            case 3:
                tvTitle.setText("购买工币");
                break;
            case 4:
                tvTitle.setText("购买短信");
                break;
        }
        tvTime.setText(item.getCreate_time());
        tvPrice.setText(item.getAmount());
    }
}
