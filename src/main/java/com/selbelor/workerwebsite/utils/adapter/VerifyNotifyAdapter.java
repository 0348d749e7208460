/*
 * Binds review notifications to a row with a fixed heading and the entry's time, title and
 * summary, then colours the texts by read state using the base adapter's context.
 */
package com.selbelor.workerwebsite.utils.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selbelor.workerwebsite.R;
import com.selbelor.workerwebsite.model.VerifyBean;

/**
 * 审核通知
 */
public class VerifyNotifyAdapter extends BaseQuickAdapter<VerifyBean.DataBean, BaseViewHolder> {

    public VerifyNotifyAdapter() {
        super(R.layout.item_verify);
    }

    @Override
    protected void convert(BaseViewHolder helper, VerifyBean.DataBean item) {
        // The heading is the same constant for every row; the entry's own title goes to the notify
        // line.
        helper.setText(R.id.tv_title, "审核通知");
        helper.setText(R.id.tv_time, item.getCreate_time());
        helper.setText(R.id.tv_notify, item.getTitle());
        helper.setText(R.id.tv_desc, item.getSummary());

        int contentTextColor = mContext.getResources().getColor(R.color.lightGreyTextColor);
        int titleTextColor = mContext.getResources().getColor(R.color.black);

        // An is_read of 1 greys every text and shows the read label; any other value shows unread,
        // with title, notify, check and state in black and time and description left grey.
        if (item.getIs_read() == 1) {
            helper.setTextColor(R.id.tv_title, contentTextColor);
            helper.setTextColor(R.id.tv_time, contentTextColor);
            helper.setTextColor(R.id.tv_notify, contentTextColor);
            helper.setTextColor(R.id.tv_desc, contentTextColor);
            helper.setTextColor(R.id.tv_check, contentTextColor);
            helper.setText(R.id.tv_state, "已读");
            helper.setTextColor(R.id.tv_state, contentTextColor);
        } else {
            helper.setTextColor(R.id.tv_title, titleTextColor);
            helper.setTextColor(R.id.tv_time, contentTextColor);
            helper.setTextColor(R.id.tv_notify, titleTextColor);
            helper.setTextColor(R.id.tv_desc, contentTextColor);
            helper.setTextColor(R.id.tv_check, titleTextColor);
            helper.setText(R.id.tv_state, "未读");
            helper.setTextColor(R.id.tv_state, titleTextColor);
        }
    }
}
