/*
 * Lists the orders included in an invoice, turning each order's numeric type into a title and
 * showing its creation time and amount.
 */
package com.selbelor.workerwebsite.utils.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selbelor.workerwebsite.R;
import com.selbelor.workerwebsite.model.InvoiceDetailBean;

public class InvoiceOrderAdapter extends BaseQuickAdapter<InvoiceDetailBean.OrdersBean, BaseViewHolder> {
    public InvoiceOrderAdapter() {
        super(R.layout.item_invoice_order);
    }

    @Override
    protected void convert(BaseViewHolder helper, InvoiceDetailBean.OrdersBean item) {
        // Types 1 to 4 each set a fixed title. Any other value sets no title during this bind.
        switch (item.getType()) {
            case 1:
                helper.setText(R.id.tv_title, "购买会员");
                break;
            case 2:
                helper.setText(R.id.tv_title, "打赏");
                break;
            case 3:
                helper.setText(R.id.tv_title, "购买工币");
                break;
            case 4:
                helper.setText(R.id.tv_title, "购买短信");
                break;
        }
        helper.setText(R.id.tv_time, item.getCreate_time());
        helper.setText(R.id.tv_price, item.getAmount());
    }
}
