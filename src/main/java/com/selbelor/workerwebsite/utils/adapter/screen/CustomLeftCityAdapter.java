/*
 * Shows a single-choice list of MyCityData names where a tap moves the highlight, and reports each
 * tap through a LeftCityAdapter.NotificationRightAdapter callback. currentPosition holds the
 * chosen index, the items' selected flags drive the colors in onBindViewHolder, and getValue reads
 * the chosen name back. setNotificationRightAdapter must be called before any row is tapped,
 * because the click handler invokes the callback without a null check.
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
import com.selbelor.workerwebsite.model.MyCityData;

import java.util.ArrayList;
import java.util.List;

/**
 * 左侧二级列表
 */
public class CustomLeftCityAdapter extends RecyclerView.Adapter<LeftCityAdapter.Left2Holder> {
    /**
     * Starts empty, so getItemCount is 0 before setData. setData needs a non-null list because the
     * size is read directly.
     */
    private List<MyCityData> mData = new ArrayList<>();
    /**
     * Index of the last tapped row. Because it starts at 0, the first tap clears item 0's flag
     * even if item 0 was never tapped.
     */
    private int currentPosition = 0;
    private LeftCityAdapter.NotificationRightAdapter notificationRightAdapter;

    private final Context mContext;

    public CustomLeftCityAdapter(Context context) {
        this.mContext = context;
    }

    public void setNotificationRightAdapter(LeftCityAdapter.NotificationRightAdapter notificationRightAdapter) {
        this.notificationRightAdapter = notificationRightAdapter;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setData(List<MyCityData> data) {
        // currentPosition restarts at 0, as for a fresh adapter.
        this.mData = data;
        this.currentPosition = 0;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public LeftCityAdapter.Left2Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new LeftCityAdapter.Left2Holder(LayoutInflater.from(mContext).inflate(R.layout.item_selet_option_text, parent, false));
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onBindViewHolder(@NonNull LeftCityAdapter.Left2Holder holder, int position) {
        holder.text.setText(mData.get(position).getName());
        // The lambda captures the position from this bind, so a tap acts on whatever item held
        // that index when the row was last bound.
        holder.text.setOnClickListener(view -> {
            // A "全国" row is reported to the callback but never becomes the current or highlighted
            // row.
            if (mData.get(position).getName().equals("全国")) {
                notificationRightAdapter.execute(position);
                return;
            }
            // Tapping the current row again changes nothing and sends no callback.
            if (currentPosition == position) {
                return;
            }
            //先取消上一次的选中状态
            if (currentPosition != -1) {
                mData.get(currentPosition).setSelected(false);
                notifyItemChanged(currentPosition);
            }
            // Example: currentPosition is 0 and row 3 is tapped. Item 0 is cleared and redrawn,
            // currentPosition becomes 3, item 3's flag flips from false to true, row 3 is redrawn
            // and execute(3) runs. The flag is flipped rather than set, so an item that arrived
            // already selected turns off.
            currentPosition = position;
            boolean select = mData.get(position).isSelected();
            mData.get(position).setSelected(!select);
            notifyItemChanged(position);
            notificationRightAdapter.execute(position);
        });
        holder.text.setTag(position);
        // Each branch sets both color properties because a recycled view keeps the colors of its
        // previous row.
        if (mData.get(position).isSelected()) {
            holder.text.setTextColor(mContext.getResources().getColor(R.color.screenSelectColor));
            holder.text.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        } else {
            holder.text.setBackgroundColor(mContext.getResources().getColor(R.color.screenItemBg));
            holder.text.setTextColor(mContext.getResources().getColor(R.color.black));
        }
    }

    /**
     * Throws on an empty list, since currentPosition is 0 there.
     */
    public String getValue() {
        return mData.get(currentPosition).getName();
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }



    public interface NotificationRightAdapter {
        void execute(int position);
    }

    static class Left2Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.text)
        TextView text;

        public Left2Holder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
