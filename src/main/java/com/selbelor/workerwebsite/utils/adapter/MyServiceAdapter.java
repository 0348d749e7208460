/*
 * Binds the user's service posts into item_my_service rows. By status, it switches the status
 * label, the review notice and the edit row, and registers the row's action ids for the adapter's
 * item-child click listener.
 */
package com.selbelor.workerwebsite.utils.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selbelor.workerwebsite.R;
import com.selbelor.workerwebsite.model.ServiceBean;

public class MyServiceAdapter extends BaseQuickAdapter<ServiceBean.DataBean, BaseViewHolder> {
    public MyServiceAdapter() {
        super(R.layout.item_my_service);
    }

    @Override
    protected void convert(BaseViewHolder helper, ServiceBean.DataBean item) {
        helper.setText(R.id.tv_title, item.getTxt_line1());
        helper.setText(R.id.tv_desc, item.getDescription());
        TextView tvVerify = helper.getView(R.id.tv_verify);
        LinearLayout llEdit = helper.getView(R.id.ll_edit);
        TextView tvRefresh = helper.getView(R.id.tv_refresh);
        // Status 1 is under review: the label is shown and the edit row hidden. Status 2 hides the
        // label and offers refresh, edit and delete. Status 3 labels the post 未过审 and offers only
        // edit and delete, hiding the refresh view that a reused holder may still show. Any other
        // status changes no view here.
        switch (item.getStatus()) {
            case 1:
                helper.setText(R.id.tv_state, "审核中");
                helper.setVisible(R.id.tv_state, true);
                llEdit.setVisibility(View.GONE);
                tvVerify.setVisibility(View.VISIBLE);
                break;
            case 2:
                helper.setVisible(R.id.tv_state, false);
                tvVerify.setVisibility(View.GONE);
                llEdit.setVisibility(View.VISIBLE);
                tvRefresh.setVisibility(View.VISIBLE);
                helper.addOnClickListener(R.id.tv_refresh);//刷新
                helper.addOnClickListener(R.id.tv_edit);//编辑
                helper.addOnClickListener(R.id.tv_delete);//删除
                break;
            case 3:
                helper.setText(R.id.tv_state, "未过审");
                helper.setVisible(R.id.tv_state, true);
                tvVerify.setVisibility(View.GONE);
                llEdit.setVisibility(View.VISIBLE);
                tvRefresh.setVisibility(View.GONE);
                helper.addOnClickListener(R.id.tv_edit);
                helper.addOnClickListener(R.id.tv_delete);
                break;
            default:
                break;
        }
        // The price is set after the switch, so every status gets it, the default case included.
        helper.setText(R.id.tv_price, item.getPrice_txt());
    }
}
