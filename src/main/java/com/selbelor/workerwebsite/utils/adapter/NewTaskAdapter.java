/*
 * Renders business service tasks in item_business_service rows, styling the state badge from the
 * task's textual state code.
 */
package com.selbelor.workerwebsite.utils.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selbelor.workerwebsite.R;
import com.selbelor.workerwebsite.model.BusinessServiceBean;

public class NewTaskAdapter extends BaseQuickAdapter<BusinessServiceBean, BaseViewHolder> {
    /**
     * Used only to resolve the badge text colours.
     */
    private Context mContext;

    public NewTaskAdapter(Context context) {
        super(R.layout.item_business_service);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, BusinessServiceBean item) {
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_desc, item.getDesc());
        // The state is a string, so matching is by exact text: "0" shows 已完成, "1" 待审核, "2" 去完成 and
        // "3" 认证失败. Each branch sets background, colour and text together, so a reused badge never
        // mixes the styles of two states.
        switch (item.getState()) {
            case "0":
                helper.setBackgroundRes(R.id.tv_state, R.drawable.corner_4_business_bg);
                helper.setTextColor(R.id.tv_state, mContext.getResources().getColor(R.color.lightGreyTextColor));
                helper.setText(R.id.tv_state, "已完成");
                break;
            case "1":
                helper.setBackgroundRes(R.id.tv_state, R.drawable.corner_4_business_bg);
                helper.setTextColor(R.id.tv_state, mContext.getResources().getColor(R.color.lightGreyTextColor));
                helper.setText(R.id.tv_state, "待审核");
                break;
            case "2":
                // Only state "2" gets the blue layer with white text; the other three share the
                // grey business background and light grey text.
                helper.setBackgroundRes(R.id.tv_state, R.drawable.corner_4blue_layer);
                helper.setTextColor(R.id.tv_state, mContext.getResources().getColor(R.color.white));
                helper.setText(R.id.tv_state, "去完成");
                break;
            case "3":
                helper.setBackgroundRes(R.id.tv_state, R.drawable.corner_4_business_bg);
                helper.setTextColor(R.id.tv_state, mContext.getResources().getColor(R.color.lightGreyTextColor));
                helper.setText(R.id.tv_state, "认证失败");
                break;
        }
    }
}
