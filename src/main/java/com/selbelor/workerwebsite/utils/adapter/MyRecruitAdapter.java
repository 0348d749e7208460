/*
 * Binds the user's recruitment posts into item_my_recruit rows: title, description, a coloured
 * status label and the action views allowed for that status. Holders are reused across rows, so
 * every branch of the status switch sets each view it toggles to VISIBLE or GONE. Clicks on
 * registered child views go to BaseQuickAdapter's item-child click listener, which the caller
 * attaches; this adapter only decides which ids take part.
 */
package com.selbelor.workerwebsite.utils.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selbelor.workerwebsite.R;
import com.selbelor.workerwebsite.model.MyRecruitBean;

public class MyRecruitAdapter extends BaseQuickAdapter<MyRecruitBean.DataBean, BaseViewHolder> {
    /**
     * Needed only to resolve the colour resources for the status label.
     */
    private final Context mContext;

    public MyRecruitAdapter(Context context) {
        super(R.layout.item_my_recruit);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyRecruitBean.DataBean item) {
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_desc, item.getDescription());
        TextView tvVerify = helper.getView(R.id.tv_verify);
        TextView tvHireAgain = helper.getView(R.id.tv_change);
        TextView tvState = helper.getView(R.id.tv_state);
        TextView tvRestart = helper.getView(R.id.tv_restart);
        TextView tvRepublish = helper.getView(R.id.tv_republish);
        TextView tvCode = helper.getView(R.id.tv_code);
        TextView tvReward = helper.getView(R.id.tv_reward);
        TextView showReward = helper.getView(R.id.show_reward);
        TextView tvCause = helper.getView(R.id.tv_cause);
        LinearLayout llNotPass = helper.getView(R.id.ll_not_pass);
        LinearLayout llRewardCode = helper.getView(R.id.ll_reward_code);
        LinearLayout llReward = helper.getView(R.id.ll_reward);
        // Status 1 shows the review notice, 2 the failure row with its cause and the edit action,
        // 3 the live-recruitment controls, 4 the restart action, and 5 the republish action. The
        // label colour is messageRed for 1 and 2, screenSelectColor for 3, and lightGreyTextColor
        // for 4 and 5.
        switch (item.getStatus()) {
            case 1:
                tvState.setText("审核中");
                tvState.setTextColor(mContext.getResources().getColor(R.color.messageRed));
                tvVerify.setVisibility(View.VISIBLE);
                llReward.setVisibility(View.GONE);
                llRewardCode.setVisibility(View.GONE);
                tvRepublish.setVisibility(View.GONE);
                tvRestart.setVisibility(View.GONE);
                llNotPass.setVisibility(View.GONE);
                break;
            case 2:
                tvState.setText("未通过");
                tvState.setTextColor(mContext.getResources().getColor(R.color.messageRed));
                llNotPass.setVisibility(View.VISIBLE);
                // tv_edit is registered only in this branch, while the failure row is shown.
                helper.addOnClickListener(R.id.tv_edit);
                tvCause.setText(item.getCause());
                llRewardCode.setVisibility(View.GONE);
                tvRepublish.setVisibility(View.GONE);
                tvRestart.setVisibility(View.GONE);
                tvVerify.setVisibility(View.GONE);
                llReward.setVisibility(View.GONE);
                break;
            case 3:
                tvState.setText("正在招");
                tvState.setTextColor(mContext.getResources().getColor(R.color.screenSelectColor));
                llRewardCode.setVisibility(View.VISIBLE);
                // The amount is compared as text, so only the exact string "0.00" hides the reward
                // code and amount. Any other value, for example "20.00", shows them and becomes
                // the label "¥ 20.00". The tv_code click is registered only in that visible case.
                if ("0.00".equals(item.getAmount())) {
                    tvCode.setVisibility(View.GONE);
                    tvReward.setVisibility(View.GONE);
                    showReward.setVisibility(View.GONE);
                } else {
                    tvCode.setVisibility(View.VISIBLE);
                    helper.addOnClickListener(R.id.tv_code);
                    tvReward.setVisibility(View.VISIBLE);
                    showReward.setVisibility(View.VISIBLE);
                    helper.setText(R.id.tv_reward, "¥ " + item.getAmount());
                }
                // Change, stop and full are registered only while a post is recruiting. Besides
                // ll_reward_code, ll_reward is the only container this branch reveals.
                helper.addOnClickListener(R.id.tv_change);
                helper.addOnClickListener(R.id.tv_stop);
                helper.addOnClickListener(R.id.tv_full);
                tvRestart.setVisibility(View.GONE);
                llReward.setVisibility(View.VISIBLE);
                tvVerify.setVisibility(View.GONE);
                tvRepublish.setVisibility(View.GONE);
                llNotPass.setVisibility(View.GONE);
                break;
            case 4:
                tvState.setText("停止招工");
                tvState.setTextColor(mContext.getResources().getColor(R.color.lightGreyTextColor));
                tvRestart.setVisibility(View.VISIBLE);
                // Restart is the only action registered for a stopped post.
                helper.addOnClickListener(R.id.tv_restart);
                tvVerify.setVisibility(View.GONE);
                tvRepublish.setVisibility(View.GONE);
                llReward.setVisibility(View.GONE);
                llRewardCode.setVisibility(View.GONE);
                llNotPass.setVisibility(View.GONE);
                break;
            case 5:
                tvState.setText("已招满");
                tvState.setTextColor(mContext.getResources().getColor(R.color.lightGreyTextColor));
                tvRepublish.setVisibility(View.VISIBLE);
                helper.addOnClickListener(R.id.tv_republish);
                tvRestart.setVisibility(View.GONE);
                tvVerify.setVisibility(View.GONE);
                llReward.setVisibility(View.GONE);
                llRewardCode.setVisibility(View.GONE);
                llNotPass.setVisibility(View.GONE);
                break;
        }
    }
}
