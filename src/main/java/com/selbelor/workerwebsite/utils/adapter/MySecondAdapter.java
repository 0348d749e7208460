/*
 * Binds the user's second-hand trade posts into item_my_sectrade rows: title, contact, address, a
 * trade-kind label, the first picture and status-dependent actions. BaseQuickAdapter reuses
 * holders between rows, so each bind sets the image and every toggled view explicitly. Child
 * clicks registered with addOnClickListener go to the adapter's item-child click listener, which
 * the owning screen sets.
 */
package com.selbelor.workerwebsite.utils.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selbelor.workerwebsite.R;
import com.selbelor.workerwebsite.model.MySecondBean;
import com.selbelor.workerwebsite.utils.WUtils;

public class MySecondAdapter extends BaseQuickAdapter<MySecondBean.DataBean, BaseViewHolder> {
    private final Context mContext;

    public MySecondAdapter(Context context) {
        super(R.layout.item_my_sectrade);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MySecondBean.DataBean item) {
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_name, item.getContact());
        helper.setText(R.id.tv_address, item.getAddress());
        // Only type 1 reads 转让 (transfer); every other type value, 0 included, reads 租赁 (lease).
        helper.setText(R.id.tv_trade, item.getType() == 1 ? "转让" : "租赁");
        ImageView imageView = helper.getView(R.id.iv_image);
        // Only the first picture is shown. With an empty list, any pending Glide load for the
        // reused view is cancelled and the old drawable removed, so the row does not show another
        // post's image.
        if (item.getImg_list().size() > 0) {
            Glide.with(mContext).load(item.getImg_list().get(0).getUrl()).apply(WUtils.goodOptions).into(imageView);
        } else {
            Glide.with(mContext).clear(imageView);
            imageView.setImageDrawable(null);
        }
        TextView tvVerify = helper.getView(R.id.tv_verify);
        LinearLayout llEdit = helper.getView(R.id.ll_edit);
        LinearLayout llVerifyFail = helper.getView(R.id.ll_verify_fail);
        TextView tvEdit = helper.getView(R.id.tv_edit);
        TextView tvDown = helper.getView(R.id.tv_down);
        TextView tvComplete = helper.getView(R.id.tv_complete);
        TextView tvRePub = helper.getView(R.id.tv_re_pub);
        TextView tvCause = helper.getView(R.id.tv_cause);
        // Status 1 shows the review notice, 2 the failure row with its cause, 3 and 4 the edit
        // row, and 5 the republish action. Only status 5 draws the label in darkGreyTextColor.
        switch (item.getStatus()) {
            case 1://审核中
                helper.setText(R.id.tv_state, "审核中");
                helper.setTextColor(R.id.tv_state, mContext.getResources().getColor(R.color.messageRed));
                tvVerify.setVisibility(View.VISIBLE);
                llEdit.setVisibility(View.GONE);
                llVerifyFail.setVisibility(View.GONE);
                tvRePub.setVisibility(View.GONE);
                break;
            case 2://未通过
                helper.setText(R.id.tv_state, "未通过");
                helper.setTextColor(R.id.tv_state, mContext.getResources().getColor(R.color.messageRed));
                helper.addOnClickListener(R.id.tv_edit);
                llVerifyFail.setVisibility(View.VISIBLE);
                tvCause.setText(item.getCause());
                tvVerify.setVisibility(View.GONE);
                llEdit.setVisibility(View.GONE);
                tvRePub.setVisibility(View.GONE);
                break;
            case 3://已发布
                helper.setText(R.id.tv_state, "已发布");
                helper.setTextColor(R.id.tv_state, mContext.getResources().getColor(R.color.messageRed));
                helper.addOnClickListener(R.id.tv_edit);
                helper.addOnClickListener(R.id.tv_down);
                helper.addOnClickListener(R.id.tv_complete);
                llEdit.setVisibility(View.VISIBLE);
                tvEdit.setVisibility(View.VISIBLE);
                tvComplete.setVisibility(View.VISIBLE);
                // tv_down is one view with one click id for both directions: status 3 labels it 下架
                // and status 4 labels it 上架. The click handler therefore has to tell the two apart
                // by the item's status, not by the view.
                tvDown.setText("下架");
                llVerifyFail.setVisibility(View.GONE);
                tvVerify.setVisibility(View.GONE);
                tvRePub.setVisibility(View.GONE);
                break;
            case 4://未发布
                helper.setText(R.id.tv_state, "未发布");
                helper.setTextColor(R.id.tv_state, mContext.getResources().getColor(R.color.messageRed));
                helper.addOnClickListener(R.id.tv_down);
                llEdit.setVisibility(View.VISIBLE);
                // Status 4 shares the edit row with status 3, so edit and complete are hidden
                // explicitly here in case the holder last showed a published post.
                tvEdit.setVisibility(View.GONE);
                tvComplete.setVisibility(View.GONE);
                tvDown.setText("上架");
                llVerifyFail.setVisibility(View.GONE);
                tvVerify.setVisibility(View.GONE);
                tvRePub.setVisibility(View.GONE);
                break;
            case 5://已完成
                helper.setText(R.id.tv_state, "已完成");
                helper.setTextColor(R.id.tv_state, mContext.getResources().getColor(R.color.darkGreyTextColor));
                // The edit row is hidden as a whole, leaving the republish view as the only
                // action.
                llEdit.setVisibility(View.GONE);
                llVerifyFail.setVisibility(View.GONE);
                tvVerify.setVisibility(View.GONE);
                helper.addOnClickListener(R.id.tv_re_pub);
                tvRePub.setVisibility(View.VISIBLE);
                break;
        }
    }
}
