/*
 * Shows one paged visitor list in a pull-to-refresh layout, and the "tag" argument picks list type
 * 1 for "我的访客" and 2 for "意向客户". The presenter fetches pages and hands them to showVisitorList,
 * which appends them to mData and the adapter. A child click asks the presenter to toggle
 * intention, and showIntentionResult then flips the flag locally and posts EventBus strings so the
 * other tab reloads. resetList serves both pull-to-refresh and those events: it rewinds the page,
 * empties the list and fetches page one.
 */
package com.selbelor.workerwebsite.ui.fourpage.visitor.total.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.selbelor.workerwebsite.R;
import com.selbelor.workerwebsite.base.BaseFragment;
import com.selbelor.workerwebsite.model.EventStrBean;
import com.selbelor.workerwebsite.model.TotalVisitorBean;
import com.selbelor.workerwebsite.ui.fourpage.visitor.VisitorInfoActivity;
import com.selbelor.workerwebsite.utils.WUtils;
import com.selbelor.workerwebsite.utils.adapter.VisitorAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class VisitorFragment extends BaseFragment<VisitorPresenter> implements VisitorContract {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;

    /**
     * Tab title read from the arguments; it picks the list type and which reload event this
     * instance answers, and stays null until initView reads it.
     */
    private String tag;

    private VisitorAdapter adapter;
    /**
     * Every item shown, in adapter order, so click positions index it directly; an empty list
     * marks that the next page to arrive is the first one.
     */
    private List<TotalVisitorBean.DataBean> mData = new ArrayList<>();

    @Override
    protected void loadData() {

    }

    @Override
    protected VisitorPresenter createPresenter() {
        return new VisitorPresenter(this);
    }

    /**
     * Only "我的访客" or "意向客户" as the title lead to an initial load and a load-more listener in
     * initView.
     */
    public static VisitorFragment newInstance(String title) {
        Bundle bundle = new Bundle();
        bundle.putString("tag", title);
        VisitorFragment testReportFragment = new VisitorFragment();
        testReportFragment.setArguments(bundle);
        return testReportFragment;
    }

    @Subscribe
    public void getIntentionCustomer(EventStrBean str) {
        // Each list reloads only on the event meant for it.
        if ("refreshIntentionCustomer".equals(str.getText())) {
            if ("意向客户".equals(tag)) {
                resetList();
            }
        } else if ("refreshIntentionCustomer2".equals(str.getText())) {
            if ("我的访客".equals(tag)) {
                resetList();
            }
        }
    }

    @Override
    public int getLayout() {
        return R.layout.recyclerview;
    }

    @Override
    public void initEvent() {


    }

    @Override
    public void initView(View view) {

        // Without arguments, initView stops before creating the adapter, reading the tag or
        // starting a load.
        if (getArguments() == null) {
            return;
        }
        adapter = new VisitorAdapter(myContext);
        /**
         * 设置意向客户点击事件
         */
        adapter.setOnItemChildClickListener((adapter1, view1, position) -> {
            mPresenter.changeIntention(mData.get(position).getUid(), position);
        });
        /**
         * 点击进入详情
         */
        adapter.setOnItemClickListener((adapter1, view1, position) -> {
            Intent intent = new Intent(myContext, VisitorInfoActivity.class);
            intent.putExtra("id", mData.get(position).getUid());
            // onActivityResult only passes the result on to the superclass.
            startActivityForResult(intent, 300);
        });

        recyclerView.setLayoutManager(WUtils.verManager(myContext));
        recyclerView.setAdapter(adapter);
        refresh.setOnRefreshListener(refreshLayout -> {
            resetList();
        });
        tag = getArguments().getString("tag");

        if ("我的访客".equals(tag)) {
            // Load-more repeats the same call, and the presenter's page counter decides which page
            // comes back.
            mPresenter.getVisitorList(1);

            refresh.setOnLoadMoreListener(refreshLayout -> {
                mPresenter.getVisitorList(1);
            });
        } else if ("意向客户".equals(tag)) {
            mPresenter.getVisitorList(2);

            refresh.setOnLoadMoreListener(refreshLayout -> {
                mPresenter.getVisitorList(2);
            });
        }
    }

    /**
     * Rewinding the page and clearing the no-more-data state must happen before the fetch, and
     * replacing mData with an empty list makes showVisitorList treat the reply as the first page.
     */
    private void resetList() {
        refresh.setVisibility(View.VISIBLE);
        llNoData.setVisibility(View.GONE);
        mPresenter.resetPage();
        refresh.resetNoMoreData();
        mData = new ArrayList<>();
        adapter.setNewData(mData);
        if ("我的访客".equals(tag)) {
            mPresenter.getVisitorList(1);
        } else if ("意向客户".equals(tag)) {
            mPresenter.getVisitorList(2);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    /**
     * 获取到访客列表数据
     *
     * @param list
     */
    @Override
    public void showVisitorList(List<TotalVisitorBean.DataBean> list) {
        // An empty page ends loading and marks that there is no more data; if nothing was loaded
        // at all, the empty-data view replaces the list.
        if (list.size() == 0) {
            refresh.finishLoadMoreWithNoMoreData();
            refresh.finishRefresh(true);

            if (mData.size() == 0) {
                refresh.setVisibility(View.GONE);
                llNoData.setVisibility(View.VISIBLE);
            }
            return;
        }
        // The first page replaces the adapter contents and later pages are appended. For example,
        // with 10 items shown, a page of 10 goes through addData and mData grows to 20.
        if (mData.size() == 0) {
            adapter.setNewData(list);
        } else {
            adapter.addData(list);
        }
        mData.addAll(list);

        refresh.finishLoadMore(true);
        refresh.finishRefresh(true);
    }

    /**
     * 切换意向客户状态后的结果
     *
     * @param pos
     */
    @Override
    public void showIntentionResult(int pos) {
        // Flips the flag in place: 1 becomes 0, and any other value becomes 1.
        mData.get(pos).setIs_intention(mData.get(pos).getIs_intention() == 1 ? 0 : 1);
        adapter.notifyItemChanged(pos);
        // From the visitor tab only the intention tab is told to reload; from the intention tab
        // this page reloads from page 1 and the visitor tab is told to reload.
        if ("我的访客".equals(tag)) {
            /**
             * 通知意向客户刷新列表
             */
            EventBus.getDefault().post(new EventStrBean("refreshIntentionCustomer"));
        } else if ("意向客户".equals(tag)) {
            resetList();
            /**
             * 通知访客列表刷新列表
             */
            EventBus.getDefault().post(new EventStrBean("refreshIntentionCustomer2"));
        }
    }
}
