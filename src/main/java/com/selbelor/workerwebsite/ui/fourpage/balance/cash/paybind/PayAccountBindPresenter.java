/*
 * Makes the four server calls behind the account-binding screen and reports each result to the
 * view. Every subscriber handles a response the same way. Code 1 is success; codes 10001 and 10004
 * post an exitToLogin event on the default EventBus; any other code shows the server's message. A
 * transport error shows a fixed network-error text. A successful bind or unbind calls getBindState
 * again, so the view's cache and labels are refreshed after every change.
 */
package com.selbelor.workerwebsite.ui.fourpage.balance.cash.paybind;

import com.selbelor.workerwebsite.base.BasePresenter;
import com.selbelor.workerwebsite.base.BaseResponse;
import com.selbelor.workerwebsite.model.BindStateBean;
import com.selbelor.workerwebsite.model.EventStrBean;
import com.selbelor.workerwebsite.model.UrlBean;
import com.selbelor.workerwebsite.utils.LogUtil;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;

public class PayAccountBindPresenter extends BasePresenter<PayAccountBindContract> {
    public PayAccountBindPresenter(PayAccountBindContract contract) {
        super(contract);
    }

    /**
     * Shows loading first. Only the success branch calls hide; the other branches call showError
     * or post the event instead.
     */
    public void getBindState() {
        mView.loading();
        addSubscription(mApiService.getThirdBindState(), new Subscriber<BaseResponse<BindStateBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mView.showError("网络连接异常");
                LogUtil.e(e.getLocalizedMessage());
            }

            @Override
            public void onNext(BaseResponse<BindStateBean> response) {
                if (1 == response.getCode()) {
                    mView.hide();
                    mView.showBindState(response.getData());
                } else if (10001 == response.getCode() || 10004 == response.getCode()) {
                    EventBus.getDefault().post(new EventStrBean("exitToLogin"));
                } else {
                    mView.showError(response.getMsg());
                }
            }
        });
    }

    /**
     * Package-private, called from the activity's Alipay bind dialog. On success the returned
     * UrlBean is passed to aliAuth, which starts the Alipay SDK.
     */
    void getAliAuthInfo() {
        mView.loading();
        addSubscription(mApiService.aliAuth(), new Subscriber<BaseResponse<UrlBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mView.showError("网络连接异常");
                LogUtil.e(e.getLocalizedMessage());
            }

            @Override
            public void onNext(BaseResponse<UrlBean> response) {
                if (1 == response.getCode()) {
                    mView.hide();
                    mView.aliAuth(response.getData());
                } else if (10001 == response.getCode() || 10004 == response.getCode()) {
                    EventBus.getDefault().post(new EventStrBean("exitToLogin"));
                } else {
                    mView.showError(response.getMsg());
                }
            }
        });
    }

    /**
     * The type picks the slot: 1 for WeChat and 4 for Alipay, as the activity calls it. Alipay
     * passes empty strings for every field except the id. Unlike the two fetches, this method
     * shows no loading state.
     */
    public void bindThird(int type, String openId, String unionId, String userName, String  headIcon, String gender) {
        addSubscription(mApiService.bindThird(type, openId, unionId, userName, headIcon, gender), new Subscriber<BaseResponse>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mView.showError("网络连接异常");
                LogUtil.e(e.getLocalizedMessage());
            }

            @Override
            public void onNext(BaseResponse response) {
                if (1 == response.getCode()) {
                    // On success the server's message is shown through showError. bindChanged then
                    // marks the activity's result, and getBindState refreshes the cached state.
                    mView.showError(response.getMsg());
                    mView.bindChanged(type);
                    getBindState();
                } else if (10001 == response.getCode() || 10004 == response.getCode()) {
                    EventBus.getDefault().post(new EventStrBean("exitToLogin"));
                } else {
                    mView.showError(response.getMsg());
                }
            }
        });
    }

    /**
     * The type is 1 or 4, the same slots bindThird uses. A success triggers the same refresh and
     * result marking as a bind.
     */
    public void unBind(int type) {
        addSubscription(mApiService.unbindThird(type), new Subscriber<BaseResponse>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mView.showError("网络连接异常");
                LogUtil.e(e.getLocalizedMessage());
            }

            @Override
            public void onNext(BaseResponse response) {
                if (1 == response.getCode()) {
                    mView.showError(response.getMsg());
                    getBindState();
                    mView.bindChanged(type);
                } else if (10001 == response.getCode() || 10004 == response.getCode()) {
                    EventBus.getDefault().post(new EventStrBean("exitToLogin"));
                } else {
                    mView.showError(response.getMsg());
                }
            }
        });
    }
}
