/*
 * Binds a company's product list to item_recommend_goods rows, showing a first-image thumbnail,
 * the title, the current price and the original price struck through.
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
import com.selbelor.workerwebsite.model.CompanyDetailBean;
import com.selbelor.workerwebsite.utils.WUtils;

import java.util.List;

public class GoodAdapter extends BaseQuickAdapter<CompanyDetailBean.ProdListBean, BaseViewHolder> {

    private final Context mContext;

    public GoodAdapter(Context context) {
        super(R.layout.item_recommend_goods);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, CompanyDetailBean.ProdListBean item) {
        ImageView imageView = helper.getView(R.id.image);
        List<CompanyDetailBean.ProdListBean.ImgListBeanXX> img_list = item.getImg_list();
        // Only the first image is loaded, and only when the list is non-empty. Otherwise the
        // ImageView is cleared. img_list itself must not be null.
        if (img_list.size() > 0) {
            Glide.with(mContext).load(img_list.get(0).getUrl()).apply(WUtils.normalOptions).into(imageView);
        } else {
            // Clearing the Glide request cancels any load still running for the item a recycled
            // row showed before, so that image can't arrive later over this one. Setting null then
            // blanks the view.
            Glide.with(mContext).clear(imageView);
            imageView.setImageDrawable(null);
        }
        helper.setText(R.id.good_title, item.getTitle());
        helper.setText(R.id.good_price, item.getPrice());
        TextView old_price = helper.getView(R.id.old_price);
        // The strike flag is ORed into the existing paint flags, so the other flags stay set.
        // Every row applies it, so recycled views always keep it.
        old_price.getPaint().setFlags(old_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中划线
        // The "¥" prefix is added here, while good_price is shown exactly as the bean returns it.
        old_price.setText("¥" + item.getOrgin_price());
    }
}
