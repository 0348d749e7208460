/*
 * Fills each BaseQuickAdapter row from a WorkerBean.DataBean: text fields, a certification badge,
 * a logo loaded with Glide, a title whose type label is tinted blue, the distance and a selection
 * icon. The edit flag decides whether the icon shows, and each item's select flag decides which
 * image it uses. changeMode only stores the flag, so rows already on screen keep their old icon
 * visibility until they are bound again.
 */
package com.selbelor.workerwebsite.utils.adapter;

import android.content.Context;
import android.os.Build;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selbelor.workerwebsite.R;
import com.selbelor.workerwebsite.model.WorkerBean;
import com.selbelor.workerwebsite.utils.WUtils;

public class WorkerAdapter extends BaseQuickAdapter<WorkerBean.DataBean, BaseViewHolder> {


    Context mContext;

    /**
     * Read on every bind and false by default, so the selection icon starts hidden.
     */
    private boolean edit;

    public WorkerAdapter(Context context) {
        super(R.layout.item_looking_worker);
        this.mContext = context;
    }

    public void changeMode(boolean isEdit) {
        this.edit = isEdit;
    }

    @Override
    protected void convert(BaseViewHolder helper, WorkerBean.DataBean item) {

        helper.setText(R.id.tv_intro, item.getTxt_line1());
        helper.setText(R.id.tv_country, item.getTxt_line2());
        // The comparison is null-safe: a job_status of "1" gives the first label, and any other
        // value, including null, gives the second.
        helper.setText(R.id.tv_state, "1".equals(item.getJob_status()) ? "正在找工作" : "已找到工作");
        helper.setText(R.id.tv_time, item.getVisite_count() + "人浏览" + "  " + item.getCreate_time());
        helper.setText(R.id.tv_name, item.getName());
        // The badge shows only when auth_person_status is exactly "2". Visibility is set both ways
        // because rows are recycled.
        helper.getView(R.id.tv_certi).setVisibility("2".equals(item.getAuth_person_status()) ? View.VISIBLE : View.GONE);

        Glide.with(mContext).load(item.getLogo()).apply(WUtils.headOptions).into((ImageView) helper.getView(R.id.image));

        // The span below covers only this label. For the title "班组 | X" it spans indices 0 to 2
        // and leaves " | X" in the default color.
        String typeTitle = "2".equals(item.getIdentity_type()) ? "班组" : "工人";
        SpannableString spannableString = new SpannableString(typeTitle + " | " + item.getOccupation());
        // Below API 23 no span is set, so the whole title keeps the default text color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            spannableString.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.blue)), 0, typeTitle.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        helper.setText(R.id.tv_title, spannableString);
        helper.setText(R.id.tv_distance, "距我" + item.getDistance() + "km");

        ImageView iv_select = helper.getView(R.id.iv_select);

        //判断edit状态能否编辑
        if (edit) {
            iv_select.setVisibility(View.VISIBLE);
        } else {
            iv_select.setVisibility(View.GONE);
        }
        //选中效果
        if (item.isSelect())
            iv_select.setImageResource(R.mipmap.pay_selected);
        else
            iv_select.setImageResource(R.mipmap.pay_normal);

    }

}
