/*
 * Shows a two-column, load-more-only list of recommended products for the id passed in the intent,
 * and opens a detail screen with the tapped product serialised to JSON. initView reads the id,
 * wires the adapter and refresh layout, creates its own subscription set and API service, then
 * fetches the first page. Each load-more fetches mCurrentPage, which advances only after a
 * successful page. Pages are appended to both the adapter and mData, which must stay in step
 * because clicks index mData by adapter position. An empty page ends load-more, and if nothing has
 * loaded at all, the list is replaced by the no-data view.
 */
package com.selbelor.workerwebsite.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.selbelor.workerwebsite.R;
import com.selbelor.workerwebsite.api.ApiRetrofit;
import com.selbelor.workerwebsite.api.ApiService;
import com.selbelor.workerwebsite.base.BaseActivity;
import com.selbelor.workerwebsite.base.BasePresenter;
import com.selbelor.workerwebsite.base.BaseResponse;
import com.selbelor.workerwebsite.model.EventStrBean;
import com.selbelor.workerwebsite.model.GoodBean;
import com.selbelor.workerwebsite.ui.mainpage.navgation.GoodsDetailsActivity;
import com.selbelor.workerwebsite.utils.LogUtil;
import com.selbelor.workerwebsite.utils.adapter.RecommendGoodAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 *  推荐商品
 */
public class RecommendGoodActivity extends BaseActivity {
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
    private CompositeSubscription compositeSubscription;
    private ApiService apiService;
    private int id;
    private final List<GoodBean.DataBean>mData=new ArrayList<>();
    /**
     * Page number sent with a page size of 10. It grows only on code 1, so a failed page is
     * requested again on the next load-more.
     */
    private int mCurrentPage=1;
    private RecommendGoodAdapter adapter;

    @Override
    public int getLayout() {
        return R.layout.title_recyclerview;
    }

    @Override
    public void initView() {
        left.setImageResource(R.mipmap.back);
        title.setText("推荐商品");
        if (getIntent()!=null){
            // Defaults to 0 when the extra is absent; 0 is then sent unchanged as productList's
            // third argument.
            id=getIntent().getIntExtra("id",0);
        }
        adapter = new RecommendGoodAdapter(mContext);
        adapter.setOnItemClickListener((adapter1,view1,position)->{
            Intent intent=new Intent(mContext, GoodsDetailsActivity.class);
            // position comes from the adapter, so this relies on mData holding the same rows in
            // the same order.
            intent.putExtra("data", new Gson().toJson(mData.get(position)));
            startActivity(intent);
        });
        // Pull-to-refresh is off, so the list only grows through load-more and mData is never
        // reset.
        refresh.setEnableRefresh(false);
        recyclerView.setLayoutManager(new GridLayoutManager(mContext,2));
        recyclerView.setAdapter(adapter);
        refresh.setOnLoadMoreListener(refreshLayout -> getDetail());
        // Built here rather than in a presenter, since createPresenter returns null; onDestroy
        // unsubscribes this set.
        if (null == compositeSubscription) {
            compositeSubscription = new CompositeSubscription();
            apiService = ApiRetrofit.getInstance().getApiService();
        }
        getDetail();
    }

    //请求
    void getDetail(){
        loading();
        // The request runs on the io scheduler and delivers on the main thread, where showList
        // updates the views.
        compositeSubscription.add(apiService.productList(mCurrentPage,10,id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<BaseResponse<GoodBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                showError("网络连接异常");
                LogUtil.e(e.getLocalizedMessage());
            }

            @Override
            public void onNext(BaseResponse<GoodBean> bean) {
                if (1==bean.getCode()){
                    hide();
                    showList(bean.getData().getData());
                    mCurrentPage++;
                } else if (10004 == bean.getCode() || 10001 == bean.getCode()) {
                    EventBus.getDefault().post(new EventStrBean("exitToLogin"));
                }else {
                    // Other codes show the same network message as a transport failure, and the
                    // page counter does not move.
                    showError("网络连接异常");
                }
            }
        }));
    }

    //展示
    void showList(List<GoodBean.DataBean> list){
        // For example, if page 3 is empty after two full pages, load-more closes with no-more-data
        // and the 20 rows stay. If page 1 is empty, the list is hidden and the no-data layout is
        // shown.
        if (list.size()==0){
            refresh.finishLoadMoreWithNoMoreData();
            if (mData.size()==0){
                refresh.setVisibility(View.GONE);
                llNoData.setVisibility(View.VISIBLE);
            }
            return;
        }
        // The first non-empty page replaces the adapter's data and later pages are appended, which
        // keeps adapter and mData aligned.
        if (mData.size()==0){
            adapter.setNewData(list);
        }else {
            adapter.addData(list);
        }
        mData.addAll(list);
        refresh.finishLoadMore(true);
    }
    @Override
    public void initEvent() {

    }
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields to this activity's views.
        ButterKnife.bind(this);
    }
    @Override
    protected void onDestroy() {
        // Unsubscribing cancels pending product requests, so their callbacks no longer run against
        // the destroyed screen.
        if (compositeSubscription != null) {
            compositeSubscription.unsubscribe();
        }
        super.onDestroy();
    }}
