/*
 * Lists area names for a city and tints each by its bean's selected flag. It holds no selection
 * state of its own. A click reports only the position to the onResultListener, so a colour changes
 * only after the caller updates the beans and notifies the adapter, for example through setData.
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
import com.selbelor.workerwebsite.model.CitysBean;

import java.util.ArrayList;
import java.util.List;

public class RightCityAdapter extends RecyclerView.Adapter<RightCityAdapter.RightHolder> {
    private final Context mContext;

    public RightCityAdapter(Context context) {
        this.mContext = context;
    }

    private List<CitysBean.ListBean.CityBean.AreaBean> mData = new ArrayList<>();

    /**
     * The list is kept by reference and must not be null, as getItemCount calls size.
     */
    public void setData(List<CitysBean.ListBean.CityBean.AreaBean> data) {
        this.mData = data;
        notifyDataSetChanged();
    }

    @Override
    public RightHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_selet_option_text, parent, false);
        return new RightHolder(view);
    }

    @Override
    public void onBindViewHolder(RightHolder holder, int position) {
        //设置内容
        holder.text.setText(mData.get(position).getName());
        //设置事件
        holder.text.setOnClickListener(v -> {
            // Uses the position captured at bind time; rebinding replaces this handler.
            if (listener != null) {
                listener.result(position);
            }
        });

        // Tags the TextView with its row index, an Integer readable with getTag.
        holder.text.setTag(position); //绑定当前位置


        if (mData.get(position).isSelected()) {
            holder.text.setTextColor(mContext.getResources().getColor(R.color.screenSelectColor));
        } else {
            holder.text.setTextColor(mContext.getResources().getColor(R.color.black));
        }

    }


    @Override
    public int getItemCount() {
        return mData.size();
    }

    //点击的监听事件
    public onResultListener listener;

    public interface onResultListener {
        void result(int position);
    }

    public void setOnResultListener(onResultListener listener) {
        this.listener = listener;
    }

    static class RightHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.text)
        TextView text;

        public RightHolder(View itemView) {
            super(itemView);
            // Fills text via RightCityAdapter$RightHolder_ViewBinding.
            ButterKnife.bind(this, itemView);
        }

    }
}
