/*
 * Supplies rows for ScreenDataBean.DataBeanX entries. setScreenData stores the list and refreshes
 * the whole list, and getItemCount reports its size. Each row is inflated from the shared
 * option-text layout, with its TextView bound by ButterKnife.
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
import com.selbelor.workerwebsite.model.ScreenDataBean;

import java.util.List;

public class SingleAdapter extends RecyclerView.Adapter<SingleAdapter.SingleHolder> {
    private final Context mContext;
    /**
     * Null until setScreenData is called; getItemCount then reports zero rows.
     */
    private List<ScreenDataBean.DataBeanX> screenData;

    public SingleAdapter(Context context) {
        this.mContext = context;
    }

    //设置展示数据
    public void setScreenData(List<ScreenDataBean.DataBeanX> screenData) {
        this.screenData = screenData;
        notifyDataSetChanged();
    }

    @Override
    public SingleHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false applies its layout params but leaves attaching to
        // RecyclerView.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_selet_option_text, parent, false);
        return new SingleHolder(view);
    }

    @Override
    public void onBindViewHolder(SingleHolder holder, int position) {
        
    }

    @Override
    public int getItemCount() {
        return screenData == null ? 0 : screenData.size();
    }


    /**
     * Not static, so each holder keeps a reference to its enclosing adapter.
     */
    class SingleHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.text)
        TextView text;

        public SingleHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
