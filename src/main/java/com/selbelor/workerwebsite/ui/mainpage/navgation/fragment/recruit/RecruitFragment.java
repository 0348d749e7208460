/*
 * Shows one of four paged lists (recruit posts, workers, machines or service companies), chosen by
 * the "tag" argument string, and lets the user filter it. initView reads the tag and the saved
 * location and city from MyApp.loginBean, then picks the adapter, the filter-bar labels and the
 * load-more query. The presenter answers through the show* callbacks, which append each page both
 * to the adapter and to a matching data list that click handlers index into. Filter popups write
 * into the filter fields and call resetList, which clears both lists, resets the presenter's
 * paging and requests page one again. EventBus messages and a LiveDataBus channel trigger city or
 * foreground reloads and show or hide the filter bar.
 */
package com.selbelor.workerwebsite.ui.mainpage.navgation.fragment.recruit;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selbelor.workerwebsite.R;
import com.selbelor.workerwebsite.application.MyApp;
import com.selbelor.workerwebsite.base.BaseFragment;
import com.selbelor.workerwebsite.model.EventStrBean;
import com.selbelor.workerwebsite.model.LabelBean;
import com.selbelor.workerwebsite.model.MachineBean;
import com.selbelor.workerwebsite.model.OccupationBean;
import com.selbelor.workerwebsite.model.RecruitBean;
import com.selbelor.workerwebsite.model.ScreenBean;
import com.selbelor.workerwebsite.model.ServiceBean;
import com.selbelor.workerwebsite.model.WorkerBean;
import com.selbelor.workerwebsite.ui.fourpage.card.MyCardActivity;
import com.selbelor.workerwebsite.ui.mainpage.navgation.machine.detail.MachineDetailsActivity;
import com.selbelor.workerwebsite.ui.mainpage.navgation.material.detail.company.CompanyDetailsActivity;
import com.selbelor.workerwebsite.ui.publish.machine.PublishMachineActivity;
import com.selbelor.workerwebsite.ui.publish.recruit.PublishRecruitActivity;
import com.selbelor.workerwebsite.ui.secondpage.details.RecruitDetailsActivity;
import com.selbelor.workerwebsite.ui.thirdpage.detail.WorkerDetailsActivity;
import com.selbelor.workerwebsite.utils.LogUtil;
import com.selbelor.workerwebsite.utils.ScreenPopHelper;
import com.selbelor.workerwebsite.utils.WUtils;
import com.selbelor.workerwebsite.utils.adapter.MultiMachineAdapter;
import com.selbelor.workerwebsite.utils.adapter.MultiRecruitAdapter;
import com.selbelor.workerwebsite.utils.adapter.MultiWorkerAdapter;
import com.selbelor.workerwebsite.utils.adapter.ServiceAdapter;
import com.selbelor.workerwebsite.utils.listener.OnOccupationResultListener;
import com.selbelor.workerwebsite.utils.listener.OnOneResultListener;
import com.selbelor.workerwebsite.utils.livedata.LiveDataBus;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * View side of RecruitContract: RecruitPresenter is created with this fragment and reports results
 * back through the show* methods. The tag string decides which of those callbacks and which query
 * apply.
 */
