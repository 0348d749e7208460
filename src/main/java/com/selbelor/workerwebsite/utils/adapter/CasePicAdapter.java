/*
 * Loads each case image's URL into the image view of an item_case_pic row using Glide with the
 * shared normalOptions request settings.
 */
package com.selbelor.workerwebsite.utils.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selbelor.workerwebsite.R;
import com.selbelor.workerwebsite.model.CaseBean;
import com.selbelor.workerwebsite.utils.WUtils;

public class CasePicAdapter extends BaseQuickAdapter<CaseBean.DataBean.ImgListBean, BaseViewHolder> {

    private final Context mContext;

    public CasePicAdapter(Context context) {
        super(R.layout.item_case_pic);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, CaseBean.DataBean.ImgListBean item) {

        ImageView image = helper.getView(R.id.image);
       // Glide.with ties this load to the adapter's context, so when that context is an activity
       // the request stops with its lifecycle.
       Glide.with(mContext)
                  .load(item.getUrl())
               .apply(WUtils.normalOptions)
                  .into(image);

    }
}
