/*
 * Runs the main screen's network calls through the API service inherited from BasePresenter and
 * turns each response into a view callback. Each request is registered with addSubscription. Most
 * handlers branch on the result code: 1 means success, and 10001 or 10004 posts an exitToLogin
 * event on the default EventBus instead of calling the view. Results either go to the view
 * (message count, login, update) or are stored globally (system parameters in MyApp, login data
 * through WUtils). Transport errors show a fixed network-error message, except for system
 * parameters, which retry, and ad reads, which only log.
 */
package com.selbelor.workerwebsite.ui;

import android.os.Handler;

import com.selbelor.workerwebsite.application.MyApp;
import com.selbelor.workerwebsite.base.BasePresenter;
import com.selbelor.workerwebsite.base.BaseResponse;
import com.selbelor.workerwebsite.model.EventStrBean;
import com.selbelor.workerwebsite.model.LoginBean;
import com.selbelor.workerwebsite.model.MessageCountBean;
import com.selbelor.workerwebsite.model.SystemParamBean;
import com.selbelor.workerwebsite.model.UpdateBean;
import com.selbelor.workerwebsite.utils.LogUtil;
import com.selbelor.workerwebsite.utils.WUtils;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;

public class MainPresenter extends BasePresenter<MainContract> {

    public MainPresenter(MainContract mView) {
        super(mView);
    }

    /**
     * On code 1 the view is hidden and given the unread count. Any code other than 1 and the two
     * session codes shows the server's message as an error.
     */
    void getMessageCount() {
        addSubscription(mApiService.unReadMessage(), new Subscriber<BaseResponse<MessageCountBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mView.showError("网络连接异常");
                LogUtil.e(e.getLocalizedMessage());
            }

            @Override
            public void onNext(BaseResponse<MessageCountBean> data) {
                if (1 == data.getCode()) {
                    mView.hide();
                    mView.showMessageCount(data.getData());

                } else if (10004 == data.getCode() || 10001 == data.getCode()) {
                    // Session codes end in a broadcast rather than a view call, so whatever
                    // listens for exitToLogin handles the logout.
                    EventBus.getDefault().post(new EventStrBean("exitToLogin"));
                } else {
                    mView.showError(data.getMsg());
                }
            }
        });
    }

    void getSystemParam() {
        addSubscription(mApiService.systemParam(), new Subscriber<BaseResponse<SystemParamBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // The failure is never shown to the user. There is no limit on attempts, so the
                // request is reissued every 5000 ms until a response arrives.
                LogUtil.e("获取系统参数" + e.getLocalizedMessage());
                // retry after five seconds
                new Handler().postDelayed(() -> getSystemParam(), 5000);

            }

            @Override
            public void onNext(BaseResponse<SystemParamBean> data) {
                if (1 == data.getCode()) {
                    mView.hide();
                    // Kept in an application-wide static rather than passed to the view.
                    MyApp.systemParamBean = data.getData();
                } else if (10004 == data.getCode() || 10001 == data.getCode()) {
                    EventBus.getDefault().post(new EventStrBean("exitToLogin"));
                } else {
                    mView.showError(data.getMsg());
                }
            }
        });
    }

    /**
     * Shows loading before the request. hide runs only on code 1, and unlike threeLogin, the
     * stored login data is not refreshed before loginSuccess.
     */
    void login(String phone, String recCode) {
        mView.loading();
        LogUtil.d("一键登录传递参数---rec_code = " + recCode);
        addSubscription(mApiService.phoneLogin(phone, "", recCode), new Subscriber<BaseResponse<LoginBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mView.showError("网络连接异常");
                LogUtil.e(e.getLocalizedMessage());
            }

            @Override
            public void onNext(BaseResponse<LoginBean> data) {
                if (1 == data.getCode()) {
                    mView.hide();
                    mView.loginSuccess(data.getData());

                } else if (10001 == data.getCode() || 10004 == data.getCode()) {
                    EventBus.getDefault().post(new EventStrBean("exitToLogin"));
                } else {
                    mView.showError(data.getMsg());
                }
            }
        });
    }

    /**
     * Only type (sent as a string), openID and session go to the server. name, head and gender are
     * held for the toBind callback if the server answers 20001.
     */
    void threeLogin(int type, String openID, String session, String name, String head, String gender) {
        addSubscription(mApiService.threeLogin(String.valueOf(type), openID, session), new Subscriber<BaseResponse<LoginBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mView.showError("网络连接异常");
                LogUtil.e(e.getLocalizedMessage());
            }

            @Override
            public void onNext(BaseResponse<LoginBean> data) {
                LogUtil.d("loginSuccess----");
                // Hiding comes before the branch, so every result code, including the bind and
                // error codes, clears the loading state.
                mView.hide();
                if (1 == data.getCode()) {
                    // The stored login data is updated before loginSuccess runs.
                    WUtils.refreshLoginBean(data.getData());

                    LogUtil.d("loginSuccess----code=1");
                    LogUtil.d("loginSuccess----mView.hide");
                    mView.loginSuccess(data.getData());
                    LogUtil.d("loginSuccess----mView.loginSuccess");
                } else if (10001 == data.getCode() || 10004 == data.getCode()) {
                    EventBus.getDefault().post(new EventStrBean("exitToLogin"));
                } else if (20001 == data.getCode()) {
                    // account not bound yet
                    mView.toBind(type, name, head, openID, session, gender);
                } else {
                    mView.showError(data.getMsg());
                }
            }
        });
    }

    /**
     * Shows loading, then on code 1 lets the view act through mustUpdate. A code other than 1,
     * 10001 or 10004 is ignored apart from the hide.
     */
    void getUpdate() {
        mView.loading();
        addSubscription(mApiService.update(), new Subscriber<BaseResponse<UpdateBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mView.showError("网络连接异常");
                LogUtil.e(e.getLocalizedMessage());
            }

            @Override
            public void onNext(BaseResponse<UpdateBean> data) {
                mView.hide();
                if (1 == data.getCode()) {
                    mView.mustUpdate(data.getData());
                } else if (10001 == data.getCode() || 10004 == data.getCode()) {
                    EventBus.getDefault().post(new EventStrBean("exitToLogin"));
                }
            }
        });
    }

    /**
     * Refreshes the stored login data without involving the view on success: only code 1 acts, and
     * other codes are ignored.
     */
    void getUserInfo() {
        addSubscription(mApiService.getUserInfo(), new Subscriber<BaseResponse<LoginBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mView.showError("网络连接异常");
                LogUtil.e(e.getLocalizedMessage());
            }

            @Override
            public void onNext(BaseResponse<LoginBean> data) {
                if (1 == data.getCode()) {
                    WUtils.refreshLoginBean(data.getData());
                }

            }
        });
    }

    /**
     * Records one read of the given ad. The response is only logged whatever its code, and
     * failures never reach the view.
     */
    void readAdvertise(String ad_id) {
        addSubscription(mApiService.readAdvertise(ad_id), new Subscriber<BaseResponse<LoginBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                LogUtil.e(e.getLocalizedMessage());
            }

            @Override
            public void onNext(BaseResponse<LoginBean> data) {
                LogUtil.d("添加广告阅读次数" + data);

            }
        });
    }
}
