/*
 * Shows a single-choice list of CitysBean.ListBean names. A tap clears the flag of the row at
 * currentPosition, flips the tapped row's select flag, redraws both rows and passes the index to
 * NotificationRightAdapter, and getValue reads the chosen name back. CustomLeftCityAdapter also
 * uses the nested Left2Holder and callback interface defined here.
 */
package com.selbelor.workerwebsite.utils.adapter.screen;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selbelor.workerwebsite.R;
import com.selbelor.workerwebsite.model.CitysBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 城市二级列表
 */
public class LeftCityAdapter extends RecyclerView.Adapter<LeftCityAdapter.Left2Holder> {
    private List<CitysBean.ListBean> mData = new ArrayList<>();
    /**
     * Starts at 0, so the first tap clears item 0's flag even if item 0 was never chosen.
     */
    private int currentPosition = 0;
    /**
     * Must be set before the first tap, because clicks call it without a null check.
     */
    private NotificationRightAdapter notificationRightAdapter;

    private final Context mContext;

    public LeftCityAdapter(Context context) {
        this.mContext = context;
    }

    public void setNotificationRightAdapter(NotificationRightAdapter notificationRightAdapter) {
        this.notificationRightAdapter = notificationRightAdapter;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setData(List<CitysBean.ListBean> data) {
        this.mData = data;
        // currentPosition goes back to its starting value for the new list.
        currentPosition = 0;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Left2Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Left2Holder(LayoutInflater.from(mContext).inflate(R.layout.item_selet_option_text, parent, false));
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onBindViewHolder(@NonNull Left2Holder holder, int position) {
        holder.text.setText(mData.get(position).getName());
        holder.text.setOnClickListener(view -> {
            // A "全国" row only notifies the callback; currentPosition and the flags stay unchanged.
            if (mData.get(position).getName().equals("全国")) {
                notificationRightAdapter.execute(position);
                return;
            }
            // Tapping the current row again is ignored and sends no callback.
            if (currentPosition == position) {
                return;
            }
            //先取消上一次的选中状态
            if (currentPosition != -1) {
                mData.get(currentPosition).setSelect(false);
                notifyItemChanged(currentPosition);
            }
            // Example: currentPosition is 0 and row 2 is tapped. Item 0 is cleared and redrawn,
            // currentPosition becomes 2, item 2's flag flips from false to true, row 2 is redrawn
            // and execute(2) runs. An item already flagged true would flip to false instead.
            currentPosition = position;
            boolean select = mData.get(position).isSelect();
            mData.get(position).setSelect(!select);
            notifyItemChanged(position);
            notificationRightAdapter.execute(position);
        });
        holder.text.setTag(position);
        // Each branch sets both colors because a recycled view keeps what its previous row set.
        if (mData.get(position).isSelect()) {
            holder.text.setTextColor(mContext.getResources().getColor(R.color.screenSelectColor));
            holder.text.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        } else {
            holder.text.setBackgroundColor(mContext.getResources().getColor(R.color.screenItemBg));
            holder.text.setTextColor(mContext.getResources().getColor(R.color.black));
        }
    }

    public String getValue() {
        // Throws on an empty list, since currentPosition is 0 there.
        return mData.get(currentPosition).getName();
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * The caller implements this to react to the tapped index, which includes "全国" rows.
     */
    public interface NotificationRightAdapter {
        void execute(int position);
    }

    /**
     * Package-private, so CustomLeftCityAdapter can create and bind it as well.
     */
    static class Left2Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.text)
        TextView text;

        public Left2Holder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
