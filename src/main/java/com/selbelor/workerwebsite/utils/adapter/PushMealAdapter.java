/*
 * Binds each MealBean.DataBean into an item_push_meal row for a RecyclerView: a description with
 * the push count tinted, the price, and a title and validity text chosen by sm_type. The adapter
 * holds only the Context for color lookups. The buy button is registered as a child click, so the
 * owning screen handles purchases.
 */
package com.selbelor.workerwebsite.utils.adapter;

import android.content.Context;
import android.os.Build;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selbelor.workerwebsite.R;
import com.selbelor.workerwebsite.model.MealBean;

public class PushMealAdapter extends BaseQuickAdapter<MealBean.DataBean, BaseViewHolder> {

    private final Context mContext;

    public PushMealAdapter(Context context) {
        super(R.layout.item_push_meal);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MealBean.DataBean item) {
        String type;
        // push_type 1 picks the first label; every other value, including 0, falls to the second.
        if (item.getPush_type() == 1) {
            type = "招工";
        } else {
            type = "找活";
        }

        String pushStr = "推送" + item.getPush_num() + "条" + type + "信息";
        SpannableString ss = new SpannableString(pushStr);
        // The span starts at index 2, right after the two-character prefix, and covers the digits
        // of push_num. For 15 the length is 2, so characters 2 to 4 are tinted. Below API 23 no
        // span is set and the count stays plain.
        int length = String.valueOf(item.getPush_num()).length();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ss.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.screenSelectColor)), 2, 2 + length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        helper.setText(R.id.tv_desc, ss);
        helper.setText(R.id.tv_price, "¥" + item.getPrice());
        int smType = item.getSm_type();
        switch (smType) {
            case 1:
                helper.setText(R.id.tv_title, item.getNum() + "条信息" + item.getTime_length() + "天");
                helper.setText(R.id.tv_time, "有效期为" + item.getTime_length() + "天,立即生效");
                break;
            case 2:
                helper.setText(R.id.tv_title, item.getNum() + "条信息包月");
                helper.setText(R.id.tv_time,"有效期为1个月,立即生效");
                break;
            case 3:
                helper.setText(R.id.tv_title, item.getNum() + "条信息包季");
                helper.setText(R.id.tv_time,"有效期为1个季度,立即生效");
                break;
            case 4:
                helper.setText(R.id.tv_title, item.getNum() + "条信息包年");
                helper.setText(R.id.tv_time,"有效期为1年,立即生效");
                break;
        }
        helper.addOnClickListener(R.id.tv_buy);
    }
}
