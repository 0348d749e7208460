/*
 * Lists machines in item_engineer_machine rows with a first image, the model, a description, the
 * contact with a logo, and the price text. An edit flag switched by changeMode shows or hides each
 * row's selection mark, and each item's isSelect picks the checked or unchecked icon.
 */
package com.selbelor.workerwebsite.utils.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selbelor.workerwebsite.R;
import com.selbelor.workerwebsite.model.MachineBean;
import com.selbelor.workerwebsite.utils.LogUtil;
import com.selbelor.workerwebsite.utils.WUtils;

public class MachineAdapter extends BaseQuickAdapter<MachineBean.DataBean, BaseViewHolder> {
    private final Context mContext;
    /**
     * This flag is read only when a row is bound, and changeMode does not notify. The caller must
     * call notifyDataSetChanged afterwards for rows already on screen to change.
     */
    private boolean edit;


    public MachineAdapter(Context context) {
        super(R.layout.item_engineer_machine);
        mContext = context;
    }

    public void changeMode(boolean edit) {
        this.edit = edit;
    }

    @Override
    protected void convert(BaseViewHolder helper, MachineBean.DataBean item) {
        helper.getView(R.id.iv_select).setVisibility(edit ? View.VISIBLE : View.GONE);

        helper.setText(R.id.title, item.getModel_no() + " | " + item.getModel());

        // The first image is read without a size check, so every item must have at least one entry
        // in img_list.
        LogUtil.d("MachineAdapter中Glide加载的图片地址为" + item.getImg_list().get(0).getUrl());
        Glide.with(mContext).load(item.getImg_list().get(0).getUrl()).apply(WUtils.normalOptions).into((ImageView) helper.getView(R.id.image));
        helper.setText(R.id.intro, item.getTxt_line2());
        helper.setText(R.id.tv_user, item.getContact());
        LogUtil.d("MachineAdapter中Glide加载的logo图片地址为" + item.getLogo());
        Glide.with(mContext).load(item.getLogo()).apply(WUtils.normalOptions).into((ImageView) helper.getView(R.id.iv_user));
        helper.setText(R.id.price, item.getPrice_txt());
        ImageView iv_select = helper.getView(R.id.iv_select);
        // Both the edit flag and isSelect set the view on every bind, so a recycled row always
        // takes this item's state.
        if (edit) {
            iv_select.setVisibility(View.VISIBLE);
        } else {
            iv_select.setVisibility(View.GONE);
        }
        if (item.isSelect()) {
            iv_select.setImageResource(R.mipmap.pay_selected);
        } else {
            iv_select.setImageResource(R.mipmap.pay_normal);
        }
    }
}
