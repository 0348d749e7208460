/*
 * Drives a single-choice list of ScreenBean texts: the tapped row is highlighted and reported
 * through NotificationRightAdapter. It offers two display options, a custom text color for
 * unselected rows and a vertical marker line on the selected row. currentPosition and the items'
 * select flags together hold the choice. setTextColor and setShowLine rebind every row so either
 * option takes effect at once.
 */
package com.selbelor.workerwebsite.utils.adapter.screen;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selbelor.workerwebsite.R;
import com.selbelor.workerwebsite.model.ScreenBean;

import java.util.List;

/**
 * 左侧控件
 */
public class LeftAdapter extends RecyclerView.Adapter<LeftAdapter.LeftHolder> {

    private List<ScreenBean> mData;
    /**
     * Must be set before any row is tapped, because the click handler calls it without a null
     * check.
     */
    NotificationRightAdapter notificationRightAdapter;
    int currentPosition = 0;
    private boolean showLine = false;
    /**
     * Color.WHITE means "no custom color", so white itself cannot be chosen as the unselected text
     * color.
     */
    public int color = Color.WHITE;

    Context context;

    public LeftAdapter(Context context) {
        this.context = context;
    }

    public void setNotificationRightAdapter(NotificationRightAdapter notificationRightAdapter) {
        this.notificationRightAdapter = notificationRightAdapter;
    }

    public void setTextColor(int color) {
        this.color = color;
        notifyDataSetChanged();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setData(List<ScreenBean> data) {
        this.mData = data;
        // Only the index is reset. Select flags already in the new list are kept and shown.
        currentPosition = 0;
        notifyDataSetChanged();
    }

    public void setShowLine(boolean showLine) {
        this.showLine = showLine;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public LeftHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new LeftHolder(LayoutInflater.from(context).inflate(R.layout.item_selet_option_text, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull LeftHolder holder, @SuppressLint("RecyclerView") int position) {
        holder.text.setText(mData.get(position).getText());
        holder.text.setOnClickListener(view -> {
            // A "全国" row is reported but not selected, and currentPosition stays as it was.
            if (mData.get(position).getText().equals("全国")) {
                notificationRightAdapter.execute(position);
                return;
            }
            // Re-tapping the current row does nothing.
            if (currentPosition == position) {
                return;
            }
            //先取消上一次的选中状态
            if (currentPosition != -1) {
                mData.get(currentPosition).setSelect(false);
                notifyItemChanged(currentPosition);
            }
            // Example: currentPosition is 1 and row 4 is tapped. Item 1 is cleared and redrawn,
            // currentPosition becomes 4, item 4's flag flips to true, row 4 is redrawn and
            // execute(4) runs.
            currentPosition = position;
            boolean select = mData.get(position).isSelect();
            mData.get(position).setSelect(!select);
            notifyItemChanged(position);
            notificationRightAdapter.execute(position);

        });
        // Both branches below set the text color again, so the final color depends on the
        // selection state.
        if (color != Color.WHITE) {
            holder.text.setTextColor(color);
        }

        holder.text.setTag(position);
        // A selected row gets the select color on white, with the marker line only when showLine
        // is on. Other rows get the item background, the custom color or black, and a hidden line.
        // Every property is set each time because views are recycled.
        if (mData.get(position).isSelect()) {
            holder.text.setTextColor(context.getResources().getColor(R.color.screenSelectColor));
            holder.text.setBackgroundColor(context.getResources().getColor(R.color.white));
            if (showLine) {
                holder.vVerLine.setVisibility(View.VISIBLE);
            } else {
                holder.vVerLine.setVisibility(View.GONE);
            }
        } else {
            holder.vVerLine.setVisibility(View.GONE);
            holder.text.setBackgroundColor(context.getResources().getColor(R.color.screenItemBg));
            holder.text.setTextColor(color != Color.WHITE ? color : context.getResources().getColor(R.color.black));
        }
    }

    //获取当前选择的字符串
    public String getValue() {

        // Throws if setData has not been called or the list is empty, because currentPosition is 0
        // then.
        return mData.get(currentPosition).getText();

    }

    @Override
    public int getItemCount() {
        // Null-safe, so the list shows no rows before setData.
        return mData == null ? 0 : mData.size();
    }

    @Override
    public long getItemId(int position) {
        // Row ids are simply positions, so an item's id changes when it moves.
        return position;
    }


    public interface NotificationRightAdapter {
        void execute(int position);
    }

    static class LeftHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.text)
        TextView text;
        @BindView(R.id.v_verLine)
        View vVerLine;

        public LeftHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
