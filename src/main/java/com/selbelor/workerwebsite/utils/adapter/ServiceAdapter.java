/*
 * Binds service shop entries to a fixed row layout, loading each logo through Glide with the
 * shared service options and copying the text fields straight from the entry.
 */
package com.selbelor.workerwebsite.utils.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selbelor.workerwebsite.R;
import com.selbelor.workerwebsite.model.ServiceBean;
import com.selbelor.workerwebsite.utils.WUtils;

public class ServiceAdapter extends BaseQuickAdapter<ServiceBean.DataBean, BaseViewHolder> {
    private final Context mContext;

    public ServiceAdapter(Context context) {
        super(R.layout.item_engineer_design);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ServiceBean.DataBean item) {
        ImageView ivImage = helper.getView(R.id.image);
        Glide.with(mContext).load(item.getLogo()).apply(WUtils.serviceOptions).into(ivImage);
        helper.setText(R.id.title, item.getTxt_line1());
        // A shop_type of 1 shows the individual label; any other value, such as 2, shows the
        // enterprise label.
        helper.setText(R.id.type, item.getShop_type() == 1 ? "个人" : "企业");
        helper.setText(R.id.intro, item.getDescription());
        helper.setText(R.id.price, item.getPrice_txt());
        helper.setText(R.id.label, item.getAddress());
    }
}
