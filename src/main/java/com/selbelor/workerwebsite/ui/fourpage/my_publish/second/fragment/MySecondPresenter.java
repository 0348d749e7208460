/*
 * Loads pages of the user's second-hand trade posts and sends complete and up/down status changes
 * to the API, reporting results through MySecondContract. Each request shows loading first.
 * Response code 1 hides it and calls the matching view method; codes 10004 and 10001 post the
 * "exitToLogin" event; other codes show the server message; and transport errors show a fixed
 * network message. mCurrentPage is the only state: it starts at 1, advances after each successful
 * page, and is reset by the fragment before a reload.
 */
package com.selbelor.workerwebsite.ui.fourpage.my_publish.second.fragment;

import com.selbelor.workerwebsite.base.BasePresenter;
import com.selbelor.workerwebsite.base.BaseResponse;
import com.selbelor.workerwebsite.model.EventStrBean;
import com.selbelor.workerwebsite.model.MySecondBean;
import com.selbelor.workerwebsite.utils.LogUtil;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;

public class MySecondPresenter extends BasePresenter<MySecondContract> {

    /**
     * The next page to request; the page size is fixed at 10.
     */
    private int mCurrentPage = 1;

    public MySecondPresenter(MySecondContract mView) {
        super(mView);
    }

    void resetPage() {
        this.mCurrentPage = 1;
    }

    /**
     * 列表
     */
    void getList(int status) {
        mView.loading();
        // Translates the tab index into the server's status filter by swapping 1 with 3 and 2 with
        // 4; 0 and any other value pass through unchanged. For example, the second tab, index 1,
        // requests status 3.
        if (status == 3){status = 1;}
        else if (status == 4){status = 2;}
        else if (status == 1){status = 3;}
        else if (status == 2){status = 4;}
        addSubscription(mApiService.mySecond(mCurrentPage, 10,status), new Subscriber<BaseResponse<MySecondBean>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                mView.showError("网络连接异常");
                LogUtil.e(e.getLocalizedMessage());
            }

            @Override
            public void onNext(BaseResponse<MySecondBean> baseResponse) {
                if (1 == baseResponse.getCode()) {
                    mView.hide();
                    mView.showList(baseResponse.getData().getData());
                    // Only a successful page advances the counter, so after a failure the next
                    // load-more asks for the same page again.
                    mCurrentPage++;
                } else if (10004 == baseResponse.getCode() || 10001 == baseResponse.getCode()) {
                    //退出登录需要重新登录信息
                    EventBus.getDefault().post(new EventStrBean("exitToLogin"));
                } else {
                    mView.showError(baseResponse.getMsg());
                }
            }
        });
    }

    void complete(int id,int position) {
        mView.loading();
        addSubscription(mApiService.finishSecondHandTrade(id), new Subscriber<BaseResponse>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                mView.showError("网络连接异常");
                LogUtil.e(e.getLocalizedMessage());
            }

            @Override
            public void onNext(BaseResponse baseResponse) {
                if (1 == baseResponse.getCode()) {
                    mView.hide();
                    // Passes back the position captured when the request was made; it is not
                    // looked up again by id.
                    mView.completeSuccess(position);
                } else if (10004 == baseResponse.getCode() || 10001 == baseResponse.getCode()) {
                    //退出登录需要重新登录信息
                    EventBus.getDefault().post(new EventStrBean("exitToLogin"));
                } else {
                    mView.showError(baseResponse.getMsg());
                }
            }
        });
    }

    void down(int id,int position,int status) {
        mView.loading();
        // Sends the opposite of the row's current status, so 3 becomes 4 and 4 becomes 3; any
        // other value is sent unchanged.
        if (status == 3){status = 4;}
        else if (status == 4){status = 3;}
        addSubscription(mApiService.changeSecondHandStatus(id,status), new Subscriber<BaseResponse>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                mView.showError("网络连接异常");
                LogUtil.e(e.getLocalizedMessage());
            }

            @Override
            public void onNext(BaseResponse baseResponse) {
                if (1 == baseResponse.getCode()) {
                    mView.hide();
                    mView.downSuccess(position);
                } else if (10004 == baseResponse.getCode() || 10001 == baseResponse.getCode()) {
                    //退出登录需要重新登录信息
                    EventBus.getDefault().post(new EventStrBean("exitToLogin"));
                } else {
                    mView.showError(baseResponse.getMsg());
                }
            }
        });
    }
}
