package com.selbelor.workerwebsite.ui.fourpage.setting.bind;

import com.selbelor.workerwebsite.base.BasePresenter;
import com.selbelor.workerwebsite.base.BaseResponse;
import com.selbelor.workerwebsite.model.BindStateBean;
import com.selbelor.workerwebsite.model.EventStrBean;
import com.selbelor.workerwebsite.utils.LogUtil;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;

public class AccountBindPresenter extends BasePresenter<AccountBindContract> {
    public AccountBindPresenter(AccountBindContract view) {
        super(view);
    }

    void getBindState() {
        mView.loading();
        addSubscription(mApiService.getThirdBindState(), new Subscriber<BaseResponse<BindStateBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mView.showError("网络连接异常");
                LogUtil.e(e.getLocalizedMessage());
            }

            @Override
            public void onNext(BaseResponse<BindStateBean> response) {
                if (1 == response.getCode()) {
                    mView.hide();
                    mView.showBindState(response.getData());
                } else if (10001 == response.getCode() || 10004 == response.getCode()) {
                    EventBus.getDefault().post(new EventStrBean("exitToLogin"));
                } else {
                    mView.showError(response.getMsg());
                }
            }
        });
    }

    void bindThird(int type, String openId, String unionId, String userName, String headIcon, String gender) {
        changed(mApiService.bindThird(type, openId, unionId, userName, headIcon, gender));
    }

    void unBind(int type) {
        changed(mApiService.unbindThird(type));
    }

    /**
     * Bind and unbind answer alike: show the message, mark the change and reload the state.
     */
    private void changed(rx.Observable<BaseResponse> observable) {
        addSubscription(observable, new Subscriber<BaseResponse>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mView.showError("网络连接异常");
                LogUtil.e(e.getLocalizedMessage());
            }

            @Override
            public void onNext(BaseResponse response) {
                if (1 == response.getCode()) {
                    mView.showError(response.getMsg());
                    mView.bindChanged();
                    getBindState();
                } else if (10001 == response.getCode() || 10004 == response.getCode()) {
                    EventBus.getDefault().post(new EventStrBean("exitToLogin"));
                } else {
                    mView.showError(response.getMsg());
                }
            }
        });
    }
}
