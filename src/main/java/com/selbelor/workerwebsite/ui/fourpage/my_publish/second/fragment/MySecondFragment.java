/*
 * Shows one filtered, paged list of the user's second-hand trade posts, where the filter is the
 * tab index passed to newInstance. loadData, pull-to-refresh and load-more ask MySecondPresenter
 * for a page, and showList adds each page to both the adapter and mData, which the click handlers
 * index by position. Row buttons either open the edit or re-publish screen for a result, or
 * confirm and then send a complete or up/down request. On success the row is patched locally and
 * "refreshSecond" is posted on LiveDataBus, so the pages observing that channel, this one
 * included, reset to page one and reload.
 */
package com.selbelor.workerwebsite.ui.fourpage.my_publish.second.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.selbelor.workerwebsite.R;
import com.selbelor.workerwebsite.base.BaseFragment;
import com.selbelor.workerwebsite.model.MySecondBean;
import com.selbelor.workerwebsite.ui.mainpage.navgation.second.detail.SecondDetailsActivity;
import com.selbelor.workerwebsite.ui.publish.second.PublishSecondActivity;
import com.selbelor.workerwebsite.utils.WUtils;
import com.selbelor.workerwebsite.utils.adapter.MySecondAdapter;
import com.selbelor.workerwebsite.utils.livedata.LiveDataBus;
import com.selbelor.workerwebsite.views.dialog.SimpleDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 二手交易
 */
public class MySecondFragment extends BaseFragment<MySecondPresenter> implements MySecondContract {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;

    /**
     * Holds the rows loaded so far in adapter order; click positions are used directly as indexes
     * into it.
     */
    private List<MySecondBean.DataBean> mData = new ArrayList<>();
    private MySecondAdapter adapter;
    /**
     * Filter index 0 to 4, read from the arguments in initView.
     */
    private int status;

