/*
 * Binds each service entry to one item_engineer_design row through BaseQuickAdapter, which
 * inflates the layout and calls convert for every position it shows. Glide loads the logo
 * asynchronously with the shared service options from WUtils. All other fields are plain text
 * taken straight from the bean.
 */
package com.selbelor.workerwebsite.utils.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selbelor.workerwebsite.R;
import com.selbelor.workerwebsite.model.ServiceBean;
import com.selbelor.workerwebsite.utils.WUtils;

public class EngineerDesignAdapter extends BaseQuickAdapter<ServiceBean.DataBean, BaseViewHolder> {

    private final Context mContext;

    public EngineerDesignAdapter(Context context) {
        super(R.layout.item_engineer_design);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ServiceBean.DataBean item) {
        ImageView imageView = helper.getView(R.id.image);
        Glide.with(mContext).load(item.getLogo()).apply(WUtils.serviceOptions).into(imageView);
        helper.setText(R.id.title, item.getTxt_line1());

        // Shop type 1 shows "个人" (individual), and every other value, including unknown codes,
        // falls through to "企业" (enterprise).
        helper.setText(R.id.type, item.getShop_type() == 1 ? "个人" : "企业");
        helper.setText(R.id.intro, "服务：" + item.getBusiness());
        helper.setText(R.id.price, item.getPrice_txt());
        helper.setText(R.id.label, item.getShop_name() + "  " + item.getAddress());
    }
}
