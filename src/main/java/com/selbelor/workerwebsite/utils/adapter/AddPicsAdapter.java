/*
 * Shows a grid of picked picture URLs followed by an "add" tile until a maximum count is reached,
 * and reports add and delete taps to a listener. getItemCount decides how many cells exist.
 * onBindViewHolder compares each cell's position with the data size to choose between a picture
 * and the add tile. It then tags the image view "add" or "normal", and that tag decides what a tap
 * does. A picture tap opens a full-screen preview of the whole list, starting at that index.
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
import com.selbelor.workerwebsite.utils.LogUtil;
import com.selbelor.workerwebsite.utils.WUtils;

import java.util.ArrayList;
import java.util.List;

public class AddPicsAdapter extends RecyclerView.Adapter<AddPicsAdapter.AddPicsHolder> {
    private final Context mContext;
    private final List<String> mData = new ArrayList<>();
    /**
     * A value of 0 means the built-in add_pictures_roundadd icon is used.
     */
    private int addResource = 0;
    private pictureClickListener listener;
    /**
     * Starts at 0, and setMaxLength must be called before the grid is shown: with 0 and no
     * pictures, getItemCount returns 0, so not even the add tile appears.
     */
    private int maxLength;

    public AddPicsAdapter(Context context) {
        mContext = context;
    }

    /**
     * 设置最大数目
     */
    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
    }

    public void setAddResource(int resource) {
        this.addResource = resource;
    }

    /**
     * Returns the backing list itself rather than a copy, so a caller that changes it must refresh
     * the adapter itself.
     */
    public List<String> getData() {
        LogUtil.d("获取目前数据"+mData.toString());
        return mData;
    }

    /**
     * 设置单张图片数据
     */
    public void setData(String reicpe) {
        // Appends without checking against maxLength; the number of cells from getItemCount still
        // stays capped at maxLength.
        mData.add(reicpe);
        LogUtil.d("添加了一条数据后"+mData.toString());
        notifyDataSetChanged();
    }

    /**
     * 设置多条数据
     */
    public void setData(List<String> data) {
        mData.addAll(data);
        LogUtil.d("添加了多条数据后"+mData.toString());
        notifyDataSetChanged();
    }

    /**
     * Counts only pictures, leaving out the add tile that getItemCount may add.
     */
    public int getRealCount() {
        return mData == null ? 0 : mData.size();
    }

    @Override
    public AddPicsHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new AddPicsHolder(LayoutInflater.from(mContext).inflate(R.layout.item_add_pics, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(AddPicsHolder holder, final int position) {
        //如果是空白
        if (mData.size() == 0 && getItemCount() == 1) {
            // With no pictures and room for at least one, the only cell is the add tile, and it
            // has no delete button.
            holder.delete.setVisibility(View.GONE);
            holder.image.setTag("add");
            holder.image.setImageResource(addResource == 0 ? R.mipmap.add_pictures_roundadd : addResource);
        } else {
            //已经达到最大数目了
            if (mData.size() == maxLength) {
                // At the limit there is no add tile, so every position maps to a picture.
                holder.image.setTag("normal");
                holder.delete.setVisibility(View.VISIBLE);
                Glide.with(mContext)
                        .load(mData.get(position))
                        .apply(WUtils.normalOptions)
                        .into(holder.image);
            } else {
                //实际位置是最后一个
                if (position == mData.size()) {
                    // Below the limit, the extra last cell has position equal to the size. For
                    // example, with 2 pictures and maxLength 9, positions 0 and 1 are pictures and
                    // position 2 is the add tile.
                    holder.image.setTag("add");
                    holder.delete.setVisibility(View.GONE);
                    holder.image.setImageResource(addResource == 0 ? R.mipmap.add_pictures_roundadd : addResource);
                } else {
                    //没有达到最大数，并且可以删除
                    holder.image.setTag("normal");
                    holder.delete.setVisibility(View.VISIBLE);
                    Glide.with(mContext)
                            .load(mData.get(position))
                            .apply(WUtils.normalOptions)
                            .into(holder.image);
                }
            }
        }
        //如果是添加按钮就一直换成添加图标
        if (holder.image.getTag().equals("add")) {
            // The tag is reset on every bind, so a recycled cell that last showed a picture gets
            // the add icon back here.
            holder.image.setImageResource(addResource == 0 ? R.mipmap.add_pictures_roundadd : addResource);
        }

        // The tag is read at click time. An add tap passes the remaining slot count to the
        // listener, for example 6 when maxLength is 9 and there are 3 pictures. A picture tap
        // previews the live list from this position.
        holder.image.setOnClickListener(v -> {
                    if (listener != null && "add".equals(holder.image.getTag())) {
                        listener.add(getRemindLength());
                    }
                    if ("normal".equals(holder.image.getTag())) {
                        ImagePreview
                                .getInstance()
                                .setContext(mContext)
                                .setShowDownButton(false)
                                .setIndex(position)
                                .setImageList(getData())
                                .setEnableDragClose(true)
                                .start();
                    }


                }
        );

        // The listener is told before the removal, so it still sees the item at this position;
        // removeData runs even when no listener is set.
        holder.delete.setOnClickListener(v -> {
            if (listener != null) {
                LogUtil.d("点击了删除"+position);
                listener.delete(position);
            }
            // The position was captured at bind time. The notifyDataSetChanged inside removeData
            // rebinds every cell, so later taps use the shifted positions.
            removeData(position);
        });
        LogUtil.d("====设置的tag = " + holder.image.getTag());

    }

    /**
     * 获取剩余可添加数
     */
    public int getRemindLength() {
        // Can go negative if more than maxLength pictures were added through setData.
        return maxLength - mData.size();
    }

    static class AddPicsHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.image)
        ImageView image;
        @BindView(R.id.iv_delete)
        ImageView delete;

        public AddPicsHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * 删除单条数据
     */
    public void removeData(int position) {
        mData.remove(position);
        LogUtil.d("删除了一条数据后"+mData.toString());
        notifyDataSetChanged();
    }

    /**
     * 设置点击事件监听
     */
    public void setOnPictureClickListener(pictureClickListener listener) {
        this.listener = listener;
    }

    public interface pictureClickListener {
        void add(int maxLength);

        void delete(int position);
    }

    @Override
    public int getItemCount() {
        // Adds one cell for the add tile while below the limit; otherwise the count is exactly
        // maxLength. For example, 4 pictures with maxLength 9 gives 5 cells, and 9 pictures gives
        // 9.
        if (mData.size() < maxLength) {
            return mData.size() + 1;
        } else {
            return maxLength;
        }
    }

}
