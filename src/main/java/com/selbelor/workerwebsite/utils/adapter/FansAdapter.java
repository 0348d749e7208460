/*
 * Binds each fan entry to an item_fans row. Glide loads the logo into iv_head with the shared head
 * options from WUtils, and the name, masked mobile number and creation time are set as text.
 */
package com.selbelor.workerwebsite.utils.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selbelor.workerwebsite.R;
import com.selbelor.workerwebsite.model.FansBean;
import com.selbelor.workerwebsite.utils.WUtils;

public class FansAdapter extends BaseQuickAdapter<FansBean.DataBean, BaseViewHolder> {

    private final Context mContext;

    public FansAdapter(Context context) {
        super(R.layout.item_fans);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, FansBean.DataBean item) {
        ImageView iv_head = helper.getView(R.id.iv_head);
        Glide.with(mContext).load(item.getLogo()).apply(WUtils.headOptions).into(iv_head);
        helper.setText(R.id.tv_name, item.getName());
        // The prefix is joined in code, so a null mask shows as the text "null" after "手机号：".
        helper.setText(R.id.tv_phone, "手机号：" + item.getMask_mobile());
        helper.setText(R.id.tv_time, item.getCreate_time());
    }
}
