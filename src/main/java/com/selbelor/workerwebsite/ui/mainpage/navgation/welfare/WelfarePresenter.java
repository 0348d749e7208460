/*
 * Loads the welfare screen's data through the API service and reports back through
 * WelFareContract. Both requests follow one reply rule. Code 1 hides the loading state and
 * delivers the data. Codes 10001 and 10004 post an "exitToLogin" event on the default EventBus.
 * Any other code shows the server's message. A transport error shows a fixed network-error text
 * and logs the cause.
 */
package com.selbelor.workerwebsite.ui.mainpage.navgation.welfare;

import com.selbelor.workerwebsite.base.BasePresenter;
import com.selbelor.workerwebsite.base.BaseResponse;
import com.selbelor.workerwebsite.model.EventStrBean;
import com.selbelor.workerwebsite.model.LoginBean;
import com.selbelor.workerwebsite.model.SystemParamBean;
import com.selbelor.workerwebsite.utils.LogUtil;
import com.selbelor.workerwebsite.utils.WUtils;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;

public class WelfarePresenter extends BasePresenter<WelFareContract> {
    public WelfarePresenter(WelFareContract mView) {
        super(mView);
    }

    /**
     * The cached login bean is refreshed before getUserInfoSuccess sees the data.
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
            public void onNext(BaseResponse<LoginBean> response) {
                if (1 == response.getCode()) {
                    mView.hide();
                    WUtils.refreshLoginBean(response.getData());
                    mView.getUserInfoSuccess(response.getData());
                } else if (10004 == response.getCode() || 10001 == response.getCode()) {
                    EventBus.getDefault().post(new EventStrBean("exitToLogin"));
                } else {
                    mView.showError(response.getMsg());
                }
            }
        });
    }

    /**
     * The activity calls this only when no system params are cached; a success goes to showBottom.
     */
    void getSystemParam() {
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
            public void onNext(BaseResponse<SystemParamBean> response) {
                if (1 == response.getCode()) {
                    mView.hide();
                    // Delivered only after hide, so the loading state is already cleared when the
                    // rows are built.
                    mView.showBottom(response.getData());
                } else if (10004 == response.getCode() || 10001 == response.getCode()) {
                    EventBus.getDefault().post(new EventStrBean("exitToLogin"));
                } else {
                    mView.showError(response.getMsg());
                }
            }
        });
    }
}