public class RecruitFragment extends BaseFragment<RecruitPresenter> implements RecruitContract {

    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_category)
    TextView tvCategory;
    @BindView(R.id.ll_screen)
    LinearLayout llScreen;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.tv_brand)
    TextView tvBrand;
    @BindView(R.id.tv_organization)
    TextView tvOrganization;
    @BindView(R.id.ll_city)
    LinearLayout llCity;
    @BindView(R.id.ll_type)
    LinearLayout llType;
    @BindView(R.id.ll_category)
    LinearLayout llCategory;
    @BindView(R.id.ll_brand)
    LinearLayout llBrand;
    @BindView(R.id.ll_organization)
    LinearLayout llOrganization;

    /**
     * Only the adapter for the current tag is created in initView; the other three stay null. Code
     * that touches an adapter is therefore reached only under the matching tag, or from the
     * callback for that tab's own query.
     */
    private MultiRecruitAdapter recruitAdapter;
    private MultiWorkerAdapter workerAdapter;
    private MultiMachineAdapter machineAdapter;
    private ServiceAdapter serviceAdapter;

    /**
     * Read from the arguments in initView; every branching method compares it against the four tab
     * strings. A null or unknown tag matches no branch.
     */
    private String tag;

    /**
     * Filter values sent with each request; an empty string means no filter. orderType starts as
     * "0", which matches row 0 ("全部") of the sort popups, because a popup stores the chosen row
     * index as a string.
     */
    private String cityId = "";
    private String occupationId2 = "";
    private String occupationId3 = "";
    private String orderType = "0";

    /**
     * Machine and service filters. type and organization_type hold popup row indexes. modelId and
     * brandId hold server label ids, or "" when the synthetic "全部" row is picked.
     */
    private String organization_type = "";
    private String modelId = "";
    private String brandId = "";
    private String type = "";

    /**
     * Service-industry id chosen in showServiceIndusty, or "" for all.
     */
    private String businessId = "";

    /**
     * These lists mirror the adapters' contents, including any entry injected at index 2, so an
     * adapter position can be used directly as an index here. resetList replaces them with empty
     * lists, and the show* methods treat size 0 as meaning the next result is the first page.
     */
    private List<RecruitBean.DataBean> recruitData = new ArrayList<>();
    private List<WorkerBean.DataBean> workerData = new ArrayList<>();
    private List<MachineBean.DataBean> machineData = new ArrayList<>();
    private List<ServiceBean.DataBean> serviceData = new ArrayList<>();

    /**
     * Location passed to the recruit and worker queries as strings. They stay "" when
     * MyApp.loginBean is null.
     */
    private String lng = "";
    private String lat = "";

    /**
     * Stores the tab string in the arguments Bundle, so it survives fragment recreation; initView
     * reads it back under the same "tag" key.
     */
    public static RecruitFragment newInstance(String tag) {
        Bundle args = new Bundle();
        args.putString("tag", tag);
        RecruitFragment fragment = new RecruitFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * EventBus subscriber. "refreshSelectCity" copies the newly selected city code into cityId
     * before reloading. "foregroundRefresh" reloads with the current filters. Any other text is
     * ignored. The flag passed to resetList only changes its log output.
     */
    @Subscribe
    public void getMessage(EventStrBean event) {
        if ("refreshSelectCity".equals(event.getText())) {
            LogUtil.e(TAG + tag + "接收到了刷新选择城市的消息，cityId = " + MyApp.loginBean.getSelectCityCode() + "，cityName = " + MyApp.loginBean.getSelectCity());
            LogUtil.e(TAG + tag + "---接收到了刷新选择城市的消息recruitData = " + recruitData.size() + recruitData.toString());
            cityId = MyApp.loginBean.getSelectCityCode();
            resetList(true);
        } else if ("foregroundRefresh".equals(event.getText())) {
            resetList(false);
        }
    }

    /**
     * currentTime is a snapshot passed only to getRecruit. It is set in initView and in each
     * resetList, but not on load-more, so every page of one listing is requested with the same
     * timestamp.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    String currentTime;

    @Override
    protected RecruitPresenter createPresenter() {
        return new RecruitPresenter(this);
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_country_circle;
    }

    /**
     * Full reload from outside the fragment. The fragment's own pull-down is turned off in
     * initView, so this method, not the refresh layout, restarts the list from page one.
     */
    public void doRefresh() {
        LogUtil.d(TAG + "===tag = " + tag + "收到了下拉刷新消息");
        resetList(false);
    }

    /**
     * Requests the next page with the current filters. No page number is passed here, because the
     * paging position is kept by the presenter (resetList calls mPresenter.resetPage()).
     */
    public void doLoadMore() {
        LogUtil.d(TAG + "===tag = " + tag + "收到了上拉加载更多消息");
        if ("热门招工".equals(tag)) {
            mPresenter.getRecruit(occupationId2, occupationId3, cityId, "", lng, lat, "", "", orderType, "", currentTime);
        } else if ("找人干活".equals(tag)) {
            mPresenter.getWorker(occupationId3, cityId, "", orderType, "", "", "", lng, lat);
        } else if ("工程找机械".equals(tag)) {
            mPresenter.getMachine(cityId, type, modelId, brandId, organization_type, "");
        } else if ("工程服务商".equals(tag)) {
            mPresenter.getCompany("", organization_type, businessId, "", cityId);
        }
    }

    @Override
    public void initView(View view) {
        // Pull-down is disabled; only load-more is handled by this layout. For each of the four
        // known tags, the listener set here is later replaced by a lambda that makes the same
        // query.
        refresh.setEnableRefresh(false);
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                doLoadMore();
            }
        });
        llScreen.setVisibility(View.GONE);
        // The tag must be read before the branches below, since they all depend on it.
        if (getArguments() != null) {
            tag = getArguments().getString("tag");
        }

        // Formatted with the pattern yyyy-MM-dd HH:mm:ss and sent as the recruit query's time
        // argument.
        currentTime = dateFormat.format(System.currentTimeMillis());

        lng = "";
        lat = "";
        // Without a login bean, the location and city filters stay empty, so the first query runs
        // unfiltered by place.
        if (MyApp.loginBean != null) {
            lng = MyApp.loginBean.getLocationLng() + "";
            lat = MyApp.loginBean.getLocationLat() + "";
            cityId = MyApp.loginBean.getSelectCityCode();
        }
        recyclerView.setLayoutManager(WUtils.verManager(myContext));
        // For the recruit and worker tabs, the first slot (tvCity) opens the occupation picker and
        // the second (tvType) opens the sort popup. The other three slots are hidden.
        if ("热门招工".equals(tag)) {
            recruitAdapter = new MultiRecruitAdapter(myContext);
            recyclerView.setAdapter(recruitAdapter);
            tvCity.setText("选择工种");
            tvType.setText("筛选");
            llCategory.setVisibility(View.GONE);
            llBrand.setVisibility(View.GONE);
            llOrganization.setVisibility(View.GONE);

            recruitAdapter.setOnItemClickListener(new MultiRecruitAdapter.onItemClickListener() {
                @Override
                public void onPublishClick(int pos) {
                    // Publishing needs a valid login. Otherwise the user gets a toast, a
                    // "callAliLogin" EventBus message is posted, and the method returns without
                    // opening the next screen.
                    if (!MyApp.checkValid()) {
                        toastS("您还未登录,请先登录");
                        EventBus.getDefault().post(new EventStrBean("callAliLogin"));
                        return;
                    }
                    Intent intent = new Intent(myContext, MyCardActivity.class);
                    startActivity(intent);
                }

                @Override
                public void onItemClick(int pos) {
                    Intent intent = new Intent(myContext, RecruitDetailsActivity.class);
                    // pos is an adapter position, which lines up with recruitData because both
                    // include the injected entry at index 2.
                    intent.putExtra("id", recruitData.get(pos).getId());
                    startActivity(intent);
                }
            });

            refresh.setOnLoadMoreListener(refreshLayout ->
                    mPresenter.getRecruit(occupationId2, occupationId3, cityId, "", lng, lat, "", "", orderType, "", currentTime));
        } else if ("找人干活".equals(tag)) {
            workerAdapter = new MultiWorkerAdapter(myContext);
            recyclerView.setAdapter(workerAdapter);
            tvCity.setText("选择工种");
            tvType.setText("筛选");
            llCategory.setVisibility(View.GONE);
            llBrand.setVisibility(View.GONE);
            llOrganization.setVisibility(View.GONE);
            workerAdapter.setOnItemClickListener(new MultiWorkerAdapter.onItemClickListener() {
                @Override
                public void onPublishClick(int pos) {
                    if (!MyApp.checkValid()) {
                        toastS("您还未登录,请先登录");
                        EventBus.getDefault().post(new EventStrBean("callAliLogin"));
                        return;
                    }
                    Intent intent = new Intent(myContext, PublishRecruitActivity.class);
                    startActivity(intent);
                }

                @Override
                public void onItemClick(int pos) {
                    Intent intent = new Intent(myContext, WorkerDetailsActivity.class);
                    intent.putExtra("id", workerData.get(pos).getId());
                    startActivity(intent);
                }
            });

            refresh.setOnLoadMoreListener(refreshLayout ->
                    mPresenter.getWorker(occupationId3, cityId, "", orderType, "", "", "", lng, lat));
        } else if ("工程找机械".equals(tag)) {
            // The machine tab uses four filter slots: tvCity for rent or sale, tvType for model,
            // tvCategory for brand and tvBrand for organization. Only the fifth slot is hidden.
            machineAdapter = new MultiMachineAdapter(myContext);
            recyclerView.setAdapter(machineAdapter);
            tvCity.setText("租售");
            tvType.setText("机型");
            tvCategory.setText("品牌");
            tvBrand.setText("机构");
            llOrganization.setVisibility(View.GONE);
            machineAdapter.setOnItemClickListener(new MultiMachineAdapter.onItemClickListener() {
                @Override
                public void onPublishClick(int pos) {
                    if (!MyApp.checkValid()) {
                        toastS("您还未登录,请先登录");
                        EventBus.getDefault().post(new EventStrBean("callAliLogin"));
                        return;
                    }
                    Intent intent = new Intent(myContext, PublishMachineActivity.class);
                    startActivity(intent);
                }

                @Override
                public void onItemClick(int pos) {
                    Intent intent = new Intent(myContext, MachineDetailsActivity.class);
                    intent.putExtra("id", machineData.get(pos).getId());
                    startActivity(intent);
                }

            });
            refresh.setOnLoadMoreListener(refreshLayout -> mPresenter.getMachine(cityId, type, modelId, brandId, organization_type, ""));
        } else if ("工程服务商".equals(tag)) {
            // The service detail screen receives the shop id, not an item id, plus a tag extra of
            // 2.
            refresh.setOnLoadMoreListener(refreshLayout -> mPresenter.getCompany("", organization_type, businessId, "", cityId));

            serviceAdapter = new ServiceAdapter(myContext);
            recyclerView.setAdapter(serviceAdapter);
            tvCity.setText("服务类型");
            tvType.setText("机构");
            llCategory.setVisibility(View.GONE);
            llBrand.setVisibility(View.GONE);
            llOrganization.setVisibility(View.GONE);

            serviceAdapter.setOnItemClickListener((adapter, view1, position) -> {
                Intent intent = new Intent(myContext, CompanyDetailsActivity.class);
                intent.putExtra("id", serviceData.get(position).getShop_id());
                intent.putExtra("tag", 2);
                startActivity(intent);
            });
        } else {
            // An unrecognized tag gets no adapter, and loadData and resetList do nothing for it.
            toastS("网络连接异常");
        }

        llScreen.setVisibility(View.GONE);
        //首页通知筛选栏的显示或隐藏
        LiveDataBus.getInstance().with("mainScreen", String.class).observe(getViewLifecycleOwner(), event -> {
            boolean lev = "mainScreenVisible".equals(event);
            if (lev) {
                if (llScreen.getVisibility() == View.GONE) {
                    llScreen.setVisibility(View.VISIBLE);
                }
            } else {
                if ("mainScreenGone".equals(event)) {
                    if (llScreen.getVisibility() == View.VISIBLE) {
                        llScreen.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    /**
     * First-page request, made with the same calls as load-more. The page it fetches depends only
     * on the presenter's paging state.
     */
    @Override
    protected void loadData() {
        if ("热门招工".equals(tag)) {
            mPresenter.getRecruit(occupationId2, occupationId3, cityId, "", lng, lat, "", "", orderType, "", currentTime);
        } else if ("找人干活".equals(tag)) {
            mPresenter.getWorker(occupationId3, cityId, "", orderType, "", "", "", lng, lat);
        } else if ("工程找机械".equals(tag)) {
            mPresenter.getMachine(cityId, type, modelId, brandId, organization_type, "");
        } else if ("工程服务商".equals(tag)) {
            mPresenter.getCompany("", organization_type, businessId, "", cityId);
        }
    }

    @Override
    public void initEvent() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @OnClick({R.id.ll_type, R.id.ll_no_data, R.id.ll_city, R.id.ll_category, R.id.ll_brand})
    public void onViewClicked(View view) {
        // Each filter slot means something different on each tab, so every case branches on tag
        // again.
        switch (view.getId()) {
            case R.id.ll_brand:
                // Only the machine tab uses this slot, where it filters by organization type.
                if ("工程找机械".equals(tag)) {
                    List<ScreenBean> list = new ArrayList<>();
                    list.add(new ScreenBean("全部", false));
                    list.add(new ScreenBean("个人", false));
                    list.add(new ScreenBean("企业", false));
                    ScreenPopHelper helper = new ScreenPopHelper(myContext);
                    helper.initOrderTypePop(tvBrand, list, llScreen);
                    helper.setOnOneResultListener(new OnOneResultListener() {
                        @Override
                        public void oneResult(int i) {
                            // organization_type takes the row index of this 全部/个人/企业 list.
                            organization_type = String.valueOf(i);
                            resetList(false);
                        }

                        @Override
                        public void dismissLoading() {
                        }
                    });
                    hide();
                }
                break;
            case R.id.ll_no_data:
                // Tapping the empty-list placeholder retries the current query from page one.
                resetList(false);
                break;
            case R.id.ll_category:
                // Brand labels come from the server; the popup is built later in showBrand.
                mPresenter.getBrand();
                break;
            case R.id.ll_type:
                click2Screen();
                break;
            case R.id.ll_city:
                // Occupations are fetched and shown in showOccupation. The machine tab's rent or
                // sale choice is a local three-row list whose chosen index becomes type, for
                // example "出售" gives "2". The service tab fetches industries and continues in
                // showServiceIndusty.
                if ("热门招工".equals(tag) || "找人干活".equals(tag)) {
                    mPresenter.getOccupation();
                } else if ("工程找机械".equals(tag)) {
                    List<ScreenBean> list = new ArrayList<>();
                    list.add(new ScreenBean("全部", false));
                    list.add(new ScreenBean("租赁", false));
                    list.add(new ScreenBean("出售", false));
                    ScreenPopHelper helper = new ScreenPopHelper(myContext);
                    helper.initOrderTypePop(tvCity, list, llScreen);
                    helper.setOnOneResultListener(new OnOneResultListener() {
                        @Override
                        public void oneResult(int i) {
                            type = String.valueOf(i);
                            resetList(false);
                        }

                        @Override
                        public void dismissLoading() {
                        }
                    });
                    hide();
                } else if ("工程服务商".equals(tag)) {
                    mPresenter.getServiceIndusty();
                }
                break;
        }
    }

    /**
     * Handles the second filter slot. The recruit and worker tabs pick a sort order: the chosen
     * row index becomes orderType, for example "距离优先" gives "2". The machine tab fetches models
     * for showModel. The service tab sets organization_type from a 全部/个人/企业 list.
     */
    private void click2Screen() {
        if ("热门招工".equals(tag)) {
            List<ScreenBean> list = new ArrayList<>();
            list.add(new ScreenBean("全部", false));
            list.add(new ScreenBean("最新", false));
            list.add(new ScreenBean("距离优先", false));
            list.add(new ScreenBean("赏金优先", false));
            ScreenPopHelper helper = new ScreenPopHelper(myContext);
            helper.setOnOneResultListener(new OnOneResultListener() {
                @Override
                public void oneResult(int i) {
                    orderType = String.valueOf(i);
                    resetList(false);
                }

                @Override
                public void dismissLoading() {

                }
            });
            helper.initOrderTypePop(tvType, list, llScreen);
            hide();
        } else if ("找人干活".equals(tag)) {
            List<ScreenBean> list = new ArrayList<>();
            list.add(new ScreenBean("全部", false));
            list.add(new ScreenBean("最新", false));
            list.add(new ScreenBean("距离优先", false));
            ScreenPopHelper helper = new ScreenPopHelper(myContext);
            helper.setOnOneResultListener(new OnOneResultListener() {
                @Override
                public void oneResult(int i) {
                    orderType = String.valueOf(i);
                    resetList(false);
                }

                @Override
                public void dismissLoading() {
                }
            });
            helper.initOrderTypePop(tvType, list, llScreen);
            hide();
        } else if ("工程找机械".equals(tag)) {
            mPresenter.getModel();
        } else if ("工程服务商".equals(tag)) {
            List<ScreenBean> list = new ArrayList<>();
            list.add(new ScreenBean("全部", false));
            list.add(new ScreenBean("个人", false));
            list.add(new ScreenBean("企业", false));
            ScreenPopHelper helper = new ScreenPopHelper(myContext);
            helper.setOnOneResultListener(new OnOneResultListener() {
                @Override
                public void oneResult(int i) {
                    organization_type = String.valueOf(i);
                    resetList(false);
                }

                @Override
                public void dismissLoading() {
                }
            });
            helper.initOrderTypePop(tvType, list, llScreen);
            hide();
        }
    }

    /**
     * Restarts the current tab's list from page one. The list is made visible again if the no-data
     * placeholder was showing. The timestamp is renewed, the "no more data" state is cleared so
     * load-more works again, and the presenter's page is reset before the request. The data list
     * and adapter are emptied so that the coming show* call sees size 0 and takes the first-page
     * path.
     */
    private void resetList(boolean citySelected) {
        if (refresh.getVisibility() == View.GONE) {
            refresh.setVisibility(View.VISIBLE);
            llNoData.setVisibility(View.GONE);
        }

        currentTime = dateFormat.format(System.currentTimeMillis());
        refresh.resetNoMoreData();
        mPresenter.resetPage();
        if ("热门招工".equals(tag)) {
            LogUtil.e("重置热门招工列表");
            recruitData = new ArrayList<>();
            recruitAdapter.setNewData(new ArrayList<>());
            LogUtil.d((citySelected ? "刷新选择城市的消息" : "") + "---recruitData = " + recruitData.size() + recruitData.toString());
            mPresenter.getRecruit(occupationId2, occupationId3, cityId, "", lng, lat, "", "", orderType, "", currentTime);
        } else if ("找人干活".equals(tag)) {
            LogUtil.e("重置找人干活列表");
            workerData = new ArrayList<>();
            workerAdapter.setNewData(new ArrayList<>());
            mPresenter.getWorker(occupationId3, cityId, "", orderType, "", "", "", lng, lat);
        } else if ("工程找机械".equals(tag)) {
            LogUtil.e("重置工程找机械列表");
            machineData = new ArrayList<>();
            // The machine adapter is cleared with setData rather than setNewData; showMachine
            // fills it the same way.
            machineAdapter.setData(new ArrayList<>());
            mPresenter.getMachine(cityId, type, modelId, brandId, organization_type, "");
        } else if ("工程服务商".equals(tag)) {
            LogUtil.e("重置工程服务商列表");
            serviceData = new ArrayList<>();
            serviceAdapter.setNewData(new ArrayList<>());
            mPresenter.getCompany("", organization_type, businessId, "", cityId);
        }
    }


    @Override
    public void showRecruit(List<RecruitBean.DataBean> data) {
        LogUtil.d("测试--" + getClass().getSimpleName() + "展示招工列表");
        // Posted for every result, empty or not, so whatever listens for "finishRefresh" can stop
        // its refresh indicator.
        EventBus.getDefault().post(new EventStrBean("finishRefresh"));
        // An empty page means the end of the list. If nothing was loaded before it either, the
        // list is swapped for the no-data placeholder.
        if (data.size() == 0) {
            //没有更多数据了
            refresh.finishLoadMoreWithNoMoreData();
            if (recruitData.size() == 0) {//第一页就没有数据
                refresh.setVisibility(View.GONE);
                llNoData.setVisibility(View.VISIBLE);
            }
        } else {
            //还有数据的情况要考虑是否是第一页来的
            LogUtil.more(TAG + tag + "recruitData.addAll(list)前---recruitData的长度为" + recruitData.size() + recruitData.toString());

            if (recruitData.size() == 0) {//第一页
                // A non-item "创建简历" entry flagged with is_resume "1" is inserted at index 2 only
                // when the first page has at least three items. For example, a 10-item page
                // becomes 11 rows, and the original third item moves to index 3.
                if (data.size() > 2) {//在第三个位置插入创建简历的入口
                    RecruitBean.DataBean bean = new RecruitBean.DataBean();
                    bean.setTitle("创建简历");
                    bean.setDescription("工工网会为您推荐高薪工作!");
                    bean.setCause("立即创建");
                    bean.setIs_resume("1");
                    data.add(2, bean);
                }
                //将列表直接替换掉原来的没有数据显示
                recruitAdapter.setNewData(data);
            } else {//非第一页，直接加载
                recruitAdapter.addData(data);
            }

            // Added after the insertion above, so recruitData matches the adapter position for
            // position.
            recruitData.addAll(data);
            LogUtil.d(TAG + tag + "recruitData.addAll(list)后recruitData的长度为" + recruitData.size() + recruitData.toString());

            // Ends this load-more cycle as a success, so the layout can ask for the next page.
            refresh.finishLoadMore(true);
        }
    }

    @Override
    public void showLookingWorker(List<WorkerBean.DataBean> data) {
        EventBus.getDefault().post(new EventStrBean("finishRefresh"));
        if (data.size() == 0) {
            //没有更多数据了
            refresh.finishLoadMoreWithNoMoreData();
            if (workerData.size() == 0) {//第一页就没有数据
                refresh.setVisibility(View.GONE);
                llNoData.setVisibility(View.VISIBLE);
            }
        } else {
            // Same first-page handling as showRecruit. The injected "发布招工" entry also carries
            // is_resume "1" to set it apart from real worker items.
            if (workerData.size() == 0) {
                if (data.size() > 2) {//在第三个位置插入发布招工的入口
                    WorkerBean.DataBean bean = new WorkerBean.DataBean();
                    bean.setTxt_line1("立即发布");
                    bean.setTxt_line2("让其他用户主动来找你");
                    bean.setName("发布招工");
                    bean.setIs_resume("1");
                    data.add(2, bean);
                }
                //将列表直接替换掉原来的没有数据显示
                workerAdapter.setNewData(data);
            } else {//非第一页，直接加载
                workerAdapter.addData(data);
            }

            // Added after the insertion, keeping workerData aligned with the adapter positions
            // used in onItemClick.
            workerData.addAll(data);
            refresh.finishLoadMore(true);
        }
    }

    @Override
    public void showMachine(List<MachineBean.DataBean> data) {
        EventBus.getDefault().post(new EventStrBean("finishRefresh"));
        if (data.size() == 0) {
            //没有更多数据了
            refresh.finishLoadMoreWithNoMoreData();
            if (machineData.size() == 0) {//第一页就没有数据
                refresh.setVisibility(View.GONE);
                llNoData.setVisibility(View.VISIBLE);
            }
        } else {
            // The injected sell-a-machine entry is marked with setSelect(true), and its price
            // field carries the button text instead of a price.
            if (machineData.size() == 0) {
                if (data.size() > 2) {//在第三个位置插入发布卖车信息的入口
                    MachineBean.DataBean bean = new MachineBean.DataBean();
                    bean.setTxt_line1("有车要卖?");
                    bean.setTxt_line2("立即创建卖车信息寻找合适主人！!");
                    bean.setPrice("立即发布");
                    bean.setSelect(true);
                    data.add(2, bean);
                }
                //将列表直接替换掉原来的没有数据显示
                machineAdapter.setData(data);
            } else {//非第一页，直接加载
                machineAdapter.addData(data);
            }

            // Kept aligned with the adapter, including the injected entry, for
            // MachineDetailsActivity lookups.
            machineData.addAll(data);
            refresh.finishLoadMore(true);
        }
    }

    @Override
    public void showCompany(List<ServiceBean.DataBean> data) {
        EventBus.getDefault().post(new EventStrBean("finishRefresh"));
        if (data.size() == 0) {
            //没有更多数据了
            refresh.finishLoadMoreWithNoMoreData();
            if (serviceData.size() == 0) {//第一页就没有数据
                refresh.setVisibility(View.GONE);
                llNoData.setVisibility(View.VISIBLE);
            }
        } else {
            // The service list gets no injected entry; first and later pages differ only in
            // replacing versus appending the adapter data.
            if (serviceData.size() == 0) {
                serviceAdapter.setNewData(data);
            } else {//非第一页，直接加载
                serviceAdapter.addData(data);
            }

            serviceData.addAll(data);
            refresh.finishLoadMore(true);
        }
    }

    /**
     * The occupation picker returns a second-level and a third-level id. The recruit query sends
     * both, while the worker query sends only occupationId3.
     */
    @Override
    public void showOccupation(OccupationBean bean) {
        ScreenPopHelper helper = new ScreenPopHelper(myContext);
        helper.initOccupationBean(tvCity, bean, llScreen);
        helper.setOnOccupationResultListener(new OnOccupationResultListener() {
            @Override
            public void occupationResult(String id2, String id3) {
                occupationId2 = id2;
                occupationId3 = id3;
                resetList(false);
            }

            @Override
            public void dismissLoading() {

            }
        });
        hide();
    }

    @Override
    public void showModel(LabelBean bean) {
        // A synthetic "全部" row with id -10 is put at index 0 of the server's list, and the popup
        // rows are built in that same order. The chosen index i therefore maps to list.get(i), and
        // a negative id clears the filter.
        List<ScreenBean> list2 = new ArrayList<>();
        List<LabelBean.DataBean> list = bean.getData();
        LabelBean.DataBean bean2 = new LabelBean.DataBean();
        bean2.setId(-10);
        bean2.setTitle("全部");
        list.add(0, bean2);
        for (LabelBean.DataBean b : list) {
            list2.add(new ScreenBean(b.getTitle(), false));
        }
        ScreenPopHelper helper = new ScreenPopHelper(myContext);
        helper.setOnOneResultListener(new OnOneResultListener() {
            @Override
            public void oneResult(int i) {
                // Choosing "全部" also resets the slot's label to "机型".
                if (list.get(i).getId() < 0) {
                    modelId = "";
                    tvType.setText("机型");
                } else {
                    modelId = String.valueOf(list.get(i).getId());
                }
                resetList(false);
            }

            @Override
            public void dismissLoading() {

            }
        });
        helper.initOrderTypePop(tvType, list2, llScreen);
        hide();
    }

    @Override
    public void showBrand(LabelBean bean) {
        // Same pattern as showModel for brands. Choosing "全部" clears brandId and restores the "品牌"
        // label.
        List<ScreenBean> list2 = new ArrayList<>();
        List<LabelBean.DataBean> list = bean.getData();
        LabelBean.DataBean bean2 = new LabelBean.DataBean();
        bean2.setId(-10);
        bean2.setTitle("全部");
        list.add(0, bean2);
        for (LabelBean.DataBean b : list) {
            list2.add(new ScreenBean(b.getTitle(), false));
        }
        ScreenPopHelper helper = new ScreenPopHelper(myContext);
        helper.setOnOneResultListener(new OnOneResultListener() {
            @Override
            public void oneResult(int i) {
                if (list.get(i).getId() < 0) {
                    brandId = "";
                    tvCategory.setText("品牌");
                } else {
                    brandId = String.valueOf(list.get(i).getId());
                }
                resetList(false);
            }

            @Override
            public void dismissLoading() {

            }
        });
        helper.initOrderTypePop(tvCategory, list2, llScreen);
        hide();
    }

    @Override
    public void showServiceIndusty(LabelBean bean) {
        // Same pattern for service industries. Choosing "全部" clears businessId and restores the
        // "服务类型" label.
        List<ScreenBean> list2 = new ArrayList<>();
        List<LabelBean.DataBean> list = bean.getData();
        LabelBean.DataBean bean2 = new LabelBean.DataBean();
        bean2.setId(-10);
        bean2.setTitle("全部");
        list.add(0, bean2);
        for (LabelBean.DataBean b : list) {
            list2.add(new ScreenBean(b.getTitle(), false));
        }
        ScreenPopHelper helper = new ScreenPopHelper(myContext);
        helper.setOnOneResultListener(new OnOneResultListener() {
            @Override
            public void oneResult(int i) {
                if (list.get(i).getId() < 0) {
                    businessId = "";
                    tvCity.setText("服务类型");
                } else {
                    businessId = String.valueOf(bean.getData().get(i).getId());
                }
                resetList(false);
            }

            @Override
            public void dismissLoading() {

            }
        });
        helper.initOrderTypePop(tvCity, list2, llScreen);
        hide();
    }


    /**
     * After the base class handles the error, "errorRefresh" is posted on EventBus, the failure
     * counterpart of the "finishRefresh" message sent by each show* method.
     */
    @Override
    public void showError(String error) {
        super.showError(error);
        EventBus.getDefault().post(new EventStrBean("errorRefresh"));
    }
}
