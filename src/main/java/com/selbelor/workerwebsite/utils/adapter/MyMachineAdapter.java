/*
 * Binds each of the user's machine listings into a row of item_machine_good. Each row gets three
 * text lines, a status label, a set of action views chosen by the listing's status, and the first
 * image. BaseQuickAdapter calls convert for every row it binds and reuses holders, so each status
 * branch sets every view it toggles to VISIBLE or GONE instead of relying on layout defaults. Taps
 * are not handled here: addOnClickListener only hands the view id to the adapter's item-child
 * click listener, which the owning screen supplies.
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
import com.selbelor.workerwebsite.model.MyMachineBean;
import com.selbelor.workerwebsite.utils.WUtils;

public class MyMachineAdapter extends BaseQuickAdapter<MyMachineBean.DataBean, BaseViewHolder> {
    /**
     * Resolves colour resources and scopes the Glide requests; it is held for the adapter's whole
     * lifetime.
     */
    private final Context mContext;

    public MyMachineAdapter(Context context) {
        super(R.layout.item_machine_good);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyMachineBean.DataBean item) {
        helper.setText(R.id.tv_title, item.getTxt_line1());
        helper.setText(R.id.tv_label, item.getTxt_line2());
        helper.setText(R.id.tv_price, item.getPrice_txt());
        // Down, edit and delete are registered for every status, so their ids reach the item-child
        // listener even when a branch below hides the down view. The branches add further ids only
        // for the views they reveal.
        helper.addOnClickListener(R.id.tv_down);
        helper.addOnClickListener(R.id.tv_edit);
        helper.addOnClickListener(R.id.tv_delete);
        ImageView image = helper.getView(R.id.image);
        TextView tvState = helper.getView(R.id.tv_state);
        TextView tvDown = helper.getView(R.id.tv_down);
        TextView tvUp = helper.getView(R.id.tv_up);
        TextView tvVerify = helper.getView(R.id.tv_verify);
        TextView tvEdit = helper.getView(R.id.tv_edit);
        TextView tvComplete = helper.getView(R.id.tv_complete);
        TextView tvCause = helper.getView(R.id.tv_cause);
        TextView tvRepublish = helper.getView(R.id.tv_republish);
        LinearLayout llPublished = helper.getView(R.id.ll_published);
        LinearLayout llNotPass = helper.getView(R.id.ll_not_pass);
        // Each status code from 1 to 5 picks one action area. Status 1 shows the review notice, 2
        // the failure row with its cause, 3 the published row with the down action, 4 the up
        // action, and 5 the republish action. For example, status 3 makes ll_published and tv_down
        // visible and hides tv_republish, tv_up, tv_verify and ll_not_pass.
        switch (item.getStatus()) {
            case 1://审核中
                tvState.setText("审核中");
                // Every state except completed (5) draws the label in messageRed; status 5 uses
                // darkGreyTextColor.
                tvState.setTextColor(mContext.getResources().getColor(R.color.messageRed));
                tvVerify.setVisibility(View.VISIBLE);
                tvRepublish.setVisibility(View.GONE);
                tvDown.setVisibility(View.GONE);
                tvUp.setVisibility(View.GONE);
                llPublished.setVisibility(View.GONE);
                llNotPass.setVisibility(View.GONE);
                break;
            case 2://未通过
                tvState.setText("未通过");
                tvState.setTextColor(mContext.getResources().getColor(R.color.messageRed));
                llNotPass.setVisibility(View.VISIBLE);
                // The rejection reason is written only in this branch; the other branches hide its
                // container rather than clearing the text.
                tvCause.setText(item.getCause());
                helper.addOnClickListener(R.id.tv_edit);
                tvRepublish.setVisibility(View.GONE);
                llPublished.setVisibility(View.GONE);
                tvDown.setVisibility(View.GONE);
                tvUp.setVisibility(View.GONE);
                tvVerify.setVisibility(View.GONE);
                break;
            case 3://已发布
                tvState.setText("已发布");
                tvState.setTextColor(mContext.getResources().getColor(R.color.messageRed));
                llPublished.setVisibility(View.VISIBLE);
                tvDown.setVisibility(View.VISIBLE);
                tvRepublish.setVisibility(View.GONE);
                tvUp.setVisibility(View.GONE);
                tvVerify.setVisibility(View.GONE);
                llNotPass.setVisibility(View.GONE);
                helper.addOnClickListener(R.id.tv_down);
                helper.addOnClickListener(R.id.tv_complete);
                break;
            case 4://未发布
                tvState.setText("未发布");
                tvState.setTextColor(mContext.getResources().getColor(R.color.messageRed));
                tvUp.setVisibility(View.VISIBLE);
                helper.addOnClickListener(R.id.tv_up);
                tvRepublish.setVisibility(View.GONE);
                tvDown.setVisibility(View.GONE);
                tvVerify.setVisibility(View.GONE);
                llNotPass.setVisibility(View.GONE);
                llPublished.setVisibility(View.GONE);
                break;
            case 5://已完成
                tvState.setText("已完成");
                tvState.setTextColor(mContext.getResources().getColor(R.color.darkGreyTextColor));
                tvRepublish.setVisibility(View.VISIBLE);
                helper.addOnClickListener(R.id.tv_republish);
                tvDown.setVisibility(View.GONE);
                tvVerify.setVisibility(View.GONE);
                llNotPass.setVisibility(View.GONE);
                llPublished.setVisibility(View.GONE);
                tvUp.setVisibility(View.GONE);
                break;
        }
        // Only the first image is loaded. With an empty list no load is started and the image view
        // is cleared.
        if (item.getImg_list().size() > 0) {
            // Glide ties the request to the ImageView, so a reused row's earlier load is replaced
            // by this one rather than finishing into the wrong row.
            Glide.with(mContext).load(item.getImg_list().get(0).getUrl()).apply(WUtils.goodOptions).into(image);
        } else {
            Glide.with(mContext).clear(image);
            image.setImageDrawable(null);
        }
    }
}
