/*
 * Shows a list of second-hand trade entries, some of which are advertisements, and picks a row
 * layout for each entry from its is_ad flag. getItemViewType decides the kind, onCreateViewHolder
 * inflates the matching holder, and onBindViewHolder fills it, all three reading mData by
 * position. Advertisement rows open a detail or web screen when the image is tapped and then post
 * a read event. Normal rows show the trade details and a selection marker in edit mode, and
 * forward taps to the registered listener.
 */
package com.selbelor.workerwebsite.utils.adapter;

import android.app.Activity;
import android.content.Intent;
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
import com.selbelor.workerwebsite.model.SecondBean;
import com.selbelor.workerwebsite.ui.common.web.WebViewActivity;
import com.selbelor.workerwebsite.ui.mainpage.navgation.second.detail.SecondDetailsActivity;
import com.selbelor.workerwebsite.ui.secondpage.details.RecruitDetailsActivity;
import com.selbelor.workerwebsite.ui.thirdpage.detail.WorkerDetailsActivity;
import com.selbelor.workerwebsite.utils.LogUtil;
import com.selbelor.workerwebsite.utils.WUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 二手交易列表
 */
public class SecondAdapter extends RecyclerView.Adapter {
    private final Activity mContext;
    /**
     * Starts as an empty list so getItemCount is 0 before any data arrives.
     */
    private List<SecondBean.DataBean> mData = new ArrayList<>();
    private onItemClickListener listener;
    /**
     * Edit mode flag, read while binding normal rows to show or hide the selection marker.
     */
    private boolean edit;


    /**
     * The ordinals serve as view type ids: normal is 0 and ad is 1.
     */
    public enum itemType {
        normal, ad
    }

    public SecondAdapter(Activity context) {
        mContext = context;
    }

    /**
     * Keeps the caller's list itself, so a later addData appends into that same list; every row is
     * redrawn.
     */
    public void setNewData(List<SecondBean.DataBean> data) {
        LogUtil.more("二手交易setData数据前长度为" + mData.size() + "--setData后长度为" + data.size() + data.toString());
        mData = data;
        notifyDataSetChanged();
    }

