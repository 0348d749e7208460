/*
 * Backs a RecyclerView grid for picking up to maxLength pictures. mData holds the chosen
 * LocalMedia items, and while fewer than maxLength are chosen, one extra trailing tile acts as an
 * add button. Each bound tile is tagged "add" or "normal". Tapping an add tile reports the free
 * slot count to the listener, and tapping delete notifies the listener and removes the item.
 * getData turns the items into file paths, preferring the compressed path, then the cropped path,
 * then the original.
 */
package com.selbelor.workerwebsite.utils;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.selbelor.workerwebsite.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片多选器适配器
 */

public class PictureAdapter extends RecyclerView.Adapter<PictureAdapter.PictureHolder> {

    private final Context mContext;
    //最大图片数
    private int maxLength;
    //默认添加的图片
    private int addResource = 0;
    //数据源
    private final List<LocalMedia> mData = new ArrayList<>();
    //点击接口
    private pictureClickListener listener;

    public PictureAdapter(Context context) {
        mContext = context;
    }

    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
    }

    public void setAddResource(int addResource) {
        this.addResource = addResource;
    }

    public List<String> getData() {
        LogUtil.d("获取目前数据" + mData.toString());
        List<String> list = new ArrayList<>();
        String path = "";
        for (LocalMedia media : mData) {
            // Once this first test fails, the else-if condition reduces to !media.isCompressed().
            // A cropped, uncompressed item gives the cut path, an uncropped, uncompressed item
            // gives the original path, and any compressed item gives the compress path.
            if (media.isCut() && !media.isCompressed()) {
                //裁剪开启的情况下 没有压缩
                path = media.getCutPath();
            } else if (!media.isCompressed() && (!media.isCut() || !media.isCompressed())) {
                //没有压缩
                path = media.getPath();
            } else {
                //压缩开启的情况下
                path = media.getCompressPath();
            }
            list.add(path);
        }
        return list;
    }

    public void setData(LocalMedia data) {
        // setData adds items without checking maxLength. With maxLength 3 and four items,
        // getItemCount returns 3 and the fourth item is never shown.
        mData.add(data);
        LogUtil.d("添加了一条数据后" + mData.toString());
        notifyDataSetChanged();
    }

    public void setData(List<LocalMedia> data) {
        mData.addAll(data);
        LogUtil.d("添加了多条数据后" + mData.toString());
        notifyDataSetChanged();
    }


    public int getRealCount() {
        return mData.size();
    }

    @NonNull
    @Override
    public PictureHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PictureHolder(LayoutInflater.from(mContext).inflate(R.layout.item_add_pics, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PictureHolder holder, int position) {
        //  初始默认添加图片 holder指定tag
        if (mData.size() == 0 && getItemCount() == 1) {
            holder.delete.setVisibility(View.GONE);
            holder.image.setTag("add");
            holder.image.setImageResource(addResource == 0 ? R.mipmap.add_pictures_roundadd : addResource);
        } else if (mData.size() == maxLength) {
            //图片全部选择满了
            //holder指定tag
            holder.image.setTag("normal");
            holder.delete.setVisibility(View.VISIBLE);
            //绑定数据
            LocalMedia media = mData.get(position);
            // On a null media or empty path, this returns before the click listeners below are
            // set, so the holder keeps any listeners from an earlier bind.
            if (media == null || TextUtils.isEmpty(media.getPath())) {
                return;
            }
            //优先使用压缩文件，其次裁剪文件，最后原图
            final String path = (media.isCut() && !media.isCompressed()) ? media.getCutPath() : (!media.isCompressed() && (!media.isCut() || !media.isCompressed())) ? media.getPath() : media.getCompressPath();
            //content:// 路径以 Uri 加载
            Glide.with(mContext).load(PictureMimeType.isContent(path) && !media.isCut() && !media.isCompressed() ? Uri.parse(path) : path).apply(WUtils.normalOptions).into(holder.image);
        } else if (position == mData.size()) {
            //添加按钮
            //holder指定tag
            holder.image.setTag("add");
            holder.delete.setVisibility(View.GONE);
            //直接设置显示的图片
            holder.image.setImageResource(addResource == 0 ? R.mipmap.add_pictures_roundadd : addResource);
        } else {
            holder.image.setTag("normal");
            holder.delete.setVisibility(View.VISIBLE);
            //绑定数据
            LocalMedia media = mData.get(position);
            if (media == null || TextUtils.isEmpty(media.getPath())) {
                return;
            }

            //优先使用压缩文件，其次裁剪文件，最后原图
            final String path = (media.isCut() && !media.isCompressed()) ? media.getCutPath() : (!media.isCompressed() && (!media.isCut() || !media.isCompressed())) ? media.getPath() : media.getCompressPath();
            //content:// 路径以 Uri 加载
            Glide.with(mContext)
                    .load(PictureMimeType.isContent(path) && !media.isCut() && !media.isCompressed() ? Uri.parse(path) : path)
                    .apply(WUtils.normalOptions)
                    .into(holder.image);
        }

        if (holder.image.getTag().equals("add")) {
            //直接设置显示的图片
            holder.image.setImageResource(addResource == 0 ? R.mipmap.add_pictures_roundadd : addResource);
        }
        //是选择图片动作
        holder.image.setOnClickListener(v -> {
            // Only a tile tagged "add" reacts to taps. The listener gets getRemindLength(), for
            // example 5 when maxLength is 9 and 4 pictures are chosen.
            if (listener != null)
                if ("add".equals(holder.image.getTag())) {
                    //是选择图片操作，并且没有满时。返回可操作数量
                    listener.add(getRemindLength());
                }
        });
        //是删除图片动作
        holder.delete.setOnClickListener(v -> {
            // listener.delete runs before removeData, so it sees the list still holding the item,
            // and the item is removed even with no listener. The captured position stays valid
            // because notifyDataSetChanged rebinds every tile with fresh positions.
            if (listener != null) {
                LogUtil.d("点击了删除" + position);
                listener.delete(position);
            }
            //删除
            removeData(position);
        });
        LogUtil.d("====设置的tag = " + holder.image.getTag());
    }

    public int getRemindLength() {
        return maxLength - mData.size();
    }

    public void removeData(int index) {
        mData.remove(index);
        LogUtil.d("删除了一条数据后" + mData.toString());
        notifyDataSetChanged();
    }

    /**
     * With maxLength 3, 0 items give 1 tile, 2 items give 3 (two pictures plus the add tile), and
     * 3 items give 3 with no add tile.
     */
    @Override
    public int getItemCount() {
        //未满时多一个添加按钮
        return mData.size() < maxLength ? mData.size() + 1 : maxLength;
    }

    static class PictureHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.image)
        ImageView image;
        @BindView(R.id.iv_delete)
        ImageView delete;

        public PictureHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnPictureClickListener(pictureClickListener pictureClickListener) {
        listener = pictureClickListener;
    }

    //图片添加、删除点击事件
    public interface pictureClickListener {
        void add(int length);

        void delete(int pos);
    }
}
