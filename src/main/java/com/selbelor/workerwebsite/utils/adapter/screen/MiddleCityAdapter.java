/*
 * Shows second-level city entries as a single-choice list. setData replaces the list and resets
 * the remembered index to 0. Each bind shows the name, colours it by the bean's select flag and
 * attaches a click handler. A click clears the remembered row, toggles the clicked one, refreshes
 * both and hands the position to the onResultListener.
 */
package com.selbelor.workerwebsite.utils.adapter.screen;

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
import com.selbelor.workerwebsite.model.CitysBean;
import com.selbelor.workerwebsite.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

//二级adapter
public class MiddleCityAdapter extends RecyclerView.Adapter<MiddleCityAdapter.MiddleHolder> {
    private final Context mContext;

    /**
     * When false, every named row hides vLine; when true, all rows but the last show it.
     */
    private boolean showLine; //第二列不显示分割线

    private List<CitysBean.ListBean.CityBean> mData = new ArrayList<>(); //二级

    /**
     * Row the next click deselects; moved only by clicks and reset to 0 by setData.
     */
    private int currentPosition = 0; //当前位置(默认是0)

    public MiddleCityAdapter(Context context) {
        this.mContext = context;
    }


    /**
     * Held by reference, so select flags changed by clicks land in the caller's beans; a null list
     * would fail in getItemCount.
     */
    public void setData(List<CitysBean.ListBean.CityBean> data) {
        this.mData = data;
        currentPosition = 0;
        notifyDataSetChanged();
    }

    @Override
    public MiddleHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_selet_option_text, parent, false);
        return new MiddleHolder(view);
    }

    @Override
    public void onBindViewHolder(MiddleHolder holder, final int position) {
        LogUtil.d("MiddleAdapter--onBindViewHolder --ScreenData != null");
        holder.text.setText(mData.get(position).getName());

        //如果对象显示的内容为空
        if (TextUtils.isEmpty(mData.get(position).getName())) {
            holder.text.setTextColor(mContext.getResources().getColor(R.color.black));
            // Unnamed rows lose any handler left by a recycled holder and return early, so their
            // vLine is left untouched.
            holder.text.setOnClickListener(null);
            return;
        }

        if (mData.get(position).isSelect()) {
            holder.text.setTextColor(mContext.getResources().getColor(R.color.screenSelectColor));
        } else {
            holder.text.setTextColor(mContext.getResources().getColor(R.color.black));
        }

        //筛选二级不显示分割线
        if (showLine) {
            if (position != getItemCount() - 1)
                holder.vLine.setVisibility(View.VISIBLE);
        } else {
            holder.vLine.setVisibility(View.GONE);
        }

        // Captures the bind-time position; the rebind that notifyItemChanged causes replaces this
        // handler.
        holder.text.setOnClickListener(v -> {

            //判断当前位置是否为-1
            if (currentPosition != -1) { //将原先选中的设置为false
                mData.get(currentPosition).setSelect(false);
                //更新那个现在进行的操作
                notifyItemChanged(currentPosition);
            }

            currentPosition = position;

            //改变点击条目的信息
            boolean select = mData.get(position).isSelect();
            // Re-clicking the current row first clears its flag, then flips false to true, so it
            // stays selected.
            mData.get(position).setSelect(!select);
            notifyItemChanged(position);

            if (listener != null) {
                listener.result(position);
            }
        });
    }


    @Override
    public int getItemCount() {
        return mData.size();
    }

    static class MiddleHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.text)
        TextView text;
        @BindView(R.id.v_line)
        View vLine;

        public MiddleHolder(View itemView) {
            super(itemView);
            // Fills text and vLine via MiddleCityAdapter$MiddleHolder_ViewBinding.
            ButterKnife.bind(this, itemView);
        }
    }

    //点击的监听事件
    public onResultListener listener;

    public interface onResultListener {
        void result(int position);
    }

    public void setOnResultListener(onResultListener listener) {
        this.listener = listener;
    }

}
