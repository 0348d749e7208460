/*
 * Feeds a RecyclerView a list of recruit entries drawn as three row kinds: ads, entries flagged
 * is_resume, and normal listings. The is_ad and is_resume flags, checked in that order, pick the
 * view type; onCreateViewHolder inflates one layout per type, and onBindViewHolder repeats the
 * same checks to fill the matching holder. Ad taps open a screen chosen by the ad's target type
 * and post a read event on the default EventBus. Other taps go to the single listener set through
 * setOnItemClickListener.
 */
package com.selbelor.workerwebsite.utils.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.selbelor.workerwebsite.R;
import com.selbelor.workerwebsite.model.ReadAdvertiseBean;
import com.selbelor.workerwebsite.model.RecruitBean;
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

public class MultiRecruitAdapter extends RecyclerView.Adapter
{

    private final Context mContext;
    /**
     * setNewData replaces this list rather than copying it, so after that call the caller's list
     * and this adapter share one object, and addData appends to it.
     */
    private List<RecruitBean.DataBean> mData =new ArrayList<>();
    private onItemClickListener listener;
    /**
     * Edit mode flag, read only while binding normal rows to show or hide their select box.
     */
    private boolean edit;

    public MultiRecruitAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Swaps in the given list and redraws every row; a null list throws in the log call before
     * anything changes.
     */
    public void setNewData(List<RecruitBean.DataBean> dataList) {
        LogUtil.more("找活setData数据前长度为"+mData.size()+"--setData后长度为"+dataList.size()+dataList.toString());
        mData = dataList;
        notifyDataSetChanged();
    }

    /**
     * Appends to the current list, then redraws all rows rather than notifying just the inserted
     * range.
     */
    public void addData(List<RecruitBean.DataBean> dataList) {
        LogUtil.more("找活addData数据前长度为"+mData.size()+"--addData长度为"+dataList.size()+"--addData后长度为"+dataList.toString());
        mData.addAll(dataList);
        notifyDataSetChanged();
    }
    /**
     * Only stores the flag. Rows already on screen keep their select box state until they are
     * bound again, for instance after one of the data calls.
     */
    public void changeMode(boolean isEdit) {
        edit=isEdit;
    }

    public List<RecruitBean.DataBean> getData(){
        return mData;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // getItemViewType only returns the three ordinals, so the final branch serves the option
        // type.
        if(viewType==itemType.normal.ordinal()) {
            return new normalHolder(LayoutInflater.from(mContext).inflate(R.layout.item_first_bottom, parent,false));
        }else if (viewType==itemType.ad.ordinal()){
            return new adHolder(LayoutInflater.from(mContext).inflate(R.layout.item_advertise, parent,false));
        }else{
            return new specialHolder(LayoutInflater.from(mContext).inflate(R.layout.item_insert_publish, parent,false));
        }
    }

    /**
     * Ordinals 0, 1 and 2 are the view type ints. Reordering these constants changes every type
     * number, while both methods stay in step.
     */
    public enum itemType{
        normal,option,ad
    }

