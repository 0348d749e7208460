/*
 * Renders evaluation labels as tags, and each item's own select flag decides how its tag looks.
 * The adapter keeps no selection state of its own, so a caller that toggles isSelect must then
 * notify the adapter before the row is redrawn.
 */
package com.selbelor.workerwebsite.utils.adapter;

import android.content.Context;
import android.content.res.Resources;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selbelor.workerwebsite.R;
import com.selbelor.workerwebsite.model.LabelBean;

public class EvaluateAdapter extends BaseQuickAdapter<LabelBean.DataBean, BaseViewHolder> {

    private final Context mContext;

    public EvaluateAdapter(Context context) {
        super(R.layout.item_evaluate_call);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, LabelBean.DataBean item) {
        helper.setText(R.id.tv_text, item.getTitle());
        Resources resources = mContext.getResources();
        // Both branches set the colour and the background together, so a recycled row never keeps
        // the look of the item it showed before.
        if (item.isSelect()) {
            helper.setTextColor(R.id.tv_text, resources.getColor(R.color.colorPrimaryDark));
            helper.setBackgroundRes(R.id.tv_text, R.drawable.evaluate_blue_bg);
        } else {
            helper.setTextColor(R.id.tv_text, resources.getColor(R.color.lightGreyTextColor));
            helper.setBackgroundRes(R.id.tv_text, R.drawable.evaluate_grey_bg);
        }
    }
}
