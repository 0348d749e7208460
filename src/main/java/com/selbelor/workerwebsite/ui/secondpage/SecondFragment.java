package com.selbelor.workerwebsite.ui.secondpage;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.selbelor.workerwebsite.R;
import com.selbelor.workerwebsite.application.MyApp;
import com.selbelor.workerwebsite.base.BaseFragment;
import com.selbelor.workerwebsite.model.AddressBean;
import com.selbelor.workerwebsite.model.EventStrBean;
import com.selbelor.workerwebsite.model.MessageCountBean;
import com.selbelor.workerwebsite.model.OccupationBean;
import com.selbelor.workerwebsite.model.RecruitBean;
import com.selbelor.workerwebsite.model.ScreenBean;
import com.selbelor.workerwebsite.ui.common.message.MessageSelectActivity;
import com.selbelor.workerwebsite.ui.common.search.backup.SearchHistoryActivity;
import com.selbelor.workerwebsite.ui.secondpage.details.RecruitDetailsActivity;
import com.selbelor.workerwebsite.utils.CityPopHelper;
import com.selbelor.workerwebsite.utils.CityUtils;
import com.selbelor.workerwebsite.utils.LogUtil;
import com.selbelor.workerwebsite.utils.ScreenPopHelper;
import com.selbelor.workerwebsite.utils.SpUtil;
import com.selbelor.workerwebsite.utils.WUtils;
import com.selbelor.workerwebsite.utils.adapter.MultiRecruitAdapter;
import com.selbelor.workerwebsite.utils.listener.OnAddressResultListener;
import com.selbelor.workerwebsite.utils.listener.OnOccupationResultListener;
import com.selbelor.workerwebsite.utils.listener.OnOneResultListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xuexiang.xutil.net.JsonUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SecondFragment extends BaseFragment<SecondPresenter> implements SecondContract {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.iv_shut)
    ImageView ivShut;
    @BindView(R.id.tv_ad)
    TextView tvAd;
    @BindView(R.id.ll_ad)
    LinearLayout llAd;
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
    @BindView(R.id.ll_screen)
    LinearLayout llScreen;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.iv_message)
    ImageView ivMessage;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.tv_unread)
    TextView tvUnread;
    @BindView(R.id.ll_prepare)
    LinearLayout llPrepare;

    private MultiRecruitAdapter adapter;
    private List<RecruitBean.DataBean> mData = new ArrayList<>();
    private String provinceId = "", cityId = "", occupationId2 = "", occupationId3 = "", orderType = "";
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    String currentTime;

    @Override
    protected SecondPresenter createPresenter() {
        return new SecondPresenter(this);
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_second;
    }


    @Override
    public void initView(View view) {
        title.setText("招工信息");

        int barHeight = SpUtil.getInstance(myContext).getInt("statusBarHeight");

        currentTime = dateFormat.format(Long.valueOf(System.currentTimeMillis()));

        //获取rlTitle视图树，对其高度进行动态改变，并且动态改变上内边距
        ViewTreeObserver observer = rlTitle.getViewTreeObserver();
        observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int height = rlTitle.getHeight();
                ViewGroup.LayoutParams params = rlTitle.getLayoutParams();
                params.height = height + barHeight;
                rlTitle.setLayoutParams(params);
                rlTitle.setPadding(rlTitle.getPaddingLeft(), rlTitle.getPaddingTop() + barHeight, rlTitle.getPaddingRight(), rlTitle.getPaddingBottom());
                rlTitle.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });


        if (!TextUtils.isEmpty(MyApp.loginBean.getSelectCity())) {
            tvCity.setText(MyApp.loginBean.getSelectCity());
            cityId = MyApp.loginBean.getSelectCityCode();
        }
        refresh.setOnRefreshListener(refreshLayout -> {
            resetList();
        });
        refresh.setOnLoadMoreListener(refreshLayout -> {
            mPresenter.getList(MyApp.loginBean.getLocationLat(), MyApp.loginBean.getLocationLng(), provinceId, cityId, occupationId2, occupationId3, orderType, currentTime);
        });

        recyclerView.setLayoutManager(WUtils.verManager(myContext));
        adapter = new MultiRecruitAdapter(myContext);
        adapter.setOnItemClickListener(new MultiRecruitAdapter.onItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent(myContext, RecruitDetailsActivity.class);
                intent.putExtra("id", mData.get(position).getId());
                startActivity(intent);
            }

            @Override
            public void onPublishClick(int position) {

            }
        });
        recyclerView.setAdapter(adapter);
        mPresenter.getList(MyApp.loginBean.getLocationLat(), MyApp.loginBean.getLocationLng(), provinceId, cityId, occupationId2, occupationId3, orderType, currentTime);

        if (MyApp.systemParamBean != null) {
            String customer_service_wx = MyApp.systemParamBean.getCustomer_service_wx();
            SpannableString spannableString = new SpannableString("加群：加工工网客服微信号" + customer_service_wx + "，拉你进入工友群");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.blue)), 12, 12 + customer_service_wx.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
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
    protected void loadData() {
        EventBus.getDefault().post(new EventStrBean("refreshMessageCount"));
    }


    @OnClick({R.id.ll_city, R.id.ll_type, R.id.iv_shut, R.id.iv_message, R.id.tv_ad, R.id.ll_prepare, R.id.iv_search, R.id.ll_no_data})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_city:
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        Message msg = Message.obtain();
                        msg.what = 0;
                        handlerCityData.sendMessage(msg);

                        List<AddressBean> data;
                        if (CityUtils.getInstance().existKey("spCityName")) {
                            data = (List<AddressBean>) SpUtil.getObject(myContext, "spCityName");
                            LogUtil.e("已有解析好的城市数据" + data);
                            Message msg1 = Message.obtain();
                            msg1.what = 1;
                            msg1.obj = data;
                            handlerCityData.sendMessage(msg1);
                        } else {
                            LogUtil.e("没有解析好的城市数据");
                            String json = WUtils.getAddressFromAssets(myContext);
                            data = JsonUtil.fromJson(json,
                                    new TypeToken<List<AddressBean>>() {
                                    }.getType());
                            Message msg1 = Message.obtain();
                            msg1.what = 1;
                            msg1.obj = data;
                            handlerCityData.sendMessage(msg1);
                        }
                    }
                }).start();
                break;
            case R.id.ll_type:
                mPresenter.getOccupation();
                break;
            case R.id.ll_prepare:
                List<ScreenBean> screenBeans = new ArrayList<>();
                screenBeans.add(new ScreenBean("全部", false));
                screenBeans.add(new ScreenBean("最新", false));
                screenBeans.add(new ScreenBean("距离最近", false));
                screenBeans.add(new ScreenBean("赏金", false));
                ScreenPopHelper helper = new ScreenPopHelper(myContext);
                helper.initOrderTypePop(tvScreen, screenBeans, llScreen);
                helper.setOnOneResultListener(new OnOneResultListener() {
                    @Override
                    public void oneResult(int pos) {
                        orderType = String.valueOf(pos);
                        resetList();
                    }

                    @Override
                    public void dismissLoading() {

                    }
                });
                hide();
                break;
            case R.id.iv_message:
                if (!MyApp.checkValid()) {
                    EventBus.getDefault().post(new EventStrBean("callAliLogin"));
                    return;
                }
                Intent mIntent = new Intent(myContext, MessageSelectActivity.class);
                startActivityForResult(mIntent, 300);
                break;
            case R.id.iv_shut:
                llAd.setVisibility(View.GONE);
                break;
            case R.id.tv_ad:
                WUtils.clipBoard(MyApp.getContext(), MyApp.systemParamBean.getCustomer_service_wx());
                break;
            case R.id.iv_search:
                if (!MyApp.checkValid()) {
                    EventBus.getDefault().post(new EventStrBean("callAliLogin"));
                    return;
                }
                Intent intent = new Intent(myContext, SearchHistoryActivity.class);
                intent.putExtra("tag", "secondFragment");
                startActivity(intent);
                break;
            case R.id.ll_no_data:
                resetList();
                break;
        }
    }

    private void resetList() {
        mData = new ArrayList<>();

        currentTime = dateFormat.format(Long.valueOf(System.currentTimeMillis()));
        adapter.setNewData(mData);
        if (refresh.getVisibility() == View.GONE) {
            refresh.setVisibility(View.VISIBLE);
            llNoData.setVisibility(View.GONE);
        }
        refresh.resetNoMoreData();
        mPresenter.resetPage();
        mPresenter.getList(MyApp.loginBean.getLocationLat(), MyApp.loginBean.getLocationLng(), provinceId, cityId, occupationId2, occupationId3, orderType, currentTime);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (300 == requestCode && Activity.RESULT_OK == resultCode) {
            EventBus.getDefault().post(new EventStrBean("refreshMessageCount"));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getMessageCount(MessageCountBean messageCountBean) {
        LogUtil.d("SecondFragment接收到了消息" + messageCountBean.toString());
        if (messageCountBean.getUnread_total() != 0) {
            tvUnread.setVisibility(View.VISIBLE);
            if (messageCountBean.getUnread_total() < 99)
                tvUnread.setText(String.valueOf(messageCountBean.getUnread_total()));
            else tvUnread.setText("99+");
        } else {
            tvUnread.setVisibility(View.INVISIBLE);
            tvUnread.setVisibility(View.INVISIBLE);
        }
    }

    @Subscribe
    public void getRefreshMessage(EventStrBean mEventStrBean) {
        if ("loginSuccess".equals(mEventStrBean.getText())) {
            resetList();
        } else if ("foregroundRefresh".equals(mEventStrBean.getText())) {
            if (this.isFragmentVisible()) {
                resetList();
            }
        }
    }

    @Override
    public void showOccupation(OccupationBean occupationBean) {
        if (occupationBean.getData().size() == 0) {
            toastS("暂无该分类");
            return;
        }
        ScreenPopHelper helper = new ScreenPopHelper(myContext);
        helper.setOnOccupationResultListener(new OnOccupationResultListener() {
            @Override
            public void occupationResult(String result2, String result3) {
                occupationId2 = result2;
                occupationId3 = result3;
                resetList();
            }

            @Override
            public void dismissLoading() {

            }
        });
        helper.initOccupationBean(tvType, occupationBean, llScreen);
        hide();
    }

    @Override
    public void showList(List<RecruitBean.DataBean> data) {
        if (data.size() == 0) {
            refresh.finishLoadMoreWithNoMoreData();
            refresh.finishRefresh(true);
            if (mData.size() == 0) {
                refresh.setVisibility(View.GONE);
                llNoData.setVisibility(View.VISIBLE);
            }
        } else {
            if (mData.size() == 0)
                adapter.setNewData(data);
            else
                adapter.addData(data);

            mData.addAll(data);

            refresh.finishLoadMore(true);
            refresh.finishRefresh(true);
        }

    }

    Handler handlerCityData = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    loading();
                    break;
                case 1:
                    List<AddressBean> addressBean = (List<AddressBean>) msg.obj;
                    CityPopHelper helper = new CityPopHelper(myContext, tvCity, addressBean, llScreen);
                    helper.setOnResultListener(new OnAddressResultListener() {
                        @Override
                        public void result(String province, String city) {
                            if (TextUtils.isEmpty(city)) {
                                provinceId = province;
                                cityId = "";
                                tvCity.setText("请选择地区");
                            } else {
                                provinceId = province;
                                cityId = city;
                            }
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
