/*
 * Lists label templates in item_mould rows, each headed by a 1-based template number and showing
 * the template's text.
 */
package com.selbelor.workerwebsite.utils.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selbelor.workerwebsite.R;
import com.selbelor.workerwebsite.model.LabelBean;

public class MouldAdapter extends BaseQuickAdapter<LabelBean.DataBean, BaseViewHolder> {
    public MouldAdapter() {
        super(R.layout.item_mould);
    }

    @Override
    protected void convert(BaseViewHolder helper, LabelBean.DataBean item) {
        // The number is the holder's adapter position plus one, so the row at position 0 reads
        // 模板1.
        helper.setText(R.id.tv_title, "模板"+(helper.getAdapterPosition()+1));
        helper.setText(R.id.tv_mould, item.getTitle());
    }
}
