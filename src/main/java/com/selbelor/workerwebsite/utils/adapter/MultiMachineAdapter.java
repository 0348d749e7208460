/*
 * Shows a machine list that mixes two kinds of row, chosen per item by its select flag. Flagged
 * items become a publish-prompt row with two text lines and a button; the others become a machine
 * card with image, model, contact avatar and price. setData swaps in a new list and addData
 * appends to the current one, and both redraw everything. All clicks go to one listener: a card's
 * container calls onItemClick and a prompt's button calls onPublishClick, each with the bound
 * position.
 */
package com.selbelor.workerwebsite.utils.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.selbelor.workerwebsite.R;
import com.selbelor.workerwebsite.model.MachineBean;
import com.selbelor.workerwebsite.utils.LogUtil;
import com.selbelor.workerwebsite.utils.WUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class MultiMachineAdapter extends RecyclerView.Adapter {

    private final Context mContext;
    /**
     * Starts empty so getItemCount returns 0 before setData is called.
     */
    private List<MachineBean.DataBean> mData = new ArrayList<>();

    public MultiMachineAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public void setData(List<MachineBean.DataBean> data) {
        LogUtil.d("setData的数据" + data.toString());
        // The caller's list is kept by reference, so a later addData appends into that same list
        // object.
        mData = data;
        notifyDataSetChanged();
    }

    public void addData(List<MachineBean.DataBean> data) {
        LogUtil.d("addData的数据" + data.toString());
        // Appends into the list held since setData; a null argument makes toString throw before
        // anything is added.
        mData.addAll(data);
        notifyDataSetChanged();
    }

    // 首先，声明要用到的布局项枚举
    public enum itemType {
        normal, option,
    }


    /**
     * The view type is the enum ordinal: a selected item gives option (1) and any other item gives
     * normal (0).
     */
    @Override
    public int getItemViewType(int position) {
        // 其次，重写这个方法，判断在什么位置，用什么布局
        if (mData.get(position).isSelect())
            return itemType.option.ordinal();
        return itemType.normal.ordinal();
    }

    /**
     * Only the normal ordinal gets the machine card layout; every other type value, option
     * included, gets the publish-prompt layout.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 紧接着，根据类型设置不同的ViewHolder视图
        if (viewType == itemType.normal.ordinal()) {
            return new normalHolder(LayoutInflater.from(mContext).inflate(R.layout.item_engineer_machine, parent, false));
        } else {
            return new specialHolder(LayoutInflater.from(mContext).inflate(R.layout.item_insert_publish, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // 最后，设置 ViewHoder 中的数据
        MachineBean.DataBean dataBean = mData.get(position);
        // The branch tests the same select flag as getItemViewType. The cast therefore matches the
        // holder built for that type, as long as flags change only together with a notify call.
        if (!dataBean.isSelect()) {
            normalHolder forward = (normalHolder) holder;
            forward.title.setText(dataBean.getModel_no() + " | " + dataBean.getModel());
            // get(0) requires each machine item to carry at least one image; an empty image list
            // throws IndexOutOfBoundsException.
            Glide.with(mContext).load(dataBean.getImg_list().get(0).getUrl()).apply(WUtils.machineOption).into(forward.image);
            forward.intro.setText(dataBean.getTxt_line2());
            forward.tvUser.setText(dataBean.getContact());
            Glide.with(mContext).load(dataBean.getLogo()).apply(WUtils.headOptions).into(forward.ivUser);
            forward.price.setText(dataBean.getPrice_txt());
            // The listener is read at click time, so one set after binding still receives clicks;
            // the position passed is the one captured at bind.
            forward.rlItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemClick(position);
                    }
                }
            });
        } else {
            specialHolder normalHolder = (specialHolder) holder;
            // On the prompt row, the price field supplies the button's text.
            normalHolder.tvCreate.setText(dataBean.getPrice());

            normalHolder.tvTitle.setText(dataBean.getTxt_line1());
            normalHolder.tvDesc.setText(dataBean.getTxt_line2());
            normalHolder.tvCreate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onPublishClick(position);
                    }
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    private onItemClickListener listener;

    public void setOnItemClickListener(onItemClickListener listener) {
        this.listener = listener;
    }


    /**
     * onItemClick fires from a machine card's container and onPublishClick from a prompt row's
     * button; both receive the position captured when the row was bound.
     */
    public interface onItemClickListener {
        void onItemClick(int position);

        void onPublishClick(int position);
    }

    // 自定义的ViewHolder1
    static class normalHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_select)
        ImageView ivSelect;
        @BindView(R.id.image)
        ImageView image;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.intro)
        TextView intro;
        @BindView(R.id.iv_user)
        CircleImageView ivUser;
        @BindView(R.id.tv_user)
        TextView tvUser;
        @BindView(R.id.price)
        TextView price;
        @BindView(R.id.rl_item)
        RelativeLayout rlItem;

        public normalHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }


    // 自定义的ViewHolder2
    static class specialHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_desc)
        TextView tvDesc;
        @BindView(R.id.tv_create)
        TextView tvCreate;
        @BindView(R.id.rl_item)
        RelativeLayout rlItem;

        public specialHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

}
