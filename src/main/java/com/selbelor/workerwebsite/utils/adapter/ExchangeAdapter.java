/*
 * Lists reward codes with their amounts and, depending on each code's status, makes tv_copy either
 * an action button or a plain status text.
 */
package com.selbelor.workerwebsite.utils.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selbelor.workerwebsite.R;
import com.selbelor.workerwebsite.model.RecruitRewardBean;

public class ExchangeAdapter extends BaseQuickAdapter<RecruitRewardBean.DataBean, BaseViewHolder> {
    public ExchangeAdapter() {
        super(R.layout.item_reward_code);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecruitRewardBean.DataBean item) {
        helper.setText(R.id.tv_code, item.getCode());

        helper.setText(R.id.tv_reward, item.getAmount());
        TextView tv_copy = helper.getView(R.id.tv_copy);
        // Only status 1 registers tv_copy as a child-click target, so the adapter's
        // item-child-click listener fires only from those rows. Status 2 shows "已被领取" on another
        // background. Any other status changes neither the text nor the background.
        switch (item.getStatus()) {
            case 1:
                helper.addOnClickListener(R.id.tv_copy);
                tv_copy.setText("复制兑换码");
                tv_copy.setBackgroundResource(R.drawable.corner_2blue_bg);
                break;
            case 2:
                tv_copy.setText("已被领取");
                tv_copy.setBackgroundResource(R.drawable.corner_2grey99_bg);
                break;
        }

    }
}
