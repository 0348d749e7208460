/*
 * Binds the middle level of the occupation data into item_type2 rows through BaseQuickAdapter,
 * which calls convert for each item it shows. convert sets the title and colors it by the item's
 * selected flag. Nothing here changes that flag, so a new selection appears only after the rows
 * are rebound.
 */
package com.selbelor.workerwebsite.views.dialog.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selbelor.workerwebsite.R;
import com.selbelor.workerwebsite.model.OccupationBean;

public class TypeCenterAdapter  extends BaseQuickAdapter<OccupationBean.DataBeanXX.DataBeanX, BaseViewHolder> {
    private final Context mContext;

    public TypeCenterAdapter(Context context) {
        super(R.layout.item_type2);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, OccupationBean.DataBeanXX.DataBeanX item) {

        helper.setText(R.id.tv_title,item.getTitle());

        if(item.isSelected()){
            helper.setTextColor(R.id.tv_title,mContext.getResources().getColor(R.color.screenSelectColor));
        }else {
            helper.setTextColor(R.id.tv_title,mContext.getResources().getColor(R.color.typeTextColor));
        }
    }
}
