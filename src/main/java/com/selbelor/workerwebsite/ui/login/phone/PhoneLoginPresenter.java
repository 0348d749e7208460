/*
 * Runs two requests for the phone login page, each showing loading first. getCode asks the server
 * to send a login SMS and calls getCodeSuccess on code 1. login submits the phone, code and
 * referral code, and on code 1 stores the returned bean before calling loginSuccess. Any other
 * code shows the server message, and transport failures show a fixed error text.
 */
package com.selbelor.workerwebsite.ui.login.phone;

import com.selbelor.workerwebsite.base.BasePresenter;
import com.selbelor.workerwebsite.base.BaseResponse;
import com.selbelor.workerwebsite.model.EventStrBean;
import com.selbelor.workerwebsite.model.LoginBean;
import com.selbelor.workerwebsite.utils.LogUtil;
import com.selbelor.workerwebsite.utils.WUtils;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;

/**
 * Sends the login SMS code (type "1") and the code login, and reports the results to the view.
 */
public class PhoneLoginPresenter extends BasePresenter<PhoneLoginContract> {

    public PhoneLoginPresenter(PhoneLoginContract view) {
        super(view);
    }

    void getCode(String phone) {
        mView.loading();
        addSubscription(mApiService.getCode(phone, "1"), new Subscriber<BaseResponse>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                LogUtil.e(e.getLocalizedMessage());
                mView.showError("网络请求出错");
            }

            @Override
            public void onNext(BaseResponse response) {
                // Only code 1 hides the loading itself; getCode has no 10001/10004 branch, so such
                // a code is shown here as a plain error message.
                if (1 == response.getCode()) {
                    mView.hide();
                    mView.getCodeSuccess();
                } else {
                    mView.showError(response.getMsg());
                }
            }
        });
    }

    void login(String phone, String code, String recCode) {
        mView.loading();
        addSubscription(mApiService.codeLogin(phone, code, recCode), new Subscriber<BaseResponse<LoginBean>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                LogUtil.e("验证码登录" + e.getLocalizedMessage());
                mView.showError("网络连接异常");
            }

            @Override
            public void onNext(BaseResponse<LoginBean> response) {
                if (1 == response.getCode()) {
                    // The bean is stored here before the view sees it, so the view's own refresh
                    // writes the same data a second time.
                    WUtils.refreshLoginBean(response.getData());
                    mView.hide();
                    mView.loginSuccess(response.getData());
                } else if (10001 == response.getCode() || 10004 == response.getCode()) {
                    EventBus.getDefault().post(new EventStrBean("exitToLogin"));
                } else {
                    mView.showError(response.getMsg());
                }
            }
        });
    }
}
