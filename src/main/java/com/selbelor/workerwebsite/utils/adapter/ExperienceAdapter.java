/*
 * Shows a worker's project experience, one row per project with finish time, address, project name
 * and a nested three-column grid of that project's images. For each bound row the outer adapter
 * builds a fresh ExperienceImageAdapter over that project's img_list and attaches it to the row's
 * inner RecyclerView. setData swaps the whole list and rebinds every visible row.
 */
package com.selbelor.workerwebsite.utils.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selbelor.workerwebsite.R;
import com.selbelor.workerwebsite.model.WorkerDetailBean;
import com.selbelor.workerwebsite.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class ExperienceAdapter extends RecyclerView.Adapter<ExperienceAdapter.ExperienceHolder> {
    /**
     * Never null, because the constructor and setData both replace null with an empty list, so
     * getItemCount can call size directly. The list is kept by reference, so outside changes show
     * only after the next notify.
     */
    List<WorkerDetailBean.ProjectExperienceBean> mData;
    private final Context mContext;

    public ExperienceAdapter(Context context, List<WorkerDetailBean.ProjectExperienceBean> data) {
        this.mContext = context;
        mData = (data == null) ? new ArrayList<>() : data;
    }

    public void setData(List<WorkerDetailBean.ProjectExperienceBean> data) {
        mData = (data == null) ? new ArrayList<>() : data;
        notifyDataSetChanged();
    }

    @Override
    public ExperienceHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ExperienceHolder(LayoutInflater.from(mContext).inflate(R.layout.item_project_experience, parent, false));
    }

    @Override
    public void onBindViewHolder(ExperienceHolder holder, int position) {
        // Appending "" turns the finish time into a String whatever the getter returns, so a
        // number is never passed to the setText overload that takes a resource id.
        holder.tvTime.setText(mData.get(position).getFinish_time() + "");
        holder.tvSchool.setText(mData.get(position).getAddress());
        holder.tvExperience.setText(mData.get(position).getProject_name());
        // Any adapter left from the row a recycled holder showed before is cleared first, so the
        // grid is configured afresh with this row's image list and visibility.
        holder.rvPicture.setAdapter(null);
        if (holder.rvPicture.getAdapter() == null) {
            // A new three-column layout manager is set on every bind, replacing the one left from
            // the row the holder showed before.
            GridLayoutManager layoutManager = new GridLayoutManager(mContext, 3);
            layoutManager.setAutoMeasureEnabled(true);
            holder.rvPicture.setLayoutManager(layoutManager);
            // img_list must not be null here, because toString and size are called on it directly.
            LogUtil.d("position = " + position + "---img_List = " + mData.get(position).getImg_list().toString());
            if (mData.get(position).getImg_list().size() > 0) {
                holder.rvPicture.setVisibility(View.VISIBLE);
                LogUtil.d("设置给子recyclerView的数据" + mData.get(position).getImg_list().toString());
                ExperienceImageAdapter experienceImageAdapter = new ExperienceImageAdapter(mContext, mData.get(position).getImg_list());
                holder.rvPicture.setAdapter(experienceImageAdapter);
            } else {
                // No adapter is attached on this path, so a recycled holder shows no images from
                // its previous row. INVISIBLE, unlike GONE, still takes part in layout.
                holder.rvPicture.setVisibility(View.INVISIBLE);
                LogUtil.d("没给子recyclerView设置数据");
            }
        }

    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * This inner class is not static, so each holder keeps a reference to its adapter.
     * ButterKnife.bind fills its fields through the generated ViewBinding class.
     */
    class ExperienceHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.clock)
        ImageView clock;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_school)
        TextView tvSchool;
        @BindView(R.id.tv_experience)
        TextView tvExperience;
        @BindView(R.id.rv_picture)
        RecyclerView rvPicture;

        public ExperienceHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
