/*
 * Shows address entries as rows with a title and a check icon, and lets the user toggle each
 * entry. setData stores the list and redraws it. onBindViewHolder paints each row from its entry's
 * selected flag and sets a click handler on the row. A click flips that flag on the entry itself,
 * so the list's beans hold the selection that getSelectCount tallies. An entry valued "0" is not
 * toggled; its position is reported to the registered onClickListener instead.
 */
package com.selbelor.workerwebsite.views.dialog.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selbelor.workerwebsite.R;
import com.selbelor.workerwebsite.model.AddressBean;

import java.util.ArrayList;
import java.util.List;

public class AreaAddressAdapter3 extends RecyclerView.Adapter<AreaAddressAdapter3.AreaHolder3> {

    private final Context mContext;
    /**
     * Starts empty so the adapter can be bound before setData is called. setData may replace it
     * with null, which getItemCount and getSelectCount treat as no entries.
     */
    private List<AddressBean.ChildrenBeanX.ChildrenBean> mAreaData = new ArrayList<>();
    private int mLastPos = -1;

    public AreaAddressAdapter3(Context context) {
        this.mContext = context;
    }

    /**
     * Stores the passed list itself, not a copy, so toggles from the click handler change the
     * caller's beans; every row is then redrawn.
     */
    public void setData(List<AddressBean.ChildrenBeanX.ChildrenBean> data){
        mAreaData = data;
        notifyDataSetChanged();
    }

    @Override
    public AreaHolder3 onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_type3, parent, false);
        return new AreaHolder3(view);
    }

    @Override
    public void onBindViewHolder(AreaHolder3 holder, final int position) {
        if (-1 == mLastPos) {
            mLastPos = position;
        }
        Resources resources = mContext.getResources();
        holder.tvTitle.setText(mAreaData.get(position).getLabel());
        // A selected entry gets screenSelectColor and any other entry typeTextColor. The icon
        // below follows the same flag, using type_selected or type_normal.
        holder.tvTitle.setTextColor(resources.getColor(mAreaData.get(position).isSelected() ? R.color.screenSelectColor : R.color.typeTextColor));
        holder.ivSelect.setVisibility(View.VISIBLE);
        holder.ivSelect.setImageResource(mAreaData.get(position).isSelected() ? R.mipmap.type_selected : R.mipmap.type_normal);

        holder.rlItem.setOnClickListener(v -> {

            // an entry with value "0" is passed to the listener instead of being toggled
            if ("0".equals(mAreaData.get(position).getValue())) {
                if (listener != null) {
                    listener.onClick(position);
                }
                return;
            }

            // Flipping the flag and notifying only this position makes RecyclerView rebind just
            // this row, which repaints its color and icon from the new state.
            if(mAreaData.get(position).isSelected()){
                mAreaData.get(position).setSelected(false);
                notifyItemChanged(position);
            }else {
                mAreaData.get(position).setSelected(true);
                notifyItemChanged(position);
            }
        });
    }

    private onClickListener listener;

    public void setOnClickListener(onClickListener listener){
        this.listener = listener;
    }

    public interface onClickListener {
        void onClick(int position);
    }

    /**
     * Counts entries whose flag is set. For example, three entries with the first and third
     * selected return 2. An entry valued "0" still counts if the caller marked it selected.
     */
    public int getSelectCount(){
        if(mAreaData == null){
            return 0;
        }else {
            int selectCount = 0;
            for (int i = 0;i<mAreaData.size();i++){
                if(mAreaData.get(i).isSelected()){
                    selectCount += 1;
                }
            }
            return selectCount;
        }
    }

    @Override
    public int getItemCount() {
        return mAreaData == null ? 0 : mAreaData.size();
    }

    static
    class AreaHolder3  extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.iv_select)
        ImageView ivSelect;
        @BindView(R.id.rl_item)
        RelativeLayout rlItem;
        public AreaHolder3 (View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
