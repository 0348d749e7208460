/*
 * Feeds a RecyclerView list of worker entries that mixes three row kinds: advertisement banners, a
 * prompt to publish a résumé, and ordinary worker cards. getItemViewType picks the kind from the
 * is_ad and is_resume flags of each WorkerBean.DataBean, and onCreateViewHolder inflates the
 * matching layout and holder. onBindViewHolder re-tests the same flags, so each cast matches the
 * holder created for that position. Clicks on ads open a screen and post a read event on the
 * default EventBus; clicks on résumé prompts and worker cards go to the listener set through
 * setOnItemClickListener.
 */
package com.selbelor.workerwebsite.utils.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.selbelor.workerwebsite.R;
import com.selbelor.workerwebsite.model.ReadAdvertiseBean;
import com.selbelor.workerwebsite.model.WorkerBean;
import com.selbelor.workerwebsite.ui.common.web.WebViewActivity;
import com.selbelor.workerwebsite.ui.mainpage.navgation.second.detail.SecondDetailsActivity;
import com.selbelor.workerwebsite.ui.secondpage.details.RecruitDetailsActivity;
import com.selbelor.workerwebsite.ui.thirdpage.detail.WorkerDetailsActivity;
import com.selbelor.workerwebsite.utils.LogUtil;
import com.selbelor.workerwebsite.utils.WUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MultiWorkerAdapter extends RecyclerView.Adapter {

    private final Context mContext;
    /**
     * When true, worker cards show their selection icon; the flag is read only while binding.
     */
    private boolean edit;
    /**
     * Starts empty, so counting and binding work before any data arrives; setNewData replaces it
     * with the caller's own list object.
     */
    private List<WorkerBean.DataBean> mData = new ArrayList<>();

    public MultiWorkerAdapter(Context context) {
        mContext = context;
    }

    /**
     * Keeps the given list itself rather than a copy, so later addData calls append into that same
     * list. A null list fails at the size() call in the log line before anything is stored.
     */
    public void setNewData(List<WorkerBean.DataBean> list) {
        LogUtil.d("找活setData数据前长度为"+mData.size()+"--setData后长度为"+list.size()+list.toString());
        this.mData = list;
        notifyDataSetChanged();
    }

    /**
     * Appends to whichever list is current, which may be the caller's list passed to setNewData.
     * It then redraws every row rather than only the inserted range.
     */
    public void addData(List<WorkerBean.DataBean> list) {
        LogUtil.d("找活addData数据前长度为"+mData.size()+"--addData长度为"+list.size()+"--addData后长度为"+list.toString());
        this.mData.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Only stores the flag; rows already on screen keep their old icon until they are rebound, so
     * the caller has to refresh the adapter after switching modes.
     */
    public void changeMode(boolean isEdit) {
        edit = isEdit;
    }

    /**
     * The ad flag is tested first, so an entry with both is_ad and is_resume set to "1" is shown
     * as an ad. Any other values, including null, give a normal card.
     */
    @Override
    public int getItemViewType(int position) {
        if ("1".equals(mData.get(position).getIs_ad())) {
            return itemType.ad.ordinal();
        } else if ("1".equals(mData.get(position).getIs_resume())) {
            return itemType.option.ordinal();
        } else {
            return itemType.normal.ordinal();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The option type has no branch of its own and reaches the final else, which builds the
        // résumé-prompt holder.
        if (viewType == itemType.ad.ordinal()) {
            return new MultiWorkerAdapter.adHolder(LayoutInflater.from(mContext).inflate(R.layout.item_advertise, parent, false));
        } else if (viewType == itemType.normal.ordinal()) {
            return new MultiWorkerAdapter.normalHolder(LayoutInflater.from(mContext).inflate(R.layout.item_looking_worker, parent, false));
        } else
            return new MultiWorkerAdapter.specialHolder(LayoutInflater.from(mContext).inflate(R.layout.item_insert_publish, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The if chain below repeats the flag tests of getItemViewType in the same order, which
        // keeps each cast in step with the holder built for this position. Changing one without
        // the other leads to a ClassCastException.
        WorkerBean.DataBean bean = mData.get(position);
        LogUtil.d("第"+position+"个找活item数据为"+getItemViewType(position)+bean);

        //        根据type的不同，加载不同的item布局以及数据来源
        if ("1".equals(bean.getIs_ad())) {
            //            广告,注意Lamda流下的数据共享需要定义的final
            LogUtil.d("第"+position+"个找活item为广告");
            // The banner cover is loaded with the shared normal Glide options from WUtils.
            Glide.with(mContext).load(bean.getAdvertise().getCover()).apply(WUtils.normalOptions).into(((adHolder) holder).image);
            ((adHolder) holder).image.setOnClickListener(v -> {
                // Target types "1" to "3" open a detail screen with the target id under the extra
                // "id". Types "4" and "5" open the web view with the ad's url and title. Any other
                // value opens nothing.
                switch (bean.getAdvertise().getTarget_type()) {
                    case "1"://招聘详情
                        Intent intent = new Intent(mContext, RecruitDetailsActivity.class);
                        intent.putExtra("id", bean.getAdvertise().getTarget_id());
                        mContext.startActivity(intent);
                        break;
                    case "2"://工人详情
                        intent = new Intent(mContext, WorkerDetailsActivity.class);
                        intent.putExtra("id", bean.getAdvertise().getTarget_id());
                        mContext.startActivity(intent);
                        break;
                    case "3"://二手详情
                        intent = new Intent(mContext, SecondDetailsActivity.class);
                        intent.putExtra("id", bean.getAdvertise().getTarget_id());
                        mContext.startActivity(intent);
                        break;
                    case "5"://跳转网页
                    case "4":
                        intent = new Intent(mContext, WebViewActivity.class);
                        intent.putExtra("url", bean.getAdvertise().getUrl());
                        intent.putExtra("tag", bean.getAdvertise().getTitle());
                        mContext.startActivity(intent);
                        break;
                }
                // Posted after the switch on every click, whether or not a screen was opened,
                // tagged "worker" with the ad's id.
                EventBus.getDefault().post(new ReadAdvertiseBean("worker", bean.getAdvertise().getIdX()));
            });
        } else if ("1".equals(bean.getIs_resume())) {
            //            发布快速简历选项
            LogUtil.d("第"+position+"个找活item为简历");
            ((specialHolder) holder).tvCreate.setText(bean.getTxt_line1());
            ((specialHolder) holder).tvTitle.setText(bean.getName());
            ((specialHolder) holder).tvDesc.setText(bean.getTxt_line2());
            ((specialHolder) holder).tvCreate.setOnClickListener(v -> {
                // position is the one captured when this row was bound, so if items move without a
                // rebind the listener receives the old index.
                if (listener != null) listener.onPublishClick(position);
            });
        } else {
            LogUtil.d("第"+position+"个找活item为普通列表");
            //            普通情况
            ((normalHolder) holder).rlItem.setOnClickListener(v -> {
                if (listener != null) listener.onItemClick(position);
            });
            ((normalHolder) holder).tvCountry.setText(bean.getTxt_line2());
            ((normalHolder) holder).tvIntro.setText(bean.getTxt_line1());
            ((normalHolder) holder).tvDistance.setText("距我"+bean.getDistance()+"km");
            ((normalHolder) holder).tvCerti.setVisibility("2".equals(bean.getAuth_person_status()) ? View.VISIBLE : View.GONE);
            ((normalHolder) holder).tvState.setText("1".equals(bean.getJob_status()) ? "正在找工作" : "已找到工作");
            ((normalHolder) holder).tvTime.setText(bean.getVisite_count() + "人浏览  " + bean.getCreate_time());
            ((normalHolder) holder).tvName.setText(bean.getName());
            Glide.with(mContext).load(bean.getLogo()).apply(WUtils.headOptions).into(((normalHolder) holder).image);
            // An identity_type of "2" labels the entry 班组 and anything else 工人. The label starts
            // the title, for example "工人 | " followed by the occupation.
            String type = "2".equals(bean.getIdentity_type()) ? "班组" : "工人";
            SpannableString ss = new SpannableString(type + " | " + bean.getOccupation());
            // The blue span covers only the label, characters 0 to type.length() (2 for either
            // label). It is applied only on API 23 and above, so older devices show the whole
            // title uncoloured.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                ss.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.blue)), 0, type.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            ((normalHolder) holder).tvTitle.setText(ss);
            // Both the visibility and the image are set on every bind, because recycled holders
            // would otherwise keep the state of the row they last showed.
            if (edit)
                ((normalHolder) holder).ivSelect.setVisibility(View.VISIBLE);
            else
                ((normalHolder) holder).ivSelect.setVisibility(View.GONE);
            if (bean.isSelect())
                ((normalHolder) holder).ivSelect.setImageResource(R.mipmap.pay_selected);
            else
                ((normalHolder) holder).ivSelect.setImageResource(R.mipmap.pay_normal);
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Views are injected by ButterKnife in the constructor through the matching _ViewBinding
     * class, so field names, types and ids here must agree with it.
     */
    static class normalHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_select)
        ImageView ivSelect;
        @BindView(R.id.image)
        CircleImageView image;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_certi)
        TextView tvCerti;
        @BindView(R.id.tv_state)
        TextView tvState;
        @BindView(R.id.lay_title_root)
        LinearLayout layTitleRoot;
        @BindView(R.id.tv_intro)
        TextView tvIntro;
        @BindView(R.id.tv_country)
        TextView tvCountry;
        @BindView(R.id.line)
        View line;
        @BindView(R.id.tv_distance)
        TextView tvDistance;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.rl_item)
        RelativeLayout rlItem;


        public normalHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    static class specialHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_desc)
        TextView tvDesc;
        @BindView(R.id.tv_create)
        TextView tvCreate;
        @BindView(R.id.rl_item)
        RelativeLayout rlItem;

        public specialHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    static class adHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.image)
        ImageView image;

        public adHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Implemented by the screen hosting the list. onItemClick serves worker cards and
     * onPublishClick the résumé prompt, and both receive the adapter position.
     */
    public interface onItemClickListener {
        void onItemClick(int position);

        void onPublishClick(int position);
    }

    public enum itemType {//数据导入条目相关
        normal,//正常
        option,//发布简历选项
        ad//广告
    }

    /**
     * May stay null; both click handlers check for null and then do nothing.
     */
    private onItemClickListener listener;

    public void setOnItemClickListener(onItemClickListener listener) {
        this.listener = listener;
    }

}
