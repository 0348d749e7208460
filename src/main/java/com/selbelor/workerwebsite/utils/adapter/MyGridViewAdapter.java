/*
 * Supplies one page of a paged grid of navigation entries. The adapter holds the whole list but
 * exposes only the slice for page currentIndex of pageSize items. Every position is shifted by
 * currentIndex * pageSize before the list is read. Recycled cells keep their views in a GridHolder
 * tag.
 */
package com.selbelor.workerwebsite.utils.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.selbelor.workerwebsite.R;
import com.selbelor.workerwebsite.model.NavigationBean;
import com.selbelor.workerwebsite.utils.WUtils;

import java.util.List;

public class MyGridViewAdapter extends BaseAdapter {

    private final LayoutInflater inflater;
    Context mContext;
    List<NavigationBean.DataBean> mDatas;
    private final int currentIndex;
    private final int pageSize;

    public MyGridViewAdapter(List<NavigationBean.DataBean> mDatas, LayoutInflater inflater, Context mContext, int currentIndex, int pageSize) {
        this.mDatas = mDatas;
        this.inflater = inflater;
        this.mContext = mContext;
        this.currentIndex = currentIndex;
        this.pageSize = pageSize;
    }

    @Override
    public int getCount() {
        //当前页的条目数：最后一页取剩余数量，其余页为pageSize
        return mDatas.size() <= pageSize * (currentIndex + 1) ? mDatas.size() - currentIndex * pageSize : pageSize;
    }

    @Override
    public Object getItem(int position) {
        // Positions are local to the page, and adding currentIndex * pageSize turns them into list
        // indexes; getItem(0) on page 1 with pageSize 8 reads entry 8.
        return mDatas.get(position + currentIndex * pageSize);
    }

    @Override
    public long getItemId(int position) {
        return position + currentIndex * pageSize;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        GridHolder holder;
        if (view == null) {
            view = inflater.inflate(R.layout.item_main_function, parent, false);
            holder = new GridHolder();
            holder.tv = view.findViewById(R.id.title);
            holder.iv = view.findViewById(R.id.icon);
            view.setTag(holder);
        } else {
            holder = (GridHolder) view.getTag();
        }
        // This is the same offset as in getItem, applied after the holder lookup so that only data
        // access uses the shifted index.
        position = position + currentIndex * pageSize;
        holder.tv.setText(mDatas.get(position).getTitle());
        Glide.with(mContext).load(mDatas.get(position).getLogo()).apply(WUtils.normalOptions).into(holder.iv);
        return view;

    }

    static class GridHolder {
        public TextView tv;
        public ImageView iv;
    }

}
