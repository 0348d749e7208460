/*
 * Shows one project's images as thumbnails and opens a full-screen preview of an image when it is
 * tapped. ExperienceAdapter creates one instance per bound row, passing that row's img_list. Glide
 * loads each URL with the shared normal options from WUtils.
 */
package com.selbelor.workerwebsite.utils.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cc.shinichi.library.ImagePreview;

import com.bumptech.glide.Glide;
import com.selbelor.workerwebsite.R;
import com.selbelor.workerwebsite.model.WorkerDetailBean;
import com.selbelor.workerwebsite.utils.LogUtil;
import com.selbelor.workerwebsite.utils.WUtils;

import java.util.ArrayList;
import java.util.List;

public class ExperienceImageAdapter extends RecyclerView.Adapter<ExperienceImageAdapter.ExperienceImageHolder> {
    private final Context mContext;
    /**
     * The constructor always replaces this empty list with its argument, which is kept by
     * reference. That argument must not be null, because toString is called on it first.
     */
    private List<WorkerDetailBean.ProjectExperienceBean.ImgListBean> mData = new ArrayList<>();

    public ExperienceImageAdapter(Context context, List<WorkerDetailBean.ProjectExperienceBean.ImgListBean> data) {
        mContext = context;
        LogUtil.d("接受到的数据为" + data.toString());
        this.mData = data;
    }

    @Override
    public ExperienceImageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ExperienceImageHolder(LayoutInflater.from(mContext).inflate(R.layout.item_picture, parent, false));

    }

    @Override
    public void onBindViewHolder(ExperienceImageHolder holder, int position) {
        LogUtil.d("position = " + position + "加载的地址为" + mData.get(position).getUrl());
        Glide.with(mContext).load(mData.get(position).getUrl()).apply(WUtils.normalOptions)
                .into(holder.image);

        // 点击查看大图
        holder.image.setOnClickListener(v -> ImagePreview
                .getInstance()
                .setImage(mData.get(position).getUrl())
                .setContext(mContext)
                //不显示关闭按钮
                .setShowCloseButton(false)
                //不显示下载按钮
                .setShowDownButton(false)
                .start());

    }

    @Override
    public int getItemCount() {
        return mData.size();
    }


    /**
     * A static nested holder with no link to the adapter; the generated binding fills its single
     * image view.
     */
    static class ExperienceImageHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.image)
        ImageView image;

        public ExperienceImageHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
