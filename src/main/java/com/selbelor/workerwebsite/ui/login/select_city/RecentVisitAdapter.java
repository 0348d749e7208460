/*
 * Turns a list of RecentCityBean into one-TextView cells inflated from item_recent_city and
 * reports taps through OptionListener. setData swaps the list and redraws every row. Text colour
 * depends only on the isHot flag and the row index.
 */
package com.selbelor.workerwebsite.ui.login.select_city;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selbelor.workerwebsite.R;
import com.selbelor.workerwebsite.model.RecentCityBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 最近访问/热门城市的格子。最近访问(isHot 为 false)的第一格是定位城市，用蓝色字显示。
 */
public class RecentVisitAdapter extends RecyclerView.Adapter<RecentVisitAdapter.RecentHolder> {

    /**
     * Receives the adapter position at tap time and the name captured when the row was bound.
     */
    public interface OptionListener {
        void option(int position, String name);
    }

    private final Context mContext;
    private final boolean isHot;
    private List<RecentCityBean> mData = new ArrayList<>();
    private OptionListener listener;

    public RecentVisitAdapter(Context context, boolean isHot) {
        this.mContext = context;
        this.isHot = isHot;
    }

    /**
     * Keeps the caller's list object rather than copying it, so later changes to that list show
     * only after another setData or notify call.
     */
    public void setData(List<RecentCityBean> data) {
        this.mData = data;
        notifyDataSetChanged();
    }

    public void setOptionListener(OptionListener listener) {
        this.listener = listener;
    }

    @Override
    public RecentHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecentHolder(LayoutInflater.from(mContext).inflate(R.layout.item_recent_city, parent, false));
    }

    @Override
    public void onBindViewHolder(RecentHolder holder, int position) {
        String name = mData.get(position).getName();
        holder.tvName.setText(name);
        // Only row 0 of a non-hot adapter gets #0070FF. Every other row, and every row when isHot
        // is true, gets #333333, which also resets a recycled holder that last showed row 0.
        holder.tvName.setTextColor(!isHot && position == 0 ? Color.parseColor("#0070FF") : Color.parseColor("#333333"));
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                // The position is read at click time, so after inserts or removals it can differ
                // from the bound position, or be -1 while a change is pending. The name stays the
                // value bound to the row.
                listener.option(holder.getAdapterPosition(), name);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    static class RecentHolder extends RecyclerView.ViewHolder {
        final TextView tvName;

        RecentHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
        }
    }
}