    /**
     * Appends to the current list and refreshes every row, not only the newly added range.
     */
    public void addData(List<SecondBean.DataBean> data) {
        LogUtil.more("二手交易addData数据前长度为" + mData.size() + "--addData长度为" + data.size() + "--addData后长度为" + data.toString());
        mData.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Only stores the flag; rows already on screen keep their marker visibility until they are
     * bound again, for example after the caller triggers a refresh.
     */
    public void changeMode(boolean isEdit) {
        edit = isEdit;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any view type other than normal's ordinal 0 gets the advertisement layout.
        if (viewType == itemType.normal.ordinal()) {
            return new normalHolder(LayoutInflater.from(mContext).inflate(R.layout.item_secondhand, parent, false));
        } else {
            return new adHolder(LayoutInflater.from(mContext).inflate(R.layout.item_advertise, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SecondBean.DataBean dataBean = mData.get(position);
        if (getItemViewType(position) == itemType.ad.ordinal()) {
            LogUtil.d("第" + position + "个二手交易item为广告");
            Glide.with(mContext).load(dataBean.getAdvertise().getCover()).apply(WUtils.normalOptions).into(((adHolder) holder).image);
            ((adHolder) holder).image.setOnClickListener(v -> {
                // The target type string picks the destination screen, which receives the
                // advertisement's target id under "id"; an unrecognised type opens nothing.
                switch (dataBean.getAdvertise().getTarget_type()) {
                    case "1":
                        /*招聘0*/
                        Intent intent = new Intent(mContext, RecruitDetailsActivity.class);
                        intent.putExtra("id", dataBean.getAdvertise().getTarget_id());
                        mContext.startActivity(intent);
                        break;
                    case "2":
                        /*名片1*/
                        Intent intent1 = new Intent(mContext, WorkerDetailsActivity.class);
                        intent1.putExtra("id", dataBean.getAdvertise().getTarget_id());
                        mContext.startActivity(intent1);
                        break;
                    case "3":
                        /*二手交易2*/
                        Intent intent2 = new Intent(mContext, SecondDetailsActivity.class);
                        intent2.putExtra("id", dataBean.getAdvertise().getTarget_id());
                        mContext.startActivity(intent2);
                        break;
                    // Type "4" has no break and falls into "5", so both open the web page with the
                    // advertisement's url and title.
                    case "4":
                        /*店铺3*/
                    case "5":
                        /*url标识4*/
                        Intent intent4 = new Intent(mContext, WebViewActivity.class);
                        intent4.putExtra("url", dataBean.getAdvertise().getUrl());
                        intent4.putExtra("tag", dataBean.getAdvertise().getTitleX());
                        mContext.startActivity(intent4);
                        break;

                    default:
                        break;
                }
                // Runs after the switch on every tap, unrecognised target types included, tagging
                // the read event with "second" and the advertisement id.
                EventBus.getDefault().post(new ReadAdvertiseBean("second", dataBean.getAdvertise().getIdX()));
            });
        } else {
            ((normalHolder) holder).tvTitle.setText(dataBean.getTitle());
            ((normalHolder) holder).tvTime.setText(dataBean.getCreate_time());
            ((normalHolder) holder).tvName.setText(dataBean.getContact());
            ((normalHolder) holder).tvAddress.setText(dataBean.getAddress());
            ((normalHolder) holder).tvState.setText("1".equals(dataBean.getType()) ? "转让" : "租赁");
            // The first image of the list is used as the picture, and an empty list falls back to
            // a default picture so a reused row does not keep the previous entry's image.
            if (dataBean.getImg_list().size() != 0) {
                Glide.with(mContext).load(dataBean.getImg_list().get(0).getUrl()).apply(WUtils.normalOptions).into(((normalHolder) holder).ivPicture);
            } else {
                ((normalHolder) holder).ivPicture.setImageResource(R.mipmap.default_my);
            }

            // Visibility is set in both directions on every bind because holders are reused
            // between rows.
            if (edit) {
                ((normalHolder) holder).ivSelect.setVisibility(View.VISIBLE);
            } else {
                ((normalHolder) holder).ivSelect.setVisibility(View.GONE);
            }

            // The selected or unselected icon is chosen even while the marker is hidden, so
            // switching to edit mode shows the right state once rows are rebound.
            if (dataBean.isSelect()) {
                ((normalHolder) holder).ivSelect.setImageResource(R.mipmap.pay_selected);
            } else {
                ((normalHolder) holder).ivSelect.setImageResource(R.mipmap.pay_normal);
            }


            // Only normal rows get this listener; it reports the position captured at bind time,
            // and a tap does nothing while no listener is registered.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemClick(position);
                    }
                }
            });
        }
    }


    public interface onItemClickListener {
        void onItemClick(int pos);
    }


    public void setOnItemClickListener(onItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // Using "1".equals avoids a null check: is_ad "1" yields ad (1), while "0", any other
        // value or null yields normal (0).
        if ("1".equals(mData.get(position).getIs_ad())) {
            return itemType.ad.ordinal();
        }
        return itemType.normal.ordinal();
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }


    /**
     * Holds the views of a trade row; ButterKnife.bind in the constructor fills the fields through
     * the matching binding class.
     */
    static class normalHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_select)
        ImageView ivSelect;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.iv_picture)
        ImageView ivPicture;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.ll_name)
        LinearLayout llName;
        @BindView(R.id.tv_address)
        TextView tvAddress;
        @BindView(R.id.ll_address)
        LinearLayout llAddress;
        @BindView(R.id.tv_state)
        TextView tvState;
        @BindView(R.id.rl_item)
        RelativeLayout rlItem;

        public normalHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holds the single image of an advertisement row, filled the same way.
     */
    static class adHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.image)
        ImageView image;

        public adHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
