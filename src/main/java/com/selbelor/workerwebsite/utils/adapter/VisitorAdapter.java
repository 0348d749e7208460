/*
 * Lists visitor entries with avatar, name, phone, visit count, kind of latest visit and time, plus
 * an option button whose text, colour and background follow the intention flag. Taps on that
 * button go to the base adapter's child-click callback.
 */
package com.selbelor.workerwebsite.utils.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selbelor.workerwebsite.R;
import com.selbelor.workerwebsite.model.TotalVisitorBean;
import com.selbelor.workerwebsite.utils.WUtils;

public class VisitorAdapter extends BaseQuickAdapter<TotalVisitorBean.DataBean, BaseViewHolder> {
    private final Context mContext;


    public VisitorAdapter(Context context) {
        super(R.layout.item_my_visitor);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, TotalVisitorBean.DataBean item) {
        ImageView ivHead = helper.getView(R.id.iv_head);
        Glide.with(mContext).load(item.getLogo()).apply(WUtils.headOptions).into(ivHead);

        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_phone,"电话号" + item.getMobile());
        helper.setText(R.id.tv_visit,"访问" + item.getTotal() + "次");
        // Type 1 shows the shop label; any other value shows the card label.
        helper.setText(R.id.tv_recent,"最近访问：" + (item.getType() == 1 ? "店铺" : "名片"));
        helper.setText(R.id.tv_time, item.getCreate_time());
        /*是否为意向客户1是 */
        helper.setText(R.id.tv_option, item.getIs_intention() == 1 ? "取消意向" : "意向客户");
        /*是否为意向客户1是 */
        helper.setTextColor(R.id.tv_option, item.getIs_intention() == 1 ? mContext.getResources().getColor(R.color.lightGreyTextColor) :
                mContext.getResources().getColor(R.color.white));
        // For is_intention 1 the button offers cancelling, in grey on the cancel background; for
        // any other value it offers adding, in white on the add background.
        helper.setBackgroundRes(R.id.tv_option, item.getIs_intention() == 1 ? R.drawable.cancel_intention_bg : R.drawable.add_intention_bg);
        helper.addOnClickListener(R.id.tv_option);
    }
}
