/*
 * Shows AddressBean entries as tappable label rows, using the same item_type2 layout as the
 * city-list adapters. setData replaces the list and redraws every row, and each label is coloured
 * by the entry's isSelected flag. A tap only reports its position to the onSelectListener, so the
 * caller updates flags and redraws.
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
import com.selbelor.workerwebsite.model.AddressBean;

import java.util.ArrayList;
import java.util.List;

public class AreaAddressAdapter extends RecyclerView.Adapter<AreaAddressAdapter.AreaHolder> {

    private final Context mContext;
    /**
     * Starts empty so the list shows no rows before setData. It holds the caller's list by
     * reference, and getItemCount reads its size without a null check.
     */
    private List<AddressBean> mProvinceData = new ArrayList<>();
    //当前pos
    private final int mCurrentPos = -1;

    public AreaAddressAdapter(Context ctx) {
        mContext = ctx;
    }

    public void setData(List<AddressBean> mProvinceData) {
        this.mProvinceData = mProvinceData;
        // Rebinds all rows, since the whole list may have changed.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public AreaHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AreaHolder(LayoutInflater.from(mContext).inflate(R.layout.item_type2, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull AreaHolder holder, int position) {

        // The title shows the entry's label, and its colour is set in both branches, so a recycled
        // row is fully repainted.
        holder.tvTitle.setText(mProvinceData.get(position).getLabel());
        Resources resources = mContext.getResources();
        holder.tvTitle.setTextColor(resources.getColor(mProvinceData.get(position).isSelected() ? R.color.screenSelectColor : R.color.typeTextColor));

        // The click goes on the whole row container. The position is captured at bind time, and
        // the listener is read when the tap happens.
        holder.llItem.setOnClickListener(v->{
            if (listener != null) {
                listener.select(position);
            }
        });
    }

    /**
     * Until setOnSelectListener is called this is null, and taps do nothing.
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
