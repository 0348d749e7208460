/*
 * Binds company rows with the shop name, case count, address, service content and logo, plus a
 * label for personal or enterprise. A collect button is shown only for companies not yet
 * collected. In edit mode each row also shows a selection mark that follows the bean's isSelect
 * flag.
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

public class CompanyAdapter extends BaseQuickAdapter<CompanyBean.DataBean, BaseViewHolder> {


    Context mContext;
    private boolean edit = false;

    public CompanyAdapter(Context context ) {
        super(R.layout.item_engineer_company);
        mContext = context;
    }

    /**
     * Only stores the flag and does not notify the adapter, so rows show the new mode only after
     * they are refreshed.
     */
    public void changeMode(boolean edit){

        this.edit= edit;

    }

    @Override
    protected void convert(BaseViewHolder helper, CompanyBean.DataBean item) {

        if (edit){
            helper.getView(R.id.iv_select).setVisibility(View.VISIBLE);
        }else {
            helper.getView(R.id.iv_select).setVisibility(View.GONE);
        }

        helper.setText(R.id.title, item.getShop_name());
        helper.setText(R.id.deal_case,  String.valueOf(item.getCase_num()));
        helper.setText(R.id.address,  item.getAddress());
        helper.setText(R.id.service_content, item.getService_content());
        Glide.with(mContext)
                .load(item.getLogo())
                .apply(WUtils.normalOptions)
                .into((ImageView) helper.getView(R.id.image));

        // Shop type 1 shows the personal label; every other value, not only 2, shows the
        // enterprise label.
        helper.setText(R.id.type,item.getShop_type() == 1?"个人":"企业");

        // Registers the collect button as a child click on every bind, so BaseQuickAdapter reports
        // its taps to the item-child click listener.
        helper.addOnClickListener(R.id.collect);

        //是否收藏
        if (item.getIs_collect() ==1 ){ //已收藏
           // A collected company hides the button. An uncollected one resets its visibility, text
           // and background, because a recycled row may have been hidden before.
           helper.setVisible(R.id.collect,false);
        }
        else { //没收藏
            helper.setVisible(R.id.collect,true);
            helper.setText(R.id.collect, "收藏");
            helper.setBackgroundRes(R.id.collect,R.drawable.corner_2blue_layer);

        }


        ImageView select = helper.getView(R.id.iv_select);
        // The mark image is set even while it is hidden, so it is already correct when edit mode
        // turns on and the rows are refreshed.
        if(item.isSelect()){
            select.setImageResource(R.mipmap.pay_selected);
        }else{
            select.setImageResource(R.mipmap.pay_normal);
        }

    }
}
