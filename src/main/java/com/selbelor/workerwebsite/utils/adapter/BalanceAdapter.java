/*
 * Fills balance rows in the shared item_balance layout with a title, a time and a signed amount,
 * and hides the state label that layout also carries.
 */
package com.selbelor.workerwebsite.utils.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selbelor.workerwebsite.R;
import com.selbelor.workerwebsite.model.BalanceBean;

public class BalanceAdapter extends BaseQuickAdapter<BalanceBean.DataBean, BaseViewHolder> {

    public BalanceAdapter( ) {
        super(R.layout.item_balance);
    }

    @Override
    protected void convert(BaseViewHolder helper, BalanceBean.DataBean item) {

        helper.setText(R.id.tv_title,item.getContent());
        helper.setText(R.id.tv_time,item.getCreate_time());

        //类型，1 增加，2 减少
        if (item.getOpt_type() == 1){
            // Operation type 1 gets a plus sign and type 2 a minus sign. Any other type leaves
            // tv_balance as it was from the row's previous bind.
            helper.setText(R.id.tv_balance,"+"+item.getAmount());
        }else if (item.getOpt_type() == 2){
            helper.setText(R.id.tv_balance,"-"+item.getAmount());
        }

        TextView tvState = helper.getView(R.id.tv_state);
        tvState.setVisibility(View.GONE);
    }
}
