/*
 * Drives a single-choice list of ScreenBean texts, with an optional custom text color for
 * unselected rows and optional divider lines, and reports each tap through an optional
 * onResultListener. The selection lives in currentPosition and the items' select flags. A tap
 * clears the flag at currentPosition, flips the tapped item's flag and redraws both rows. setData
 * leaves currentPosition unchanged, and resetPosition sets it back to 0.
 */
package com.selbelor.workerwebsite.utils.adapter.screen;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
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
import com.selbelor.workerwebsite.utils.LogUtil;

import java.util.List;

/**
 * 中部控件
 */
public class MiddleAdapter extends RecyclerView.Adapter<MiddleAdapter.MiddleHolder> {

    private List<ScreenBean> mData;
    int currentPosition = 0;

    boolean showLine;
    /**
     * Color.WHITE means "no custom color"; unselected rows then fall back to black.
     */
    public int color = Color.WHITE;
    private final Context mContext;

    public MiddleAdapter(Context context) {
        this.mContext = context;
    }

    public void setTextColor(int color) {
        this.color = color;
        notifyDataSetChanged();
    }

    /**
     * 重置当前选中位置
     */
    public void resetPosition() {
        // Only the index changes and item flags are left as they are. If a new list is shorter
        // than currentPosition + 1 and this is not called, the next tap's get(currentPosition)
        // throws.
        this.currentPosition = 0;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setData(List<ScreenBean> data) {
        // currentPosition is kept from the previous list.
        this.mData = data;
        notifyDataSetChanged();
    }

    public void setShowLine(boolean showLine) {
        this.showLine = showLine;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MiddleHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MiddleHolder(LayoutInflater.from(mContext).inflate(R.layout.item_selet_option_text, parent, false));
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onBindViewHolder(@NonNull MiddleHolder holder, @SuppressLint("RecyclerView") int position) {
        LogUtil.d("MiddleAdapter--onBindViewHolder --ScreenData != null");
        holder.text.setText(mData.get(position).getText());
        // Rows with empty text stop here, keeping the color and divider their recycled view had,
        // but with no click listener.
        if (TextUtils.isEmpty(mData.get(position).getText())) {
            holder.text.setOnClickListener(null);
            return;
        }
        // Result: selected rows use the select color, and other rows use the custom color if one
        // is set, otherwise black.
        if (color != Color.WHITE) {
            holder.text.setTextColor(color);
        }
        if (mData.get(position).isSelect()) {
            holder.text.setTextColor(mContext.getResources().getColor(R.color.screenSelectColor));
        } else if (color == Color.WHITE) {
            holder.text.setTextColor(mContext.getResources().getColor(R.color.black));
        }
        if (showLine) {
            // With showLine on, every row except the last gets a divider; with 4 rows, rows 0 to 2
            // show it.
            if (position != getItemCount() - 1) {
                holder.vLine.setVisibility(View.VISIBLE);
            } else {
                holder.vLine.setVisibility(View.GONE);
            }
        } else {
            holder.vLine.setVisibility(View.GONE);
        }
        // Re-tapping the current row keeps it selected. With currentPosition 2, tapping row 2
        // clears item 2, flips it back to true, redraws row 2 twice and calls result(2) again.
        holder.text.setOnClickListener(view -> {

            if (currentPosition != -1) {
                //先取消上一次的选中状态
                mData.get(currentPosition).setSelect(false);
                notifyItemChanged(currentPosition);
            }
            currentPosition = position;
            boolean select = mData.get(position).isSelect();
            mData.get(position).setSelect(!select);
            notifyItemChanged(position);

            // The listener is optional; without one the selection still changes.
            if (listener != null) {
                listener.result(position);
            }
        });

    }

    public onResultListener listener;

    public void setOnResultListener(onResultListener listener) {
        this.listener = listener;
    }

    /**
     * This is an inner (non-static) class, so each holder keeps a reference to its adapter.
     */
    class MiddleHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.text)
        TextView text;
        @BindView(R.id.v_line)
        View vLine;

        public MiddleHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    @Override
    public int getItemCount() {
        // Null-safe, so the list is empty until setData.
        return mData == null ? 0 : mData.size();
    }


    public interface onResultListener {
        void result(int i);
    }
}
