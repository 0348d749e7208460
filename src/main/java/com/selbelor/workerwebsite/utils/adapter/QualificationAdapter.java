/*
 * Binds each certification of a company into an item_skill row: its title as text and its image
 * loaded through Glide with the shared goodOptions.
 */
package com.selbelor.workerwebsite.utils.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selbelor.workerwebsite.R;
import com.selbelor.workerwebsite.model.CompanyDetailBean;
import com.selbelor.workerwebsite.utils.WUtils;

public class QualificationAdapter extends BaseQuickAdapter<CompanyDetailBean.CertificationListBean, BaseViewHolder> {

    private final Context mContext;

    public QualificationAdapter(Context context) {
        super(R.layout.item_skill);
        mContext = context;
    }


    @Override
    protected void convert(BaseViewHolder helper, CompanyDetailBean.CertificationListBean item) {
        helper.setText(R.id.tv_text, item.getTitle());
        ImageView imageView = helper.getView(R.id.iv_image);
        // The delete icon is shown on every row. Taps on it and on the image go to the adapter's
        // child click listener, so the host decides what each does.
        helper.setVisible(R.id.iv_delete, true);
        helper.addOnClickListener(R.id.iv_delete);
        Glide.with(mContext)
                .load(item.getImg())
                .apply(WUtils.goodOptions)
                .into(imageView);
        helper.addOnClickListener(R.id.iv_image);
    }
}
