/*
 * Binds member-right entries to the item_member_rights layout, choosing a case by the entry's
 * title among four fixed labels.
 */
package com.selbelor.workerwebsite.utils.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selbelor.workerwebsite.R;
import com.selbelor.workerwebsite.model.MemberRightsBean;

public class MemberRightAdapter extends BaseQuickAdapter<MemberRightsBean, BaseViewHolder> {
    private final Context mContext;

    public MemberRightAdapter(Context context) {
        super(R.layout.item_member_rights);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MemberRightsBean item) {
        // A switch on a String calls hashCode on it, so a null title throws NullPointerException;
        // a title that matches no label hits no case and is skipped.
        switch (item.getTitle()) {
            case "推送信息":
                break;
            case "赠送临时工币":
                break;
            case "招工找活低折扣":
                break;
            case "兑换次数":
                break;
        }
    }
}
