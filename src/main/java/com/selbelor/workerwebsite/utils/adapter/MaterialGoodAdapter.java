/*
 * Binds the owner's product entries to item_material_good rows: the first image, title, detail,
 * price, and the original price struck through with a yen sign. Taps on the edit and delete
 * buttons go to the adapter's child-click listener, which decides what they do.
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
import com.selbelor.workerwebsite.model.MyProductBean;
import com.selbelor.workerwebsite.utils.LogUtil;
import com.selbelor.workerwebsite.utils.WUtils;

public class MaterialGoodAdapter extends BaseQuickAdapter<MyProductBean.DataBean, BaseViewHolder> {
    private final Context mContext;

    public MaterialGoodAdapter(Context mContext) {
        super(R.layout.item_material_good);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyProductBean.DataBean item) {

        ImageView view = helper.getView(R.id.iv_good);
        // With no images the Glide request is cleared and the drawable dropped, so a recycled row
        // does not keep showing the previous product's picture.
        if  (item.getImg_list().size()> 0) {
            LogUtil.d("MaterialGoodAdapter中Glide加载的图片地址为"+ item.getImg_list().get(0).getUrl() );
            Glide.with(mContext).load(item.getImg_list().get(0).getUrl()).apply(WUtils.normalOptions).into(view);

        } else {
            Glide.with(mContext).clear(view);
            view.setImageDrawable(null);
        }
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_desc, item.getDetail());
        helper.setText(R.id.tv_price, item.getPrice());
        TextView oldP = helper.getView(R.id.tv_old_price);
        // OR-ing the strike-through flag is idempotent, so binding the same recycled view again
        // changes nothing further.
        oldP.getPaint().setFlags(oldP.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        oldP.setText("¥"+item.getOrgin_price());

        helper.addOnClickListener(R.id.tv_edit);
        helper.addOnClickListener(R.id.tv_delete);
    }
}
