/*
 * Shows one category of records in a paged list, choosing the category from the "tag" argument and
 * passing the int "type" unchanged to every presenter load call. loadData builds the adapter for
 * that tag and asks for the first page. The presenter answers through the show* callbacks, which
 * append each page both to the fragment's list and to the adapter, so a click position indexes the
 * list directly. Pull-to-refresh, a RESULT_OK from any detail screen and a successful delete all
 * go through resetData, which empties the list and requests page one again. EventBus text events
 * delete all or only selected records through deleteMulti, and changeMode makes taps either open
 * details or toggle selection; both act only while the fragment is visible.
 */
package com.selbelor.workerwebsite.ui.fourpage.browserecord.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.selbelor.workerwebsite.R;
import com.selbelor.workerwebsite.application.MyApp;
import com.selbelor.workerwebsite.base.BaseFragment;
import com.selbelor.workerwebsite.model.CollectBean;
import com.selbelor.workerwebsite.model.CompanyBean;
import com.selbelor.workerwebsite.model.EventStrBean;
import com.selbelor.workerwebsite.model.MachineBean;
import com.selbelor.workerwebsite.model.RecruitBean;
import com.selbelor.workerwebsite.model.SecondBean;
import com.selbelor.workerwebsite.model.WorkerBean;
import com.selbelor.workerwebsite.ui.mainpage.navgation.machine.detail.MachineDetailsActivity;
import com.selbelor.workerwebsite.ui.mainpage.navgation.material.detail.company.CompanyDetailsActivity;
import com.selbelor.workerwebsite.ui.mainpage.navgation.second.detail.SecondDetailsActivity;
import com.selbelor.workerwebsite.ui.secondpage.details.RecruitDetailsActivity;
import com.selbelor.workerwebsite.ui.thirdpage.detail.WorkerDetailsActivity;
import com.selbelor.workerwebsite.utils.LogUtil;
import com.selbelor.workerwebsite.utils.WUtils;
import com.selbelor.workerwebsite.utils.adapter.CompanyAdapter;
import com.selbelor.workerwebsite.utils.adapter.MachineAdapter;
import com.selbelor.workerwebsite.utils.adapter.MaterialAdapter;
import com.selbelor.workerwebsite.utils.adapter.MultiRecruitAdapter;
import com.selbelor.workerwebsite.utils.adapter.MultiWorkerAdapter;
import com.selbelor.workerwebsite.utils.adapter.SecondAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class BrowseRecordFragment extends BaseFragment<BrowseRecordPresenter>
implements BrowseRecordContract, OnLoadMoreListener, OnRefreshListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;


    /**
     * Category key read from the arguments. Every switch in this class branches on it, and each
     * fragment instance uses only the list and adapter that match it.
     */
    private String tag;
    /**
     * Passed unchanged to every presenter load call; what it selects is decided by the presenter.
     */
    private int type;
    /**
     * Becomes true once loadData has read the arguments. Until then getDataSize reports -1, so a
     * caller cannot mistake a list that was never loaded for an empty one.
     */
    private boolean loaded = false;
    /**
     * Item lists, one per tag. Only the list that matches tag is used. It holds every page shown
     * so far, in the same order as the adapter rows, and click positions, select flags and delete
     * events all index into it. resetData replaces it with a new empty list.
     */
    private List<RecruitBean.DataBean> mRecruitData = new ArrayList<>();
    private List<WorkerBean.DataBean> mWorkerData = new ArrayList<>();
    /**
     * Material and company records share CompanyBean.DataBean but are kept in separate lists and
     * shown by separate adapters.
     */
    private List<CompanyBean.DataBean> mMaterialData = new ArrayList<>();
    private List<MachineBean.DataBean> mMachineData = new ArrayList<>();
    private List<CompanyBean.DataBean> mCompanyData = new ArrayList<>();
    private List<SecondBean.DataBean> mSecondData = new ArrayList<>();
    /**
     * Adapters, one per tag. loadData creates only the one that matches tag, so the others stay
     * null and are reached only from their own switch branch.
     */
    private MultiRecruitAdapter recruitAdapter;
    private MultiWorkerAdapter workerAdapter;
    private MaterialAdapter materialAdapter;
    private MachineAdapter machineAdapter;
    private CompanyAdapter companyAdapter;
    private SecondAdapter secondAdapter;


    /**
     * Packs tag and type into the arguments bundle that loadData reads. A fragment created any
     * other way has no arguments, so loadData shows an error toast and stops.
     */
    public static BrowseRecordFragment newInstance(String tag, int type) {
        Bundle args = new Bundle();
        args.putString("tag", tag);
        args.putInt("type", type);
        BrowseRecordFragment fragment = new BrowseRecordFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Reads the arguments, makes this fragment the refresh and load-more listener, builds the
     * adapter and click handling for the tag, and requests the first page. A tag that matches no
     * case sets no adapter and makes no request.
     */
    @Override
    protected void loadData() {

        // Without arguments, tag stays null and loaded stays false. Because loaded is false,
        // getDataSize keeps returning -1.
        if (getArguments() == null){
            toastS(getString(R.string.errorToast));
            return;
        }

        loaded = true;
        tag = getArguments().getString("tag");
        type = getArguments().getInt("type");
        LogUtil.d("收藏或浏览记录接受的值tag = " + tag + "、type = " + type);

        // Pull-to-refresh leads to onRefresh and a full reset. Reaching the list end leads to
        // onLoadMore, which requests one more page.
        refresh.setOnRefreshListener(this);
        refresh.setOnLoadMoreListener(this);

        recyclerView.setLayoutManager(WUtils.verManager(myContext));
        switch (tag) {
            case "招工":
                recruitAdapter = new MultiRecruitAdapter(myContext);
                // Each detail screen is started for a result with its own request code, 300 to
                // 305. onActivityResult treats all of these codes the same way and reloads the
                // list on RESULT_OK.
                recruitAdapter.setOnItemClickListener(new MultiRecruitAdapter.onItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        Intent intent = new Intent(myContext, RecruitDetailsActivity.class);
                        intent.putExtra("id", mRecruitData.get(position).getId());
                        startActivityForResult(intent, 300);
                    }

                    @Override
                    public void onPublishClick(int position) {

                    }
                });

                recyclerView.setAdapter(recruitAdapter);
                // Only the recruit and worker requests send the logged-in user's latitude and
                // longitude. MyApp.loginBean is dereferenced here, so it must be set before this
                // runs.
                mPresenter.getRecruit(MyApp.loginBean.getLocationLat(),
                        MyApp.loginBean.getLocationLng(), type);
                break;
            case "找活":
                workerAdapter = new MultiWorkerAdapter(myContext);
                workerAdapter.setOnItemClickListener(new MultiWorkerAdapter.onItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        Intent intent = new Intent(myContext, WorkerDetailsActivity.class);
                        intent.putExtra("id", mWorkerData.get(position).getId());
                        startActivityForResult(intent, 301);
                    }

                    @Override
                    public void onPublishClick(int position) {

                    }
                });
                recyclerView.setAdapter(workerAdapter);
                mPresenter.getWorker(MyApp.loginBean.getLocationLat(),
                        MyApp.loginBean.getLocationLng(), type);
                break;
            case "建材":
                materialAdapter = new MaterialAdapter(myContext);
                // The collect control is hidden for materials. Only the company list has a
                // child-click handler that toggles collect.
                materialAdapter.setShowCollect(false);
                materialAdapter.setOnItemClickListener((adapter, view, position) -> {
                    Intent intent = new Intent(myContext, CompanyDetailsActivity.class);
                    intent.putExtra("id", mMaterialData.get(position).getId());
                    // Material and company records both open CompanyDetailsActivity. The only
                    // difference between the two launches is the int extra "tag": 1 here, 2 for
                    // companies, with request codes 302 and 304.
                    intent.putExtra("tag",1);
                    startActivityForResult(intent,302);
                });
                recyclerView.setAdapter(materialAdapter);
                mPresenter.getMaterial(type);
                break;
            case "机械":
                machineAdapter = new MachineAdapter(myContext);
                machineAdapter.setOnItemClickListener((adapter, view, position) -> {
                    Intent intent = new Intent(myContext, MachineDetailsActivity.class);
                    intent.putExtra("id", mMachineData.get(position).getId());
                    startActivityForResult(intent, 303);
                });
                recyclerView.setAdapter(machineAdapter);
                mPresenter.getMachine(type);
                break;
            case "工程企业":
                companyAdapter = new CompanyAdapter(myContext);
                // A child-view click asks the presenter to toggle collect for that item. The
                // answer comes back through collect(), which uses the same position to update the
                // row.
                companyAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                    mPresenter.collect(mCompanyData.get(position).getId(), position);
                });
                companyAdapter.setOnItemClickListener((adapter, view, position) -> {
                    Intent intent = new Intent(myContext, CompanyDetailsActivity.class);
                    intent.putExtra("id", mCompanyData.get(position).getId());
                    intent.putExtra("tag",2);
                    startActivityForResult(intent,304);
                });
                recyclerView.setAdapter(companyAdapter);
                mPresenter.getCompany(type);
                break;
            case "二手交易":
                secondAdapter = new SecondAdapter(myContext);
                secondAdapter.setOnItemClickListener(new SecondAdapter.onItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        Intent intent = new Intent(myContext, SecondDetailsActivity.class);
                        intent.putExtra("id", mSecondData.get(position).getId());
                        startActivityForResult(intent, 305);
                    }
                });
                recyclerView.setAdapter(secondAdapter);
                mPresenter.getSecond(type);
                break;
        }
    }

    /**
     * EventBus handler for delete commands. For either clear text it gathers the collect_id of
     * every loaded item; for the delete text it gathers only items whose select flag is set. The
     * ids are joined with commas, the trailing comma is removed, and the result is sent in one
     * deleteMulti call. Any other text is ignored.
     */
    @Subscribe
    public void getClear(EventStrBean bean) {
        LogUtil.d("BrowseRecordFragment接收到了EventBus = " + bean.getText());
        if ("clearBrowse".equals(bean.getText()) || "clearCollectRecord".equals(bean.getText())) {
            // The event is delivered whether or not this page is on screen. This check keeps a
            // hidden page from deleting its own records.
            if (!isFragmentVisible()) return;
            switch (tag) {
                case "招工":
                    // The empty check has to come first. With no items the builder stays empty,
                    // and deleteCharAt(length - 1) would throw StringIndexOutOfBoundsException.
                    if (mRecruitData.size() == 0) {
                        toastS("没有记录清空");
                        return;
                    }
                    // Example: collect ids 12, 7 and 30 build "12,7,30,". Dropping the last char
                    // leaves "12,7,30", which is what deleteMulti receives.
                    StringBuilder builder1 = new StringBuilder();
                    for (int i = 0; i < mRecruitData.size(); i++) {
                        builder1.append(mRecruitData.get(i).getCollect_id());
                        builder1.append(",");
                    }
                    builder1.deleteCharAt(builder1.length() - 1);
                    LogUtil.d("招工列表清空当前列表的浏览记录或收藏记录");
                    mPresenter.deleteMulti(builder1.toString());
                    break;
                case "找活":
                    // Same steps as the recruit branch, applied to mWorkerData. The remaining
                    // clear branches differ only in the list they read.
                    if (mWorkerData.size() == 0) {
                        toastS("没有记录清空");
                        return;
                    }
                    StringBuilder builder2 = new StringBuilder();
                    for (int i = 0; i < mWorkerData.size(); i++) {
                        builder2.append(mWorkerData.get(i).getCollect_id());
                        builder2.append(",");
                    }
                    builder2.deleteCharAt(builder2.length() - 1);
                    LogUtil.d("找活列表清空当前列表的浏览记录或收藏记录");
                    mPresenter.deleteMulti(builder2.toString());
                    break;
                case "建材":
                    if (mMaterialData.size() == 0) {
                        toastS("没有记录清空");
                        return;
                    }
                    StringBuilder builder3 = new StringBuilder();
                    for (int i = 0; i < mMaterialData.size(); i++) {
                        builder3.append(mMaterialData.get(i).getCollect_id());
                        builder3.append(",");
                    }
                    builder3.deleteCharAt(builder3.length() - 1);
                    LogUtil.d("建材列表清空当前列表的浏览记录或收藏记录");
                    mPresenter.deleteMulti(builder3.toString());
                    break;
                case "机械":
                    if (mMachineData.size() == 0) {
                        toastS("没有记录清空");
                        return;
                    }
                    StringBuilder builder4 = new StringBuilder();
                    for (int i = 0; i < mMachineData.size(); i++) {
                        builder4.append(mMachineData.get(i).getCollect_id());
                        builder4.append(",");
                    }
                    builder4.deleteCharAt(builder4.length() - 1);
                    LogUtil.d("机械列表清空当前列表的浏览记录或收藏记录");
                    mPresenter.deleteMulti(builder4.toString());
                    break;
                case "工程企业":
                    if (mCompanyData.size() == 0) {
                        toastS("没有记录清空");
                        return;
                    }
                    StringBuilder builder5 = new StringBuilder();
                    for (int i = 0; i < mCompanyData.size(); i++) {
                        builder5.append(mCompanyData.get(i).getCollect_id());
                        builder5.append(",");
                    }
                    builder5.deleteCharAt(builder5.length() - 1);
                    LogUtil.d("工程企业列表清空当前列表的浏览记录或收藏记录");
                    mPresenter.deleteMulti(builder5.toString());
                    break;
                case "二手交易":
                    if (mSecondData.size() == 0) {
                        toastS("没有记录清空");
                        return;
                    }
                    StringBuilder builder6 = new StringBuilder();
                    for (int i = 0; i < mSecondData.size(); i++) {
                        builder6.append(mSecondData.get(i).getCollect_id());
                        builder6.append(",");
                    }
                    builder6.deleteCharAt(builder6.length() - 1);
                    LogUtil.d("二手交易列表清空当前列表的浏览记录或收藏记录");
                    mPresenter.deleteMulti(builder6.toString());
                    break;
            }
        } else if ("deleteCollectRecord".equals(bean.getText())) {
            // Same visibility rule as for the clear texts. Here only the select flags set through
            // changeMode decide what is sent.
            if (!isFragmentVisible()) return;
            switch (tag) {
                case "招工":
                    LogUtil.d("招工列表批量删除当前列表的浏览记录或收藏记录");
                    StringBuilder builder1 = new StringBuilder();
                    // Unselected items are skipped, so with no selection the builder stays empty.
                    // The TextUtils check below then shows a toast instead of sending a request,
                    // which also keeps deleteCharAt from running on an empty builder.
                    for (int i = 0; i < mRecruitData.size(); i++) {
                        if (mRecruitData.get(i).isSelect()) {
                            builder1.append(mRecruitData.get(i).getCollect_id());
                            builder1.append(",");
                        }
                    }
                    if (TextUtils.isEmpty(builder1.toString())) {
                        toastS("没有选中的记录");
                        return;
                    }
                    builder1.deleteCharAt(builder1.length() - 1);
                    mPresenter.deleteMulti(builder1.toString());
                    break;
                case "找活":
                    LogUtil.d("找活列表批量删除当前列表的浏览记录或收藏记录");
                    // An empty list gets the same toast as an empty selection. The recruit branch
                    // reaches that toast through the builder check alone.
                    if (mWorkerData.size() == 0) {
                        toastS("没有选中的记录");
                        return;
                    }
                    // Example: items with ids 4, 9 and 15, where only 9 and 15 are selected,
                    // produce "9,15," and then "9,15".
                    StringBuilder builder2 = new StringBuilder();
                    for (int i = 0; i < mWorkerData.size(); i++) {
                        if (mWorkerData.get(i).isSelect()) {
                            builder2.append(mWorkerData.get(i).getCollect_id());
                            builder2.append(",");
                        }
                    }
                    if (TextUtils.isEmpty(builder2.toString())) {
                        toastS("没有选中的记录");
                    } else {
                        builder2.deleteCharAt(builder2.length() - 1);
                        mPresenter.deleteMulti(builder2.toString());
                    }
                    break;
                case "建材":
                    LogUtil.d("建材列表批量删除当前列表的浏览记录或收藏记录");
                    // From here on, an empty list is rejected with the clear-style toast, and an
                    // empty selection is handled the same way as in the worker branch.
                    if (mMaterialData.size() == 0) {
                        toastS("没有记录清空");
                        return;
                    }
                    StringBuilder builder3 = new StringBuilder();
                    for (int i = 0; i < mMaterialData.size(); i++) {
                        if (mMaterialData.get(i).isSelect()) {
                            builder3.append(mMaterialData.get(i).getCollect_id());
                            builder3.append(",");
                        }
                    }
                    if (TextUtils.isEmpty(builder3.toString())) {
                        toastS("没有选中的记录");
                    } else {
                        builder3.deleteCharAt(builder3.length() - 1);
                        mPresenter.deleteMulti(builder3.toString());
                    }
                    break;
                case "机械":
                    LogUtil.d("机械列表批量删除当前列表的浏览记录或收藏记录");
                    if (mMachineData.size() == 0) {
                        toastS("没有记录清空");
                        return;
                    }
                    StringBuilder builder4 = new StringBuilder();
                    for (int i = 0; i < mMachineData.size(); i++) {
                        if (mMachineData.get(i).isSelect()) {
                            builder4.append(mMachineData.get(i).getCollect_id());
                            builder4.append(",");
                        }
                    }
                    if (TextUtils.isEmpty(builder4.toString())) {
                        toastS("没有选中的记录");
                    } else {
                        builder4.deleteCharAt(builder4.length() - 1);
                        mPresenter.deleteMulti(builder4.toString());
                    }
                    break;
                case "工程企业":
                    LogUtil.d("工程企业列表批量删除当前列表的浏览记录或收藏记录");
                    if (mCompanyData.size() == 0) {
                        toastS("没有记录清空");
                        return;
                    }
                    StringBuilder builder5 = new StringBuilder();
                    for (int i = 0; i < mCompanyData.size(); i++) {
                        if (mCompanyData.get(i).isSelect()) {
                            builder5.append(mCompanyData.get(i).getCollect_id());
                            builder5.append(",");
                        }
                    }
                    if (TextUtils.isEmpty(builder5.toString())) {
                        toastS("没有选中的记录");
                    } else {
                        builder5.deleteCharAt(builder5.length() - 1);
                        mPresenter.deleteMulti(builder5.toString());
                    }
                    break;
                case "二手交易":
                    LogUtil.d("二手交易列表批量删除当前列表的浏览记录或收藏记录");
                    if (mSecondData.size() == 0) {
                        toastS("没有记录清空");
                        return;
                    }
                    StringBuilder builder6 = new StringBuilder();
                    for (int i = 0; i < mSecondData.size(); i++) {
                        if (mSecondData.get(i).isSelect()) {
                            builder6.append(mSecondData.get(i).getCollect_id());
                            builder6.append(",");
                        }
                    }
                    if (TextUtils.isEmpty(builder6.toString())) {
                        toastS("没有选中的记录");
                    } else {
                        builder6.deleteCharAt(builder6.length() - 1);
                        mPresenter.deleteMulti(builder6.toString());
                    }
                    break;
            }
        }
    }

    /**
     * Marks the pending load-more as failed so its footer stops spinning. A running
     * pull-to-refresh is finished as failed too.
     */
    @Override
    public void showError(String string) {
        super.showError(string);
        refresh.finishLoadMore(false);
    }

    @Override
    protected BrowseRecordPresenter createPresenter() {
        // The presenter gets this fragment as its view. It answers through the show* methods,
        // collect and deleteSuccess, and showError when a request fails.
        return new BrowseRecordPresenter(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any detail screen that returns RESULT_OK reloads the list from page one, whatever its
        // request code. Any other result code leaves the loaded pages as they are.
        if (Activity.RESULT_OK == resultCode) {
            resetData();
        }
    }

    /**
     * Sends the same request that loadData used for this tag. Where the next page starts is kept
     * by the presenter; resetData restarts that paging by calling resetPage() before it reloads.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        switch (tag) {
            case "招工":
                mPresenter.getRecruit(MyApp.loginBean.getLocationLat(),
                        MyApp.loginBean.getLocationLng(), type);
                break;
            case "找活":
                mPresenter.getWorker(MyApp.loginBean.getLocationLat(),
                        MyApp.loginBean.getLocationLng(), type);
                break;
            case "建材":
                mPresenter.getMaterial(type);
                break;
            case "机械":
                mPresenter.getMachine(type);
                break;
            case "工程企业":
                mPresenter.getCompany(type);
                break;
            case "二手交易":
                mPresenter.getSecond(type);
                break;
        }
    }

    /**
     * Handles one page of recruit items. An empty page ends paging with the no-more-data footer
     * and ends any refresh. A non-empty page becomes the adapter data when nothing is loaded yet
     * and is appended otherwise, then is appended to mRecruitData so the list and the rows stay in
     * the same order.
     */
    @Override
    public void showRecruit(List<RecruitBean.DataBean> data) {
        if (data.size() == 0) {
            refresh.finishLoadMoreWithNoMoreData();
            refresh.finishRefresh((true));//结束刷新
            // This check runs before any append, so the no-data view replaces the list only when
            // the very first page is empty. An empty later page just stops paging and keeps the
            // rows already shown.
            if (mRecruitData.size() == 0) {
                refresh.setVisibility(View.GONE);
                llNoData.setVisibility(View.VISIBLE);
            }
            return;
        }
        // Example: after a reset the list is empty, so a page of 10 replaces the adapter data. The
        // next page of 10 goes through addData, giving 20 rows and 20 list items.
        if (mRecruitData.size() == 0) {
            recruitAdapter.setNewData(data);
        } else {
            recruitAdapter.addData(data);
        }
        // This append must come after the size check above. If it came first, the list would never
        // be empty at that check, so every page would go to addData and setNewData would never
        // run.
        mRecruitData.addAll(data);
        // Both finish calls run because the page may answer either a load-more or a
        // pull-to-refresh, and each call stops only its own indicator.
        refresh.finishLoadMore(true);
        refresh.finishRefresh((true));//结束刷新
    }

    @Override
    public void showWorker(List<WorkerBean.DataBean> data) {
        if (data.size() == 0) {
            refresh.finishLoadMoreWithNoMoreData();
            refresh.finishRefresh((true));//结束刷新
            if (mWorkerData.size() == 0) {
                refresh.setVisibility(View.GONE);
                llNoData.setVisibility(View.VISIBLE);
            }
            return;
        }
        if (mWorkerData.size() == 0) {
            workerAdapter.setNewData(data);
        } else {
            workerAdapter.addData(data);
        }
        mWorkerData.addAll(data);
        refresh.finishLoadMore(true);
        refresh.finishRefresh((true));//结束刷新
    }

    @Override
    public void showMaterial(List<CompanyBean.DataBean> data) {
        if (data.size() == 0) {
            refresh.finishLoadMoreWithNoMoreData();
            refresh.finishRefresh((true));//结束刷新
            if (mMaterialData.size() == 0) {
                refresh.setVisibility(View.GONE);
                llNoData.setVisibility(View.VISIBLE);
            }
            return;
        }
        if (mMaterialData.size() == 0) {
            materialAdapter.setNewData(data);
        } else {
            materialAdapter.addData(data);
        }
        mMaterialData.addAll(data);
        refresh.finishLoadMore(true);
        refresh.finishRefresh((true));//结束刷新
    }

    @Override
    public void showMachine(List<MachineBean.DataBean> data) {
        if (data.size() == 0) {
            refresh.finishLoadMoreWithNoMoreData();
            refresh.finishRefresh((true));//结束刷新
            if (mMachineData.size() == 0) {
                refresh.setVisibility(View.GONE);
                llNoData.setVisibility(View.VISIBLE);
            }
            return;
        }
        if (mMachineData.size() == 0) {
            machineAdapter.setNewData(data);
        } else {
            machineAdapter.addData(data);
        }
        mMachineData.addAll(data);
        refresh.finishLoadMore(true);
        refresh.finishRefresh((true));//结束刷新
    }

    @Override
    public void showCompany(List<CompanyBean.DataBean> data) {
        if (data.size() == 0) {
            refresh.finishLoadMoreWithNoMoreData();
            refresh.finishRefresh((true));//结束刷新
            if (mCompanyData.size() == 0) {
                refresh.setVisibility(View.GONE);
                llNoData.setVisibility(View.VISIBLE);
            }
            return;
        }
        if (mCompanyData.size() == 0) {
            companyAdapter.setNewData(data);
        } else {
            companyAdapter.addData(data);
        }
        mCompanyData.addAll(data);
        refresh.finishLoadMore(true);
        refresh.finishRefresh((true));//结束刷新
    }

    @Override
    public void showSecond(List<SecondBean.DataBean> data) {
        if (data.size() == 0) {
            refresh.finishLoadMoreWithNoMoreData();
            refresh.finishRefresh((true));//结束刷新
            if (mSecondData.size() == 0) {
                refresh.setVisibility(View.GONE);
                llNoData.setVisibility(View.VISIBLE);
            }
            return;
        }
        if (mSecondData.size() == 0) {
            secondAdapter.setNewData(data);
        } else {
            secondAdapter.addData(data);
        }
        mSecondData.addAll(data);
        refresh.finishLoadMore(true);
        refresh.finishRefresh((true));//结束刷新
    }

    @Override
    public void collect(CollectBean data, int position) {
        mCompanyData.get(position).setIs_collect(data.getIs_collect());
        companyAdapter.notifyItemChanged(position);
    }

    @Override
    public void deleteSuccess() {
        resetData();
        EventBus.getDefault().post(new EventStrBean("deleteRecordSuccess"));
    }

    @Override
    public void resetData() {
        mPresenter.resetPage();
        refresh.resetNoMoreData();
        refresh.setVisibility(View.VISIBLE);
        llNoData.setVisibility(View.GONE);

        LogUtil.d("列表resetData获取tag" + tag);
        // Guards the switch below, since a switch on a null String throws NullPointerException.
        // tag stays null until loadData has read the arguments.
        if (TextUtils.isEmpty(tag)) {
            toastS("请刷新页面");
            return;
        }
        switch (tag) {
            case "招工":
                // A new empty list replaces the old one instead of clear(). With size 0, the next
                // show* call takes the setNewData path, and any select flags go away with the old
                // items.
                mRecruitData = new ArrayList<>();
                // The adapter gets the empty list right away, so old rows vanish before the first
                // page arrives.
                recruitAdapter.setNewData(mRecruitData);
                recruitAdapter.notifyDataSetChanged();
                mPresenter.getRecruit(MyApp.loginBean.getLocationLat(),
                        MyApp.loginBean.getLocationLng(), type);
                break;
            case "找活":
                mWorkerData = new ArrayList<>();
                workerAdapter.setNewData(mWorkerData);
                workerAdapter.notifyDataSetChanged();
                mPresenter.getWorker(MyApp.loginBean.getLocationLat(),
                        MyApp.loginBean.getLocationLng(), type);
                break;
            case "建材":
                mMaterialData = new ArrayList<>();
                materialAdapter.setNewData(mMaterialData);
                materialAdapter.notifyDataSetChanged();
                mPresenter.getMaterial(type);
                break;
            case "机械":
                mMachineData = new ArrayList<>();
                machineAdapter.setNewData(mMachineData);
                machineAdapter.notifyDataSetChanged();
                mPresenter.getMachine(type);
                break;
            case "工程企业":
                mCompanyData = new ArrayList<>();
                companyAdapter.setNewData(mCompanyData);
                companyAdapter.notifyDataSetChanged();
                mPresenter.getCompany(type);
                break;
            case "二手交易":
                mSecondData = new ArrayList<>();
                secondAdapter.setNewData(mSecondData);
                secondAdapter.notifyDataSetChanged();
                mPresenter.getSecond(type);
                break;
        }
    }


    /**
     * Returns how many items the active list holds. It returns -1 when the fragment is hidden,
     * when loadData has not read the arguments, or when the tag matches no case. This lets a
     * caller tell "no answer" apart from an empty list.
     */
    public int getDataSize() {

        LogUtil.d("列表getDataSize获取tag" + tag);

        if (!isFragmentVisible()) return -1;
        if (!loaded) return -1; //未加载数据
        switch (tag) {
            case "招工":
                LogUtil.d("列表getDataSize获取" + tag + "列表" + mRecruitData.toString());
                return mRecruitData.size();
            case "找活":
                LogUtil.d("列表getDataSize获取" + tag + "列表" + mWorkerData.toString());
                return mWorkerData.size();
            case "建材":
                LogUtil.d("列表getDataSize获取" + tag + "列表" + mMaterialData.toString());
                return mMaterialData.size();
            case "机械":
                LogUtil.d("列表getDataSize获取" + tag + "列表" + mMachineData.toString());
                return mMachineData.size();
            case "工程企业":
                LogUtil.d("列表getDataSize获取" + tag + "列表" + mCompanyData.toString());
                return mCompanyData.size();
            case "二手交易":
                LogUtil.d("列表getDataSize获取" + tag + "列表" + mSecondData.toString());
                return mSecondData.size();
        }
        return -1;
    }

    /**
     * Switches between normal mode and check mode. It installs a click listener that either
     * toggles the tapped item's select flag or opens its detail screen, then tells the adapter
     * which mode to show and redraws every row. A hidden fragment or a missing tag makes no
     * change.
     */
    public void changeMode(boolean showCheckBox) {
        if (!isFragmentVisible()) {
            LogUtil.d("当前"+ tag + "不可见");
            return;
        };
        LogUtil.d("列表changeMode获取tag" + tag);

        if (TextUtils.isEmpty(tag)) {
            toastS("请刷新页面");
            return;
        }
        switch (tag) {
            case "招工":
                LogUtil.d("changeMode招工列表mRecruitData = " + mRecruitData.size()+ mRecruitData.toString());
                // In check mode a tap toggles the item's select flag, which the
                // "deleteCollectRecord" event reads; otherwise it opens the detail screen.
                recruitAdapter.setOnItemClickListener(new MultiRecruitAdapter.onItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        if (showCheckBox) {
                            mRecruitData.get(position).setSelect(!mRecruitData.get(position).isSelect());
                            recruitAdapter.notifyItemChanged(position);
                        } else {
                            Intent intent = new Intent(myContext, RecruitDetailsActivity.class);
                            intent.putExtra("id", mRecruitData.get(position).getId());
                            startActivityForResult(intent, 300);
                        }
                    }

                    @Override
                    public void onPublishClick(int position) {

                    }
                });
                // Leaving check mode does not clear select flags. They stay on the items until
                // resetData replaces the list, so a later delete event still sees them.
                recruitAdapter.changeMode(showCheckBox);
                // notifyDataSetChanged redraws all rows, so the check boxes appear or disappear at
                // once rather than only on rows that are scrolled back into view.
                recruitAdapter.notifyDataSetChanged();
                break;
            case "找活":
                LogUtil.d("changeMode找活列表mWorkerData = " + mWorkerData.size()+ mWorkerData.toString());
                // Same listener shape as the recruit branch. showCheckBox is captured when the
                // listener is built, so every mode change installs a new listener.
                workerAdapter.setOnItemClickListener(new MultiWorkerAdapter.onItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        if (showCheckBox) {
                            mWorkerData.get(position).setSelect(!mWorkerData.get(position).isSelect());
                            workerAdapter.notifyItemChanged(position);
                        } else {
                            Intent intent = new Intent(myContext, WorkerDetailsActivity.class);
                            intent.putExtra("id", mWorkerData.get(position).getId());
                            startActivityForResult(intent, 301);
                        }
                    }

                    @Override
                    public void onPublishClick(int position) {

                    }
                });
                workerAdapter.changeMode(showCheckBox);
                workerAdapter.notifyDataSetChanged();
                break;
            case "建材":
                LogUtil.d("changeMode建材列表mWorkerData = " + mMaterialData.size()+ mMaterialData.toString());
                // Here the mode is chosen when the listener is installed, not on each tap. Either
                // way, calling changeMode again is the only way to switch back.
                if (showCheckBox){
                    materialAdapter.setOnItemClickListener((adapter, view, position) -> {
                        mMaterialData.get(position).setSelect(!mMaterialData.get(position).isSelect());
                        materialAdapter.notifyItemChanged(position);
                    });
                } else {
                    materialAdapter.setOnItemClickListener((adapter, view, position) -> {
                        Intent intent = new Intent(myContext, CompanyDetailsActivity.class);
                        intent.putExtra("id", mMaterialData.get(position).getId());
                        intent.putExtra("tag", 1);
                        startActivityForResult(intent, 302);
                    });
                }

                materialAdapter.changeMode(showCheckBox);
                materialAdapter.notifyDataSetChanged();
                break;
            case "机械":
                LogUtil.d("changeMode机械列表mWorkerData = " + mMachineData.size()+ mMachineData.toString());
                if (showCheckBox){
                    machineAdapter.setOnItemClickListener((adapter, view, position) -> {
                        mMachineData.get(position).setSelect(!mMachineData.get(position).isSelect());
                        machineAdapter.notifyItemChanged(position);
                    });
                }else {
                    machineAdapter.setOnItemClickListener((adapter, view, position) -> {
                        Intent intent = new Intent(myContext, MachineDetailsActivity.class);
                        intent.putExtra("id", mMachineData.get(position).getId());
                        startActivityForResult(intent, 303);
                    });
                }

                machineAdapter.changeMode(showCheckBox);
                machineAdapter.notifyDataSetChanged();
                break;
            case "工程企业":
                LogUtil.d("changeMode工程企业列表mWorkerData = " + mCompanyData.size()+ mCompanyData.toString());
                if (showCheckBox){
                    companyAdapter.setOnItemClickListener((adapter, view, position) -> {
                        mCompanyData.get(position).setSelect(!mCompanyData.get(position).isSelect());
                        companyAdapter.notifyItemChanged(position);
                    });
                }else {
                    companyAdapter.setOnItemClickListener((adapter, view, position) -> {
                        Intent intent = new Intent(myContext, CompanyDetailsActivity.class);
                        intent.putExtra("id", mCompanyData.get(position).getId());
                        intent.putExtra("tag", 2);
                        startActivityForResult(intent, 304);
                    });
                }

                companyAdapter.changeMode(showCheckBox);
                companyAdapter.notifyDataSetChanged();
                break;
            case "二手交易":
                LogUtil.d("changeMode二手交易列表mWorkerData = " + mSecondData.size()+ mSecondData.toString());
                // One listener checks the captured showCheckBox on each tap, as in the recruit and
                // worker branches.
                secondAdapter.setOnItemClickListener(position -> {
                    if (showCheckBox) {
                        mSecondData.get(position).setSelect(!mSecondData.get(position).isSelect());
                        secondAdapter.notifyItemChanged(position);
                    } else {
                        Intent intent = new Intent(myContext, SecondDetailsActivity.class);
                        intent.putExtra("id", mSecondData.get(position).getId());
                        startActivityForResult(intent, 305);
                    }
                });
                secondAdapter.changeMode(showCheckBox);
                secondAdapter.notifyDataSetChanged();
                break;
        }
    }


    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        resetData();
    }

    @Override
    public int getLayout() {
        // Layout that holds the recyclerView, refresh and ll_no_data views, which are bound to the
        // fields above.
        return R.layout.fragment_browse_record;
    }

    @Override
    public void initView(View view) {

    }

    @Override
    public void initEvent() {

    }
}
