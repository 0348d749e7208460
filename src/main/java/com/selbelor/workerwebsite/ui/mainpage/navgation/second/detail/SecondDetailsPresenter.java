/*
 * Runs four requests against mApiService for one detail screen and reports each result to the
 * SecondDetailsContract view: fetching the detail by id, collecting an item, requesting a call,
 * and paging similar entries. Each method wraps its request in addSubscription with a Subscriber.
 * In that Subscriber, onNext branches on the response code. Code 1 hands the data to the view,
 * 10001 or 10004 post an "exitToLogin" EventStrBean, and any other code shows the server's
 * message. Network failures show a fixed message and log the exception. Only getSimilar keeps
 * state between calls, the page counter.
 */
package com.selbelor.workerwebsite.ui.mainpage.navgation.second.detail;

import com.selbelor.workerwebsite.base.BasePresenter;
import com.selbelor.workerwebsite.base.BaseResponse;
import com.selbelor.workerwebsite.model.CollectBean;
import com.selbelor.workerwebsite.model.EventStrBean;
import com.selbelor.workerwebsite.model.MobileBean;
import com.selbelor.workerwebsite.model.SecondBean;
import com.selbelor.workerwebsite.model.SecondDetailBean;
import com.selbelor.workerwebsite.utils.LogUtil;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;

public class SecondDetailsPresenter extends BasePresenter<SecondDetailsContract> {
    /**
     * Page number sent by getSimilar. It starts at 1 and rises by one after each successful reply,
     * so three successful calls ask for pages 1, 2 and 3, each of 10 rows. Nothing here resets it,
     * so it keeps counting whatever matches_id is passed.
     */
    private int currentPage=1;
    public SecondDetailsPresenter(SecondDetailsContract shell) {
        super(shell);
    }

    /**
     * Starts the loading state. Only code 1 and the logout codes end it with hide; other codes and
     * network failures go to showError instead.
     */
    void getDetail(String id){
        mView.loading();
        addSubscription(mApiService.getSecondDetail(id), new Subscriber<BaseResponse<SecondDetailBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mView.showError("网络连接异常");
                LogUtil.e(e.getLocalizedMessage());
            }

            @Override
            public void onNext(BaseResponse<SecondDetailBean> response) {
                // Code 1 is the only branch that passes data to the view.
                if (1 == response.getCode()) {
                    mView.hide();
                    mView.getDetailsSuccess(response.getData());
                } else if (10001 == response.getCode()||10004==response.getCode()) {
                    mView.hide();
                    // Both logout codes only broadcast the event; the view gets nothing beyond
                    // hide.
                    EventBus.getDefault().post(new EventStrBean("exitToLogin"));
                } else {
                    mView.showError(response.getMsg());
                }
            }
        });
    }
    void collect(int id){
        mView.loading();
        // Sends the id as text together with the fixed type string "6", the same value getCall
        // sends.
        addSubscription(mApiService.collect(String.valueOf(id),"6"), new Subscriber<BaseResponse<CollectBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mView.showError("网络连接异常");
                LogUtil.e(e.getLocalizedMessage());
            }

            @Override
            public void onNext(BaseResponse<CollectBean> response) {
                if (1 == response.getCode()) {
                    mView.hide();
                    mView.collect(response.getData());
                } else if (10001 == response.getCode()||10004==response.getCode()) {
                    mView.hide();
                    EventBus.getDefault().post(new EventStrBean("exitToLogin"));
                } else {
                    mView.showError(response.getMsg());
                }
            }
        });
    }
    void getCall(String id,int type){
        mView.loading();
        addSubscription(mApiService.call(id,"6",String.valueOf(type)), new Subscriber<BaseResponse<MobileBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mView.showError("网络连接异常");
                LogUtil.e(e.getLocalizedMessage());
            }

            @Override
            public void onNext(BaseResponse<MobileBean> response) {
                if (1 == response.getCode()) {
                    mView.hide();
                    mView.getCallSuccess(response.getData());
                    // Posted only on success and after getCallSuccess, so subscribers to
                    // "refreshUser" react once the call result has reached the view.
                    EventBus.getDefault().post(new EventStrBean("refreshUser"));
                } else if (10001 == response.getCode()||10004==response.getCode()) {
                    mView.hide();
                    EventBus.getDefault().post(new EventStrBean("exitToLogin"));
                }else if (30001==response.getCode()){
                    mView.hide();
                    // Code 30001 has its own view callback instead of a message.
                    mView.coinLack();
                }else{
                    mView.showError(response.getMsg());
                }
            }
        });
    }

    /**
     * Unlike the other methods it never calls loading. It asks for 10 rows of page currentPage for
     * matches_id, with the remaining filters left empty or 0.
     */
    void getSimilar(String matches_id){
        addSubscription(mApiService.getSecondList(currentPage,10,"","","","",0,matches_id), new Subscriber<BaseResponse<SecondBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mView.showError("网络连接异常");
                LogUtil.e(e.getLocalizedMessage());
            }

            @Override
            public void onNext(BaseResponse<SecondBean> response) {
                if (1 == response.getCode()) {
                    mView.hide();
                    mView.getSimilarSuccess(response.getData().getData());
                    // Advanced only after the view has the rows, so a failed or rejected call asks
                    // for the same page next time.
                    currentPage++;
                } else if (10001 == response.getCode()||10004==response.getCode()) {
                    EventBus.getDefault().post(new EventStrBean("exitToLogin"));
                } else {
                    mView.showError(response.getMsg());
                }
            }
        });
    }
}
