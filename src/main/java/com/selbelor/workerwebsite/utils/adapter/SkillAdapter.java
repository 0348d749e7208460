/*
 * Lists a worker's skills, showing each skill name with its first image and reporting image taps
 * through the base adapter's child-click callback.
 */
package com.selbelor.workerwebsite.utils.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selbelor.workerwebsite.R;
import com.selbelor.workerwebsite.model.WorkerDetailBean;
import com.selbelor.workerwebsite.utils.WUtils;

public class SkillAdapter extends BaseQuickAdapter<WorkerDetailBean.UserSkillBean, BaseViewHolder> {
    private final Context mContext;

    public SkillAdapter(Context context) {
        super(R.layout.item_skill);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, WorkerDetailBean.UserSkillBean item) {
        helper.setText(R.id.tv_text, item.getSkill_name());
        /*个人技能图片*/
        ImageView ivImage = helper.getView(R.id.iv_image);
        // With an empty image list, any pending or finished Glide load on the reused view is
        // cleared and the view emptied, so a previous skill's picture does not stay visible.
        if (item.getImg_list().size() > 0) {
            Glide.with(mContext).load(item.getImg_list().get(0).getUrl()).apply(WUtils.normalOptions).into(ivImage);
        } else {
            Glide.with(mContext).clear(ivImage);
            ivImage.setImageDrawable(null);
        }
        // The click registration runs on every bind, so taps are reported even for rows whose
        // image view is empty.
        helper.addOnClickListener(R.id.iv_image);
    }
}