    @Override
    public int getItemViewType(int position) {
        // Ad wins over resume: an entry with both flags set to "1" is an ad. Any other flag value,
        // including null, falls through, because equals is called on the literal.
        if("1".equals(mData.get(position).getIs_ad())){
            return itemType.ad.ordinal();
        }else if("1".equals(mData.get(position).getIs_resume())){
            return itemType.option.ordinal();
        }else{
            return itemType.normal.ordinal();
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The branches below repeat getItemViewType's checks in the same order, so each cast
        // matches the holder onCreateViewHolder built for this position.
        RecruitBean.DataBean bean = mData.get(position);
        LogUtil.d("第"+position+"个招工item数据为"+getItemViewType(position)+bean);
        if ("1".equals(bean.getIs_ad())){
            LogUtil.d("第"+position+"个招工item为广告");
            RequestBuilder<Drawable> builder = Glide.with(mContext).load(bean.getAdvertise().getCover()).apply(WUtils.normalOptions);
            builder.into(((adHolder)holder).image);
            ((adHolder)holder).image.setOnClickListener(v -> {
                // Maps target_type "1" to "5" onto 0 to 4; for example, "3" becomes 2 and opens
                // SecondDetailsActivity. Any other string leaves -1, so no screen opens, yet the
                // read event below is still posted.
                int type = -1;
                switch (bean.getAdvertise().getTarget_type()) {
                    case "1":type=0;break;
                    case "2": type=1;break;
                    case "3": type=2;break;
                    case "4": type=3;break;
                    case "5": type=4;break;
                }
                switch (type) {
                    case 0:
                        Intent intent = new Intent(mContext, RecruitDetailsActivity.class);
                        intent.putExtra("id",bean.getAdvertise().getTarget_id());
                        mContext.startActivity(intent);
                        break;
                    case 1:
                        Intent intent1 = new Intent(mContext, WorkerDetailsActivity.class);
                        intent1.putExtra("id",bean.getAdvertise().getTarget_id());
                        mContext.startActivity(intent1);
                        break;
                    case 2:
                        Intent intent2 = new Intent(mContext, SecondDetailsActivity.class);
                        intent2.putExtra("id",bean.getAdvertise().getTarget_id());
                        mContext.startActivity(intent2);
                        break;
                    // Types "4" and "5" share the web page path, passing the ad's url and title
                    // instead of a target id.
                    case 3:
                    case 4:
                        Intent intent3 = new Intent(mContext, WebViewActivity.class);
                        intent3.putExtra("url",bean.getAdvertise().getUrl());
                        intent3.putExtra("tag",bean.getAdvertise().getTitleX());
                        mContext.startActivity(intent3);
                        break;
                }
                // Sits after the switch, so it fires on every ad tap whatever the target type.
                EventBus.getDefault().post(new ReadAdvertiseBean("recruit",bean.getAdvertise().getIdX()));
            });
        }else if("1".equals(bean.getIs_resume())){
            LogUtil.d("第"+position+"个招工item为简历");
            // Only tvCreate gets a listener in this branch, reporting the position captured at
            // bind time through onPublishClick. rlItem is bound but gets no listener.
            if (holder instanceof specialHolder) {
                ((specialHolder) holder).tvCreate.setText(bean.getCause());
                ((specialHolder) holder).tvTitle.setText(bean.getTitle());
                ((specialHolder) holder).tvDesc.setText(bean.getDescription());
                ((specialHolder) holder).tvCreate.setOnClickListener(v -> {
                    if(listener != null) {
                        listener.onPublishClick(position);
                    }
                });
            }
        }else{
            LogUtil.d("第"+position+"个招工item为普通列表");
            ((normalHolder)holder).tvRecruitTitle.setText(bean.getTitle());
            ((normalHolder)holder).tvRecruitIntro.setText(bean.getDescription());
            ((normalHolder)holder).tvRecruitTime.setText(bean.getVisite_count()+"人浏览  "+bean.getCreate_time());
            ((normalHolder)holder).tvName.setText(bean.getContact());
            ((normalHolder)holder).tvPhone.setText(bean.getMobile());
            // The test is an exact string match. "0.00" hides the reward row, while "12.50" shows
            // it as "¥12.50"; another zero spelling such as "0" would still be shown, as "¥0".
            if("0.00".equals(bean.getAmount())){
                ((normalHolder)holder).llReward.setVisibility(View.GONE);
            }else{
                ((normalHolder)holder).llReward.setVisibility(View.VISIBLE);
                ((normalHolder)holder).tvRecruitMoney.setText("¥"+bean.getAmount());
            }
            ((normalHolder)holder).tvRecruitTitle.setText(bean.getTitle());
            // Visibility is set in both branches because holders are reused across positions.
            // Setting only one side would carry the last entry's state into this row.
            if("1".equals(bean.getIs_top())){
                ((normalHolder) holder).tvTop.setVisibility(View.VISIBLE);
            }else{
                ((normalHolder) holder).tvTop.setVisibility(View.GONE);
            }
            ((normalHolder)holder).tvRecruitDistance.setText("距我"+bean.getDistance()+"km");
            if("2".equals(bean.getAuth_person_status())){
                ((normalHolder)holder).tvState.setVisibility(View.VISIBLE);
            }else{
                ((normalHolder)holder).tvState.setVisibility(View.GONE);
            }
            Glide.with(mContext).load(bean.getLogo()).apply(WUtils.headOptions).into(((normalHolder)holder).ivRecruitHead);
            ((normalHolder)holder).rlItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(listener != null) {
                        listener.onItemClick(position);
                    }
                }
            });
            //编辑模式选择框
            if(edit){
                ((normalHolder)holder).ivSelect.setVisibility(View.VISIBLE);
            }else{
                ((normalHolder)holder).ivSelect.setVisibility(View.GONE);
            }
            // The icon follows the entry's select flag even while the box is hidden, so it is
            // already correct when edit mode turns on and the rows rebind.
            if(bean.isSelect()){
                ((normalHolder)holder).ivSelect.setImageResource(R.mipmap.pay_selected);
            }else{
                ((normalHolder)holder).ivSelect.setImageResource(R.mipmap.pay_normal);
            }
        }
    }

    /**
     * Holder for normal listing rows. ButterKnife.bind finds the matching binding class by this
     * class's name and fills every annotated field inside the constructor.
     */
    static class normalHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_select) ImageView ivSelect;
        @BindView(R.id.tv_recruit_title) TextView tvRecruitTitle;
        @BindView(R.id.iv_recruit_head) CircleImageView ivRecruitHead;
        @BindView(R.id.tv_recruit_intro) TextView tvRecruitIntro;
        @BindView(R.id.tv_money) TextView tvMoney;
        @BindView(R.id.tv_recruit_money) TextView tvRecruitMoney;
        @BindView(R.id.tv_recruit_time) TextView tvRecruitTime;
        @BindView(R.id.tv_recruit_distance) TextView tvRecruitDistance;
        @BindView(R.id.tv_name) TextView tvName;
        @BindView(R.id.tv_state) TextView tvState;
        @BindView(R.id.tv_phone) TextView tvPhone;
        @BindView(R.id.iv_call) ImageView ivCall;
        @BindView(R.id.rl_item) RelativeLayout rlItem;
        @BindView(R.id.ll_reward) LinearLayout llReward;

        @BindView(R.id.tv_top) TextView tvTop;

        public normalHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }

    }

    static class specialHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title) TextView tvTitle;
        @BindView(R.id.tv_desc) TextView tvDesc;
        @BindView(R.id.tv_create) TextView tvCreate;
        @BindView(R.id.rl_item) RelativeLayout rlItem;
        public specialHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }

    static class adHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.image) ImageView image;

        public adHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }

    /**
     * Only one listener is kept. A later call replaces it, and null turns the row taps into
     * no-ops.
     */
    public void setOnItemClickListener(onItemClickListener listener){
        this.listener = listener;
    }

    /**
     * onItemClick comes from a normal row's container, and onPublishClick from the special row's
     * create view. Both receive the adapter position captured when the row was bound.
     */
    public interface onItemClickListener{
        void onItemClick(int position);
        void onPublishClick(int position);
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }
}
