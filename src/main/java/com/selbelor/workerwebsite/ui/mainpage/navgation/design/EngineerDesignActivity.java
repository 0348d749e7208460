/*
 * Shows a paged, searchable list of service providers, filtered by region, service type and
 * organization kind, and opens CompanyDetailsActivity for a tapped row. The filter fields are
 * shared state. Each picker or search updates one of them and calls resetList, which clears the
 * rows, resets the presenter's page and refetches with all current filters. showDesignList appends
 * each page both to the adapter and to mData, which the item click indexes. City data is loaded on
 * a worker thread and passed through handlerCityData to the main thread, which shows the region
 * picker.
 */
package com.selbelor.workerwebsite.ui.mainpage.navgation.design;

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
import com.selbelor.workerwebsite.model.LabelBean;
import com.selbelor.workerwebsite.model.ScreenBean;
import com.selbelor.workerwebsite.model.ServiceBean;
import com.selbelor.workerwebsite.ui.mainpage.navgation.material.detail.company.CompanyDetailsActivity;
import com.selbelor.workerwebsite.utils.CityPopHelper;
import com.selbelor.workerwebsite.utils.CityUtils;
import com.selbelor.workerwebsite.utils.LogUtil;
import com.selbelor.workerwebsite.utils.ScreenPopHelper;
import com.selbelor.workerwebsite.utils.SpUtil;
import com.selbelor.workerwebsite.utils.WUtils;
import com.selbelor.workerwebsite.utils.adapter.EngineerDesignAdapter;
import com.selbelor.workerwebsite.utils.listener.OnAddressResultListener;
import com.selbelor.workerwebsite.utils.listener.OnOneResultListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xuexiang.xutil.net.JsonUtil;

import java.util.ArrayList;
import java.util.List;

