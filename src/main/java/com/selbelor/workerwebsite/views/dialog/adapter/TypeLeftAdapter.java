/*
 * Binds the top level of the occupation data into item_type1 rows through BaseQuickAdapter's
 * convert callback. Each row shows its title and reflects the item's selected flag through a
 * marker view, the title color and the row background. The flag is read here but never changed, so
 * selection is updated elsewhere and then shown once the rows are rebound.
 */
package com.selbelor.workerwebsite.views.dialog.adapter;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selbelor.workerwebsite.R;
import com.selbelor.workerwebsite.model.OccupationBean;

public class TypeLeftAdapter extends BaseQuickAdapter<OccupationBean.DataBeanXX, BaseViewHolder> {
    private final Context mContext;

    public TypeLeftAdapter(Context context) {
        super(R.layout.item_type1);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, OccupationBean.DataBeanXX item) {

        helper.setText(R.id.tv_title,item.getTitle());
        View viewById = helper.getView(R.id.v_select);
        if(item.isSelected()){
            viewById.setVisibility(View.VISIBLE);
            helper.setTextColor(R.id.tv_title,mContext.getResources().getColor(R.color.screenSelectColor));
            helper.setBackgroundColor(R.id.ll_item,mContext.getResources().getColor(R.color.white));
        }else {
            // INVISIBLE rather than GONE keeps the marker's space in the layout, so titles line up
            // whether or not a row is selected.
            viewById.setVisibility(View.INVISIBLE);
            helper.setTextColor(R.id.tv_title,mContext.getResources().getColor(R.color.typeTextColor));
            helper.setBackgroundColor(R.id.ll_item,mContext.getResources().getColor(R.color.baseBg));
        }
    }
}
