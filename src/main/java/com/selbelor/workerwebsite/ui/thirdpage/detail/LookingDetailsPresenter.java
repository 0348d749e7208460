/*
 * Runs the network requests behind the worker-detail page: the profile, a contact request, a
 * collect toggle and a paged list of similar workers, each delivered to a LookingDetailsContract
 * view. Every handler follows the same pattern. Code 1 is success, 10001 or 10004 posts
 * exitToLogin on the default EventBus, and any other code shows the server message. Transport
 * errors show a fixed network-error text and are logged. mCurrentPage is the only state and only
 * getBottom uses it.
 */
package com.selbelor.workerwebsite.ui.thirdpage.detail;

import com.selbelor.workerwebsite.base.BasePresenter;
import com.selbelor.workerwebsite.base.BaseResponse;
import com.selbelor.workerwebsite.model.CollectBean;
import com.selbelor.workerwebsite.model.EventStrBean;
import com.selbelor.workerwebsite.model.MobileBean;
import com.selbelor.workerwebsite.model.WorkerBean;
import com.selbelor.workerwebsite.model.WorkerDetailBean;
import com.selbelor.workerwebsite.utils.LogUtil;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;

public class LookingDetailsPresenter extends BasePresenter<LookingDetailsContract>{
    /**
     * Next page of similar workers to request, starting at 1; nothing resets it, so each getBottom
     * call continues after the last page that arrived.
     */
    private int mCurrentPage = 1;
    public LookingDetailsPresenter(LookingDetailsContract view) {
        super(view);
    }

    void getDetail(String id) {
        mView.loading();
        addSubscription(mApiService.getWorkerDetail(id), new Subscriber<BaseResponse<WorkerDetailBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mView.showError("网络连接异常");
                LogUtil.e(e.getLocalizedMessage());
            }

            @Override
            public void onNext(BaseResponse<WorkerDetailBean> baseResponse) {
                if (1 == baseResponse.getCode()) {
                    mView.hide();
                    mView.showDetail(baseResponse.getData());
                }else if (10001 == baseResponse.getCode() || 10004 == baseResponse.getCode()) {
                    EventBus.getDefault().post(new EventStrBean("exitToLogin"));
                }else {
                    mView.showError(baseResponse.getMsg());
                }
            }
        });
    }

    /**
     * Asks the server for the worker's contact number, passing the fixed value "2" between the two
     * ids. On success the view gets the number, and a refreshUser event is posted on the default
     * EventBus.
     */
    void getCall(String userId, String id) {
        mView.loading();
        addSubscription(mApiService.call(userId,"2",id), new Subscriber<BaseResponse<MobileBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mView.showError("网络连接异常");
                LogUtil.e(e.getLocalizedMessage());
            }

            @Override
            public void onNext(BaseResponse<MobileBean> baseResponse) {
                if (1 == baseResponse.getCode()) {
                    mView.hide();
                    mView.getCallSuccess(baseResponse.getData());
                    EventBus.getDefault().post(new EventStrBean("refreshUser"));
                }else if (10001 == baseResponse.getCode() || 10004 == baseResponse.getCode()) {
                    EventBus.getDefault().post(new EventStrBean("exitToLogin"));
                } else if (30001 == baseResponse.getCode()) {
                    mView.hide();
                    mView.coinLack();
                } else{
                    mView.showError(baseResponse.getMsg());
                }
            }
        });
    }

    void collect(String id) {
        mView.loading();
        // The server returns the new collect state, and the view draws its icon from that reply
        // rather than flipping it locally.
        addSubscription(mApiService.collect(id,"2"), new Subscriber<BaseResponse<CollectBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mView.showError("网络连接异常");
                LogUtil.e(e.getLocalizedMessage());
            }

            @Override
            public void onNext(BaseResponse<CollectBean> baseResponse) {
                if (1 == baseResponse.getCode()) {
                    mView.hide();
                    mView.collect(baseResponse.getData());
                }else if (10001 == baseResponse.getCode() || 10004 == baseResponse.getCode()) {
                    EventBus.getDefault().post(new EventStrBean("exitToLogin"));
                }else {
                    mView.showError(baseResponse.getMsg());
                }
            }
        });
    }

    void getBottom(String id, String longitude, String latitude) {
        // Unlike the other requests, this one never calls loading(), so fetching similar workers
        // does not show the loading state. The current worker id fills the tenth parameter, the
        // other filters are empty, and each page holds 10 items.
        addSubscription(mApiService.getWorkerList(mCurrentPage,10,"","","","","","","",id,longitude,latitude), new Subscriber<BaseResponse<WorkerBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mView.showError("网络连接异常");
                LogUtil.e(e.getLocalizedMessage());
            }

            @Override
            public void onNext(BaseResponse<WorkerBean> baseResponse) {
                if (1 == baseResponse.getCode()) {
                    mView.hide();
                    mView.showSimilar(baseResponse.getData().getData());
                    // Advances only when a page arrives; after the first success the next request
                    // asks for page 2.
                    mCurrentPage++;
                }else if (10004 == baseResponse.getCode() || 10001 == baseResponse.getCode()) {
                    EventBus.getDefault().post(new EventStrBean("exitToLogin"));
                }else {
                    mView.showError(baseResponse.getMsg());
                }
            }
        });
    }
}
