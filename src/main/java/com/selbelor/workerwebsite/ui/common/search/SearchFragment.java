/*
 * Shows search results for one category, chosen by the "tag" argument, which must be one of the
 * five tab titles SearchActivity uses. The tag selects the list, adapter, detail screen and
 * SearchPresenter request used throughout. A SearchBean arriving on the LiveDataBus "search" entry
 * stores the keyword and location, resets paging, clears the list and requests the first page.
 * onLoadMore requests further pages with the same stored values. Results come back through the
 * SearchContract methods, which append to the list or, when nothing was found, replace the list
 * with a no-data view.
 */
package com.selbelor.workerwebsite.ui.common.search;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.selbelor.workerwebsite.R;
import com.selbelor.workerwebsite.application.MyApp;
import com.selbelor.workerwebsite.base.BaseFragment;
import com.selbelor.workerwebsite.model.CompanyBean;
import com.selbelor.workerwebsite.model.MachineBean;
import com.selbelor.workerwebsite.model.RecruitBean;
import com.selbelor.workerwebsite.model.SearchBean;
import com.selbelor.workerwebsite.model.ServiceBean;
import com.selbelor.workerwebsite.model.WorkerBean;
import com.selbelor.workerwebsite.ui.mainpage.navgation.machine.detail.MachineDetailsActivity;
import com.selbelor.workerwebsite.ui.mainpage.navgation.material.detail.company.CompanyDetailsActivity;
import com.selbelor.workerwebsite.ui.secondpage.details.RecruitDetailsActivity;
import com.selbelor.workerwebsite.ui.thirdpage.detail.WorkerDetailsActivity;
import com.selbelor.workerwebsite.utils.LogUtil;
import com.selbelor.workerwebsite.utils.WUtils;
import com.selbelor.workerwebsite.utils.adapter.MachineAdapter;
import com.selbelor.workerwebsite.utils.adapter.MaterialAdapter;
import com.selbelor.workerwebsite.utils.adapter.MultiRecruitAdapter;
import com.selbelor.workerwebsite.utils.adapter.MultiWorkerAdapter;
import com.selbelor.workerwebsite.utils.adapter.ServiceAdapter;
import com.selbelor.workerwebsite.utils.livedata.LiveDataBus;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class SearchFragment extends BaseFragment<SearchPresenter> implements SearchContract, OnLoadMoreListener {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    /**
     * Category taken from the arguments; the switches below act only on the five titles, so
     * nothing is set up for any other value.
     */
    private String tag;
    /**
     * Each list mirrors what its adapter shows, so item clicks can look up the id by position;
     * only the list matching tag is used.
     */
    private List<RecruitBean.DataBean> recruitList = new ArrayList<>();
    private List<WorkerBean.DataBean> workerList = new ArrayList<>();
    private List<CompanyBean.DataBean> materialList = new ArrayList<>();
    private List<MachineBean.DataBean> machineList = new ArrayList<>();
    private List<ServiceBean.DataBean> serviceList = new ArrayList<>();
    private MultiRecruitAdapter recruitAdapter;
    private MultiWorkerAdapter workerAdapter;
    private MaterialAdapter materialAdapter;
    private MachineAdapter machineAdapter;
    private ServiceAdapter serviceAdapter;
    private MutableLiveData<SearchBean> liveData;
    /**
     * Last search received from the bus; empty until the first one arrives, then reused by
     * onLoadMore for later pages.
     */
    private String keyWords = "";
    private String lat = "";
    private String lng = "";

    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    /**
     * Formatted once per view setup with the pattern above and sent with every recruit request, so
     * the first page and all later pages carry the same time.
     */
    String currentTime;

    @Override
    protected SearchPresenter createPresenter() {
        return new SearchPresenter(this);
    }

    public static SearchFragment newInstance(String tag) {
        Bundle args = new Bundle();
        args.putString("tag", tag);
        SearchFragment fragment = new SearchFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView(View view) {
        if (getArguments() != null) {
            tag = getArguments().getString("tag");
        }
        //获得当前时间
        currentTime = dateFormat.format(System.currentTimeMillis());
        recyclerView.setLayoutManager(WUtils.verManager(myContext));
        refresh.setOnLoadMoreListener(this);
        // Only the adapter for this fragment's tag is created and the others stay null, which is
        // why later code also branches on tag before touching an adapter.
        switch (tag) {
            case "招工":
                recruitAdapter = new MultiRecruitAdapter(myContext);
                recruitAdapter.setOnItemClickListener(new MultiRecruitAdapter.onItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        Intent intent = new Intent(myContext, RecruitDetailsActivity.class);
                        intent.putExtra("id", recruitList.get(position).getId());
                        startActivity(intent);
                    }

                    @Override
                    public void onPublishClick(int position) {

                    }
                });
                recyclerView.setAdapter(recruitAdapter);
                break;
            case "找活":
                workerAdapter = new MultiWorkerAdapter(myContext);
                workerAdapter.setOnItemClickListener(new MultiWorkerAdapter.onItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        Intent intent = new Intent(myContext, WorkerDetailsActivity.class);
                        intent.putExtra("id", workerList.get(position).getId());
                        startActivity(intent);
                    }

                    @Override
                    public void onPublishClick(int position) {

                    }
                });
                recyclerView.setAdapter(workerAdapter);
                break;
            case "建材":
                materialAdapter = new MaterialAdapter(myContext);
                materialAdapter.setOnItemClickListener((adapter, view1, position) -> {
                    Intent intent = new Intent(myContext, CompanyDetailsActivity.class);
                    intent.putExtra("id", materialList.get(position).getId());
                    // Material and service items both open CompanyDetailsActivity; the "tag"
                    // extra, 1 here and 3 for service, tells them apart.
                    intent.putExtra("tag", 1);
                    startActivity(intent);
                });
                recyclerView.setAdapter(materialAdapter);
                break;
            case "机械":
                machineAdapter = new MachineAdapter(myContext);
                machineAdapter.setOnItemClickListener((adapter, view1, position) -> {
                    Intent intent = new Intent(myContext, MachineDetailsActivity.class);
                    intent.putExtra("id", machineList.get(position).getId());
                    startActivity(intent);
                });
                recyclerView.setAdapter(machineAdapter);
                break;
            case "服务":
                serviceAdapter = new ServiceAdapter(myContext);
                serviceAdapter.setOnItemClickListener((adapter, view12, position) -> {
                    Intent intent = new Intent(myContext, CompanyDetailsActivity.class);
                    intent.putExtra("id", serviceList.get(position).getId());
                    intent.putExtra("tag", 3);
                    startActivity(intent);
                });
                recyclerView.setAdapter(serviceAdapter);
                break;
        }
        liveData = LiveDataBus.getInstance().with("search", SearchBean.class);
        // Observes with the fragment as lifecycle owner, so LiveData delivers values only while
        // the fragment is at least started, and hands a newly registered observer the latest value
        // once it becomes active.
        liveData.observe(this, searchBean -> {
            LogUtil.d("SearchFragment" + tag + "liveData收到了搜索数据" + searchBean.toString());
            //跟随liveData的变化而改变keyword
            keyWords = searchBean.getKeyWord();
            lat = searchBean.getLat();
            lng = searchBean.getLng();
            //重置页数
            mPresenter.resetCurrentPage();
            refresh.setVisibility(View.VISIBLE);
            llNoData.setVisibility(View.GONE);
            // Re-enables load more after an earlier search reached the end; the two visibility
            // changes above undo an earlier showNoData.
            refresh.resetNoMoreData();
            switch (tag) {
                case "招工":
                    // A fresh empty list is given to the adapter and kept here, so old results
                    // vanish at once and showRecruit sees size 0 and uses setNewData for the first
                    // page.
                    recruitList = new ArrayList<>();
                    recruitAdapter.setNewData(recruitList);
                    //清空数据用来接收最新数据
                    mPresenter.getRecruit(keyWords, lat, lng, currentTime, MyApp.loginBean.getSelectCityCode());
                    break;
                case "找活":
                    workerList = new ArrayList<>();
                    workerAdapter.setNewData(workerList);
                    mPresenter.getWorker(keyWords, lat, lng, MyApp.loginBean.getSelectCityCode());
                    break;
                case "建材":
                    materialList = new ArrayList<>();
                    materialAdapter.setNewData(materialList);
                    // Material and machine requests send no location; recruit, worker and service
                    // send lat and lng, and only recruit also sends currentTime.
                    mPresenter.getMaterial(keyWords, MyApp.loginBean.getSelectCityCode());
                    break;
                case "机械":
                    machineList = new ArrayList<>();
                    machineAdapter.setNewData(machineList);
                    mPresenter.getMachine(keyWords, MyApp.loginBean.getSelectCityCode());
                    break;
                case "服务":
                    serviceList = new ArrayList<>();
                    serviceAdapter.setNewData(serviceList);
                    mPresenter.getService(keyWords, lat, lng, MyApp.loginBean.getSelectCityCode());
                    break;
            }
        });
    }

    @Override
    public int getLayout() {
        return R.layout.loadmore_recycler;
    }

    @Override
    public void initEvent() {

    }

    @Override
    protected void loadData() {

    }

    @Override
    public void onDestroyView() {
        // The observer is tied to the fragment rather than its view, so it is removed here;
        // otherwise, if the view were rebuilt, initView would register a second observer alongside
        // the old one.
        liveData.removeObservers(this);
        super.onDestroyView();
    }

    @Override
    public void showRecruit(List<RecruitBean.DataBean> list) {
        // An empty page marks the end of results: load more is closed, and the no-data view
        // replaces the list only when nothing has been loaded since the last reset.
        if (list.size() == 0) {
            //没有更多数据
            refresh.finishLoadMoreWithNoMoreData();
            if (recruitList.size() == 0) {
                showNoData();
            }
            return;
        }
        // The first page after a reset replaces the adapter data, and later pages are appended.
        // The items are also copied into recruitList, so two pages of 10 give 20 entries for click
        // lookups.
        if (recruitList.size() == 0) {
            recruitAdapter.setNewData(list);
        } else {
            recruitAdapter.addData(list);
        }
        recruitList.addAll(list);
        LogUtil.d("招工列表数据源发生了改变" + recruitList.toString());
        // Ends the load-more indicator as a success so another load can start.
        refresh.finishLoadMore(true);
    }

    @Override
    public void showWorker(List<WorkerBean.DataBean> list) {
        // Same paging rules as showRecruit, applied to the worker list.
        if (list.size() == 0) {
            //没有更多数据
            refresh.finishLoadMoreWithNoMoreData();
            if (workerList.size() == 0) {
                showNoData();
            }
            return;
        }

        if (workerList.size() == 0) {
            workerAdapter.setNewData(list);

        } else {
            workerAdapter.addData(list);
        }
        workerList.addAll(list);
        LogUtil.d("找活列表数据源发生了改变" + workerList.toString());
        refresh.finishLoadMore(true);
    }

    @Override
    public void showMaterial(List<CompanyBean.DataBean> list) {
        // Same paging rules as showRecruit, applied to the material list.
        if (list.size() == 0) {
            //没有更多数据
            refresh.finishLoadMoreWithNoMoreData();
            if (materialList.size() == 0) {
                showNoData();
            }
            return;
        }

        if (materialList.size() == 0) {
            materialAdapter.setNewData(list);
        } else {
            materialAdapter.addData(list);
        }
        materialList.addAll(list);
        LogUtil.d("建材列表数据源发生了改变" + materialList.toString());
        refresh.finishLoadMore(true);
    }

    @Override
    public void showMachine(List<MachineBean.DataBean> list) {
        // Same paging rules as showRecruit, applied to the machine list.
        if (list.size() == 0) {
            //没有更多数据
            refresh.finishLoadMoreWithNoMoreData();
            if (machineList.size() == 0) {
                showNoData();
            }
            return;
        }

        if (machineList.size() == 0) {
            machineAdapter.setNewData(list);
        } else {
            machineAdapter.addData(list);
        }
        machineList.addAll(list);
        LogUtil.d("机械列表数据源发生了改变" + machineList.toString());
        refresh.finishLoadMore(true);
    }

    @Override
    public void showService(List<ServiceBean.DataBean> list) {
        // Splits the empty-page case in two: if nothing was ever found, the no-data view is shown,
        // while an empty later page only closes load more.
        if (list.size() == 0 && serviceList.size() == 0) {
            //数据为空，说明完全没有过搜索数据
            refresh.finishLoadMoreWithNoMoreData();
            showNoData();
            return;
        } else if (list.size() == 0) {
            refresh.finishLoadMoreWithNoMoreData();
            return;
        }
        // Restores the list if the no-data view is still showing when results arrive.
        if (refresh.getVisibility() == View.GONE) {
            refresh.setVisibility(View.VISIBLE);
            llNoData.setVisibility(View.GONE);
        }
        if (serviceList.size() == 0) {
            serviceAdapter.setNewData(list);
        } else {
            serviceAdapter.addData(list);
        }
        serviceList.addAll(list);
        LogUtil.d("服务列表数据源发生了改变" + serviceList.toString());
        refresh.finishLoadMore(true);
    }

    /**
     * Hides the refresh layout, and the list with it, and shows the empty placeholder; the next
     * bus value reverses this.
     */
    private void showNoData() {
        LogUtil.d("调用了showNoData方法  ---tag = " + tag);
        refresh.setVisibility(View.GONE);
        llNoData.setVisibility(View.VISIBLE);
        LogUtil.d("调用了showNoData方法结束  ---tag = " + tag);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Repeats the request for the current tag without resetting paging, so the presenter
        // serves the next page. The city code is read fresh on each call, while the keyword and
        // location stay as last received.
        switch (tag) {
            case "招工":
                mPresenter.getRecruit(keyWords, lat, lng, currentTime, MyApp.loginBean.getSelectCityCode());
                break;
            case "找活":
                mPresenter.getWorker(keyWords, lat, lng, MyApp.loginBean.getSelectCityCode());
                break;
            case "建材":
                mPresenter.getMaterial(keyWords, MyApp.loginBean.getSelectCityCode());
                break;
            case "机械":
                mPresenter.getMachine(keyWords, MyApp.loginBean.getSelectCityCode());
                break;
            case "服务":
                mPresenter.getService(keyWords, lat, lng, MyApp.loginBean.getSelectCityCode());
                break;
        }
    }
}
