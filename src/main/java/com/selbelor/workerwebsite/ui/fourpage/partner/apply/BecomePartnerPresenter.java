/*
 * Sends the partner application request and routes the server reply to the view. Code 1 reports
 * success and stores the returned QR code string in the shared login bean. Code 10004 or 10001
 * broadcasts a return-to-login event, and any other code shows the server message.
 */
package com.selbelor.workerwebsite.ui.fourpage.partner.apply;

import com.selbelor.workerwebsite.application.MyApp;
import com.selbelor.workerwebsite.base.BasePresenter;
import com.selbelor.workerwebsite.base.BaseResponse;
import com.selbelor.workerwebsite.model.EventStrBean;
import com.selbelor.workerwebsite.model.PartnerCodeBean;
import com.selbelor.workerwebsite.utils.LogUtil;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;

public class BecomePartnerPresenter extends BasePresenter<BecomePartnerContract> {
    public BecomePartnerPresenter(BecomePartnerContract view) {
        super(view);
    }

    void apply() {
        addSubscription(mApiService.applyPartner(), new Subscriber<BaseResponse<PartnerCodeBean>>() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Transport failures show one fixed network-error message rather than the
                // exception text, which goes only to the log.
                mView.showError("网络连接异常");
                LogUtil.e(e.getLocalizedMessage());
            }

            @Override
            public void onNext(BaseResponse<PartnerCodeBean> response) {
                if (1 == response.getCode()) {
                    mView.hide();
                    mView.applySuccess(response.getMsg());

                    // Runs after applySuccess, which has already started the partner center and
                    // finished the activity.
                    MyApp.loginBean.setQrcode_str(response.getData().getQrcode_str());

                } else if (10004 == response.getCode() || 10001 == response.getCode()) {
                    EventBus.getDefault().post(new EventStrBean("exitToLogin"));
                } else {
                    mView.showError(response.getMsg());
                }
            }
        });
    }
}