    public static MySecondFragment newInstance(int status) {
        Bundle args = new Bundle();
        // Stored under "tag" and read back in initView; the presenter maps this index to the
        // server filter.
        args.putInt("tag",status);

        MySecondFragment fragment = new MySecondFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected MySecondPresenter createPresenter() {
        return new MySecondPresenter(this);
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
        status = getArguments().getInt("tag");

        // Pull-to-refresh starts over at page one. Load-more asks for the presenter's current
        // page, which advances only after a successful fetch.
        refresh.setOnRefreshListener(refreshLayout -> resetList());
        //加载更多
        refresh.setOnLoadMoreListener(refreshLayout -> mPresenter.getList(status));

        recyclerView.setLayoutManager(WUtils.verManager(myContext));
        refresh.setBackgroundColor(myContext.getResources().getColor(R.color.screenItemBg));

        adapter = new MySecondAdapter(myContext);
        adapter.setOnItemChildClickListener((adapter1, view12, position) -> {
            switch (view12.getId()) {
                // Edit passes both the id and the whole row as JSON, and uses request 300, which
                // onActivityResult handles.
                case R.id.tv_edit:
                    Intent intent = new Intent(myContext,PublishSecondActivity.class);
                    intent.putExtra("tag","edit");
                    intent.putExtra("id",mData.get(position).getId());
                    //将实体类转为字符串
                    intent.putExtra("data",new Gson().toJson(mData.get(position)));
                    startActivityForResult(intent,300);
                    break;
                case R.id.tv_complete: {
                    // The request is sent only after the dialog's confirm callback fires.
                    SimpleDialog dialog = new SimpleDialog(myContext, "确认完成交易？", true);
                    dialog.setResultListener(() -> mPresenter.complete(mData.get(position).getId(),position));
                    dialog.show();
                    break;
                }
                // Re-publish sends the row as JSON without a separate id extra and uses request
                // 301.
                case R.id.tv_re_pub: {
                    Intent intent2 = new Intent(myContext,PublishSecondActivity.class);
                    intent2.putExtra("tag","rePublishSecond");
                    intent2.putExtra("data",new Gson().toJson(mData.get(position)));
                    startActivityForResult(intent2,301);
                    break;
                }
                case R.id.tv_down: {
                    // Status 3 asks to take the item down and status 4 asks to put it up; any
                    // other status leaves the dialog text empty. Confirming passes the current
                    // status, which the presenter flips before sending.
                    String text = "";
                    if (mData.get(position).getStatus() == 3){ text = "确认下架？";}
                    else if (mData.get(position).getStatus() == 4){ text = "确认上架？";}
                    SimpleDialog dialog = new SimpleDialog(myContext, text, true);
                    dialog.setResultListener(() -> mPresenter.down(mData.get(position).getId(),position,mData.get(position).getStatus()));
                    dialog.show();
                    break;
                }
            }
        });
        // Tapping the row body opens the details screen, passing the id as a String.
        adapter.setOnItemClickListener((adapter12, view1, position) -> {
            Intent intent = new Intent(myContext, SecondDetailsActivity.class);
            intent.putExtra("id",String.valueOf(mData.get(position).getId()));
            startActivity(intent);
        });
        recyclerView.setAdapter(adapter);

        // Observed with the view lifecycle owner, so the observer is tied to this fragment's view.
        // Only the exact text "refreshSecond" triggers a reload.
        LiveDataBus.getInstance().with("refreshSecond", String.class).observe(getViewLifecycleOwner(), s -> {
            if ("refreshSecond".equals(s))
                resetList();
        });
    }

    @Override
    protected void loadData() {
        // Shows the loading state before the first page request.
        loading();
        mPresenter.getList(status);
    }


    /**
     * Clears the rows, the page counter and the no-more-data flag, and shows the list again before
     * requesting page one, so the next showList is handled as a first page.
     */
    private void resetList(){
        mData = new ArrayList<>();
        adapter.setNewData(mData);
        mPresenter.resetPage();
        refresh.setVisibility(View.VISIBLE);
        refresh.resetNoMoreData();
        llNoData.setVisibility(View.GONE);
        mPresenter.getList(status);
    }


    @Override
    public void showList(List<MySecondBean.DataBean> data) {
        // An empty page ends paging, and the empty view appears only when nothing was loaded at
        // all. For example, ten rows on page one followed by zero on page two keeps the ten
        // visible and stops further load-more.
        if (data.size() == 0){
            refresh.finishLoadMoreWithNoMoreData();
            refresh.finishRefresh(true);
            if (mData.size() == 0){
                refresh.setVisibility(View.GONE);
                llNoData.setVisibility(View.VISIBLE);
            }else {
                refresh.setVisibility(View.VISIBLE);
                llNoData.setVisibility(View.GONE);
            }
            return;
        }
        // The first page replaces the adapter's data and later pages append to it. mData receives
        // the same rows either way, so positions stay aligned.
        if (mData.size() == 0){
            adapter.setNewData(data);
        }else {
            adapter.addData(data);
        }
        mData.addAll(data);
        refresh.finishRefresh(true);
        refresh.finishLoadMore(true);
    }

    @Override
    public void completeSuccess(int position) {
        // Sets the completed row to status 5 and redraws it. It then posts the refresh so
        // observing tabs, this one included, reload.
        mData.get(position).setStatus(5);
        adapter.notifyItemChanged(position);
        //当修改为已完成时通知已完成刷新
        LiveDataBus.getInstance().with("refreshSecond", String.class).postValue("refreshSecond");
    }
    /**
     * Status 3 becomes 4, and 4 or any other value becomes 3, matching the value the presenter
     * sent. The row is then redrawn and the refresh is posted, as in completeSuccess.
     */
    @Override
    public void downSuccess(int position) {
        //上下架
        mData.get(position).setStatus(mData.get(position).getStatus() == 3 ? 4 : 3);
        adapter.notifyItemChanged(position);
        LiveDataBus.getInstance().with("refreshSecond", String.class).postValue("refreshSecond");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Edit (300) and re-publish (301) both reload the list when the result is RESULT_OK; other
        // results leave it unchanged.
        if (300 == requestCode)
            if (resultCode == Activity.RESULT_OK) {
                resetList();
            }
        if (301 == requestCode)
            if (resultCode == Activity.RESULT_OK) {
                resetList();
            }
    }
}