public class EngineerDesignActivity extends BaseActivity<EngineerDesignPresenter> implements EngineerDesignContract {
    @BindView(R.id.left)
    ImageView left;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.right)
    TextView right;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.ll_city)
    LinearLayout llCity;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.ll_type)
    LinearLayout llType;
    @BindView(R.id.tv_screen)
    TextView tvScreen;
    @BindView(R.id.ll_prepare)
    LinearLayout llPrepare;
    @BindView(R.id.ll_screen)
    LinearLayout llScreen;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;

    private String titleText;
    private EngineerDesignAdapter adapter;
    /**
     * Mirrors the adapter's rows; item clicks index into it, so it must grow in step with the
     * adapter.
     */
    private List<ServiceBean.DataBean> mData = new ArrayList<>();

    String keyWord = "";//搜索关键字
    String organizationType = "";//机构筛选 0全部 1个人 2企业
    String businessId = "";//服务类型
    String cityId = "";//城市id
    String provinceId = "";

    @Override
    public int getLayout() {
        return R.layout.activity_engineer_design;
    }

    @Override
    public void initView() {
        left.setImageResource(R.mipmap.back);
        titleText = getIntent().getStringExtra("title");
        title.setText(titleText);
        tvType.setText("服务类型");
        tvScreen.setText("机构");
        // A city already selected on the login bean starts the filter with its code; provinceId
        // stays empty.
        if (!TextUtils.isEmpty(MyApp.loginBean.getSelectCity())){
            cityId = MyApp.loginBean.getSelectCityCode();
            tvCity.setText(MyApp.loginBean.getSelectCity());
        }

        // Fetches the first page when the screen opens; load-more then requests further pages with
        // whatever filters are current.
        mPresenter.getServiceList(titleText,keyWord,organizationType,businessId,cityId,provinceId);

        refresh.setOnLoadMoreListener(refreshLayout ->
                mPresenter.getServiceList(titleText,keyWord,organizationType,businessId,cityId,provinceId));

        // Pull-to-refresh discards loaded rows and starts again from page one.
        refresh.setOnRefreshListener(refreshLayout -> resetList());

        adapter = new EngineerDesignAdapter(mContext);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(mContext, CompanyDetailsActivity.class);
            // The position indexes mData, which holds the same rows in the same order as the
            // adapter.
            intent.putExtra("id", mData.get(position).getShop_id());
            intent.putExtra("tag",2);
            startActivity(intent);
        });
        recyclerView.setLayoutManager(WUtils.verManager(mContext));
        recyclerView.setAdapter(adapter);

        initSearch();
    }

    private void initSearch() {
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            LogUtil.d("监听到了onEditorAction");
            // Only the Go and Search keyboard actions run a search; returning false for others
            // leaves them to default handling.
            if (actionId == EditorInfo.IME_ACTION_GO || actionId == EditorInfo.IME_ACTION_SEARCH) {
                LogUtil.d("用户点击了搜索键");
                // The keyword is read only when search is pressed, so typing alone does not change
                // the query.
                keyWord = etSearch.getText().toString();
                resetList();
                WUtils.hideKeyboard(etSearch);
                return true;
            }
            return false;
        });
    }

    @Override
    public void initEvent() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields and onViewClicked to this activity's views.
        ButterKnife.bind(this);
    }

    @Override
    protected EngineerDesignPresenter createPresenter() {
        return new EngineerDesignPresenter(this);
    }

    @OnClick({R.id.ll_city, R.id.ll_prepare, R.id.ll_type, R.id.ll_no_data})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_city:
                // Reading and parsing the region data runs off the main thread; results go to
                // handlerCityData, first a what-0 message to show loading, then a what-1 message
                // carrying the list.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        Message msg = Message.obtain();
                        msg.what = 0;

                        handlerCityData.sendMessage(msg);
                        // A parsed list stored under "spCityName" is used when present; otherwise
                        // the JSON from assets is parsed each time.
                        if (CityUtils.getInstance().existKey("spCityName")) {
                            List<AddressBean> addressList = (List<AddressBean>) SpUtil.getObject(mContext, "spCityName");
                            LogUtil.e("已有解析好的城市数据" + addressList);

                            Message msg1 = Message.obtain();
                            msg1.what = 1;
                            msg1.obj = addressList;

                            handlerCityData.sendMessage(msg1);
                        } else {
                            LogUtil.e("没有解析好的城市数据");
                            //解析json数据
                            String json = WUtils.getAddressFromAssets(mContext);

                            // The TypeToken keeps the generic element type so the JSON becomes a
                            // list of AddressBean.
                            List<AddressBean> addressList = JsonUtil.fromJson(json, new TypeToken<List<AddressBean>>() {
                            }.getType());

                            Message msg1 = Message.obtain();
                            msg1.what = 1;
                            msg1.obj = addressList;

                            handlerCityData.sendMessage(msg1);
                        }
                    }
                }).start();

                break;
            case R.id.ll_type:
                //查询行业列表
                mPresenter.getIndustry();
                // The result arrives later through showIndustry, which builds the picker.
                break;
            case R.id.ll_no_data:
                resetList();
                break;

            case R.id.ll_prepare:
                //机构（全部，个人，企业）
                List<ScreenBean> screenBeans = new ArrayList<>();
                // Entry order matters: the picked row number becomes organizationType, so the
                // first, second and third entries give 0, 1 and 2, matching the codes noted on
                // that field.
                screenBeans.add(new ScreenBean("全部", false));
                screenBeans.add(new ScreenBean("个人", false));
                screenBeans.add(new ScreenBean("企业", false));
                ScreenPopHelper popHelper = new ScreenPopHelper(mContext);
                popHelper.initOrderTypePop(tvScreen, screenBeans, llScreen);
                popHelper.setOnOneResultListener(new OnOneResultListener() {
                    @Override
                    public void oneResult(int typeID) {
                        // For example, choosing the third entry stores "2" and reloads the list
                        // from page one.
                        organizationType = String.valueOf(typeID);
                        resetList();
                    }

                    @Override
                    public void dismissLoading() {

                    }
                });
                hide();
                break;
        }
    }

    /**
     * 获取服务列表的回调
     *
     * @param list
     */
    @Override
    public void showDesignList(List<ServiceBean.DataBean> list) {
        // An empty page ends load-more; the no-data view appears only if nothing was loaded
        // before, so an empty third page after two full pages keeps the list visible.
        if (list.size() == 0) {
            refresh.finishLoadMoreWithNoMoreData();
            refresh.finishRefresh(true);
            if (mData.size() == 0) {
                refresh.setVisibility(View.GONE);
                llNoData.setVisibility(View.VISIBLE);
            }
            return;
        }
        // The first non-empty page replaces the adapter's contents; later pages are appended.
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
     * 重置列表
     */
    private void resetList() {
        // Brings the list back if the no-data view replaced it, so refreshed results can be seen.
        if (refresh.getVisibility() == View.GONE) {
            refresh.setVisibility(View.VISIBLE);
            llNoData.setVisibility(View.GONE);
        }
        // Clears the no-more-data state and resets the presenter's page before refetching, so
        // paging starts at page one again.
        refresh.resetNoMoreData();
        mPresenter.resetPage();
        mData = new ArrayList<>();
        adapter.setNewData(mData);

        mPresenter.getServiceList(titleText,keyWord,organizationType,businessId,cityId,provinceId);
    }

    /**
     * 行业列表回调
     *
     * @param list
     */
    @Override
    public void showIndustry(List<LabelBean.DataBean> list) {
        // Adds an entry with id -10 at the front of the server list; any negative id later means
        // the service type filter is cleared. The list is changed in place, so picker rows and
        // list entries share the same indexes.
        LabelBean.DataBean dataBean = new LabelBean.DataBean();
        dataBean.setId(-10);
        dataBean.setTitle("全部");
        list.add(0, dataBean);
        List<ScreenBean> screenBeans = new ArrayList<>();
        for (LabelBean.DataBean occupationListBean : list) {
            screenBeans.add(new ScreenBean(occupationListBean.getTitle(), false));
        }
        ScreenPopHelper popHelper = new ScreenPopHelper(mContext);
        popHelper.initOrderTypePop(tvType, screenBeans, llScreen);
        popHelper.setOnOneResultListener(new OnOneResultListener() {
            @Override
            public void oneResult(int id) {
                // For example, picking row 0 gives id -10, so businessId becomes empty and the
                // label resets; picking row 3 uses the id of list entry 3.
                if (list.get(id).getId() < 0) {
                    businessId = "";
                    tvType.setText("服务类型");
                } else {
                    businessId = String.valueOf(list.get(id).getId());
                }
                resetList();
            }

            @Override
            public void dismissLoading() {

            }

        });
        hide();
    }

    /**
     * 城市数据加载完成后在主线程显示城市选择弹窗
     */
    Handler handlerCityData = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    //地区添加进度条显示
                    loading();
                    break;
                case 1:
                    // The list sent by the worker thread in the what-1 message.
                    List<AddressBean> addressList = (List<AddressBean>) msg.obj;
                    //解析完成之后进行相关数据的交互操作以及回调解析好的地址列表
                    CityPopHelper cityPopHelper = new CityPopHelper(mContext,tvCity,addressList,llScreen);
                    cityPopHelper.setOnResultListener(new OnAddressResultListener() {
                        @Override
                        public void result(String companyIndustryId, String classifyId) {
                            // An empty second value means only a province was chosen, so the city
                            // filter and its label are reset; otherwise both province and city are
                            // set.
                            if (TextUtils.isEmpty(classifyId)){
                                //只有省份
                                provinceId = companyIndustryId;
                                cityId = "";
                                tvCity.setText("请选择地区");
                            }else{
                                provinceId = companyIndustryId;
                                cityId = classifyId;
                            }
                            // Every region choice reloads the list from page one with the new
                            // filter.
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
