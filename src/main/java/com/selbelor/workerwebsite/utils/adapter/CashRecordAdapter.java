/*
 * Shows withdrawal records in the item_balance layout. Each row gets a coloured state label for
 * statuses 1, 2 and 3, then the amount with a yen sign, the content as title and the creation
 * time.
 */
package com.selbelor.workerwebsite.utils.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selbelor.workerwebsite.R;
import com.selbelor.workerwebsite.model.CashBean;

/**
 * 类描述：提现记录适配器
 */
public class CashRecordAdapter extends BaseQuickAdapter<CashBean.DataBean, BaseViewHolder> {

    private final Context mContext;

    public CashRecordAdapter(Context context) {
        super(R.layout.item_balance);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, CashBean.DataBean item) {

        TextView tvState = helper.getView(R.id.tv_state);

        Resources resources = mContext.getResources();
        // Status 1 means under review, 2 succeeded and 3 failed. Any other status leaves the
        // label's text and colour from the row's earlier bind.
        switch (item.getStatus()) {
            case 1:
                tvState.setText("审核中");
                tvState.setTextColor(resources.getColor(R.color.colorPrimaryDark));
                break;
            case 2:
                tvState.setText("提现成功");
                tvState.setTextColor(resources.getColor(R.color.darkGreyTextColor));
                break;
            case 3:
                tvState.setText("提现失败");
                tvState.setTextColor(resources.getColor(R.color.messageRed));
                break;
        }

        // The yen sign is joined as text to the raw amount, with no number formatting.
        helper.setText(R.id.tv_balance,"¥"+item.getAmount());
        helper.setText(R.id.tv_title,item.getContent());
        helper.setText(R.id.tv_time,item.getCreate_time());
    }
}
