/*
 * Loads and updates the data for FourFragment's screen by calling remote endpoints through
 * mApiService and reporting results to the FourContract view. Each request is registered with
 * addSubscription and handled by an rx Subscriber. In onNext, code 1 counts as success, code 10004
 * or 10001 posts an "exitToLogin" EventStrBean on the default EventBus, and any other code shows
 * the server's message. Successful user data and system data are also stored in the static
 * MyApp.loginBean and MyApp.systemParamBean, and apply() depends on the former.
 */
package com.selbelor.workerwebsite.ui.fourpage;

import android.os.Handler;

import com.selbelor.workerwebsite.application.MyApp;
import com.selbelor.workerwebsite.base.BasePresenter;
import com.selbelor.workerwebsite.base.BaseResponse;
import com.selbelor.workerwebsite.model.EventStrBean;
import com.selbelor.workerwebsite.model.LoginBean;
import com.selbelor.workerwebsite.model.PartnerCodeBean;
import com.selbelor.workerwebsite.model.SystemParamBean;
import com.selbelor.workerwebsite.utils.LogUtil;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;

public class FourPresenter extends BasePresenter<FourContract> {

    public FourPresenter(FourContract view) {
        super(view);
    }

    /**
     * changeUserIdentity is not read here. It is passed unchanged to refreshUserInfo so the view
     * can act on it.
     */
    void getUserInfo(boolean changeUserIdentity) {
        addSubscription(mApiService.getUserInfo(), new Subscriber<BaseResponse<LoginBean>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // A transport failure shows a fixed message, while the exception text goes only to
                // the log.
                mView.showError("网络连接异常");
                LogUtil.e(e.getLocalizedMessage());
            }

            @Override
            public void onNext(BaseResponse<LoginBean> loginBeanBaseResponse) {
                if (1 == loginBeanBaseResponse.getCode()) {
                    mView.hide();
                    // MyApp.loginBean is set before refreshUserInfo runs, so the view gets the
                    // same object whether it reads the global or the argument.
                    MyApp.loginBean = loginBeanBaseResponse.getData();
                    mView.refreshUserInfo(loginBeanBaseResponse.getData(), changeUserIdentity);

                } else if (10004 == loginBeanBaseResponse.getCode() || 10001 == loginBeanBaseResponse.getCode()) {
                    // No error text is shown for these codes. Handling the exitToLogin event is
                    // left to its EventBus subscribers.
                    EventBus.getDefault().post(new EventStrBean("exitToLogin"));
                } else {
                    mView.showError(loginBeanBaseResponse.getMsg());
                }
            }
        });
    }

    /**
     * Unlike the other calls, this one shows the loading state first. On success it hides that
     * state and passes only the company phone to showTel.
     */
    void getCustomerServiceTel() {
        mView.loading();
        addSubscription(mApiService.systemParam(), new Subscriber<BaseResponse<SystemParamBean>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                mView.showError("网络连接异常");
                LogUtil.e(e.getLocalizedMessage());
            }

            @Override
            public void onNext(BaseResponse<SystemParamBean> systemParamBeanBaseResponse) {
                if (1 == systemParamBeanBaseResponse.getCode()) {
                    mView.hide();
                    // getData() is dereferenced directly, so a success response with null data
                    // throws inside onNext.
                    mView.showTel(systemParamBeanBaseResponse.getData().getCompany_tel());

                } else if (10004 == systemParamBeanBaseResponse.getCode() || 10001 == systemParamBeanBaseResponse.getCode()) {
                    EventBus.getDefault().post(new EventStrBean("exitToLogin"));
                } else {
                    mView.showError(systemParamBeanBaseResponse.getMsg());
                }
            }
        });
    }

    /**
     * Calls the same endpoint as getCustomerServiceTel but only caches the result in
     * MyApp.systemParamBean.
     */
    void getSystemParam() {
        addSubscription(mApiService.systemParam(), new Subscriber<BaseResponse<SystemParamBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                LogUtil.e("获取系统参数" + e.getLocalizedMessage());
                // On a transport error the call re-issues itself 5000 ms later, with no limit on
                // attempts. Error codes that arrive in onNext are not retried.
                new Handler().postDelayed(() -> getSystemParam(), 5000);
            }


            @Override
            public void onNext(BaseResponse<SystemParamBean> systemParamBeanBaseResponse) {
                if (1 == systemParamBeanBaseResponse.getCode()) {
                    mView.hide();
                    MyApp.systemParamBean = systemParamBeanBaseResponse.getData();

                } else if (10004 == systemParamBeanBaseResponse.getCode() || 10001 == systemParamBeanBaseResponse.getCode()) {
                    EventBus.getDefault().post(new EventStrBean("exitToLogin"));
                } else {
                    mView.showError(systemParamBeanBaseResponse.getMsg());
                }
            }
        });
    }

    /**
     * Requires MyApp.loginBean to be non-null, for example after a successful getUserInfo, because
     * on success the returned qrcode_str is written into it.
     */
    void apply() {
        addSubscription(mApiService.applyPartner(), new Subscriber<BaseResponse<PartnerCodeBean>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                mView.showError("网络连接异常");
                LogUtil.e(e.getLocalizedMessage());
            }

            @Override
            public void onNext(BaseResponse<PartnerCodeBean> partnerCodeBeanBaseResponse) {
                if (1 == partnerCodeBeanBaseResponse.getCode()) {
                    mView.hide();
                    // applySuccess runs before qrcode_str is stored, so during that call
                    // MyApp.loginBean still holds the previous value.
                    mView.applySuccess(partnerCodeBeanBaseResponse.getMsg());
                    MyApp.loginBean.setQrcode_str(partnerCodeBeanBaseResponse.getData().getQrcode_str());

                } else if (10004 == partnerCodeBeanBaseResponse.getCode() || 10001 == partnerCodeBeanBaseResponse.getCode()) {
                    EventBus.getDefault().post(new EventStrBean("exitToLogin"));
                } else {
                    mView.showError(partnerCodeBeanBaseResponse.getMsg());
                }
            }
        });
    }
}
