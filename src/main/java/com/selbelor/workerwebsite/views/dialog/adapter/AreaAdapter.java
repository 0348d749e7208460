/*
 * Shows CitysBean.ListBean entries as tappable text rows in a RecyclerView. setData replaces the
 * whole list and redraws it, and onBindViewHolder colours each title by the entry's isSelect flag.
 * A tap changes no flag here; it only reports the row position to the onSelectListener, which
 * updates flags and calls setData again to redraw.
 */
package com.selbelor.workerwebsite.views.dialog.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selbelor.workerwebsite.R;
import com.selbelor.workerwebsite.model.CitysBean;

import java.util.ArrayList;
import java.util.List;

public class AreaAdapter extends RecyclerView.Adapter<AreaAdapter.AreaHolder> {

    private final Context mContext;
    /**
     * Starts as an empty list so getItemCount returns 0 before setData is called. setData stores
     * the caller's list reference itself, so later changes the caller makes to that list show up
     * on the next rebind.
     */
    private List<CitysBean.ListBean> mProvinceData = new ArrayList<>();
    //当前pos
    private final int mCurrentPos = -1;

    public AreaAdapter(Context ctx) {
        mContext = ctx;
    }

    public void setData(List<CitysBean.ListBean> mProvinceData) {
        this.mProvinceData = mProvinceData;
        // Rebinds every visible row, because no per-item change information is computed.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public AreaHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AreaHolder(LayoutInflater.from(mContext).inflate(R.layout.item_type2, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull AreaHolder holder, int position) {

        holder.tvTitle.setText(mProvinceData.get(position).getName());
        Resources resources = mContext.getResources();
        // The colour is set on every bind in both branches, so a recycled row never keeps the
        // colour of the entry it showed before.
        holder.tvTitle.setTextColor(resources.getColor(mProvinceData.get(position).isSelect() ? R.color.screenSelectColor : R.color.typeTextColor));

        // The listener field is read at tap time, so a listener set after binding still gets taps.
        // The position passed is the one captured when this row was bound.
        holder.llItem.setOnClickListener(v->{
            if (listener != null) {
                listener.select(position);
            }
        });
    }

    /**
     * Null until setOnSelectListener is called; taps are ignored while it is null.
     */
    private onSelectListener listener;

    public void setOnSelectListener(onSelectListener listener) {
        this.listener = listener;
    }

    public interface onSelectListener {
        void select(int pos);
    }

    @Override
    public int getItemCount() {
        return mProvinceData.size();
    }

    static
    class AreaHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.ll_item)
        LinearLayout llItem;

        public AreaHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }

    }
}
