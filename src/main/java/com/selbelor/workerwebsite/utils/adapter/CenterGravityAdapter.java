/*
 * Shows a single-choice list of centred ScreenBean text options with optional dividers. The
 * selection is kept on each bean. A tap clears the bean at currentPosition, toggles the tapped
 * bean and reports its index to the result listener. Rows with empty text are still shown but
 * cannot be clicked, and they skip the colour and divider updates.
 */
package com.selbelor.workerwebsite.utils.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selbelor.workerwebsite.R;
import com.selbelor.workerwebsite.model.ScreenBean;
import com.selbelor.workerwebsite.utils.LogUtil;

import java.util.List;

public class CenterGravityAdapter extends RecyclerView.Adapter<CenterGravityAdapter.CenterHolder> {

    private final Context mContext;
    /**
     * Read on every bind; setShowLine refreshes all rows so the dividers change at once.
     */
    boolean showLine;
    /**
     * 数据集
     */
    private List<ScreenBean> mData;

    public CenterGravityAdapter(Context context) {
        mContext = context;
    }


    /**
     * Keeps the caller's list rather than a copy, so the select flags changed by taps appear on
     * the caller's own beans.
     */
    public void setData(List<ScreenBean> data) {
        mData = data;
        notifyDataSetChanged();
    }

    /**
     * 是否显示线
     */
    public void setShowLine(boolean showline) {
        showLine = showline;
        notifyDataSetChanged();
    }

    @Override
    public CenterHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        //创建View
        return new CenterHolder(LayoutInflater.from(mContext).inflate(R.layout.item_select_option_text_center, viewGroup, false));
    }

    /**
     * Index of the last tapped row. It starts at 0, so the first tap clears row 0's flag even if
     * row 0 was never tapped.
     */
    int currentPosition = 0;

    @Override
    public void onBindViewHolder(CenterHolder viewHolder, final int position) {

        LogUtil.d("MiddleAdapter--onBindViewHolder --ScreenData != null");
        //绑定数据
        viewHolder.text.setText(mData.get(position).getText());
        //如果为空，就不显示
        if (TextUtils.isEmpty(mData.get(position).getText())) {
            // An empty-text row loses its click listener and returns early, so its colour and
            // divider keep whatever the recycled view last had.
            viewHolder.text.setOnClickListener(null);
            return;
        }
        //设置被选的字体颜色
        if (mData.get(position).isSelect()) {

            viewHolder.text.setTextColor(mContext.getResources().getColor(R.color.screenSelectColor));
        } else {
            viewHolder.text.setTextColor(mContext.getResources().getColor(R.color.textColor));
        }
        // With lines on, every row except the last shows its divider; the last row's is hidden.
        if (showLine) {
            if (position != getItemCount() - 1) {
                viewHolder.vLine.setVisibility(View.VISIBLE);
            } else {
                viewHolder.vLine.setVisibility(View.GONE);
            }
        } else {
            viewHolder.vLine.setVisibility(View.GONE);
        }



        viewHolder.text.setOnClickListener(v -> {
            // Guards against an index left over after setData swaps in a shorter list.
            if (currentPosition != -1 && currentPosition < mData.size()) {
                mData.get(currentPosition).setSelect(false);
                notifyItemChanged(currentPosition);
            }
            //刷新标识
            currentPosition = position;
            //取反设置
            boolean select = mData.get(position).isSelect();
            // The previous row is cleared first, so tapping the last tapped row again reads false
            // and sets it back to selected. A row preselected in the data but never tapped is
            // cleared by its first tap.
            mData.get(position).setSelect(!select);
            notifyItemChanged(position);
            if (listener != null) {
                // Called after the flags change, so the listener sees the new selection.
                listener.result(position);
            }

        });
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    class CenterHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.text)
        TextView text;
        @BindView(R.id.v_line)
        View vLine;

        public CenterHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }


    /**
     * May be null; taps still update the selection without it.
     */
    public onResultListener listener;

    public void setOnResultListener(onResultListener listener) {
        this.listener = listener;
    }

    public interface onResultListener {
        void result(int index);
    }

}
