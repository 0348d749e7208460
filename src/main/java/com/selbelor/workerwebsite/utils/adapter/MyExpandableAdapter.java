/*
 * Drives an ExpandableListView of help articles, where each ArticleListBean.DataBean is a group
 * showing its title with exactly one child showing its content. Group and child rows reuse
 * recycled views through holders stored in the view tag. The arrow and the two divider lines
 * switch with the expanded state, so one divider sits under the group when it is closed and under
 * its child when it is open.
 */
package com.selbelor.workerwebsite.utils.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.selbelor.workerwebsite.R;
import com.selbelor.workerwebsite.model.ArticleListBean;

import java.util.ArrayList;
import java.util.List;

public class MyExpandableAdapter extends BaseExpandableListAdapter {
    private final List<ArticleListBean.DataBean> mDatas;
    private final Context mContext;

    public MyExpandableAdapter(Context context, List<ArticleListBean.DataBean> datas) {
        this.mContext = context;
        // A null list becomes an empty one, so later calls never test for null. A non-null list is
        // kept by reference, not copied.
        this.mDatas = null == datas ? new ArrayList<>() : datas;
    }

    @Override
    public int getGroupCount() {
        // Returns 0 for an empty list and the size otherwise, which equals mDatas.size() because
        // the constructor never stores null.
        return (mDatas != null && mDatas.size() > 0 ? mDatas.size() : 0);
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Every group has exactly one child, the article body, whatever its content.
        return 1;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return mDatas.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return mDatas.get(groupPosition).getDescription();
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions, so group n always has id n and its only child has id 0.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupHolder holder;
        // A recycled row already carries its GroupHolder in the tag, so findViewById runs only
        // when a row is first inflated.
        if (null == convertView) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.help_head, parent, false);
            holder = new GroupHolder();
            holder.title = convertView.findViewById(R.id.tv_title);
            holder.arrow = convertView.findViewById(R.id.iv_arrow);
            holder.line = convertView.findViewById(R.id.v_line);
            convertView.setTag(holder);
        } else {
            holder = (GroupHolder) convertView.getTag();
        }
        holder.title.setText(mDatas.get(groupPosition).getTitle());
        if (isExpanded) {//判断是否显示向上箭头
            holder.arrow.setImageResource(R.mipmap.arrow_up);
        } else {
            holder.arrow.setImageResource(R.mipmap.help_arrow_right);
        }
        holder.line.setVisibility(isExpanded ? View.GONE : View.VISIBLE);//父条目点击后收起，此时横线需要显示
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildHolder holder;
        if (null == convertView) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.help_child, parent, false);
            holder = new ChildHolder();
            holder.desc = convertView.findViewById(R.id.tv_desc);
            holder.line = convertView.findViewById(R.id.v_line);
            convertView.setTag(holder);
        } else {
            holder = (ChildHolder) convertView.getTag();
        }
        holder.desc.setText(mDatas.get(groupPosition).getContent());
        // With one child per group, that child is the last one, so its divider shows whenever the
        // group is open. It takes the place of the group divider that is hidden at the group row.
        holder.line.setVisibility(isLastChild ? View.VISIBLE : View.GONE);
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    static class GroupHolder {
        TextView title;
        ImageView arrow;
        View line;
    }

    static class ChildHolder {
        TextView desc;
        View line;
    }
}
