/*
 * Shows a filterable, paged list of either materials or companies, chosen by the "type" intent
 * extra, with search, region and institution-type filters. Every filter change calls resetList,
 * which clears the list and asks MaterialPresenter for page one. The presenter answers through
 * getMaterialListSuccess or getCompanyListSuccess, which append pages to mData and the adapter.
 * Collect taps and results from the detail screens update single rows in place by position. Region
 * data is loaded on a background thread and handed to handlerCityData on the main thread, which
 * opens the city picker.
 */
package com.selbelor.workerwebsite.ui.mainpage.navgation.material;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.selbelor.workerwebsite.R;
import com.selbelor.workerwebsite.application.MyApp;
import com.selbelor.workerwebsite.base.BaseActivity;
import com.selbelor.workerwebsite.model.AddressBean;
import com.selbelor.workerwebsite.model.CollectBean;
import com.selbelor.workerwebsite.model.CompanyBean;
import com.selbelor.workerwebsite.model.ScreenBean;
import com.selbelor.workerwebsite.ui.mainpage.navgation.material.detail.company.CompanyDetailsActivity;
import com.selbelor.workerwebsite.ui.mainpage.navgation.material.detail.material.MaterialDetailsActivity;
import com.selbelor.workerwebsite.utils.CityPopHelper;
import com.selbelor.workerwebsite.utils.CityUtils;
import com.selbelor.workerwebsite.utils.LogUtil;
import com.selbelor.workerwebsite.utils.ScreenPopHelper;
import com.selbelor.workerwebsite.utils.SpUtil;
import com.selbelor.workerwebsite.utils.WUtils;
import com.selbelor.workerwebsite.utils.adapter.CompanyAdapter;
import com.selbelor.workerwebsite.utils.adapter.MaterialAdapter;
import com.selbelor.workerwebsite.utils.listener.OnAddressResultListener;
import com.selbelor.workerwebsite.utils.listener.OnOneResultListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xuexiang.xutil.net.JsonUtil;

import java.util.ArrayList;
import java.util.List;

public class MaterialCenterActivity extends BaseActivity<MaterialPresenter> implements MaterialContract {

