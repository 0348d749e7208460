/*
 * Shows a partner ranking in item_partner_rank rows: a rank marker, logo, name and commission. The
 * rank comes from the row's adapter position, not from the data, so the list must already be in
 * rank order.
 */
package com.selbelor.workerwebsite.utils.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selbelor.workerwebsite.R;
import com.selbelor.workerwebsite.model.PartnerRankBean;
import com.selbelor.workerwebsite.utils.WUtils;

public class PartnerRankAdapter extends BaseQuickAdapter<PartnerRankBean.DataBean, BaseViewHolder> {
    private final Context mContext;

    public PartnerRankAdapter(Context context) {
        super(R.layout.item_partner_rank);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, PartnerRankBean.DataBean item) {
        // Positions 0 to 2 show the no1 to no3 medal images and hide the number. From position 3
        // on, the image is hidden and the number is the position plus one, so position 3 reads
        // "4". Both views are set on every bind because holders are reused.
        int position = helper.getAdapterPosition();
        ImageView ivImage = helper.getView(R.id.iv_rank);
        TextView tvRank = helper.getView(R.id.tv_rank);
        if (position == 0) {
            ivImage.setVisibility(View.VISIBLE);
            ivImage.setImageResource(R.mipmap.no1);
            tvRank.setVisibility(View.GONE);
        } else if (position == 1) {
            ivImage.setVisibility(View.VISIBLE);
            ivImage.setImageResource(R.mipmap.no2);
            tvRank.setVisibility(View.GONE);
        } else if (position == 2) {
            ivImage.setVisibility(View.VISIBLE);
            ivImage.setImageResource(R.mipmap.no3);
            tvRank.setVisibility(View.GONE);
        } else {
            ivImage.setVisibility(View.GONE);
            tvRank.setVisibility(View.VISIBLE);
            tvRank.setText(String.valueOf(position + 1));
        }
        ImageView ivHead = helper.getView(R.id.iv_head);
        Glide.with(mContext).load(item.getLogo()).apply(WUtils.headOptions).into(ivHead);
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_profit, item.getCommission());
    }
}
