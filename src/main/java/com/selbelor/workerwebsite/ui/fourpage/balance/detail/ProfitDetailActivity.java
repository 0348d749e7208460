/*
 * Shows one of two paged lists, chosen by the "type" extra. Type 0 loads account entries into a
 * BalanceAdapter and type 1 loads coin entries into a CoinAdapter, both ten per page. With no
 * presenter, the activity sends requests itself through ApiService, keeps them in a
 * CompositeSubscription and unsubscribes them in onDestroy. Each successful page goes to
 * showBalanceList or showCoinList, which seed or extend the adapter and a matching list, and
 * mCurrentPage then advances. An empty page stops load-more and, if nothing was loaded yet,
 * replaces the list with the no-data view.
 */
package com.selbelor.workerwebsite.ui.fourpage.balance.detail;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selbelor.workerwebsite.R;
import com.selbelor.workerwebsite.api.ApiRetrofit;
import com.selbelor.workerwebsite.api.ApiService;
import com.selbelor.workerwebsite.base.BaseActivity;
import com.selbelor.workerwebsite.base.BasePresenter;
import com.selbelor.workerwebsite.base.BaseResponse;
import com.selbelor.workerwebsite.model.BalanceBean;
import com.selbelor.workerwebsite.model.CoinBean;
import com.selbelor.workerwebsite.model.EventStrBean;
import com.selbelor.workerwebsite.utils.LogUtil;
import com.selbelor.workerwebsite.utils.WUtils;
import com.selbelor.workerwebsite.utils.adapter.BalanceAdapter;
import com.selbelor.workerwebsite.utils.adapter.CoinAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class ProfitDetailActivity extends BaseActivity {

    @BindView(R.id.left)
    ImageView left;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.right)
    TextView right;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;


    //0：余额，1：可用提现币
    private int type;

    private ApiService mApiService;
    /**
     * Every request is added here so it can be cancelled together. initView creates it only once,
     * behind a null check.
     */
    private CompositeSubscription mCompositeSubscription; //Rx取消订阅

    /**
     * Next page to request. One counter serves both lists because a screen shows only one type,
     * and it advances only after a successful page.
     */
    private int mCurrentPage = 1;

    /**
     * Rows already shown, with one list per type. An empty list means the first page has not
     * arrived yet.
     */
    private final List<BalanceBean.DataBean> mBalanceData= new ArrayList<>();
    private final List<CoinBean.DataBean> mCoinData= new ArrayList<>();

    private BalanceAdapter balanceAdapter;
    private CoinAdapter coinAdapter;

    @Override
    public void initView() {
        left.setImageResource(R.mipmap.back);


        // Creates the subscription holder and the API service together, so both are ready before
        // the first getBalanceList or getCoinList call below.
        if (mCompositeSubscription == null) {
            mCompositeSubscription = new CompositeSubscription();
            mApiService = ApiRetrofit.getInstance().getApiService();
        }
        // Setup runs only when a "tag" extra is present. The tag becomes the title, and "type"
        // (default 0) picks the adapter and the first request.
        if(getIntent().getStringExtra("tag")!= null) {
            title.setText(getIntent().getStringExtra("tag"));
            type = getIntent().getIntExtra("type", 0);

            recyclerView.setLayoutManager(WUtils.verManager(mContext));

            // A type other than 0 or 1 sets no adapter and makes no request.
            switch (type) {
                case 0:
                    balanceAdapter = new BalanceAdapter();
                    recyclerView.setAdapter(balanceAdapter);
                    getBalanceList();
                    break;
                case 1:
                    coinAdapter = new CoinAdapter(mContext);
                    recyclerView.setAdapter(coinAdapter);
                    getCoinList();
                    break;
            }
        }

        title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

        refresh.setEnableRefresh(false);
        // Load-more fetches the next page for the same type, using mCurrentPage as advanced by the
        // last success.
        refresh.setOnLoadMoreListener(refreshLayout -> {
            switch (type) {
                case 0:
                    getBalanceList();
                    break;
                case 1:
                    getCoinList();
                    break;
            }
        });

    }

    void getCoinList() {
        // The request runs on the io scheduler and its result is delivered on the main thread,
        // where the views can be updated.
        mCompositeSubscription.add(mApiService.coinList(mCurrentPage, 10)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseResponse<CoinBean>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        showError("网络连接异常");
                        LogUtil.e(e.getLocalizedMessage());
                    }

                    @Override
                    public void onNext(BaseResponse<CoinBean> coinBeanBaseResponse) {
                        // Code 1 is success: hide() runs, the page is shown, and mCurrentPage
                        // moves on, for example from 1 to 2. Codes 10004 or 10001 post an
                        // "exitToLogin" event, and any other code shows the server's message. A
                        // network error leaves the page number unchanged.
                        if (1 == coinBeanBaseResponse.getCode()) {
                            hide();
                            showCoinList(coinBeanBaseResponse.getData().getData());
                            mCurrentPage++;
                        } else if (10004 == coinBeanBaseResponse.getCode() || 10001 == coinBeanBaseResponse.getCode()) {
                            EventBus.getDefault().post(new EventStrBean("exitToLogin"));
                        } else {
                            showError(coinBeanBaseResponse.getMsg());
                        }
                    }
                }));
    }

    void getBalanceList() {
        // Same flow as getCoinList, but it calls accountList and ends in showBalanceList.
        mCompositeSubscription.add(mApiService.accountList(mCurrentPage, 10)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseResponse<BalanceBean>>() {
                    private List<BalanceBean.DataBean> mBalanceData;

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        showError("网络连接异常");
                        LogUtil.e(e.getLocalizedMessage());
                    }

                    @Override
                    public void onNext(BaseResponse<BalanceBean> balanceBeanBaseResponse) {
                        if (1 == balanceBeanBaseResponse.getCode()) {
                            hide();
                            showBalanceList(balanceBeanBaseResponse.getData().getData());
                            mCurrentPage++;
                        } else if (10004 == balanceBeanBaseResponse.getCode() || 10001 == balanceBeanBaseResponse.getCode()) {
                            EventBus.getDefault().post(new EventStrBean("exitToLogin"));
                        } else {
                            showError(balanceBeanBaseResponse.getMsg());
                        }
                    }
                }));
    }


    void showCoinList(List<CoinBean.DataBean> dataBeans) {
        // An empty page ends paging. If no coin rows were loaded yet, the list is hidden and
        // llNoData is shown.
        if (dataBeans.size() == 0) {
            refresh.finishLoadMoreWithNoMoreData();
            if (mCoinData.size() == 0) {
                refresh.setVisibility(View.GONE);
                llNoData.setVisibility(View.VISIBLE);
            }
            return;
        }
        // The first non-empty page replaces the adapter data and later pages are appended, with
        // mCoinData tracking the same rows. For example, pages of 10 and 4 rows leave 14 in both.
        if (mCoinData.size() == 0) {
            coinAdapter.setNewData(dataBeans);
        } else {
            coinAdapter.addData(dataBeans);
        }
        mCoinData.addAll(dataBeans);
        refresh.finishLoadMore(true);
    }

    /**
     * Same rules as showCoinList, applied to balanceAdapter and mBalanceData.
     */
    void showBalanceList(List<BalanceBean.DataBean> dataBeans) {
        if (dataBeans.size() == 0) {
            refresh.finishLoadMoreWithNoMoreData();
            if (mBalanceData.size() == 0) {
                refresh.setVisibility(View.GONE);
                llNoData.setVisibility(View.VISIBLE);
            }
            return;
        }
        if (mBalanceData.size() == 0) {
            balanceAdapter.setNewData(dataBeans);
        } else {
            balanceAdapter.addData(dataBeans);
        }
        mBalanceData.addAll(dataBeans);
        refresh.finishLoadMore(true);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public int getLayout() {
        return R.layout.title_recyclerview;
    }

    @Override
    public void initEvent() {

    }

    /**
     * Cancels any request still running before teardown, so no callback touches the views of a
     * destroyed screen. The null check covers the case where initView never ran.
     */
    @Override
    protected void onDestroy() {
        if (mCompositeSubscription != null) {
            mCompositeSubscription.unsubscribe();
        }
        super.onDestroy();
    }
}