    @BindView(R.id.left)
    ImageView left;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.right)
    TextView right;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.ll_city)
    LinearLayout llCity;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.ll_type)
    LinearLayout llType;
    @BindView(R.id.ll_screen)
    LinearLayout llScreen;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.et_search)
    EditText etSearch;
    /**
     * Mirrors the items shown by the active adapter, in the same order, so positions from click
     * callbacks index straight into it. resetList replaces it with a new list instead of clearing
     * it.
     */
    List<CompanyBean.DataBean> mData = new ArrayList<>();
    /**
     * The mData list that was current when a collect icon was last tapped.
     */
    private List<CompanyBean.DataBean> collectData;
    private MaterialAdapter materialAdapter;
    private CompanyAdapter companyAdapter;
    /**
     * 列表类型：13 = 材料列表，15 = 企业列表，-1 = 未传入
     */
    private int type;
    /**
     * Position of the row whose detail screen was opened last; onActivityResult writes the
     * returned collect state back to this row.
     */
    private int detailPos = 0;
    /**
     * Institution-type filter sent with every list request. The type picker overwrites it with the
     * index of the chosen option.
     */
    private String shopType = "0";
    private String serviceType = "";
    //[城市id]
    private String cityId = "";
    //[省份id]
    private String provinceId = "";
    //搜索关键字
    private String keyWord = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Attaches the @BindView fields and the @OnClick handler through
        // MaterialCenterActivity_ViewBinding.
        ButterKnife.bind(this);

    }

    @Override
    public int getLayout() {
        return R.layout.activity_material_center;
    }

    @Override
    public void initEvent() {

    }

    @Override
    public void initView() {
        left.setImageResource(R.mipmap.back);
        String string = getIntent().getStringExtra("title");
        if (!TextUtils.isEmpty(string)) {
            title.setText(string);
        }
        // A missing extra gives -1, which creates no adapter and makes no request.
        type = getIntent().getIntExtra("type", -1);
        recyclerView.setLayoutManager(WUtils.verManager(mContext));
        // Pull-to-refresh runs the same path as a filter change: page one with the current
        // filters.
        refresh.setOnRefreshListener(refreshLayout -> resetList());
        tvCity.setText("地区");
        tvType.setText("机构");
        //登录时已选城市则作为默认筛选条件
        if (!TextUtils.isEmpty(MyApp.loginBean.getSelectCity())) {
            // Only the city code is taken from the login data; provinceId stays empty until the
            // user picks a region.
            cityId = MyApp.loginBean.getSelectCityCode();
            tvCity.setText(MyApp.loginBean.getSelectCity());
        }
        LogUtil.d("取得的type = " + type);
        switch (type) {
            case 13:
                //材料列表
                materialAdapter = new MaterialAdapter(mContext);
                materialAdapter.setShowCollect(true);
                // Records which list the tap belongs to, then sends the row position with the
                // request so the answer in collect can find the row again. The third argument
                // differs between the material and company lists.
                materialAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                    if (view.getId() == R.id.collect) {
                        collectData = mData;
                        mPresenter.collect(position, mData.get(position).getId(), "3");
                    }
                });
                // Each list opens its own detail screen with its own request code (301 here, 300
                // for companies), and onActivityResult uses that code to pick the adapter to
                // refresh.
                materialAdapter.setOnItemClickListener((adapter, view, position) -> {
                    Intent intent = new Intent(mContext, MaterialDetailsActivity.class);
                    intent.putExtra("id", mData.get(position).getId());
                    intent.putExtra("tag", 1);
                    detailPos = position;
                    startActivityForResult(intent, 301);
                });
                recyclerView.setAdapter(materialAdapter);
                // Load-more asks for the next page with the current filters; the presenter tracks
                // the page, and resetList rewinds it through resetPage.
                refresh.setOnLoadMoreListener(refreshLayout -> mPresenter.getMaterialList(provinceId, cityId, shopType, keyWord));
                mPresenter.getMaterialList(provinceId, cityId, shopType, keyWord);
                break;
            case 15:
                //企业列表
                companyAdapter = new CompanyAdapter(mContext);
                companyAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                    if (view.getId() == R.id.collect) {
                        collectData = mData;
                        mPresenter.collect(position, mData.get(position).getId(), "5");
                    }
                });
                companyAdapter.setOnItemClickListener((adapter, view, position) -> {
                    Intent intent = new Intent(mContext, CompanyDetailsActivity.class);
                    intent.putExtra("id", mData.get(position).getId());
                    intent.putExtra("tag", 2);
                    detailPos = position;
                    startActivityForResult(intent, 300);
                });
                recyclerView.setAdapter(companyAdapter);
                refresh.setOnLoadMoreListener(refreshLayout -> mPresenter.getCompanyList(provinceId, cityId, shopType, keyWord));
                mPresenter.getCompanyList(provinceId, cityId, shopType, keyWord);
                break;
            // With no valid type, only a toast is shown, and later resets request nothing because
            // neither adapter exists.
            case -1:
                toastS("网络连接异常");
                break;
        }

        initSearch();
    }

    private void initSearch() {
        // Runs only for the GO and SEARCH keyboard actions. It returns true to consume them, while
        // any other action returns false and keeps its default handling.
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            LogUtil.d("监听到了onEditorAction");
            if (actionId == EditorInfo.IME_ACTION_GO || actionId == EditorInfo.IME_ACTION_SEARCH) {
                LogUtil.d("用户点击了搜索键");
                keyWord = etSearch.getText().toString().trim();
                resetList();
                WUtils.hideKeyboard(etSearch);
                return true;
            }
            return false;
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both branches read the "collect" extra (0 when absent) into the row at detailPos and
        // redraw only that row, in the adapter matching the request code.
        if (300 == requestCode && Activity.RESULT_OK == resultCode) {
            //收藏回跳
            if (data != null) {
                int collect = data.getIntExtra("collect", 0);
                mData.get(detailPos).setIs_collect(collect);
                companyAdapter.notifyItemChanged(detailPos);
            }
        } else if (301 == requestCode && Activity.RESULT_OK == resultCode) {
            //收藏回跳
            if (data != null) {
                int collect = data.getIntExtra("collect", 0);
                mData.get(detailPos).setIs_collect(collect);
                materialAdapter.notifyItemChanged(detailPos);
            }
        }
    }

    /**
     * Restores the list if the empty panel was showing, and re-enables load-more after an earlier
     * no-more-data state. It then rewinds the presenter's page and requests page one with the
     * current province, city, shop type and keyword.
     */
    private void resetList() {
        if (refresh.getVisibility() == View.GONE) {
            refresh.setVisibility(View.VISIBLE);
            llNoData.setVisibility(View.GONE);
        }
        refresh.resetNoMoreData();
        mPresenter.resetPage();
        // A new list object, rather than clear(), makes collect responses still in flight fail the
        // collectData identity check, so a stale position cannot touch the reloaded list.
        mData = new ArrayList<>();
        switch (type) {
            case 13:
                //材料列表
                materialAdapter.setNewData(mData);
                mPresenter.getMaterialList(provinceId, cityId, shopType, keyWord);
                break;
            case 15:
                //企业列表
                companyAdapter.setNewData(mData);
                mPresenter.getCompanyList(provinceId, cityId, shopType, keyWord);
                break;
        }
    }

    @Override
    protected MaterialPresenter createPresenter() {
        return new MaterialPresenter(this);
    }

    @Override
    public void getMaterialListSuccess(List<CompanyBean.DataBean> materialBeans) {
        // An empty page ends both refresh and load-more and marks that no more data exists. Only
        // when nothing has been loaded at all is the list swapped for the no-data panel, whose
        // click calls resetList.
        if (materialBeans.size() == 0) {
            refresh.finishLoadMoreWithNoMoreData();
            refresh.finishRefresh(true);
            if (mData.size() == 0) {
                refresh.setVisibility(View.GONE);
                llNoData.setVisibility(View.VISIBLE);
            }
            return;
        }
        // The first page replaces the adapter's contents, and later pages are appended. In both
        // cases mData gets the same items so the two stay aligned.
        if (mData.size() == 0) {
            materialAdapter.setNewData(materialBeans);
        } else {
            materialAdapter.addData(materialBeans);
        }

        mData.addAll(materialBeans);
        refresh.finishLoadMore(true);
        refresh.finishRefresh(true);
    }

    @Override
    public void collect(CollectBean collectBean, int pos) {
        // If the list was reset after the tap, mData is a different object, and the position could
        // point at another item, so the answer is ignored.
        if (collectData != mData) {
            return;
        }
        mData.get(pos).setIs_collect(collectBean.getIs_collect());
        //刷新适配器
        if (13 == type) {
            //材料列表
            materialAdapter.notifyItemChanged(pos);
        } else if (15 == type) {
            //企业列表
            companyAdapter.notifyItemChanged(pos);
        } else {
            toastS("网络连接异常");
        }

    }

    @Override
    public void getCompanyListSuccess(List<CompanyBean.DataBean> companyBeans) {
        LogUtil.d("getCompanyListSuccess收到的数据" + companyBeans.toString());
        if (companyBeans.size() == 0) {
            refresh.finishLoadMoreWithNoMoreData();
            refresh.finishRefresh(true);
            if (mData.size() == 0) {
                refresh.setVisibility(View.GONE);
                llNoData.setVisibility(View.VISIBLE);
            }
            return;
        }
        if (mData.size() == 0) {
            companyAdapter.setNewData(companyBeans);
        } else {
            companyAdapter.addData(companyBeans);
        }

        mData.addAll(companyBeans);
        refresh.finishLoadMore(true);
        refresh.finishRefresh(true);

    }

    /**
     * The no-data panel works as a retry button, and the two filter bars open their pickers.
     */
    @OnClick({R.id.ll_no_data, R.id.ll_city, R.id.ll_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_no_data:
                resetList();
                break;
            case R.id.ll_city:
                //选择城市
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // Message 0 is sent before any data work, so the loading state shows on
                        // the main thread while the cached or bundled region data is read.
                        Message m = Message.obtain();
                        m.what = 0;
                        handlerCityData.sendMessage(m);
                        //先检查本地是否存在解析好的数据
                        if (CityUtils.getInstance().existKey("spCityName")) {
                            // Uses the cached, already parsed list when the "spCityName" key
                            // exists, which avoids parsing the assets file again.
                            List<AddressBean> cityListData = (List<AddressBean>) SpUtil.getObject(mContext, "spCityName");
                            LogUtil.e("已有解析好的城市数据" + cityListData);
                            m = Message.obtain();
                            m.what = 1;
                            m.obj = cityListData;
                            handlerCityData.sendMessage(m);
                        } else {
                            LogUtil.e("没有解析好的城市数据");
                            // Otherwise reads the region JSON from assets and parses it with Gson
                            // into a list of AddressBean, using a TypeToken so the generic element
                            // type is kept.
                            String data = WUtils.getAddressFromAssets(mContext);
                            List<AddressBean> addressBeen = JsonUtil.fromJson(data, new TypeToken<List<AddressBean>>() {
                            }.getType());
                            m = Message.obtain();
                            m.what = 1;
                            m.obj = addressBeen;
                            handlerCityData.sendMessage(m);
                        }
                    }
                }).start();

                break;
            case R.id.ll_type:
                //机构类型筛选：全部、个人、企业
                List<ScreenBean> workList;
                workList = new ArrayList<>();
                workList.add(new ScreenBean("全部", false));
                workList.add(new ScreenBean("个人", false));
                workList.add(new ScreenBean("企业", false));
                // Builds three fixed options each time. The picker is anchored at tvType and
                // llScreen, and it reports the index of the chosen option.
                ScreenPopHelper workPopHelper = new ScreenPopHelper(mContext);
                workPopHelper.initOrderTypePop(tvType, workList, llScreen);
                workPopHelper.setOnOneResultListener(new OnOneResultListener() {
                    @Override
                    public void oneResult(int value) {
                        // Index 0, 1 or 2 becomes "0", "1" or "2", and the list reloads with that
                        // filter.
                        shopType = String.valueOf(value);
                        resetList();
                    }

                    @Override
                    public void dismissLoading() {
                    }
                });
                // Ends any loading state, since opening the picker makes no request.
                hide();
                break;
        }
    }

    /**
     * Created while the activity is constructed, so it runs on the main looper; this lets the
     * background thread safely show loading and build the picker on the UI thread.
     */
    Handler handlerCityData = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    loading();
                    break;
                case 1:
                    //处理城市列表
                    List<AddressBean> cityListData = (List<AddressBean>) msg.obj;
                    CityPopHelper cityPopHelper = new CityPopHelper(mContext, tvCity, cityListData, llScreen);
                    cityPopHelper.setOnResultListener(new OnAddressResultListener() {
                        @Override
                        public void result(String province, String city) {
                            // An empty city means a whole province was chosen: the province is
                            // kept, the city filter is cleared, and the label shows the
                            // placeholder text.
                            if (TextUtils.isEmpty(city)) {
                                provinceId = province;
                                cityId = "";
                                tvCity.setText("请选择地区");
                            } else {
                                provinceId = province;
                                cityId = city;
                            }
                            // Either choice reloads from page one with the new region.
                            resetList();
                        }

                        @Override
                        public void dismissLoading() {

                        }
                    });
                    hide();
                    LogUtil.d("选择城市列表已显示");
                    break;
            }
        }
    };


}
