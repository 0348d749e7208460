/*
 * Shows CitysBean.ListBean.CityBean.AreaBean entries as rows with a title and check icon, and
 * changes their selected flags itself on tap. In multi mode a tap toggles the entry, and at most
 * five are selected, counted in the static selectSize. In single mode the icon is hidden and a tap
 * leaves only the tapped entry selected. An entry with id 0 is never toggled here; its tap goes to
 * the onClickListener instead. setData does not touch selectSize; resetSelectCount zeroes it, and
 * getSelectCount recounts the flags directly.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selbelor.workerwebsite.R;
import com.selbelor.workerwebsite.model.CitysBean;
import com.selbelor.workerwebsite.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

public class AreaAdapter3 extends RecyclerView.Adapter<AreaAdapter3.AreaHolder3> {

    private final Context mContext;
    private List<CitysBean.ListBean.CityBean.AreaBean> mAreaData = new ArrayList<>();
    /**
     * Static, so one count is shared by every AreaAdapter3 instance and survives setData; only
     * taps in multi mode and resetSelectCount change it.
     */
    private static int selectSize = 0;
    // 是否是单选
    private boolean single = false;
    /**
     * Set to the first position bound, then in single mode to the last entry tapped into
     * selection.
     */
    private int mLastPos = -1;

    public AreaAdapter3(Context ctx) {
        mContext = ctx;
    }

    /**
     * Read on every bind and tap, so changing it takes effect on the next bind or tap.
     */
    public void setSingleSelect(boolean single) {
        this.single = single;
    }

    public void setData(List<CitysBean.ListBean.CityBean.AreaBean> mAreaData) {
        this.mAreaData = mAreaData;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public AreaHolder3 onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AreaHolder3(LayoutInflater.from(mContext).inflate(R.layout.item_type3, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull AreaHolder3 holder, int position) {

        // Only the first bind after construction sets mLastPos, because after that it is no longer
        // -1.
        if (-1 == mLastPos) {
            mLastPos = position;
        }

        Resources resources = mContext.getResources();

        holder.tvTitle.setText(mAreaData.get(position).getName());
        holder.tvTitle.setTextColor(resources.getColor(mAreaData.get(position).isSelected() ? R.color.screenSelectColor : R.color.typeTextColor));
        // Single mode hides the check icon, so only the title colour shows which entry is chosen.
        if (single) {
            holder.ivSelect.setVisibility(View.GONE);
        } else {
            holder.ivSelect.setVisibility(View.VISIBLE);
        }
        holder.ivSelect.setImageResource(mAreaData.get(position).isSelected() ? R.mipmap.type_selected : R.mipmap.type_normal);
        holder.rlItem.setOnClickListener(v -> {

            //id为0的项交由监听处理
            if (mAreaData.get(position).getId() == 0) {
                if (listener != null)
                    listener.onClick(position);
                return;
            }

            // Deselecting in multi mode frees one of the five slots. Single mode leaves the count
            // alone because it never raised it.
            if (mAreaData.get(position).isSelected()) {
                mAreaData.get(position).setSelected(false);
                if (!single)
                    selectSize--;
                notifyItemChanged(position);
            } else {
                if (single) {
                    // Single mode clears every selected row, then makes the tapped row the new
                    // mLastPos. The five-item limit is not checked on this path.
                    for (int i = 0; i < mAreaData.size(); i++) {
                        if (mAreaData.get(i).isSelected()) {
                            mAreaData.get(i).setSelected(false);
                            notifyItemChanged(i);
                        }
                    }
                    mLastPos = position;
                    mAreaData.get(position).setSelected(true);
                    notifyItemChanged(position);

                } else {
                    // Example: with selectSize 4, a tap selects the entry and makes it 5. The next
                    // tap on an unselected entry reaches the else branch, shows the limit toast
                    // and changes no flag.
                    if (selectSize < 5) {
                        mAreaData.get(position).setSelected(true);
                        selectSize++;
                        notifyItemChanged(position);
                    } else {
                        UIUtils.showToast("最多只能选5个");
                    }
                }
            }
        });
    }

    private onClickListener listener;

    /**
     * The listener receives only taps on entries with id 0; all other taps are handled inside the
     * adapter.
     */
    public void setOnClickListener(onClickListener listener) {
        this.listener = listener;
    }

    public interface onClickListener {
        void onClick(int pos);
    }

    /**
     * Zeroes the shared counter without clearing any selected flag, so afterwards the five-item
     * limit counts only new selections.
     */
    public void resetSelectCount() {
        selectSize = 0;
    }
    /**
     * Scans the current list instead of reading selectSize, so the result reflects the flags even
     * in single mode, where selectSize is not kept. Example: after two multi-mode taps and then
     * resetSelectCount, this still returns 2.
     */
    public int getSelectCount() {
        int count = 0;
        for (int i = 0; i < mAreaData.size(); i++) {
            if (mAreaData.get(i).isSelected()) {
                count++;
            }
        }
        return count;
    }

    @Override
    public int getItemCount() {
        // A null list from setData yields an empty view instead of a failure on size.
        if (mAreaData == null) {
            return 0;
        }
        return mAreaData.size();
    }

    static
    class AreaHolder3 extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.iv_select)
        ImageView ivSelect;
        @BindView(R.id.rl_item)
        RelativeLayout rlItem;

        public AreaHolder3(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }

    }
}
