/*
 * Binds worker profiles to item_country_circle rows and turns the string codes in each entry into
 * display text for verification, job status, identity, trades, distance, skill and places. The
 * head image is loaded with the shared head options from WUtils.
 */
package com.selbelor.workerwebsite.utils.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selbelor.workerwebsite.R;
import com.selbelor.workerwebsite.model.WorkerBean;
import com.selbelor.workerwebsite.utils.WUtils;

public class LookAdapter extends BaseQuickAdapter<WorkerBean.DataBean, BaseViewHolder> {

    private final Context mContext;

    public LookAdapter(Context context) {
        super(R.layout.item_country_circle);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, WorkerBean.DataBean item) {
        TextView tv_certi = helper.getView(R.id.tv_certi);
        // Only auth status "2" shows the badge, as "已实名"; for any other value the badge is GONE.
        tv_certi.setVisibility("2".equals(item.getAuth_person_status()) ? View.VISIBLE : View.GONE);
        tv_certi.setText("2".equals(item.getAuth_person_status()) ? "已实名" : "未实名");
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_state, "1".equals(item.getJob_status()) ? "正在找工作" : "已找到工作");
        // Commas in occupation become spaces, and occupation must not be null because replaceAll
        // is called on it. For example, identity "2", occupation "x,y" and work age 5 give "班组|x
        // y|5年工龄"; any identity other than "2" gives "工人".
        helper.setText(R.id.tv_label, ("2".equals(item.getIdentity_type()) ? "班组" : "工人") + "|" + item.getOccupation().replaceAll(",", " ") + "|" + item.getWork_age() + "年工龄");
        helper.setText(R.id.tv_distance, "距我" + item.getDistance() + "km");
        helper.setText(R.id.tv_level, "熟练度：" + item.getSkilled());
        helper.setText(R.id.tv_home, "家乡：" + item.getHome_address());
        helper.setText(R.id.tv_address, "期望工作地：" + item.getAddress());
        ImageView iv_head = helper.getView(R.id.image);
        Glide.with(mContext).load(item.getLogo()).apply(WUtils.headOptions).into(iv_head);
    }
}
