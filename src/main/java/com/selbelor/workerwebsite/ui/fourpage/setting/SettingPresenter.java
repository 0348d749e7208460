/*
 * Serves the settings screen with three requests: the privacy address, which is a fixed value and
 * needs no network, the app update info, and the third-party bind state. Both network calls pass
 * the data for server code 1 to the view, post exitToLogin on 10001 or 10004, and show the server
 * message for any other code.
 */
package com.selbelor.workerwebsite.ui.fourpage.setting;

import com.selbelor.workerwebsite.base.BasePresenter;
import com.selbelor.workerwebsite.base.BaseResponse;
import com.selbelor.workerwebsite.model.BindStateBean;
import com.selbelor.workerwebsite.model.EventStrBean;
import com.selbelor.workerwebsite.model.UpdateBean;
import com.selbelor.workerwebsite.utils.LogUtil;
import com.selbelor.workerwebsite.utils.Params;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;

public class SettingPresenter extends BasePresenter<SettingContract> {

    public SettingPresenter(SettingContract view) {
        super(view);
    }

    /**
     * 隐私政策是固定的文章地址
     */
    void getPrivacy() {
        mView.showPrivacy(Params.privacyUrl);
    }

    /**
     * Shows loading first and hides it only on success; the error paths replace it with the error
     * text.
     */
    void getUpdate() {
        mView.loading();
        addSubscription(mApiService.update(), new Subscriber<BaseResponse<UpdateBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // A transport failure shows a fixed network message; the exception text only goes
                // to the log.
                mView.showError("网络连接异常");
                LogUtil.e(e.getLocalizedMessage());
            }

            @Override
            public void onNext(BaseResponse<UpdateBean> response) {
                if (1 == response.getCode()) {
                    mView.hide();
                    mView.showUpdate(response.getData());
                } else if (10001 == response.getCode() || 10004 == response.getCode()) {
                    EventBus.getDefault().post(new EventStrBean("exitToLogin"));
                } else {
                    mView.showError(response.getMsg());
                }
            }
        });
    }

    /**
     * Unlike getUpdate, this call shows no loading indicator, so it runs quietly while the screen
     * is open. On success showBindState gets the bean, and a network failure still shows an error
     * text.
     */
    void getBindState() {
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
                    mView.showBindState(response.getData());
                } else if (10001 == response.getCode() || 10004 == response.getCode()) {
                    EventBus.getDefault().post(new EventStrBean("exitToLogin"));
                } else {
                    mView.showError(response.getMsg());
                }
            }
        });
    }
}
