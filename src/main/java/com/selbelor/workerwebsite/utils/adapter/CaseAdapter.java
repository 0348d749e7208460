/*
 * Binds deal-case rows: the first image of each case, its title, its area with a square-metre
 * suffix and its price. In edit mode, set once in the constructor, it shows the edit strip. It
 * also registers the strip's edit and delete buttons as child clicks, which BaseQuickAdapter
 * forwards to its item-child click listener.
 */
package com.selbelor.workerwebsite.utils.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selbelor.workerwebsite.R;
import com.selbelor.workerwebsite.model.CaseBean;
import com.selbelor.workerwebsite.utils.WUtils;

public class CaseAdapter extends BaseQuickAdapter<CaseBean.DataBean, BaseViewHolder> {

    private final Context mContext;
    private boolean edit = false;

    public CaseAdapter(Context context,boolean edi) {
        // Passing null data makes BaseQuickAdapter start from an empty list.
        super(R.layout.item_deal_case, null);
        mContext = context;
        edit = edi;
    }

    /**
     * Each case needs at least one entry in its image list, because the first image is read with
     * get(0) and an empty list throws.
     */
    @Override
    protected void convert(BaseViewHolder helper, CaseBean.DataBean item) {

        //首图
        Glide.with(mContext)
                .load(item.getImg_list().get(0).getUrl())
                .apply(WUtils.normalOptions)
                .into((ImageView) helper.getView(R.id.image));

        //标题
        helper.setText(R.id.title, item.getTitle());

        //面积
        helper.setText(R.id.tv_content, item.getArea() + "㎡");

        //价格
        helper.setText(R.id.tv_price, item.getAmount());

        LinearLayout mLlEdit = helper.getView(R.id.ll_edit);
        // The strip is explicitly hidden when edit mode is off, so a recycled row never keeps it
        // visible.
        if (edit) {
            mLlEdit.setVisibility(View.VISIBLE);
            helper.addOnClickListener(R.id.tv_edit);
            helper.addOnClickListener(R.id.tv_delete);
        } else {
            mLlEdit.setVisibility(View.GONE);
        }
    }
}
