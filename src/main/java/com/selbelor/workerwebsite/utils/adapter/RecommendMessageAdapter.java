/*
 * Shows recommendation messages in item_recom_message rows, labelling each by its numeric type and
 * styling it by read state. It uses the mContext inherited from BaseQuickAdapter, since no field
 * is declared here, to resolve the two text colors on every bind.
 */
package com.selbelor.workerwebsite.utils.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selbelor.workerwebsite.R;
import com.selbelor.workerwebsite.model.RecommendMessageBean;

public class RecommendMessageAdapter extends BaseQuickAdapter<RecommendMessageBean.DataBean, BaseViewHolder> {

    public RecommendMessageAdapter() {
        super(R.layout.item_recom_message);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecommendMessageBean.DataBean item) {
        int type = item.getType();
        String typeStr = "";
        int lightGreyColor = mContext.getResources().getColor(R.color.lightGreyTextColor);
        int blackColor = mContext.getResources().getColor(R.color.black);
        // Types 1 to 6 each map to a fixed label. Any other value leaves typeStr empty, so tv_type
        // shows a blank.
        switch (type) {
            case 1:
                typeStr = "招工推荐";
                break;
            case 2:
                typeStr = "找活推荐";
                break;
            case 3:
                typeStr = "建材推荐";
                break;
            case 4:
                typeStr = "机械推荐";
                break;
            case 5:
                typeStr = "工程企业推荐";
                break;
            case 6:
                typeStr = "二手交易推荐";
                break;
        }

        // is_read 1 greys out all the text views, including the state label. Any other value turns
        // type, title, check and state black while time and description stay grey. Every view's
        // color is set in both branches because rows are reused.
        if (item.getIs_read() == 1) {
            helper.setTextColor(R.id.tv_type, lightGreyColor);
            helper.setTextColor(R.id.tv_time, lightGreyColor);
            helper.setTextColor(R.id.tv_title, lightGreyColor);
            helper.setTextColor(R.id.tv_desc, lightGreyColor);
            helper.setTextColor(R.id.tv_check, lightGreyColor);
            helper.setText(R.id.tv_state, "已读");
            helper.setTextColor(R.id.tv_state, lightGreyColor);
        } else {
            helper.setTextColor(R.id.tv_type, blackColor);
            helper.setTextColor(R.id.tv_time, lightGreyColor);
            helper.setTextColor(R.id.tv_title, blackColor);
            helper.setTextColor(R.id.tv_desc, lightGreyColor);
            helper.setTextColor(R.id.tv_check, blackColor);
            helper.setText(R.id.tv_state, "未读");
            helper.setTextColor(R.id.tv_state, blackColor);
        }

        helper.setText(R.id.tv_type, typeStr);
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_desc, item.getSummary());
        helper.setText(R.id.tv_time, item.getCreate_time());

    }
}
