/*
 * Sends the two password-reset requests for EditPassActivity through mApiService. getCode asks for
 * a verification code for a mobile number, and editPass submits the code with the new password.
 * Both subscribe through addSubscription and treat response code 1 as success, 10004 or 10001 as a
 * cue to post "exitToLogin" on EventBus, and any other code as an error whose server message is
 * shown. Network failures show a fixed text and log the exception message.
 */
package com.selbelor.workerwebsite.ui.fourpage.pass.loginpass;

import com.selbelor.workerwebsite.base.BasePresenter;
import com.selbelor.workerwebsite.base.BaseResponse;
import com.selbelor.workerwebsite.model.EventStrBean;
import com.selbelor.workerwebsite.utils.LogUtil;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;

public class EditPassPresenter extends BasePresenter<EditPassContract> {
    public EditPassPresenter(EditPassContract mView) {
        super(mView);
    }

    void getCode(String mobile){
        mView.loading();
        // The "7" is passed to getCode as is, next to the mobile number.
        addSubscription(mApiService.getCode(mobile, "7"), new Subscriber<BaseResponse>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

                mView.showError("网络连接异常");
                LogUtil.e(e.getLocalizedMessage());
            }

            @Override
            public void onNext(BaseResponse livingListBeanBaseResponse) {
                if (1 == livingListBeanBaseResponse.getCode()) {
                    mView.hide();
                    // The server's own message is forwarded, and the activity toasts it before
                    // starting the countdown.
                    mView.getCodeSuccess(livingListBeanBaseResponse.getMsg());
                } else if (10004 == livingListBeanBaseResponse.getCode() || 10001 == livingListBeanBaseResponse.getCode()) {
                    EventBus.getDefault().post(new EventStrBean("exitToLogin"));
                } else {
                    mView.showError(livingListBeanBaseResponse.getMsg());
                }
            }
        });

    }

    void editPass(String code, String pass){
        // Only the code and the new password are sent, with no mobile number, and no loading call
        // comes before this request.
        addSubscription(mApiService.editLoginPass(code, pass), new Subscriber<BaseResponse>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

                mView.showError("网络连接异常");
                LogUtil.e(e.getLocalizedMessage());
            }

            @Override
            public void onNext(BaseResponse livingListBeanBaseResponse) {
                if (1 == livingListBeanBaseResponse.getCode()) {
                    mView.hide();
                    mView.editSuccess(livingListBeanBaseResponse.getMsg());
                } else if (10004 == livingListBeanBaseResponse.getCode() || 10001 == livingListBeanBaseResponse.getCode()) {
                    EventBus.getDefault().post(new EventStrBean("exitToLogin"));
                } else {
                    mView.showError(livingListBeanBaseResponse.getMsg());
                }
            }
        });
    }
}
