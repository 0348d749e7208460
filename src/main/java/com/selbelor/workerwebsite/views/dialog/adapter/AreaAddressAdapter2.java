/*
 * Shows AddressBean.ChildrenBeanX entries as tappable label rows in the item_type2 layout. setData
 * replaces the list and redraws all rows, and each label is coloured by the entry's isSelected
 * flag. Taps change nothing here; they pass the row position to the onSelectListener, which owns
 * the selection state and any redraw.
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

public class AreaAddressAdapter2 extends RecyclerView.Adapter<AreaAddressAdapter2.AreaHolder2> {

    private final Context mContext;
    /**
     * Holds the caller's list by reference. It may be set to null, which getItemCount treats as
     * empty.
     */
    private List<AddressBean.ChildrenBeanX> mCityData = new ArrayList<>();
    //当前pos
    private final int mCurrentPos = -1;

    public AreaAddressAdapter2(Context ctx) {
        mContext = ctx;
    }

    public void setData(List<AddressBean.ChildrenBeanX> mCityData) {
        this.mCityData = mCityData;
        // Redraws every row, because the replaced list may differ in length and content.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public AreaHolder2 onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AreaHolder2(LayoutInflater.from(mContext).inflate(R.layout.item_type2, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull AreaHolder2 holder, int position) {

        holder.tvTitle.setText(mCityData.get(position).getLabel());
        Resources resources = mContext.getResources();
        // Both colour branches are applied on every bind, so recycled rows never keep a stale
        // highlight.
        holder.tvTitle.setTextColor(resources.getColor(mCityData.get(position).isSelected() ? R.color.screenSelectColor : R.color.typeTextColor));

        // Reports the bind-time position. The listener is looked up at tap time, so one registered
        // after binding still receives taps.
        holder.llItem.setOnClickListener(v->{
            if (listener != null) {
                listener.select(position);
            }
        });
    }

    private onSelectListener listener;

    public void setOnSelectListener(onSelectListener listener) {
        this.listener = listener;
    }

    public interface onSelectListener {
        void select(int pos);
    }

    @Override
    public int getItemCount() {
        // setData(null) leaves the list empty on screen; with a count of 0, onBindViewHolder is
        // not called and the null list is never indexed.
        if (mCityData == null) {
            return 0;
        }
        return mCityData.size();
    }

    static
    class AreaHolder2 extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.ll_item)
        LinearLayout llItem;

        public AreaHolder2(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }

    }
}
