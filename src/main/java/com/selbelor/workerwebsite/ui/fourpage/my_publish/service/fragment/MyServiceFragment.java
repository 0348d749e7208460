/*
 * Lists one status group of the user's services with pull-to-refresh and paging, and offers
 * delete, move-to-top and edit on each item. MyServicePresenter fetches pages and reports back
 * through showList, deleteSuccess and refreshSuccess. mData mirrors what the adapter shows, so
 * item clicks can find the row by position. A change that needs a reload, from here or from the
 * host activity, posts "refreshService" on the "service" key, and the observer calls resetList.
 */
package com.selbelor.workerwebsite.ui.fourpage.my_publish.service.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.selbelor.workerwebsite.R;
import com.selbelor.workerwebsite.base.BaseFragment;
import com.selbelor.workerwebsite.model.ServiceBean;
import com.selbelor.workerwebsite.ui.publish.service.PublishServiceActivity;
import com.selbelor.workerwebsite.utils.LogUtil;
import com.selbelor.workerwebsite.utils.WUtils;
import com.selbelor.workerwebsite.utils.adapter.MyServiceAdapter;
import com.selbelor.workerwebsite.utils.livedata.LiveDataBus;
import com.selbelor.workerwebsite.views.dialog.SimpleDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的服务
 */
public class MyServiceFragment extends BaseFragment<MyServicePresenter> implements MyServiceContract {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.publish)
    TextView publish;

    private MyServiceAdapter adapter;
    private MutableLiveData<String> liveData;
    /**
     * Status sent to the server: 0 all, 1 under review, 3 not approved.
     */
    private int tag;
    private List<ServiceBean.DataBean> mData = new ArrayList<>();

    @Override
    protected MyServicePresenter createPresenter() {
        return new MyServicePresenter(this);
    }

    public static MyServiceFragment newInstance(int tag){
        Bundle args = new Bundle();
        args.putInt("tag", tag);
        MyServiceFragment fragment = new MyServiceFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView(View view) {
        if (getArguments() != null){
            tag = getArguments().getInt("tag");
            LogUtil.d("我的服务收到tag = " + tag);
        }
        // Tab index 2 becomes status 3; indexes 0 and 1 are sent unchanged.
        if(2 == tag){
            //未过审 在接口中对应 3
            tag = 3;
        }
        refresh.setOnRefreshListener(layout -> resetList());
        // Load more asks for the presenter's current page, which advances after each successful
        // reply.
        refresh.setOnLoadMoreListener(layout -> mPresenter.getList(tag));
        adapter = new MyServiceAdapter();
        adapter.setOnItemChildClickListener((adapter, itemView, position) -> {
            switch (itemView.getId()){
                case R.id.tv_delete://删除
                    // Position is the adapter position at click time; the confirm action looks up
                    // the id again from mData when the user agrees.
                    SimpleDialog dialog = new SimpleDialog(myContext,"确认删除服务\n"
                            + mData.get(position).getTxt_line1() + "?", true);
                    dialog.setResultListener(() -> mPresenter.delete(mData.get(position).getId(), position));
                    dialog.show();
                    break;
                case R.id.tv_refresh://刷新
                    mPresenter.refreshTop(mData.get(position).getId());
                    break;
                case R.id.tv_edit://编辑
                    Intent intent = new Intent(myContext, PublishServiceActivity.class);
                    intent.putExtra("tag", "edit");
                    intent.putExtra("id", mData.get(position).getId());
                    // The whole item goes to the edit screen as Gson JSON, together with its id
                    // and an "edit" marker.
                    intent.putExtra("data", new Gson().toJson(mData.get(position)));

                    startActivityForResult(intent, 300);
                    break;
            }
        });
        recyclerView.setLayoutManager(WUtils.verManager(myContext));
        recyclerView.setAdapter(adapter);

        // The observer is tied to the view lifecycle, so it stops when the view is destroyed and
        // is added again in the next initView.
        liveData = LiveDataBus.getInstance().with("service", String.class);
        liveData.observe(getViewLifecycleOwner(), s -> {
            //刷新
            if("refreshService".equals(s)){
                resetList();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Same handling as the host activity: the activity result is set to OK, and every list
        // observing the key reloads.
        if (300 == requestCode && Activity.RESULT_OK == resultCode) {
            //刷新服务列表
            myContext.setResult(Activity.RESULT_OK);
            LiveDataBus.getInstance().with("service", String.class).postValue("refreshService");
        }
    }

    /**
     * Shows the list again, empties mData, sets the page back to 1 and clears the no-more-data
     * state before fetching, so a pull or reload starts from page 1.
     */
    private void resetList(){
        refresh.setVisibility(View.VISIBLE);
        llNoData.setVisibility(View.GONE);
        mData = new ArrayList<>();
        mPresenter.resetPage();
        adapter.setNewData(mData);
        refresh.resetNoMoreData();
        mPresenter.getList(tag);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        liveData = null;
    }

    @Override
    protected void loadData() {
        mPresenter.getList(tag);
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_service;
    }

    @Override
    public void initEvent() {

    }

    @Override
    public void showList(List<ServiceBean.DataBean> data) {
        // An empty page ends paging; if nothing was loaded before either, the empty view replaces
        // the list. For example, status 3 with no services: the first reply has 0 items, mData is
        // empty, and llNoData is shown.
        if(0 == data.size()){
            refresh.finishLoadMoreWithNoMoreData();
            refresh.finishRefresh(true);
            if(0 == mData.size()){
                refresh.setVisibility(View.GONE);
                llNoData.setVisibility(View.VISIBLE);
            }
            return;
        }
        // The first non-empty page replaces the adapter's data and later pages are appended; mData
        // grows the same way so positions stay in step.
        if (0 == mData.size()) {
            adapter.setNewData(data);
        } else {
            adapter.addData(data);
        }
        mData.addAll(data);
        refresh.finishRefresh(true);
        refresh.finishLoadMore(true);
    }

    @Override
    public void deleteSuccess(int position, String msg) {
        toastS(msg);
        myContext.setResult(Activity.RESULT_OK);
        // The row is not removed locally; every list observing the "service" key reloads instead.
        liveData.postValue("refreshService");
    }

    @Override
    public void refreshSuccess(String msg) {
        toastS(msg);
    }

    @OnClick(R.id.publish)
    public void onViewClicked() {
        startActivityForResult(new Intent(myContext, PublishServiceActivity.class), 300);
    }
}
