/*
 * Shows a paged list of second-hand listings filtered by region, category label and trade type,
 * and opens a detail screen for a tapped item. Every filter change, pull-to-refresh and tap on the
 * empty view goes through resetList, which empties the list, rewinds the presenter's page counter
 * and fetches page one. Load-more fetches the next page with the same filters. The presenter
 * reports back through getSecondListSuccess and showCategory, and items pile up in mData alongside
 * the adapter. The region picker reads city data on a worker thread and hands it to a Handler that
 * builds the popup on the UI thread.
 */
package com.selbelor.workerwebsite.ui.mainpage.navgation.second;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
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
import com.selbelor.workerwebsite.model.SecondBean;
import com.selbelor.workerwebsite.ui.mainpage.navgation.second.detail.SecondDetailsActivity;
import com.selbelor.workerwebsite.utils.CityPopHelper;
import com.selbelor.workerwebsite.utils.CityUtils;
import com.selbelor.workerwebsite.utils.LogUtil;
import com.selbelor.workerwebsite.utils.ScreenPopHelper;
import com.selbelor.workerwebsite.utils.SpUtil;
import com.selbelor.workerwebsite.utils.WUtils;
import com.selbelor.workerwebsite.utils.adapter.SecondAdapter;
import com.selbelor.workerwebsite.utils.listener.OnAddressResultListener;
import com.selbelor.workerwebsite.utils.listener.OnOneResultListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xuexiang.xutil.net.JsonUtil;

import java.util.ArrayList;
import java.util.List;

public class SecondTradeActivity extends BaseActivity<SecondTradePresenter> implements SecondTradeContract {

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
    @BindView(R.id.tv_screen)
    TextView tvScreen;
    @BindView(R.id.ll_prepare)
    LinearLayout llPrepare;
    @BindView(R.id.ll_screen)
    LinearLayout llScreen;
    @BindView(R.id.rv_secondhand)
    RecyclerView rvSecondhand;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    /**
     * Every item loaded since the last reset, in adapter order; the item click handler indexes it
     * by position, so it must grow exactly as the adapter does.
     */
    private List<SecondBean.DataBean> mData = new ArrayList<>();
    /**
     * Stays null until a region is picked in the city popup, and is passed to the request as is.
     */
    private String provinceId;
    /**
     * An empty string means no city filter; initView may replace it with the logged-in user's
     * selected city code.
     */
    private String cityId = "";
    private SecondAdapter adapter;
    /**
     * An empty string means no category filter; otherwise it holds a label id as text.
     */
    private String labelId = "";
    /**
     * Set straight from the position picked in the trade-type popup, whose entries are listed in
     * this same order.
     */
    private int type = 0;//0全部 1转让 2租赁

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @Override
    public void initView() {
        left.setImageResource(R.mipmap.back);
        if (!TextUtils.isEmpty(getIntent().getStringExtra("title"))) {
            title.setText(getIntent().getStringExtra("title"));
        } else {
            title.setText("二手交易");
        }
        tvCity.setText("地区");
        tvType.setText("二手分类");
        tvScreen.setText("交易类型");
        // Starts the region filter at the user's saved city, so the first request is already
        // narrowed. provinceId is not set here.
        if (!TextUtils.isEmpty(MyApp.loginBean.getSelectCity())) {
            cityId = MyApp.loginBean.getSelectCityCode();
            tvCity.setText(MyApp.loginBean.getSelectCity());
        }
        rvSecondhand.setLayoutManager(WUtils.verManager(mContext));
        adapter = new SecondAdapter(mContext);
        adapter.setOnItemClickListener(new SecondAdapter.onItemClickListener() {
            @Override
            public void onItemClick(int postion) {
                Intent intent = new Intent(mContext, SecondDetailsActivity.class);
                // The position comes from the adapter, so this relies on mData holding the same
                // items in the same order.
                intent.putExtra("id", mData.get(postion).getId());
                LogUtil.d("跳转携带ID = " + mData.get(postion).getId());
                mContext.startActivity(intent);
            }
        });
        rvSecondhand.setAdapter(adapter);
        // Loads the first page, since the presenter's counter starts at 1. This runs before the
        // refresh listeners below are attached.
        mPresenter.getSecondList(provinceId, cityId, labelId, type);
        refresh.setOnRefreshListener(v -> resetList());
        // Load-more reuses the current filters; the presenter has already moved its page counter
        // on after the last good response.
        refresh.setOnLoadMoreListener(v -> mPresenter.getSecondList(provinceId, cityId, labelId, type));
    }

    @Override
    public void initEvent() {

    }

    @Override
    protected SecondTradePresenter createPresenter() {
        return new SecondTradePresenter((SecondTradeContract) this);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_second_trade;
    }

    /**
     * 页面数据展示
     */
    @Override
    public void getSecondListSuccess(List<SecondBean.DataBean> data) {
        // An empty page means the end of the results: load-more is turned off until resetList
        // calls resetNoMoreData.
        if (data.size() == 0) {
            refresh.finishLoadMoreWithNoMoreData();
            refresh.finishRefresh(true);
            // The list is swapped for the empty view only when nothing at all was loaded, for
            // example when filters match no listings on page one.
            if (mData.size() == 0) {
                refresh.setVisibility(View.GONE);
                llNoData.setVisibility(View.VISIBLE);
            }
        } else {
            // The first page replaces the adapter contents and later pages are appended; both are
            // then mirrored into mData.
            if (mData.size() == 0) {
                adapter.setNewData(data);
            } else {
                adapter.addData(data);
            }
            mData.addAll(data);
            refresh.finishLoadMore(true);
            refresh.finishRefresh(true);
        }
    }

