/*
 * Fills item_first_bottom rows for job postings: description, view count with creation time,
 * contact, phone, optional reward, distance, verified badge, logo, top badge and a selection
 * marker. changeMode stores an edit flag that convert reads, so the marker appears only while
 * editing and then reflects the item's own isSelect state.
 */
package com.selbelor.workerwebsite.utils.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selbelor.workerwebsite.R;
import com.selbelor.workerwebsite.model.RecruitBean;
import com.selbelor.workerwebsite.utils.LogUtil;
import com.selbelor.workerwebsite.utils.WUtils;

public class RecruitAdapter extends BaseQuickAdapter<RecruitBean.DataBean, BaseViewHolder> {

    private final Context mContext;
    private boolean edit;

    public RecruitAdapter(Context context) {
        super(R.layout.item_first_bottom);
        mContext = context;
    }

    /**
     * Only the flag changes here. Rows already on screen keep their old look until they are bound
     * again, so callers refresh the list after switching.
     */
    public void changeMode(boolean isEdit) {
        edit = isEdit;
    }


    @Override
    protected void convert(BaseViewHolder helper, RecruitBean.DataBean item) {
        helper.setText(R.id.tv_recruit_intro, item.getDescription());
        helper.setText(R.id.tv_recruit_time, item.getVisite_count() + "人浏览  " + item.getCreate_time());
        helper.setText(R.id.tv_name, item.getContact());
        helper.setText(R.id.tv_phone, "联系电话：" + item.getMobile());
        LinearLayout ll_reward = helper.getView(R.id.ll_reward);
        // Only the exact string 0.00 hides the reward block. Any other text, such as 0, shows it
        // with a currency sign.
        if ("0.00".equals(item.getAmount())) {
            ll_reward.setVisibility(View.GONE);
        }else {
            ll_reward.setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_recruit_money, "¥" + item.getAmount());
        }
        helper.setText(R.id.tv_recruit_title, item.getTitle());


        helper.setText(R.id.tv_recruit_distance, "距我" + item.getDistance() + "km");
        // The verified badge shows only when auth_person_status is the string 2, and the top badge
        // below shows only when is_top is 1. Each branch sets visibility both ways so reused rows
        // reset.
        helper.getView(R.id.tv_state).setVisibility("2".equals(item.getAuth_person_status()) ?
                View.VISIBLE : View.GONE);
        LogUtil.d("首页热门招工RecruitAdapter加载的图片" + item.getLogo());
        Glide.with(mContext).load(item.getLogo()).apply(WUtils.headOptions)
                .into((ImageView) helper.getView(R.id.iv_recruit_head));
        ImageView imageView = helper.getView(R.id.iv_select);
        if (edit) {
            imageView.setVisibility(View.VISIBLE);
        } else {
            imageView.setVisibility(View.GONE);
        }
        if (item.isSelect()) {
            imageView.setImageResource(R.mipmap.pay_selected);
        } else {
            imageView.setImageResource(R.mipmap.pay_normal);
        }

        TextView textView = helper.getView(R.id.tv_top);

        if ("1".equals(item.getIs_top())) {
            textView.setVisibility(View.VISIBLE);
        } else {
            textView.setVisibility(View.GONE);
        }
    }
}
