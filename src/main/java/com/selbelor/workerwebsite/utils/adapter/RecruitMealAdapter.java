/*
 * Draws each recharge package as an item_charge_meal tile. num is used for both the coin count in
 * the title and the call count in the description, and the price goes into tvMoney. The item's
 * isSelected flag picks the whole color scheme, so a selection change shows only after the tile is
 * rebound.
 */
package com.selbelor.workerwebsite.utils.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selbelor.workerwebsite.R;
import com.selbelor.workerwebsite.model.MealBean;

public class RecruitMealAdapter extends BaseQuickAdapter<MealBean.DataBean, BaseViewHolder> {

    private final Context mContext;

    public RecruitMealAdapter(Context context) {
        super(R.layout.item_charge_meal);
        mContext = context;
    }


    @Override
    protected void convert(BaseViewHolder helper, MealBean.DataBean item) {

        helper.setText(R.id.tv_title, "获得" + item.getNum() + "个工工币");
        helper.setText(R.id.tv_desc, "可拨打" + item.getNum() + "个电话");
        helper.setText(R.id.tvMoney, item.getPrice());
        // A selected tile gets white text on the corner_4blue_layer background, and an unselected
        // one gets lightGreyTextColor text on corner_4stroke_grey. Both branches set all five text
        // views and the background so a reused tile never keeps the other state's look.
        if (item.isSelected()) {
            helper.setTextColor(R.id.tv_title, mContext.getResources().getColor(R.color.white));
            helper.setTextColor(R.id.tv_desc, mContext.getResources().getColor(R.color.white));
            helper.setTextColor(R.id.tvMoney, mContext.getResources().getColor(R.color.white));
            helper.setTextColor(R.id.tv_dollar, mContext.getResources().getColor(R.color.white));
            helper.setTextColor(R.id.tv_text, mContext.getResources().getColor(R.color.white));
            helper.setBackgroundRes(R.id.rl_item, R.drawable.corner_4blue_layer);
        } else {
            helper.setTextColor(R.id.tv_title, mContext.getResources().getColor(R.color.lightGreyTextColor));
            helper.setTextColor(R.id.tv_desc, mContext.getResources().getColor(R.color.lightGreyTextColor));
            helper.setTextColor(R.id.tvMoney, mContext.getResources().getColor(R.color.lightGreyTextColor));
            helper.setTextColor(R.id.tv_dollar, mContext.getResources().getColor(R.color.lightGreyTextColor));
            helper.setTextColor(R.id.tv_text, mContext.getResources().getColor(R.color.lightGreyTextColor));
            helper.setBackgroundRes(R.id.rl_item, R.drawable.corner_4stroke_grey);
        }
    }
}
