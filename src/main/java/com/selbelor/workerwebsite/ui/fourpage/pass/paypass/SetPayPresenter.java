/*
 * Sends the pay-password screen's three requests through mApiService: an SMS code request, a code
 * check and the password change. Each subscriber reads the response code the same way: 1 hides the
 * loader and calls the matching success callback, 10004 or 10001 posts an exitToLogin EventStrBean
 * on the default EventBus, and any other code shows the server message. A transport error shows a
 * fixed network message and is logged.
 */
package com.selbelor.workerwebsite.ui.fourpage.pass.paypass;

import com.selbelor.workerwebsite.base.BasePresenter;
import com.selbelor.workerwebsite.base.BaseResponse;
import com.selbelor.workerwebsite.model.EventStrBean;
import com.selbelor.workerwebsite.utils.LogUtil;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;

public class SetPayPresenter extends BasePresenter<SetPayContract> {
    public SetPayPresenter(SetPayContract view) {
        super(view);
    }

    /**
     * getCode and editPayPass call loading before the request; verifyCode does not, yet its code-1
     * branch still calls hide.
     */
    void getCode(String phone) {
        mView.loading();
        // addSubscription receives the request and this subscriber; only onNext and onError carry
        // logic, and onCompleted does nothing.
        addSubscription(mApiService.getCode(phone, "4"), new Subscriber<BaseResponse>() {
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
                    mView.getCodeSuccess();
                } else if (10004 == baseResponse.getCode() || 10001 == baseResponse.getCode()) {
                    // For these two codes no error is shown; what happens next depends on the
                    // subscribers to EventStrBean on the default bus.
                    EventBus.getDefault().post(new EventStrBean("exitToLogin"));
                } else {
                    mView.showError(baseResponse.getMsg());
                }
            }
        });
    }

    void verifyCode(String phone, String code) {
        addSubscription(mApiService.verifyCode(4, code, phone), new Subscriber<BaseResponse>() {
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
                    mView.verifySuccess();
                } else if (10004 == baseResponse.getCode() || 10001 == baseResponse.getCode()) {
                    EventBus.getDefault().post(new EventStrBean("exitToLogin"));
                } else {
                    mView.showError(baseResponse.getMsg());
                }
            }
        });
    }

    /**
     * sms_code is the code checked on the first panel and pay_pass is the confirmed password, in
     * the order submit passes them.
     */
    void editPayPass(String sms_code, String pay_pass) {
        mView.loading();
        addSubscription(mApiService.editPayPass(sms_code, pay_pass), new Subscriber<BaseResponse>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mView.showError("网络连接异常");
                // Only this request also reports failure to the view, so the screen can focus the
                // confirm box again for another try.
                mView.editPayPassError();
                LogUtil.e(e.getLocalizedMessage());
            }

            @Override
            public void onNext(BaseResponse baseResponse) {
                if (1 == baseResponse.getCode()) {
                    mView.hide();
                    // editSuccess checks again that both entries match before finishing the
                    // screen.
                    mView.editSuccess();

                } else if (10004 == baseResponse.getCode() || 10001 == baseResponse.getCode()) {
                    EventBus.getDefault().post(new EventStrBean("exitToLogin"));
                } else {
                    mView.showError(baseResponse.getMsg());
                }
            }
        });
    }
}
