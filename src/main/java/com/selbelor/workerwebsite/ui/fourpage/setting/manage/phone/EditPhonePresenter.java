/*
 * Sends the code request and the code check for the phone change, and turns each reply into a view
 * callback. Both methods show loading first and then subscribe to an API call. Reply code 1 means
 * success, and 10001 or 10004 posts an exitToLogin event. Network errors show a generic message
 * and are logged.
 */
package com.selbelor.workerwebsite.ui.fourpage.setting.manage.phone;

import com.selbelor.workerwebsite.base.BasePresenter;
import com.selbelor.workerwebsite.base.BaseResponse;
import com.selbelor.workerwebsite.model.EventStrBean;
import com.selbelor.workerwebsite.utils.LogUtil;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;

public class EditPhonePresenter extends BasePresenter<EditPhoneContract> {
    public EditPhonePresenter(EditPhoneContract view) {
        super(view);
    }

    void getCode(String mobile, int type) {
        mView.loading();
        Subscriber subscriber = new Subscriber<BaseResponse>() {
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
                    mView.getCodeSuccess();
                } else if (10001 == baseResponse.getCode() || 10004 == baseResponse.getCode()) {
                    // Codes 10001 and 10004 ask the app to return to login through an EventBus
                    // event rather than through a view callback.
                    EventBus.getDefault().post(new EventStrBean("exitToLogin"));
                }
                mView.showError(baseResponse.getMsg());
            }
        };
        // The type goes to getCode as a string but to verifyCode as an int; for example, 5 becomes
        // "5" here.
        addSubscription(mApiService.getCode(mobile, String.valueOf(type)), subscriber);
    }

    void verifyCode(final String code, final String mobile, final int type) {
        mView.loading();
        Subscriber subscriber = new Subscriber<BaseResponse>() {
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
                    // Loading is hidden before the callback, and the type picks which callback
                    // runs: 6 finishes the change, 5 opens the bind step, and any other type only
                    // hides loading.
                    mView.hide();
                    if (type == 6) {
                        mView.editPhoneSuccess(baseResponse.getMsg());
                    } else if (type == 5) {
                        mView.verifyCodeSuccess();
                    }
                } else if (10001 == baseResponse.getCode() || 10004 == baseResponse.getCode()) {
                    EventBus.getDefault().post(new EventStrBean("exitToLogin"));
                } else {
                    mView.showError(baseResponse.getMsg());
                }
            }
        };
        addSubscription(mApiService.verifyCode(type, code, mobile), subscriber);
    }
}
