/*
 * Three-column picker over a three-level occupation tree. Top-level items fill the left list, the
 * children of the selected one fill the middle, and the children of the selected middle item fill
 * the right. Selection cascades: selectLeft marks one top item, refills the middle and selects its
 * first entry through selectCenter, which records mCenter and refills the right list. Tapping a
 * right item reports its id as a string, its title and mCenter's id, then closes. The selected
 * flags are written into the caller's own bean objects, so they persist in that list after the
 * dialog closes.
 */
package com.selbelor.workerwebsite.views.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selbelor.workerwebsite.R;
import com.selbelor.workerwebsite.model.OccupationBean;
import com.selbelor.workerwebsite.views.dialog.adapter.TypeCenterAdapter;
import com.selbelor.workerwebsite.views.dialog.adapter.TypeLeftAdapter;
import com.selbelor.workerwebsite.views.dialog.adapter.TypeRightAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Tip:三级工种选择弹窗(布局与 ServiceAreaDialog 共用)。点选第三级工种即回传：
 * 三级工种 id、名称，以及所属二级工种 id。
 */
public class ChooseOccupationDialog extends Dialog {

    /**
     * id and name come from the tapped third-level item. id2 is the id of the middle-level item it
     * belongs to.
     */
    public interface onResultListener {
        void result(String id, String name, int id2);
    }

    private final Context mContext;
    private final List<OccupationBean.DataBeanXX> mData;
    private onResultListener listener;
    private TypeLeftAdapter leftAdapter;
    private TypeCenterAdapter centerAdapter;
    private TypeRightAdapter rightAdapter;
    /**
     * This is the middle-level item whose children fill the right list. It is null when the chosen
     * top item has no children, and in that case the right list is empty.
     */
    private OccupationBean.DataBeanXX.DataBeanX mCenter;

    public ChooseOccupationDialog(Context context, List<OccupationBean.DataBeanXX> data) {
        super(context);
        this.mContext = context;
        // A null argument is replaced with an empty list, so the size and isEmpty calls below need
        // no null check.
        this.mData = data == null ? new ArrayList<>() : data;
    }

    public void setOnResultListener(onResultListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_choose_type);
        ChooseOneDialog.setBottomWindow(this);
        TextView tvTitle = findViewById(R.id.tv_title);
        tvTitle.setText("选择工种");
        // The shared layout's right-hand button has no role in this picker. It is made invisible,
        // so it keeps its space in the title bar.
        findViewById(R.id.tv_right).setVisibility(View.INVISIBLE);
        // 定位/已选地址一栏只属于地区选择
        findViewById(R.id.rl_address).setVisibility(View.GONE);
        findViewById(R.id.tv_left).setOnClickListener(v -> dismiss());
        RecyclerView rv1 = findViewById(R.id.rv1);
        RecyclerView rv2 = findViewById(R.id.rv2);
        RecyclerView rv3 = findViewById(R.id.rv3);
        leftAdapter = new TypeLeftAdapter(mContext);
        centerAdapter = new TypeCenterAdapter(mContext);
        rightAdapter = new TypeRightAdapter(mContext);
        rv1.setLayoutManager(new LinearLayoutManager(mContext));
        rv2.setLayoutManager(new LinearLayoutManager(mContext));
        rv3.setLayoutManager(new LinearLayoutManager(mContext));
        rv1.setAdapter(leftAdapter);
        rv2.setAdapter(centerAdapter);
        rv3.setAdapter(rightAdapter);
        leftAdapter.setOnItemClickListener((adapter, view, position) -> selectLeft(position));
        centerAdapter.setOnItemClickListener((adapter, view, position) -> selectCenter(position));
        // The right list only gets items through selectCenter, which sets mCenter first, so
        // mCenter is non-null whenever a right item can be tapped.
        rightAdapter.setOnItemClickListener((adapter, view, position) -> {
            OccupationBean.DataBeanXX.DataBeanX.DataBean item = rightAdapter.getData().get(position);
            if (listener != null) {
                listener.result(String.valueOf(item.getId()), item.getTitle(), mCenter.getId());
            }
            dismiss();
        });
        leftAdapter.setNewData(mData);
        // With an empty list all three columns stay empty. Otherwise the first top item, and
        // through it its first middle item, start selected.
        if (!mData.isEmpty()) {
            selectLeft(0);
        }
    }

    /**
     * Marks only the row at position as selected, then refills the middle list. Example: choosing
     * index 2 flags item 2, clears the flags on the others and shows item 2's children. If item 2
     * has no children, mCenter is reset and the right list is emptied, so no third-level item from
     * the previous choice stays pickable.
     */
    private void selectLeft(int position) {
        for (int i = 0; i < mData.size(); i++) {
            mData.get(i).setSelected(i == position);
        }
        leftAdapter.notifyDataSetChanged();
        List<OccupationBean.DataBeanXX.DataBeanX> center = mData.get(position).getData();
        centerAdapter.setNewData(center == null ? new ArrayList<>() : center);
        if (center != null && !center.isEmpty()) {
            selectCenter(0);
        } else {
            mCenter = null;
            rightAdapter.setNewData(new ArrayList<>());
        }
    }

    /**
     * Works on whatever list the middle adapter currently holds, so it must run after selectLeft
     * has filled it, and position must be a valid index into that list.
     */
    private void selectCenter(int position) {
        List<OccupationBean.DataBeanXX.DataBeanX> center = centerAdapter.getData();
        for (int i = 0; i < center.size(); i++) {
            center.get(i).setSelected(i == position);
        }
        centerAdapter.notifyDataSetChanged();
        mCenter = center.get(position);
        List<OccupationBean.DataBeanXX.DataBeanX.DataBean> right = mCenter.getData();
        rightAdapter.setNewData(right == null ? new ArrayList<>() : right);
    }
}
