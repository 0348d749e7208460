/*
 * Shows one of two paged lists filtered by the user's home region. It lists worker entries when
 * the fragment's "data" argument is "找老乡干活" and recruit posts otherwise. The tag read in initView
 * picks the adapter, the load-more callback and the presenter call, and every later branch tests
 * it the same way. Filter state lives in fields: province, city, location, sort order, person type
 * and occupation ids. The city, category and occupation pop-ups change those fields and call
 * resetList, which clears the list and restarts paging at the presenter's first page.
 */
package com.selbelor.workerwebsite.ui.mainpage.navgation.fragment.circle;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.selbelor.workerwebsite.R;
import com.selbelor.workerwebsite.application.MyApp;
import com.selbelor.workerwebsite.base.BaseFragment;
import com.selbelor.workerwebsite.model.AddressBean;
import com.selbelor.workerwebsite.model.OccupationBean;
import com.selbelor.workerwebsite.model.RecruitBean;
import com.selbelor.workerwebsite.model.ScreenBean;
import com.selbelor.workerwebsite.model.WorkerBean;
import com.selbelor.workerwebsite.ui.secondpage.details.RecruitDetailsActivity;
import com.selbelor.workerwebsite.ui.thirdpage.detail.WorkerDetailsActivity;
import com.selbelor.workerwebsite.utils.CityPopHelper;
import com.selbelor.workerwebsite.utils.CityUtils;
import com.selbelor.workerwebsite.utils.LogUtil;
import com.selbelor.workerwebsite.utils.ScreenPopHelper;
import com.selbelor.workerwebsite.utils.SpUtil;
import com.selbelor.workerwebsite.utils.WUtils;
import com.selbelor.workerwebsite.utils.adapter.LookAdapter;
import com.selbelor.workerwebsite.utils.adapter.MultiRecruitAdapter;
import com.selbelor.workerwebsite.utils.listener.OnAddressResultListener;
import com.selbelor.workerwebsite.utils.listener.OnOccupationResultListener;
import com.selbelor.workerwebsite.utils.listener.OnOneResultListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xuexiang.xutil.net.JsonUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class CountryCircleFragment extends BaseFragment<CountryCirclePresenter> implements CountryCircleContract {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.ll_organization)
    LinearLayout llOrganization;
    @BindView(R.id.ll_city)
    LinearLayout llCity;
    @BindView(R.id.tv_category)
    TextView tvCategory;
    @BindView(R.id.tv_brand)
    TextView tvBrand;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_organization)
    TextView tvOrganization;
    @BindView(R.id.ll_category)
    LinearLayout llCategory;
    @BindView(R.id.ll_brand)
    LinearLayout llBrand;
    @BindView(R.id.ll_type)
    LinearLayout llType;
    @BindView(R.id.ll_screen)
    LinearLayout llScreen;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;

    /**
     * Mirrors the adapter's contents so a tapped position can be mapped to an entry id, so it must
     * be appended to together with the adapter.
     */
    private List<WorkerBean.DataBean> mLookData = new ArrayList<>();// 列表数据
    private List<RecruitBean.DataBean> mRecruitData = new ArrayList<>();
    /**
     * Filter values are kept as strings and passed straight to the presenter; "0" is the first
     * option of each pop-up (全部).
     */
    private String orderType = "0";//排序方式
    private String type = "0";//工人或者班组
    /**
     * Both occupation ids stay empty until the occupation pop-up returns a choice.
     */
    private String occupationId3 = "";//工种三级id
    private String occupationId2 = "";//工种二级id
    /**
     * These stay empty until they are set from the logged-in user or the city pop-up. The pop-up
     * leaves cityId empty when only a province was picked.
     */
    private String cityId = "";
    private String provinceId = "";
    private String lat = "", lng = "";
    private LookAdapter lookAdapter;
    private MultiRecruitAdapter recruitAdapter;
    /**
     * Mode switch copied from the "data" argument. It is null when no arguments were set, which
     * selects the recruit mode.
     */
    private String tag;

    @Override
    protected CountryCirclePresenter createPresenter() {
        return new CountryCirclePresenter(this);
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_country_circle;
    }

    @Override
    public void initView(View view) {
        if (null != getArguments()) {
            tag = getArguments().getString("data");
        }
        // Snapshot taken before the first load. It is sent with every recruit page and replaced
        // only in resetList, so all pages of one query carry the same value.
        currentTime = dateFormat.format(System.currentTimeMillis());
        // Only load-more is enabled; a fresh query is started through resetList instead of
        // pull-to-refresh.
        refresh.setEnableRefresh(false);
        if (MyApp.loginBean != null) {//已登录则按家乡省市查询
            provinceId = String.valueOf(MyApp.loginBean.getHome_province_id());
            cityId = String.valueOf(MyApp.loginBean.getHome_city_id());
            // Without a login, the region ids and coordinates stay empty strings for the first
            // load.
            lat = "" + MyApp.loginBean.getLocationLat();
            lng = "" + MyApp.loginBean.getLocationLng();
        }
        recyclerView.setLayoutManager(WUtils.verManager(myContext));
        tvCity.setText("我的家乡");
        tvType.setText("选择工种");
        llBrand.setVisibility(View.GONE);
        llOrganization.setVisibility(View.GONE);
        if ("找老乡干活".equals(tag)) {
            tvCategory.setText("人员构成");
            lookAdapter = new LookAdapter(myContext);
            lookAdapter.setOnItemClickListener((adapter, view1, position) -> {
                Intent intent = new Intent(myContext, WorkerDetailsActivity.class);
                // The id is read from mLookData, so that list must hold the same items in the same
                // order as the adapter.
                intent.putExtra("id", mLookData.get(position).getId());
                startActivity(intent);
            });
            recyclerView.setAdapter(lookAdapter);
            // Load-more reuses the current filter fields, and the presenter's page counter
            // supplies the next page.
            refresh.setOnLoadMoreListener(refreshLayout -> mPresenter.getLook(provinceId, cityId, lat, lng, orderType, type, occupationId3));
        } else {
            tvCategory.setText("筛选");
            recruitAdapter = new MultiRecruitAdapter(myContext);
            recruitAdapter.setOnItemClickListener(new MultiRecruitAdapter.onItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    Intent intent = new Intent(myContext, RecruitDetailsActivity.class);
                    intent.putExtra("id", mRecruitData.get(position).getId());
                    startActivity(intent);
                }

                @Override
                public void onPublishClick(int position) {

                }
            });
            recyclerView.setAdapter(recruitAdapter);
            refresh.setOnLoadMoreListener(refreshLayout -> mPresenter.getRecruit(provinceId, cityId, lat, lng, orderType, type, occupationId2, occupationId3, currentTime));
        }
    }

    @Override
    public void initEvent() {

    }

    public static CountryCircleFragment newInstance(String data) {
        Bundle args = new Bundle();
        args.putString("data", data);
        CountryCircleFragment fragment = new CountryCircleFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void loadData() {
        // Initial fetch; later pages come from the load-more listener set in initView.
        loading();
        if ("找老乡干活".equals(tag)) {
            mPresenter.getLook(provinceId, cityId, lat, lng, orderType, type, occupationId3);
        } else {
            mPresenter.getRecruit(provinceId, cityId, lat, lng, orderType, type, occupationId2, occupationId3, currentTime);
        }
    }

    @Override
    public void showRecruit(List<RecruitBean.DataBean> recruits) {
        // An empty batch ends paging. If nothing was loaded before, the list is replaced by the
        // no-data view, and tapping that view runs resetList.
        if (recruits.size() == 0) {
            refresh.finishLoadMoreWithNoMoreData();
            if (mRecruitData.size() == 0) {
                refresh.setVisibility(View.GONE);
                llNoData.setVisibility(View.VISIBLE);
            }
            return;
        }
        // The first batch replaces the adapter's data and later ones append. mRecruitData is empty
        // exactly when no batch has been shown since the last reset.
        if (mRecruitData.size() == 0) {
            recruitAdapter.setNewData(recruits);
        } else {
            recruitAdapter.addData(recruits);
        }
        mRecruitData.addAll(recruits);
        refresh.finishLoadMore(true);
    }

    @Override
    public void showLook(List<WorkerBean.DataBean> looks) {
        // Same flow as showRecruit, for the worker list.
        if (looks.size() == 0) {
            refresh.finishLoadMoreWithNoMoreData();
            if (mLookData.size() == 0) {
                refresh.setVisibility(View.GONE);
                llNoData.setVisibility(View.VISIBLE);
            }
            return;
        }
        if (mLookData.size() == 0) {
            lookAdapter.setNewData(looks);
        } else {
            lookAdapter.addData(looks);
        }
        mLookData.addAll(looks);
        refresh.finishLoadMore(true);
    }

    private void resetList() {
        // Undoes the no-data swap so the results of the new query are visible.
        if (refresh.getVisibility() == View.GONE) {
            refresh.setVisibility(View.VISIBLE);
            llNoData.setVisibility(View.GONE);
        }
        // Paging state on both the refresh layout and the presenter is reset before the request.
        // Otherwise the new query would start at a later page or stay marked as having no more
        // data.
        refresh.resetNoMoreData();
        mPresenter.resetPage();
        currentTime = dateFormat.format(System.currentTimeMillis());
        if ("找老乡干活".equals(tag)) {
            // Emptying the mirror and the adapter before the request makes the next showLook take
            // its setNewData branch.
            mLookData = new ArrayList<>();
            lookAdapter.setNewData(mLookData);
            mPresenter.getLook(provinceId, cityId, lat, lng, orderType, type, occupationId3);
        } else {
            mRecruitData = new ArrayList<>();
            recruitAdapter.setNewData(mRecruitData);
            mPresenter.getRecruit(provinceId, cityId, lat, lng, orderType, type, occupationId2, occupationId3, currentTime);
        }
    }

    /**
     * Time of the last reset in yyyy-MM-dd HH:mm:ss form, sent with recruit queries.
     */
    String currentTime;
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    // 0：开始加载城市数据；1：城市数据已就绪，弹出城市选择
    Handler handlerCityData = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    loading();
                    break;
                case 1:
                    // The cast relies on the sender putting a List<AddressBean> in obj.
                    List<AddressBean> city = (List<AddressBean>) msg.obj;
                    CityPopHelper cityPopHelper = new CityPopHelper(myContext, tvCity, city, llScreen);
                    cityPopHelper.setOnResultListener(new OnAddressResultListener() {
                        @Override
                        public void result(String provinceCode, String cityCode) {
                            // Only a province was chosen, so the city filter is cleared and the
                            // label shows a prompt instead of a city name.
                            if (TextUtils.isEmpty(cityCode)) {
                                provinceId = provinceCode;
                                cityId = "";
                                tvCity.setText("请选择地区");
                            } else {
                                provinceId = provinceCode;
                                cityId = cityCode;
                            }
                            // Any pick restarts the list with the new region.
                            resetList();
                        }

                        @Override
                        public void dismissLoading() {

                        }
                    });
                    hide();
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public void showOccupation(OccupationBean occupation) {
        // An empty occupation tree shows a toast and skips the pop-up.
        if (occupation.getData().size() == 0) {
            toastS("暂无该分类");
            return;
        }
        ScreenPopHelper popHelper = new ScreenPopHelper(myContext);
        popHelper.setOnOccupationResultListener(new OnOccupationResultListener() {
            @Override
            public void occupationResult(String occupation2Id, String occupation3Id) {
                LogUtil.d("调用了这里---" + occupation2Id + occupation3Id);
                occupationId2 = occupation2Id;
                occupationId3 = occupation3Id;
                // Both levels are replaced together. The worker query uses only the third-level
                // id, while the recruit query uses both.
                resetList();
            }

            @Override
            public void dismissLoading() {

            }
        });
        popHelper.initOccupationBean(tvType, occupation, llScreen);
        hide();
    }

    @OnClick({R.id.ll_city, R.id.ll_type, R.id.ll_no_data, R.id.ll_category})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_category// 人员构成
                    :
                if ("找老乡干活".equals(tag)) {
                    List<ScreenBean> lookTypes = new ArrayList<>();
                    lookTypes.add(new ScreenBean("全部", false));
                    lookTypes.add(new ScreenBean("工人", false));
                    lookTypes.add(new ScreenBean("班组", false));
                    ScreenPopHelper popHelper = new ScreenPopHelper(myContext);
                    popHelper.initOrderTypePop(tvCategory, lookTypes, llScreen);
                    popHelper.setOnOneResultListener(new OnOneResultListener() {
                        @Override
                        public void oneResult(int position) {
                            // The tapped position becomes the filter value (0 全部, 1 工人, 2 班组), so
                            // reordering these options changes what is sent.
                            type = String.valueOf(position);
                            resetList();
                        }

                        @Override
                        public void dismissLoading() {

                        }
                    });
                    hide();
                } else {
                    List<ScreenBean> orderTypes = new ArrayList<>();
                    orderTypes.add(new ScreenBean("全部", false));
                    orderTypes.add(new ScreenBean("最新", false));
                    orderTypes.add(new ScreenBean("赏金", false));
                    ScreenPopHelper popHelper = new ScreenPopHelper(myContext);
                    popHelper.initOrderTypePop(tvCategory, orderTypes, llScreen);
                    popHelper.setOnOneResultListener(new OnOneResultListener() {
                        @Override
                        public void oneResult(int position) {
                            // The tapped position becomes the sort value (0 全部, 1 最新, 2 赏金), so
                            // reordering these options changes what is sent.
                            orderType = String.valueOf(position);
                            resetList();
                        }

                        @Override
                        public void dismissLoading() {

                        }
                    });
                    hide();
                }
                break;
            case R.id.ll_city:// 我的家乡
                // City data is loaded off the main thread. Message 0 shows the loading state, and
                // message 1 carries the parsed list to the handler.
                new Thread(() -> {
                    Message message0 = Message.obtain();
                    message0.what = 0;
                    handlerCityData.sendMessage(message0);
                    // Reuses the list stored under "spCityName" if that key exists; otherwise it
                    // parses the address JSON bundled in the assets.
                    if (CityUtils.getInstance().existKey("spCityName")) {// 已经解析好了
                        List<AddressBean> addressBeanList = (List<AddressBean>) SpUtil.getObject(myContext, "spCityName");
                        LogUtil.e("已有解析好的城市数据" + addressBeanList);
                        Message message = Message.obtain();
                        message.what = 1;
                        message.obj = addressBeanList;
                        handlerCityData.sendMessage(message);
                    } else {// 还没解析
                        LogUtil.e("没有解析好的城市数据");
                        String jsonData = WUtils.getAddressFromAssets(myContext);
                        List<AddressBean> addressBeanList = JsonUtil.fromJson(jsonData, new TypeToken<List<AddressBean>>() {
                        }.getType());
                        Message message = Message.obtain();
                        message.what = 1;
                        message.obj = addressBeanList;
                        handlerCityData.sendMessage(message);
                    }
                }).start();
                break;
            case R.id.ll_type:// 选择工种
                // The result comes back through showOccupation.
                mPresenter.getOccupation();// 获取工种分类数据
                break;
            case R.id.ll_no_data:
                // Tapping the empty view retries with the current filters.
                resetList();
                break;
        }
    }
}
