/*
 * Lists past invoice requests with their time, amount and status text, and shows the tv_option
 * action only for status 2. The content label comes from the app-wide MyApp.systemParamBean, which
 * must already be loaded before any row is bound.
 */
package com.selbelor.workerwebsite.utils.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selbelor.workerwebsite.R;
import com.selbelor.workerwebsite.application.MyApp;
import com.selbelor.workerwebsite.model.InvoiceHistoryBean;

public class InvoiceHistoryAdapter extends BaseQuickAdapter<InvoiceHistoryBean.DataBean, BaseViewHolder> {
    public InvoiceHistoryAdapter() {
        super(R.layout.item_invoice_history);
    }

    @Override
    protected void convert(BaseViewHolder helper, InvoiceHistoryBean.DataBean item) {
        helper.setText(R.id.tv_time, item.getCreate_time_mix());
        helper.setText(R.id.tv_price, item.getAmount());
        helper.setText(R.id.tv_type, MyApp.systemParamBean.getInvoice_content());
        TextView tv_option = helper.getView(R.id.tv_option);
        // tv_option is registered as a child-click target on every row, but only status 2 makes it
        // visible. As a result, only those rows can raise the child-click callback.
        helper.addOnClickListener(R.id.tv_option);
        switch (item.getStatus()) {
            case 1:
                helper.setText(R.id.tv_state, "开票中");
                tv_option.setVisibility(View.GONE);
                break;
            case 2:
                helper.setText(R.id.tv_state, "已开票");
                tv_option.setVisibility(View.VISIBLE);
                break;
            case 3:
                helper.setText(R.id.tv_state, "开票失败");
                tv_option.setVisibility(View.GONE);
                break;
        }

    }
}
