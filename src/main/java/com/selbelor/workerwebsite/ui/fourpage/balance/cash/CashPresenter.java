/*
 * Presenter for the cash-out screen that sends four server requests and reports each outcome to
 * the CashContract view held as mView. getBindState, cash and getAliAuthInfo first show loading;
 * bindThird does not. Each response is handled the same way: code 1 hides loading and passes the
 * data to a view callback, codes 10004 and 10001 hide loading and post an "exitToLogin"
 * EventStrBean on the default EventBus, and any other code shows the server's message. A transport
 * failure shows a fixed network message and logs the error text. A successful bindThird also calls
 * getBindState, so the bind state is fetched again.
 */
package com.selbelor.workerwebsite.ui.fourpage.balance.cash;

import com.selbelor.workerwebsite.base.BasePresenter;
import com.selbelor.workerwebsite.base.BaseResponse;
import com.selbelor.workerwebsite.model.BindStateBean;
import com.selbelor.workerwebsite.model.CashSuccessBean;
import com.selbelor.workerwebsite.model.EventStrBean;
import com.selbelor.workerwebsite.model.UrlBean;
import com.selbelor.workerwebsite.utils.LogUtil;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;

public class CashPresenter extends BasePresenter<CashContract> {
    public CashPresenter(CashContract view) {
        super(view);
    }

    /**
     * 获取第三方绑定状态
     */
    void getBindState() {
        // Loading is ended by hide() only on code 1 or the login-exit codes; every other outcome
        // goes through showError instead.
        mView.loading();
        // Registers the subscriber through the base class, which pairs the API observable with
        // these callbacks.
        addSubscription(mApiService.getThirdBindState(), new Subscriber<BaseResponse<BindStateBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Network or parse failures never reach onNext, so the view sees a fixed message
                // while only the log keeps the real cause.
                mView.showError("网络连接异常");
                LogUtil.e(e.getLocalizedMessage());
            }

            @Override
            public void onNext(BaseResponse<BindStateBean> bindStateBeanBaseResponse) {
                if (1 == (bindStateBeanBaseResponse.getCode())) {
                    mView.hide();
                    mView.getStateSuccess(bindStateBeanBaseResponse.getData());
                } else if (10004 == bindStateBeanBaseResponse.getCode() || 10001 == bindStateBeanBaseResponse.getCode()) {
                    mView.hide();
                    EventBus.getDefault().post(new EventStrBean("exitToLogin"));
                } else {
                    // Any code other than 1, 10001 or 10004 is shown with the server's own message
                    // text.
                    mView.showError(bindStateBeanBaseResponse.getMsg());
                }
            }
        });
    }

    /**
     * Sends amount, accountName and type to the server unchanged. For example, a reply with code
     * 10001 hides loading and posts "exitToLogin", and cashSuccess is never called.
     */
    void cash(int amount, String accountName, String type) {
        mView.loading();
        addSubscription(mApiService.cash(amount, accountName, type), new Subscriber<BaseResponse<CashSuccessBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mView.showError("网络连接异常");
                LogUtil.e(e.getLocalizedMessage());
            }

            @Override
            public void onNext(BaseResponse<CashSuccessBean> baseResponse) {
                if (1 == (baseResponse.getCode())) {
                    mView.hide();
                    mView.cashSuccess(baseResponse.getData());
                } else if (10004 == baseResponse.getCode() || 10001 == baseResponse.getCode()) {
                    mView.hide();
                    EventBus.getDefault().post(new EventStrBean("exitToLogin"));
                } else {
                    mView.showError(baseResponse.getMsg());
                }
            }
        });
    }

    /**
     * 获取支付宝授权信息
     */
    void getAliAuthInfo() {
        mView.loading();
        // On code 1, the UrlBean payload goes straight to the view's aliAuth callback; the two
        // login-exit codes are checked in the reverse order here, with the same effect.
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
            public void onNext(BaseResponse<UrlBean> aliAuthBeanBaseResponse) {
                if (1 == (aliAuthBeanBaseResponse.getCode())) {
                    mView.hide();
                    mView.aliAuth(aliAuthBeanBaseResponse.getData());
                } else if (10001 == aliAuthBeanBaseResponse.getCode() || 10004 == aliAuthBeanBaseResponse.getCode()) {
                    mView.hide();
                    EventBus.getDefault().post(new EventStrBean("exitToLogin"));
                } else {
                    mView.showError(aliAuthBeanBaseResponse.getMsg());
                }
            }
        });
    }

    /**
     * Sends the third-party account fields to the server as given and reports the server's message
     * to the view on success.
     */
    void bindThird(int type, String openid, String avatar, String name, String unionid, String token) {
        addSubscription(mApiService.bindThird(type, openid, avatar, name, unionid, token), new Subscriber<BaseResponse>() {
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
                if (1 == (baseResponse.getCode())) {
                    mView.hide();
                    // getBindState only starts a new asynchronous request, so bindSuccess runs
                    // before the refreshed bind state reaches getStateSuccess.
                    getBindState();
                    mView.bindSuccess(baseResponse.getMsg());
                } else if (10001 == baseResponse.getCode() || 10004 == baseResponse.getCode()) {
                    mView.hide();
                    EventBus.getDefault().post(new EventStrBean("exitToLogin"));
                } else {
                    mView.showError(baseResponse.getMsg());
                }
            }
        });
    }


}
