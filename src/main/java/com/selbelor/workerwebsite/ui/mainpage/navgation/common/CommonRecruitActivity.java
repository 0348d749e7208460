/*
 * Lists recruitment posts in pages, filtered by city or province, occupation, sort order, keyword
 * and the type passed in the intent. Every filter change goes through resetList, which clears the
 * list, restarts paging and fetches again; pull-to-load-more fetches the next page with unchanged
 * filters. Results come back from CommonRecruitPresenter through showList and showOccupation. City
 * choices are loaded on a worker thread and handed to handlerCityData, which shows the picker on
 * the thread that created the activity. mData mirrors the adapter's rows so item clicks can find a
 * post's id by position.
 */
package com.selbelor.workerwebsite.ui.mainpage.navgation.common;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selbelor.workerwebsite.R;
import com.selbelor.workerwebsite.application.MyApp;
import com.selbelor.workerwebsite.base.BaseActivity;
import com.selbelor.workerwebsite.model.AddressBean;
import com.selbelor.workerwebsite.model.OccupationBean;
import com.selbelor.workerwebsite.model.RecruitBean;
import com.selbelor.workerwebsite.model.ScreenBean;
import com.selbelor.workerwebsite.ui.secondpage.details.RecruitDetailsActivity;
import com.selbelor.workerwebsite.utils.CityPopHelper;
import com.selbelor.workerwebsite.utils.CityUtils;
import com.selbelor.workerwebsite.utils.LogUtil;
import com.selbelor.workerwebsite.utils.ScreenPopHelper;
import com.selbelor.workerwebsite.utils.SpUtil;
import com.selbelor.workerwebsite.utils.WUtils;
import com.selbelor.workerwebsite.utils.adapter.MultiRecruitAdapter;
import com.selbelor.workerwebsite.utils.listener.OnAddressResultListener;
import com.selbelor.workerwebsite.utils.listener.OnOneResultListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xuexiang.xutil.net.JsonUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class CommonRecruitActivity extends BaseActivity<CommonRecruitPresenter> implements CommonRecruitContract {
    @BindView(R.id.left)
    ImageView left;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.et_search_blank)
    EditText etSearchBlank;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.ll_city)
    LinearLayout llCity;
    @BindView(R.id.ll_type)
    LinearLayout llType;
    @BindView(R.id.ll_screen)
    LinearLayout llScreen;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_screen)
    TextView tvScreen;
    private MultiRecruitAdapter adapter;
    @BindView(R.id.tv_ad)
    TextView tvAd;
    @BindView(R.id.ll_ad)
    LinearLayout llAd;
    @BindView(R.id.ll_prepare)
    LinearLayout llPrepare;
    @BindView(R.id.iv_shut)
    ImageView ivShut;
    /**
     * Category taken from the intent extra "type" (0 when absent), sent as a string with every
     * list request and used to fetch occupations.
     */
    private int type;
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    /**
     * Must hold the same rows in the same order as the adapter, because onItemClick reads
     * mData.get(pos).
     */
    private List<RecruitBean.DataBean> mData = new ArrayList<>();

    /**
     * Filter values sent with each request; they start empty and are changed only by the pickers,
     * the search box and the saved city.
     */
    String cityId = "";
    String provinceId = "";
    String occupationId2 = "";
    String occupationId3 = "";
    /**
     * Index of the chosen sort option, e.g. picking "距离最近" (position 2) stores "2".
     */
    String orderType = "0";
    String keyWord = "";
    /**
     * Timestamp sent with every request; it is renewed only in initView and resetList, so
     * load-more pages carry the same time as the first page.
     */
    String currentTime;

    @Override
    public int getLayout() {
        return R.layout.activity_common_recruit;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        left.setImageResource(R.mipmap.back);

        currentTime = dateFormat.format(System.currentTimeMillis());

        if (getIntent() != null) {
            getIntent().getStringExtra("title");
            type = getIntent().getIntExtra("type", 0);

            LogUtil.d("通用招工接受的type = " + type);
        }

        // A city already stored on the login bean presets the city filter and its label before the
        // first fetch.
        if (!TextUtils.isEmpty(MyApp.loginBean.getSelectCity())) {
            cityId = MyApp.loginBean.getSelectCityCode();
            tvCity.setText(MyApp.loginBean.getSelectCity());
        }

        refresh.setOnRefreshListener(refreshLayout -> resetList());
        // Load-more reuses the current filters and currentTime; only resetList changes them.
        refresh.setOnLoadMoreListener(refreshLayout -> mPresenter.getRecruit(occupationId2, occupationId3, provinceId, cityId, "", orderType, keyWord,
                String.valueOf(type), MyApp.loginBean.getLocationLat(), MyApp.loginBean.getLocationLng(), currentTime));

        mPresenter.getRecruit(occupationId2, occupationId3, provinceId, cityId, "", orderType, keyWord,
                String.valueOf(type), MyApp.loginBean.getLocationLat(), MyApp.loginBean.getLocationLng(), currentTime);

        recyclerView.setLayoutManager(WUtils.verManager(mContext));
        adapter = new MultiRecruitAdapter(mContext);
        adapter.setOnItemClickListener(new MultiRecruitAdapter.onItemClickListener() {
            @Override
            public void onPublishClick(int position) {

            }

            @Override
            public void onItemClick(int pos) {

                Intent intent = new Intent(mContext, RecruitDetailsActivity.class);
                intent.putExtra("id", mData.get(pos).getId());
                startActivity(intent);

            }
        });

        // Searching from the keyboard takes the box text as the new keyword and reloads from the
        // start; returning false leaves the IME's own handling in place.
        etSearchBlank.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_GO || actionId == EditorInfo.IME_ACTION_SEARCH) {
                keyWord = etSearchBlank.getText().toString();
                resetList();
                WUtils.hideKeyboard(etSearchBlank);
            }
            return false;
        });

        etSearchBlank.setOnFocusChangeListener((v, hasFocus) -> {

            if (hasFocus) {
                WUtils.showKeyboard(etSearchBlank);
            } else {
                WUtils.hideKeyboard(etSearchBlank);
            }

        });

        recyclerView.setAdapter(adapter);

        // The ad line is filled only when system parameters are loaded; otherwise the whole ad row
        // is hidden.
        if (MyApp.systemParamBean != null) {
            String wxName = MyApp.systemParamBean.getCustomer_service_wx();

            SpannableString spannableString = new SpannableString("加群：加工工网客服微信号" + wxName + "，拉你进入工友群");

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // The prefix "加群：加工工网客服微信号" is 12 characters, so the blue span covers exactly the
                // inserted id, e.g. an 8-character id covers indices 12 to 19. Below API 23 the
                // text is shown without the colour.
                spannableString.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.blue)), 12, 12 + wxName.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }

            tvAd.setText(spannableString);
        } else {
            llAd.setVisibility(View.GONE);
        }

    }

    @Override
    public void initEvent() {

    }

    @Override
    protected CommonRecruitPresenter createPresenter() {
        return new CommonRecruitPresenter(this);
    }

    @Override
    public void showList(List<RecruitBean.DataBean> dataList) {
        // An empty page ends paging; if nothing was loaded before either, the list is replaced by
        // the no-data view.
        if (dataList.size() == 0) {
            refresh.finishLoadMoreWithNoMoreData();
            refresh.finishRefresh(true);
            if (mData.size() == 0) {
                refresh.setVisibility(View.GONE);
                llNoData.setVisibility(View.VISIBLE);
            }
            return;
        }

        // The first non-empty page replaces the adapter contents and later pages are appended;
        // mData is extended in both cases to keep positions aligned.
        if (mData.size() == 0) {
            adapter.setNewData(dataList);
        } else {
            adapter.addData(dataList);
        }

        mData.addAll(dataList);

        refresh.finishLoadMore(true);
        refresh.finishRefresh(true);

    }

    /**
     * Clearing mData and the adapter first keeps both empty together, so the next showList counts
     * as a first page. The no-data view is swapped back for the list, and the no-more-data flag
     * and presenter page are reset before the new request.
     */
    void resetList() {
        mData = new ArrayList<>();
        adapter.setNewData(mData);
        if (refresh.getVisibility() == View.GONE) {
            refresh.setVisibility(View.VISIBLE);
            llNoData.setVisibility(View.GONE);
        }
        currentTime = dateFormat.format(System.currentTimeMillis());
        refresh.resetNoMoreData();
        mPresenter.resetPage();
        mPresenter.getRecruit(occupationId2, occupationId3, provinceId, cityId, "", orderType, keyWord,
                String.valueOf(type), MyApp.loginBean.getLocationLat(), MyApp.loginBean.getLocationLng(), currentTime);
    }

    // 0：显示加载中；1：用已解析的城市数据弹出城市选择框
    Handler handlerCityData = new Handler() {
        @SuppressWarnings("unchecked")
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    loading();
                    break;
                case 1:
                    List<AddressBean> addressList = (List<AddressBean>) msg.obj;
                    CityPopHelper cityPopHelper = new CityPopHelper(mContext, tvCity, addressList, llScreen);
                    cityPopHelper.setOnResultListener(new OnAddressResultListener() {
                        @Override
                        public void result(String selectedProvinceId, String selectedCityId) {
                            // An empty city id means only a province was chosen: the city filter
                            // is cleared and the label goes back to the prompt.
                            if (TextUtils.isEmpty(selectedCityId)) {
                                provinceId = selectedProvinceId;
                                cityId = "";
                                tvCity.setText("请选择地区");
                            } else {
                                provinceId = selectedProvinceId;
                                cityId = selectedCityId;
                            }
                            resetList();
                        }

                        @Override
                        public void dismissLoading() {
                        }
                    });
                    // The loading shown by message 0 is hidden once the picker is built.
                    hide();
                    LogUtil.d("选择城市列表已显示");
                    break;
            }
        }
    };

    @Override
    public void showOccupation(OccupationBean beanList) {
        // No groups at all gives a toast; a first group without children returns silently, and
        // only the first group's children are offered.
        if (beanList.getData().size() == 0) {
            toastS("暂无该分类");
            return;
        }
        if (beanList.getData().get(0).getData().size() == 0) {
            return;
        }
        List<OccupationBean.DataBeanXX.DataBeanX> setBean = beanList.getData().get(0).getData();
        ScreenPopHelper screenPopHelper = new ScreenPopHelper(mContext);
        screenPopHelper.setOnOneResultListener(new OnOneResultListener() {
            @Override
            public void oneResult(int pos) {
                // A negative id clears both occupation filters and resets the label; any other id
                // sets only occupationId2, e.g. id 5 gives "5", and occupationId3 is left as it
                // was.
                if (setBean.get(pos).getId() < 0) {
                    occupationId2 = "";
                    occupationId3 = "";
                    tvType.setText("选择工种");
                } else {
                    occupationId2 = String.valueOf(setBean.get(pos).getId());
                }
                resetList();
            }

            @Override
            public void dismissLoading() {
                hide();
            }
        });
        screenPopHelper.initOneOccPop(tvType, setBean, llScreen);
    }

    @OnClick({R.id.iv_shut, R.id.ll_city, R.id.ll_type, R.id.ll_prepare, R.id.tv_ad, R.id.tv_search, R.id.ll_no_data})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_shut:
                llAd.setVisibility(View.GONE);
                break;
            case R.id.ll_city:
                LogUtil.d("点击了选择城市3");
                // Reading or parsing the city list runs off the UI thread; message 0 shows loading
                // first, then message 1 carries the list to the picker.
                new Thread(() -> {

                    Message tipMsg = Message.obtain();
                    tipMsg.what = 0;
                    handlerCityData.sendMessage(tipMsg);

                    // A list already saved under "spCityName" is reused; otherwise the area JSON
                    // from assets is parsed.
                    if (CityUtils.getInstance().existKey("spCityName")) {
                        List<AddressBean> addressList = (List<AddressBean>) SpUtil.getObject(mContext, "spCityName");
                        LogUtil.e("已有解析好的城市数据" + addressList);
                        Message goMsg = Message.obtain();
                        goMsg.what = 1;
                        goMsg.obj = addressList;
                        handlerCityData.sendMessage(goMsg);
                    } else {
                        LogUtil.e("没有解析好的城市数据");
                        String areaJson = WUtils.getAddressFromAssets(mContext);
                        // Inside this lambda, this is the activity, which the token only stores.
                        List<AddressBean> addressList = JsonUtil.fromJson(areaJson, new AddressListTypeToken(this).getType());
                        Message goMsg = Message.obtain();
                        goMsg.what = 1;
                        goMsg.obj = addressList;
                        handlerCityData.sendMessage(goMsg);
                    }
                }).start();

                LogUtil.d("选择城市列表已显示3");

                break;
            case R.id.ll_type:
                mPresenter.getOccupation(type);
                break;
            case R.id.ll_prepare:
                // Sort choices in order; the picked position becomes orderType, so "全部" is "0" and
                // "赏金优先" is "3".
                List<ScreenBean> orderTypeList = new ArrayList<>();
                orderTypeList.add(new ScreenBean("全部", false));
                orderTypeList.add(new ScreenBean("最新", false));
                orderTypeList.add(new ScreenBean("距离最近", false));
                orderTypeList.add(new ScreenBean("赏金优先", false));
                ScreenPopHelper screenPopHelper = new ScreenPopHelper(mContext);
                screenPopHelper.initOrderTypePop(tvScreen, orderTypeList, llScreen);
                screenPopHelper.setOnOneResultListener(new OnOneResultListener() {
                    @Override
                    public void oneResult(int pos) {
                        orderType = String.valueOf(pos);
                        resetList();
                    }

                    @Override
                    public void dismissLoading() {
                        hide();
                    }
                });

                break;
            case R.id.tv_ad:
                // Copies the customer-service id shown in the ad line to the clipboard.
                WUtils.clipBoard(mContext, MyApp.systemParamBean.getCustomer_service_wx());
                break;
            case R.id.ll_no_data:
                // Tapping the no-data view retries the same query from page one.
                resetList();
                break;

            case R.id.tv_search:
                keyWord = etSearchBlank.getText().toString();
                resetList();
                WUtils.hideKeyboard(etSearchBlank);
                break;
        }

    }

}
