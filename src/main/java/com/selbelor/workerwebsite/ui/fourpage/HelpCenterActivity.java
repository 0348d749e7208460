/*
 * Loads a list of help articles from the API and shows them in an expandable list under a bold
 * title with a back icon. initView creates the subscription container and the API service once,
 * then calls getList. getList sends the request with the fixed arguments "6", "1" and "20" and, on
 * code 1, hands the nested article list to a new MyExpandableAdapter. onDestroy cancels any
 * request still running.
 */
package com.selbelor.workerwebsite.ui.fourpage;

import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selbelor.workerwebsite.R;
import com.selbelor.workerwebsite.api.ApiRetrofit;
import com.selbelor.workerwebsite.api.ApiService;
import com.selbelor.workerwebsite.base.BaseActivity;
import com.selbelor.workerwebsite.base.BasePresenter;
import com.selbelor.workerwebsite.base.BaseResponse;
import com.selbelor.workerwebsite.model.ArticleListBean;
import com.selbelor.workerwebsite.model.EventStrBean;
import com.selbelor.workerwebsite.utils.LogUtil;
import com.selbelor.workerwebsite.utils.adapter.MyExpandableAdapter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * 帮助中心
 */
public class HelpCenterActivity extends BaseActivity {
    @BindView(R.id.left)
    ImageView left;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.right)
    TextView right;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.expandaList)
    ExpandableListView expandaList;

    /**
     * Holds the request subscription so onDestroy can cancel it; it is created in initView
     * together with mApiService, so getList must not run before initView.
     */
    private CompositeSubscription mCompositeSubscription;
    private ApiService mApiService;
    @Override
    public int getLayout() {
        return R.layout.activity_help_center;
    }

    @Override
    public void initView() {
        left.setImageResource(R.mipmap.back);
        title.setText("帮助中心");
        title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        // The null check means the container and the service are built only once, even if initView
        // runs again.
        if (mCompositeSubscription == null) {
            mCompositeSubscription = new CompositeSubscription();
            mApiService = ApiRetrofit.getInstance().getApiService();
        }
        getList();
    }

    private void getList() {
        // subscribeOn runs the request on an IO thread, and observeOn delivers the callbacks on
        // the main thread, where they may touch views.
        mCompositeSubscription.add(mApiService.getArticleList("6", "1", "20")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<BaseResponse<ArticleListBean>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any transport or parse failure lands here: the user sees a fixed network
                        // message and the detail only goes to the log.
                        showError("网络连接异常");
                        LogUtil.e(e.getLocalizedMessage());
                    }

                    @Override
                    public void onNext(BaseResponse<ArticleListBean> articleListBeanBaseResponse) {
                        // Only code 1 fills the list. For example, code 10001 posts the logout
                        // event, and any other code such as 500 shows the server's msg text.
                        if (1 == articleListBeanBaseResponse.getCode()) {
                            hide();
                            initList(articleListBeanBaseResponse.getData().getData());
                        } else if (10004 == articleListBeanBaseResponse.getCode() || 10001==articleListBeanBaseResponse.getCode()) {
                            // The default EventBus receives an "exitToLogin" string event; this
                            // screen neither hides its loading state nor shows an error on this
                            // branch.
                            EventBus.getDefault().post(new EventStrBean("exitToLogin"));
                        } else showError(articleListBeanBaseResponse.getMsg());
                    }
                }));
    }

    private void initList(List<ArticleListBean.DataBean> data) {
        // A new adapter is built on each successful response and replaces any earlier one on the
        // list.
        MyExpandableAdapter adapter = new MyExpandableAdapter(mContext, data);
        expandaList.setAdapter(adapter);
    }

    @Override
    public void initEvent() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected BasePresenter createPresenter() {
        // There is no presenter; this screen makes its own network call through mApiService.
        return null;
    }

    @Override
    protected void onDestroy() {
        // The null check covers the case where initView never ran. Unsubscribing stops a late
        // response from calling into a destroyed activity.
        if (mCompositeSubscription != null) {
            mCompositeSubscription.unsubscribe();
        }
        super.onDestroy();
    }

}
