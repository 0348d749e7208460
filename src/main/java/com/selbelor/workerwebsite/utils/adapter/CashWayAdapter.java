/*
 * Lists withdrawal methods, each with an icon, a title, a selected or unselected mark and a state
 * label. The label is shown for status 0 and hidden for status 1. Which method is selected lives
 * on each CashWayBean, and getSelectedPos reads it back by scanning the data.
 */
package com.selbelor.workerwebsite.utils.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selbelor.workerwebsite.R;
import com.selbelor.workerwebsite.model.CashWayBean;

import java.util.List;

public class CashWayAdapter extends BaseQuickAdapter<CashWayBean, BaseViewHolder> {

    private int selectedPos = 0;

    public CashWayAdapter() {
        super(R.layout.item_cash_way);
    }

    @Override
    protected void convert(BaseViewHolder helper, CashWayBean item) {

        ImageView ivSelect = helper.getView(R.id.iv_select);
        ImageView ivIcon = helper.getView(R.id.iv_icon);
        TextView tvTitle = helper.getView(R.id.tv_title);
        TextView tvState = helper.getView(R.id.tv_state);
        // The mark follows the bean's isSelected flag only; to change the selection, the caller
        // updates the beans and refreshes the rows.
        if(item.isSelected()){
            ivSelect.setImageResource(R.mipmap.pay_selected);
        }else{
            ivSelect.setImageResource(R.mipmap.pay_normal);
        }
        ivIcon.setImageResource(item.getIcon());
        tvTitle.setText(item.getTitle());
        // Status values other than 0 and 1 leave the label's visibility from the previous bind.
        switch (item.getStatus()){
            case 0:
                tvState.setVisibility(View.VISIBLE);
                break;
            case 1:
                tvState.setVisibility(View.GONE);
                break;
        }

    }

    //得到选中的状态位置
    public int getSelectedPos(){
        // Returns the last selected index found in the scan. For example, beans selected at 1 and
        // 3 give 3. If none is selected, it returns the value kept from an earlier call, which
        // starts at 0.
        List<CashWayBean> data = getData();
        for (int i = 0; i < getItemCount(); i++) {
            if(data.get(i).isSelected()){
                selectedPos = i;
            }
        }
        return selectedPos;
    }
}
