/*
 * Shows coin records in the item_balance layout, which BalanceAdapter and CashRecordAdapter also
 * use. Each row shows the count, signed and coloured by operation type, the content as title and
 * the creation time, with the state label hidden.
 */
package com.selbelor.workerwebsite.utils.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selbelor.workerwebsite.R;
import com.selbelor.workerwebsite.model.CoinBean;

public class CoinAdapter extends BaseQuickAdapter<CoinBean.DataBean, BaseViewHolder> {

    private final Context mContext;

    public CoinAdapter(Context context) {
        super(R.layout.item_balance);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, CoinBean.DataBean item) {

        TextView tvBalance = helper.getView(R.id.tv_balance);
        Resources resources = mContext.getResources();

        // Type 1 gets a red plus sign and type 2 a plain-coloured minus sign. Other types leave
        // the amount's text and colour from the row's previous bind.
        switch (item.getOpt_type()) {
            case 1:
                tvBalance.setTextColor(resources.getColor(R.color.messageRed));
                tvBalance.setText("+"+item.getNum());
                break;
            case 2:
                tvBalance.setTextColor(resources.getColor(R.color.textColor));
                tvBalance.setText("-"+item.getNum());
                break;
        }


        TextView tvTitle = helper.getView(R.id.tv_title);
        TextView tvState = helper.getView(R.id.tv_state);
        // The state label is hidden on every bind because this list has no status to show.
        tvState.setVisibility(View.GONE);
        //标题
        tvTitle.setText(item.getContent());
        helper.setText(R.id.tv_time, item.getCreate_time());
    }
}
