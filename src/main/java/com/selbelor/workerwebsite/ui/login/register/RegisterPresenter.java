/*
 * Sends the verification-code and registration requests for the register screen through
 * mApiService and reports the results back to the RegisterContract view. Each request is
 * registered with addSubscription together with a Subscriber. The onNext step treats response code
 * 1 as success and otherwise shows the server's message. The onError step logs the failure and
 * shows a fixed network-error message.
 */
package com.selbelor.workerwebsite.ui.login.register;

import com.selbelor.workerwebsite.base.BasePresenter;
import com.selbelor.workerwebsite.base.BaseResponse;
import com.selbelor.workerwebsite.model.EventStrBean;
import com.selbelor.workerwebsite.model.LoginBean;
import com.selbelor.workerwebsite.utils.LogUtil;
import com.selbelor.workerwebsite.utils.WUtils;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;

public class RegisterPresenter extends BasePresenter<RegisterContract> {

    public RegisterPresenter(RegisterContract mView) {
        super(mView);
    }


    public void getCode(String phone) {
        // Shows loading before the request. Both the success path and onError call hide, but a
        // non-1 response only shows the error.
        mView.loading();
        addSubscription(mApiService.getCode(phone, "2"), new Subscriber<BaseResponse>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                LogUtil.e(e.getLocalizedMessage());
                mView.hide();
                mView.showError("网络请求出错");
            }

            @Override
            public void onNext(BaseResponse response) {
                // Only code 1 counts as success. Any other code shows response.getMsg() as the
                // error.
                if (1 == response.getCode()) {
                    mView.hide();
                    mView.getCodeSuccess();
                } else {
                    mView.showError(response.getMsg());
                }
            }
        });
    }

    /**
     * Does not show loading itself. The activity's registerSuccess still calls hide on success.
     */
    public void register(String phone, String code, String password, String invite) {

        addSubscription(mApiService.register(phone, code, password, invite), new Subscriber<BaseResponse<LoginBean>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                LogUtil.e(e.getLocalizedMessage());
                mView.showError("网络连接异常");
            }

            @Override
            public void onNext(BaseResponse<LoginBean> response) {
                if (1 == response.getCode()) {
                    // The login data is stored here, and registerSuccess in the activity stores it
                    // again before posting its event.
                    WUtils.refreshLoginBean(response.getData());
                    mView.registerSuccess(response.getData());
                } else if (10001 == response.getCode() || 10004 == response.getCode()) {
                    EventBus.getDefault().post(new EventStrBean("exitToLogin"));
                } else {
                    mView.showError(response.getMsg());
                }
            }
        });

    }
}
