/*
 * Binds company entries to item_material_center rows: shop name, product count, address, a logo
 * loaded with Glide, and an individual-or-enterprise label. Two flags set from outside add views
 * to each row: showCollect reveals a collect toggle and the service text, and edit reveals a
 * selection tick. Neither setter refreshes the list, so after changing a flag the caller must
 * notify the adapter before visible rows reflect it.
 */
package com.selbelor.workerwebsite.utils.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selbelor.workerwebsite.R;
import com.selbelor.workerwebsite.model.CompanyBean;
import com.selbelor.workerwebsite.utils.WUtils;

public class MaterialAdapter extends BaseQuickAdapter<CompanyBean.DataBean, BaseViewHolder> {
    private final Context mContext;


    public MaterialAdapter(Context mContext) {
        super(R.layout.item_material_center);
        this.mContext = mContext;
    }

    private boolean edit;
    public void changeMode(boolean isEditMode) {
        edit = isEditMode;
    }

    private boolean showCollect;
    public void setShowCollect(boolean collect) {
        showCollect = collect;
    }

    @Override
    protected void convert(BaseViewHolder helper, CompanyBean.DataBean item) {
        helper.setText(R.id.tv_title, item.getShop_name());
        helper.setText(R.id.category, "商品种类：" + item.getProduct_num());
        helper.setText(R.id.address, "经营地址：" + item.getAddress());
        Glide.with(mContext).load(item.getLogo()).apply(WUtils.normalOptions).into((ImageView) helper.getView(R.id.image));
        // Only shop_type 1 gives the individual label; every other value, including 0, shows as
        // enterprise.
        helper.setText(R.id.type, item.getShop_type() == 1 ? "个人" : "企业");

        // The listener is registered even when the button is hidden, and a GONE view takes no
        // taps, so the adapter's child-click listener receives R.id.collect taps only while
        // showCollect is true.
        helper.addOnClickListener(R.id.collect);
        int collectStatus = item.getIs_collect();
        if (showCollect) {
            if (collectStatus == 1) {
                helper.setText(R.id.collect, "取消收藏");
                helper.setBackgroundRes(R.id.collect, R.drawable.corner_2grey99_bg);
            } else {
                helper.setText(R.id.collect, "收藏");
                helper.setBackgroundRes(R.id.collect, R.drawable.corner_2blue_layer);
            }
            helper.setText(R.id.intro,  "服务内容："+item.getService_content());
            helper.getView(R.id.collect).setVisibility(View.VISIBLE);
            helper.getView(R.id.intro).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.collect).setVisibility(View.GONE);
            helper.getView(R.id.intro).setVisibility(View.GONE);
        }

        ImageView icon = helper.getView(R.id.iv_select);
        if (edit) {
            icon.setVisibility(View.VISIBLE);
        } else {
            icon.setVisibility(View.GONE);
        }
        // The tick image follows the item's select flag even outside edit mode, so a recycled row
        // never shows a stale state when edit mode is turned on.
        if (item.isSelect()) {
            icon.setImageResource(R.mipmap.pay_selected);
        } else {
            icon.setImageResource(R.mipmap.pay_normal);
        }
    }
}
