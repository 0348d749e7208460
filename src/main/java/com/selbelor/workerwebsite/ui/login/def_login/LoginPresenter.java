/*
 * Sends login requests through the shared API service and turns each server reply into a call on
 * the view. Both methods register an RxJava Subscriber with addSubscription, and a network failure
 * becomes a fixed error message plus a log entry. onNext branches on the response code. Code 1
 * hides the view's progress and hands the LoginBean to loginSuccess. Codes 10001 and 10004 post an
 * exitToLogin event on the default EventBus instead of touching the view, and any other code shows
 * the server's message. threeLogin adds one more branch: code 20001 sends the user to a bind
 * screen.
 */
package com.selbelor.workerwebsite.ui.login.def_login;

import com.selbelor.workerwebsite.base.BasePresenter;
import com.selbelor.workerwebsite.base.BaseResponse;
import com.selbelor.workerwebsite.model.EventStrBean;
import com.selbelor.workerwebsite.model.LoginBean;
import com.selbelor.workerwebsite.utils.LogUtil;
import com.selbelor.workerwebsite.utils.WUtils;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;

public class LoginPresenter extends BasePresenter<LoginContract> {
    public LoginPresenter(LoginContract mView) {
        super(mView);
    }


    /**
     * Passes u and p to phoneLogin with an empty string as the middle argument; unlike threeLogin,
     * it does not call WUtils.refreshLoginBean on success.
     */
    void login(String u, String p) {
        addSubscription(mApiService.phoneLogin(u, "", p), new Subscriber<BaseResponse<LoginBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mView.showError("网络连接异常");
                LogUtil.e(e.getLocalizedMessage());
            }

            @Override
            public void onNext(BaseResponse<LoginBean> loginBeanBaseResponse) {
                if (1 == loginBeanBaseResponse.getCode()) {
                    mView.hide();
                    mView.loginSuccess(loginBeanBaseResponse.getData());
                } else if (10001 == loginBeanBaseResponse.getCode() || 10004 == loginBeanBaseResponse.getCode()) {
                    EventBus.getDefault().post(new EventStrBean("exitToLogin"));
                } else {
                    mView.showError(loginBeanBaseResponse.getMsg());
                }
            }
        });
    }


    /**
     * type is sent as its decimal string, so 2 becomes "2". name, head and gender are not part of
     * the request and are only forwarded to toBind when the reply code is 20001.
     */
    void threeLogin(final int type, String openId, String unionId,
                    String name, String head, String gender) {
        addSubscription(mApiService.threeLogin(String.valueOf(type), openId, unionId), new Subscriber<BaseResponse<LoginBean>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                mView.showError("网络连接异常");
                LogUtil.e(e.getLocalizedMessage());
            }

            @Override
            public void onNext(BaseResponse<LoginBean> loginBeanBaseResponse) {
                LogUtil.d("loginSuccess----");
                if (1 == loginBeanBaseResponse.getCode()) {
                    // The returned LoginBean is stored through WUtils before hide and loginSuccess
                    // run on the view.
                    WUtils.refreshLoginBean(loginBeanBaseResponse.getData());
                    LogUtil.d("loginSuccess----code=1");
                    mView.hide();
                    LogUtil.d("loginSuccess----mView.hide");
                    mView.loginSuccess(loginBeanBaseResponse.getData());
                    LogUtil.d("loginSuccess----mView.loginSuccess");
                } else if (10001 == loginBeanBaseResponse.getCode() || 10004 == loginBeanBaseResponse.getCode()) {
                    EventBus.getDefault().post(new EventStrBean("exitToLogin"));
                } else if (20001 == loginBeanBaseResponse.getCode()) {
                    mView.toBind(type, name, head, openId, unionId, gender);
                } else {
                    mView.showError(loginBeanBaseResponse.getMsg());
                }
            }
        });
    }
}
