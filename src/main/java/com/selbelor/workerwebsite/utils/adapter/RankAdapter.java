/*
 * Renders a ranking list with one item_rank row per entry: avatar, name and total, plus a rank
 * badge worked out from the row's adapter position rather than from any field of the data.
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
import com.selbelor.workerwebsite.model.RankBean;
import com.selbelor.workerwebsite.utils.WUtils;

public class RankAdapter extends BaseQuickAdapter<RankBean.DataBean, BaseViewHolder> {

    private final Context mContext;

    public RankAdapter(Context context) {
        super(R.layout.item_rank);
        mContext = context;
    }


    @Override
    protected void convert(BaseViewHolder helper, RankBean.DataBean item) {
        ImageView image = helper.getView(R.id.iv_head);
        Glide.with(mContext)
                .load(item.getLogo())
                .apply(WUtils.headOptions)
                .into(image);
        // Positions 0, 1 and 2 show the no1, no2 and no3 images. Any later position hides the
        // image and shows position plus one as text, so position 3 reads 4.
        int position = helper.getAdapterPosition();
        ImageView ivRank = helper.getView(R.id.iv_rank);
        TextView tvRank = helper.getView(R.id.tv_rank);
        if (position == 0) {
            // Each branch sets both views' visibility because view holders are reused, and a
            // recycled top-three row would otherwise keep its badge.
            ivRank.setVisibility(View.VISIBLE);
            ivRank.setImageResource(R.mipmap.no1);
            tvRank.setVisibility(View.GONE);
        } else if (position == 1) {
            ivRank.setVisibility(View.VISIBLE);
            ivRank.setImageResource(R.mipmap.no2);
            tvRank.setVisibility(View.GONE);
        } else if (position == 2) {
            ivRank.setVisibility(View.VISIBLE);
            ivRank.setImageResource(R.mipmap.no3);
            tvRank.setVisibility(View.GONE);
        } else {
            ivRank.setVisibility(View.GONE);
            tvRank.setVisibility(View.VISIBLE);
            tvRank.setText(String.valueOf(helper.getAdapterPosition() + 1));
        }
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_times, String.valueOf(item.getTotal()));
    }
}
