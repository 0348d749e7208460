/*
 * Sends the verification-code and password-reset requests for ForgetPassActivity and maps each
 * reply to a call on the view. Each method first calls loading on the view, then subscribes with
 * addSubscription. Reply code 1 counts as success, codes 10001 and 10004 post an exitToLogin
 * event, and other codes show the server's message.
 */
package com.selbelor.workerwebsite.ui.login.forget;

import com.selbelor.workerwebsite.base.BasePresenter;
import com.selbelor.workerwebsite.base.BaseResponse;
import com.selbelor.workerwebsite.model.EventStrBean;
import com.selbelor.workerwebsite.utils.LogUtil;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;

public class ForgetPassPresenter extends BasePresenter<ForgetPassContract> {
    public ForgetPassPresenter(ForgetPassContract mView) {
        super(mView);
    }

    void getCode(String phone) {
        mView.loading();
        // The second argument is the fixed string "3", so only the phone number varies between
        // calls.
        addSubscription(mApiService.getCode(phone, "3"), new Subscriber<BaseResponse>() {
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
                // On code 1 the loading state is hidden before getCodeSuccess, which in the
                // activity also starts PhoneValidateUtil's timer on the get-code view.
                if (1 == baseResponse.getCode()) {
                    mView.hide();
                    mView.getCodeSuccess();
                } else if (10001 == baseResponse.getCode() || 10004 == baseResponse.getCode()) {
                    EventBus.getDefault().post(new EventStrBean("exitToLogin"));
                } else {
                    mView.showError(baseResponse.getMsg());
                }
            }
        });
    }

    void resetPass(String phone, String code, String pass) {
        mView.loading();
        addSubscription(mApiService.forgetPass(phone, code, pass), new Subscriber<BaseResponse>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Hides the loading state first, then logs the failure and shows the fixed error
                // message.
                mView.hide();
                LogUtil.e(e.getLocalizedMessage());
                mView.showError("网络连接异常");
            }

            @Override
            public void onNext(BaseResponse baseResponse) {
                if (1 == baseResponse.getCode()) {
                    // On success the server's message is shown through showError before
                    // resetSuccess finishes the activity.
                    mView.showError(baseResponse.getMsg());
                    mView.resetSuccess();
                } else if (10001 == baseResponse.getCode() || 10004 == baseResponse.getCode()) {
                    EventBus.getDefault().post(new EventStrBean("exitToLogin"));
                } else {
                    mView.showError(baseResponse.getMsg());
                }
            }
        });
    }
}
