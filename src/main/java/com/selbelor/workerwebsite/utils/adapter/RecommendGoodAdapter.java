/*
 * Binds each recommended goods entry to an item_recommend_goods card: the first image of its image
 * list, the title, the current price as given, and the original price prefixed with a currency
 * sign and struck through.
 */
package com.selbelor.workerwebsite.utils.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selbelor.workerwebsite.R;
import com.selbelor.workerwebsite.model.GoodBean;
import com.selbelor.workerwebsite.utils.WUtils;

import java.util.List;

public class RecommendGoodAdapter extends BaseQuickAdapter<GoodBean.DataBean, BaseViewHolder> {

    private final Context mContext;

    public RecommendGoodAdapter(Context context) {
        super(R.layout.item_recommend_goods);
        mContext = context;
    }


    @Override
    protected void convert(BaseViewHolder helper, GoodBean.DataBean item) {
        ImageView imageView = helper.getView(R.id.image);
        List<GoodBean.DataBean.ImgListBean> imgList = item.getImg_list();
        // An empty image list loads nothing, so any earlier load is cleared from the view.
        if (imgList.size() > 0) {
            Glide.with(mContext)
                    .load(imgList.get(0).getUrl())
                    .apply(WUtils.normalOptions)
                    .into(imageView);
        } else {
            Glide.with(mContext).clear(imageView);
        }
        helper.setText(R.id.good_title, item.getTitle());
        // The price is set exactly as returned, with no currency sign added, unlike the old price
        // below.
        helper.setText(R.id.good_price, item.getPrice());
        TextView textView = helper.getView(R.id.old_price);
        // The strike-through flag is OR-ed into the paint's existing flags, so other paint
        // settings are kept and repeated binds of a reused view leave it unchanged.
        textView.getPaint().setFlags(textView.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        textView.setText("¥" + item.getOrgin_price());
    }
}
