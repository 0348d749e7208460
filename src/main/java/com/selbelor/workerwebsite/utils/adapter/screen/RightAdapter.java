/*
 * Lists ScreenBean options as a single-choice list. setData replaces the list and resets
 * currentPosition to -1. changeTextColor makes unselected text blue instead of black and rebinds
 * every row; selected text is light blue. A click clears the previous bean's flag, toggles the
 * clicked one, refreshes both rows and reports the position. A null list gives zero rows.
 */
package com.selbelor.workerwebsite.utils.adapter.screen;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selbelor.workerwebsite.R;
import com.selbelor.workerwebsite.model.ScreenBean;

import java.util.List;

public class RightAdapter extends RecyclerView.Adapter<RightAdapter.RightHolder> {
    private final Context context;
    private List<ScreenBean> mData;
    /**
     * -1 means no row was clicked since the last setData, so the first click has no flag to clear.
     */
    private int currentPosition = -1;
    public boolean changeColor = false;

    public RightAdapter(Context context) {
        this.context = context;
    }

    /**
     * The list is held by reference, so clicks toggle flags in the caller's beans.
     */
    public void setData(List<ScreenBean> data) {
        this.mData = data;
        currentPosition = -1;
        notifyDataSetChanged();
    }

    public void changeTextColor(boolean isChange) {
        this.changeColor = isChange;
        notifyDataSetChanged();
    }

    @Override
    public RightHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_selet_option_text, parent, false);
        return new RightHolder(view);
    }

    @Override
    public void onBindViewHolder(RightHolder holder, final int position) {
        if (mData != null) {
            holder.text.setText(mData.get(position).getText());
            if (changeColor)
                holder.text.setTextColor(context.getResources().getColor(R.color.blue));

            // This branch sets the final colour: lightBlue if selected, else blue or black by
            // changeColor.
            if (mData.get(position).isSelect()) {
                holder.text.setTextColor(context.getResources().getColor(R.color.lightBlue));
            } else {
                holder.text.setTextColor(context.getResources().getColor(changeColor ? R.color.blue : R.color.black));
            }

            holder.text.setOnClickListener(v -> {

                //判断当前用户传进来的参数是否是默认的-1
                if (currentPosition != -1) {

                    //将原先选中的设置为false
                    mData.get(currentPosition).setSelect(false);
                }
                //更新那个现在进行的操作
                notifyItemChanged(currentPosition);
                currentPosition = position;

                //改变点击条目的信息
                boolean select = mData.get(position).isSelect();
                // Example: clicking the row at currentPosition clears its flag first, then flips
                // it back to true, so it stays selected.
                mData.get(position).setSelect(!select);
                notifyItemChanged(position);

                if (listener != null) {
                    listener.result(position);
                }
            });
        }
    }


    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    static class RightHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.text)
        TextView text;

        public RightHolder(View itemView) {
            super(itemView);
            // Fills text through RightAdapter$RightHolder_ViewBinding.
            ButterKnife.bind(this, itemView);
        }
    }

    //点击的监听事件
    private onResultListener listener;

    public interface onResultListener {
        void result(int position);
    }

    public void setOnResultListener(onResultListener listener) {
        this.listener = listener;
    }

}
