/*
 * Binds system notifications to a row with time, title and a logo loaded through Glide with the
 * normal image options; the row has no read state and sets no click handling here.
 */
package com.selbelor.workerwebsite.utils.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selbelor.workerwebsite.R;
import com.selbelor.workerwebsite.model.SystemNotifyBean;
import com.selbelor.workerwebsite.utils.WUtils;

/**
 * 系统通知
 */
public class SystemMessageAdapter extends BaseQuickAdapter<SystemNotifyBean.DataBean, BaseViewHolder> {
    private final Context mContext;

    public SystemMessageAdapter(Context context) {
        super(R.layout.item_system_message);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, SystemNotifyBean.DataBean item) {
        helper.setText(R.id.tv_time, item.getCreate_time());
        helper.setText(R.id.tv_title, item.getTitle());
        ImageView ivImage = helper.getView(R.id.iv_image);
        // Each bind starts a new load into the same view, which replaces the request left over
        // from the row's previous entry.
        Glide.with(mContext).load(item.getLogo()).apply(WUtils.normalOptions).into(ivImage);
    }
}
