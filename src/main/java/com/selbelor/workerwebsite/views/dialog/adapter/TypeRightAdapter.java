/*
 * Binds the deepest level of the occupation data into item_type3 rows through BaseQuickAdapter's
 * convert callback. Each row shows its title, plus a check icon and title color chosen by the
 * item's selected flag. The flag is only read here, so changes made elsewhere show once the rows
 * are rebound.
 */
package com.selbelor.workerwebsite.views.dialog.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selbelor.workerwebsite.R;
import com.selbelor.workerwebsite.model.OccupationBean;

public class TypeRightAdapter extends BaseQuickAdapter<OccupationBean.DataBeanXX.DataBeanX.DataBean, BaseViewHolder> {
    private final Context mContext;

    public TypeRightAdapter(Context context) {
        super(R.layout.item_type3);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, OccupationBean.DataBeanXX.DataBeanX.DataBean item) {

        helper.setText(R.id.tv_title,item.getTitle());
        ImageView viewById = helper.getView(R.id.iv_select);


        // Both branches set the icon and the color, so a recycled row never keeps the previous
        // item's selected look.
        if(item.isSelected()){
            viewById.setImageResource(R.mipmap.type_selected);
            helper.setTextColor(R.id.tv_title,mContext.getResources().getColor(R.color.screenSelectColor));

        }else {
            viewById.setImageResource(R.mipmap.type_normal);
            helper.setTextColor(R.id.tv_title,mContext.getResources().getColor(R.color.typeTextColor));
        }
    }
}