    /**
     * 显示二手分类
     */
    @Override
    public void showCategory(List<LabelBean.DataBean> data) {
        // Puts an "all" entry with id -10 at index 0 of the server list, so popup positions line
        // up with indices in data. For example, [A(3), B(5)] becomes [all(-10), A(3), B(5)], and
        // picking position 2 gives labelId "5".
        LabelBean.DataBean bean = new LabelBean.DataBean();
        bean.setId(-10);
        bean.setTitle("全部");
        data.add(0, bean);

        List<ScreenBean> list = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            list.add(new ScreenBean(data.get(i).getTitle(), false));
        }
        ScreenPopHelper helper = new ScreenPopHelper(mContext);
        helper.initOrderTypePop(tvType, list, llScreen);
        helper.setOnOneResultListener(new OnOneResultListener() {
            @Override
            public void oneResult(int position) {
                // Any negative id, which here can only be the inserted entry, clears the category
                // filter.
                if (data.get(position).getId() < 0) {
                    labelId = "";
                } else {
                    labelId = String.valueOf(data.get(position).getId());
                }

                resetList();
            }

            @Override
            public void dismissLoading() {
            }
        });
        // Clears the loading state that getModel showed before the request.
        hide();
    }


    @OnClick({R.id.ll_city, R.id.ll_no_data, R.id.ll_type, R.id.ll_prepare})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_city:
                new Thread(new Runnable() {//因为解析城市列表数据耗时,所以起一条线程防止主线程卡顿
                    @Override
                    public void run() {
                        // Message 0 is sent first so the loading indicator appears on the UI
                        // thread before the slow parsing starts.
                        Message message = Message.obtain();
                        message.what = 0;
                        handlerCityData.sendMessage(message);
                        List<AddressBean> data;
                        //判断本地是否有json解析后的对象
                        if (CityUtils.getInstance().existKey("spCityName")) {
                            data = (List<AddressBean>) SpUtil.getObject(mContext, "spCityName");
                            LogUtil.e("已有解析好的城市数据" + data);
                            Message message1 = Message.obtain();
                            message1.what = 1;
                            message1.obj = data;
                            handlerCityData.sendMessage(message1);
                        } else {//进行json解析
                            LogUtil.e("没有解析好的城市数据");
                            String json = WUtils.getAddressFromAssets(mContext);
                            data = JsonUtil.fromJson(json, new TypeToken<List<AddressBean>>() {
                            }.getType());
                            Message message1 = Message.obtain();
                            message1.what = 1;
                            message1.obj = data;
                            handlerCityData.sendMessage(message1);
                        }
                    }
                }).start();
                break;
            case R.id.ll_type:
                // Only starts the label request; the popup is built later in showCategory when the
                // response arrives.
                mPresenter.getModel();
                break;
            case R.id.ll_no_data:
                // The empty view is tappable so the user can retry the current filters.
                resetList();
                break;
            case R.id.ll_prepare:
                // The order is what matters: position 0, 1 or 2 becomes the type value sent to the
                // server.
                List<ScreenBean> list = new ArrayList<>();
                list.add(new ScreenBean("全部", false));
                list.add(new ScreenBean("转让", false));
                list.add(new ScreenBean("租赁", false));
                ScreenPopHelper orderTypePop = new ScreenPopHelper(mContext);
                orderTypePop.initOrderTypePop(tvScreen, list, llScreen);
                orderTypePop.setOnOneResultListener(new OnOneResultListener() {
                    @Override
                    public void oneResult(int position) {
                        type = position;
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
     * 初始化城市数据
     */
    Handler handlerCityData = new Handler() {
        // The Handler is created while the activity is constructed, on the main thread, so both
        // messages are handled there and may touch views and show popups.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    loading();
                    break;
                // Message 1 carries the parsed city list in obj and builds the region popup from
                // it. The popup result updates the filters and reloads.
                case 1:
                    List<AddressBean> province = (List<AddressBean>) msg.obj;
                    CityPopHelper cityPop = new CityPopHelper(mContext, tvCity, province, llScreen);
                    cityPop.setOnResultListener(new OnAddressResultListener() {
                        @Override
                        public void result(String proinceCode, String cityCode) {
                            // An empty city code means only a province was chosen: the filter
                            // becomes province-only and the label shows a prompt instead of a city
                            // name.
                            if (TextUtils.isEmpty(cityCode)) {
                                provinceId = proinceCode;
                                cityId = "";
                                tvCity.setText("请选择地区");
                            } else {
                                provinceId = proinceCode;
                                cityId = cityCode;
                            }

                            resetList();
                        }

                        @Override
                        public void dismissLoading() {
                        }
                    });
                    hide();
                    LogUtil.d("选择城市列表已显示");
            }
        }
    };

    /**
     * 清空列表并从第一页重新加载
     */
    void resetList(){
        // Puts in a fresh empty list so that getSecondListSuccess sees size 0 and replaces the
        // adapter data instead of appending.
        mData = new ArrayList<>();
        adapter.setNewData(mData);
        // Undoes the empty-data state set in getSecondListSuccess, so the list is visible again
        // for the new results.
        if(refresh.getVisibility()==View.GONE){
            refresh.setVisibility(View.VISIBLE);
            llNoData.setVisibility(View.GONE);
        }

        // Turns load-more back on after an earlier empty page disabled it. Then the page is
        // rewound before fetching, so the request asks for page 1.
        refresh.resetNoMoreData();
        mPresenter.resetPage();
        mPresenter.getSecondList(provinceId, cityId, labelId, type);
    }
}
