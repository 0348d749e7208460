/*
 * Fetches the current user's profile through the presenter's shared API service and hands the
 * result to the NewTaskContract view. Response code 1 stores the data with WUtils.refreshLoginBean
 * and then calls showUserInfo. Codes 10004 and 10001 post an "exitToLogin" event instead, any
 * other code shows the server's message, and a transport error shows a generic network error and
 * logs it.
 */
package com.selbelor.workerwebsite.ui.publish.newtask;

import com.selbelor.workerwebsite.base.BasePresenter;
import com.selbelor.workerwebsite.base.BaseResponse;
import com.selbelor.workerwebsite.model.EventStrBean;
import com.selbelor.workerwebsite.model.LoginBean;
import com.selbelor.workerwebsite.utils.LogUtil;
import com.selbelor.workerwebsite.utils.WUtils;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;

public class NewTaskPresenter extends BasePresenter<NewTaskContract> {
    public NewTaskPresenter(NewTaskContract mView) {
        super(mView);
    }
    void getUserInfo() {
        // The subscription is registered through addSubscription on BasePresenter rather than
        // subscribed directly.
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
            public void onNext(BaseResponse<LoginBean> userInfoBeanBaseResponse) {
                if (1 == userInfoBeanBaseResponse.getCode()) {
                    mView.hide();
                    // The data is stored before the view is told to rebuild, so the rebuilt list
                    // reads the new values.
                    WUtils.refreshLoginBean(userInfoBeanBaseResponse.getData());
                    mView.showUserInfo();
                } else if (10004 == userInfoBeanBaseResponse.getCode() || 10001 == userInfoBeanBaseResponse.getCode()) {
                    // No view call is made here; the event bus subscriber handles leaving for
                    // login.
                    EventBus.getDefault().post(new EventStrBean("exitToLogin"));
                } else {
                    mView.showError(userInfoBeanBaseResponse.getMsg());
                }
            }
        });
    }
}
