/*
 * Lists the four message categories with their unread counts. The arrays tags, rows and counts
 * line up by index with the numbers showCount builds. Tapping row i opens MessageListActivity for
 * tags[i]. The right button marks all messages read, and the presenter then reloads the counts.
 */
package com.selbelor.workerwebsite.ui.common.message;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.selbelor.workerwebsite.R;
import com.selbelor.workerwebsite.base.BaseActivity;
import com.selbelor.workerwebsite.model.MessageCountBean;
import com.selbelor.workerwebsite.ui.common.message.list.MessageListActivity;

/**
 * Message centre: the four categories with their unread counts, each opening MessageListActivity
 * with its title as "tag". Callers wait for RESULT_OK to refresh their unread badge.
 */
public class MessageSelectActivity extends BaseActivity<MessageSelectPresenter> implements MessageSelectContract {

    /**
     * Index i matches rows[i], counts[i] and the i-th number in showCount, so any change must be
     * made in all four places.
     */
    private final String[] tags = {"系统通知", "为我推荐", "交易提醒", "审核通知"};
    private final int[] rows = {R.id.rl_system, R.id.rl_recommend, R.id.rl_trade, R.id.rl_verify};
    private final int[] counts = {R.id.tv_system_count, R.id.tv_recommend_count, R.id.tv_trade_count, R.id.tv_verify_count};

    @Override
    public int getLayout() {
        return R.layout.activity_message_select;
    }

    @Override
    protected MessageSelectPresenter createPresenter() {
        return new MessageSelectPresenter(this);
    }

    @Override
    public void initView() {
        ((ImageView) findViewById(R.id.left)).setImageResource(R.mipmap.back);
        ((TextView) findViewById(R.id.title)).setText("消息中心");
        findViewById(R.id.right).setOnClickListener(v -> mPresenter.readAll());
        for (int i = 0; i < rows.length; i++) {
            // Copied into a local so each click listener keeps its own category.
            String tag = tags[i];
            findViewById(rows[i]).setOnClickListener(v -> {
                Intent intent = new Intent(mContext, MessageListActivity.class);
                intent.putExtra("tag", tag);
                startActivity(intent);
            });
        }
        // Set at start-up, so the caller gets RESULT_OK however this screen is left.
        setResult(RESULT_OK);
    }

    /**
     * Runs on every resume, so the counts are fresh after returning from a list.
     */
    @Override
    public void initEvent() {
        mPresenter.getCount();
    }

    @Override
    public void showCount(MessageCountBean bean) {
        // Same order as tags: system, recommend, order (trade), check (verify).
        int[] numbers = {bean.getMsg_count(), bean.getMsg_rec_count(), bean.getMsg_order_count(), bean.getMsg_check_count()};
        for (int i = 0; i < counts.length; i++) {
            TextView tv = findViewById(counts[i]);
            // A count of 0 hides the badge, and counts above 99 show as "99+" (e.g. 150).
            tv.setVisibility(numbers[i] > 0 ? View.VISIBLE : View.GONE);
            tv.setText(numbers[i] > 99 ? "99+" : String.valueOf(numbers[i]));
        }
    }
}
