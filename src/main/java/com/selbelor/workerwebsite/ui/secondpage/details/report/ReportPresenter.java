/*
 * Sends a complaint to the server and routes the response either to the report screen or to a
 * login redirect event.
 */
package com.selbelor.workerwebsite.ui.secondpage.details.report;

import com.selbelor.workerwebsite.base.BasePresenter;
import com.selbelor.workerwebsite.base.BaseResponse;
import com.selbelor.workerwebsite.model.EventStrBean;
import com.selbelor.workerwebsite.utils.LogUtil;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;

public class ReportPresenter extends BasePresenter<ReportContract> {
    public ReportPresenter(ReportContract reportContract) {
        super(reportContract);
    }

    void report(final String reportType, final String infoType, final int id) {
        // The three trailing arguments are always empty strings here; only the category, info type
        // and id vary.
        addSubscription(mApiService.report(reportType, infoType, id, "", "", ""), new Subscriber<BaseResponse>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Any transport failure shows the same fixed message and logs the cause.
                mView.showError("网络连接异常");
                LogUtil.e(e.getLocalizedMessage());
            }

            @Override
            public void onNext(BaseResponse baseResponse) {
                // Code 1 counts as success: the view's hide runs before reportSuccess, which shows
                // the message and finishes the activity. Codes other than those handled below are
                // shown as errors.
                if (1 == baseResponse.getCode()) {
                    mView.hide();
                    mView.reportSuccess(baseResponse.getMsg());
                } else if (10001 == baseResponse.getCode() || 10004 == baseResponse.getCode()) {
                    // login expired or used elsewhere
                    EventBus.getDefault().post(new EventStrBean("exitToLogin"));
                } else {
                    mView.showError(baseResponse.getMsg());
                }
            }
        });
    }
}
