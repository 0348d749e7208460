/*
 * Lists visit records, labelling each by type (1 is shop, any other value is card) together with
 * its time.
 */
package com.selbelor.workerwebsite.utils.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selbelor.workerwebsite.R;
import com.selbelor.workerwebsite.model.VisitorInfoBean;

public class VisitorTrendAdapter extends BaseQuickAdapter<VisitorInfoBean.DataBean, BaseViewHolder> {

    public VisitorTrendAdapter() {
        super(R.layout.item_visitor_trend);
    }

    @Override
    protected void convert(BaseViewHolder helper, VisitorInfoBean.DataBean item) {
        helper.setText(R.id.tv_card, item.getType() == 1 ? "店铺" : "名片");
        helper.setText(R.id.tv_date, item.getCreate_time());
        // Only the row at adapter position 0 gets the blue round icon; every other row gets the
        // stroke icon, so the first record stands apart.
        helper.setImageResource(R.id.iv_round, helper.getAdapterPosition() == 0 ? R.mipmap.visitor_round_blue : R.mipmap.visitor_round_stroke);
    }
}
