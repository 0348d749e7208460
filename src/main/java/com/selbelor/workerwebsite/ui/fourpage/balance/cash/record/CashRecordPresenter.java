/*
 * Fetches cash records ten per page through the API service and routes each response to the view.
 * mCurrentPage starts at 1 and advances only after a successful page, so after a failed request
 * the next call asks for the same page again.
 */
package com.selbelor.workerwebsite.ui.fourpage.balance.cash.record;

import com.selbelor.workerwebsite.base.BasePresenter;
import com.selbelor.workerwebsite.base.BaseResponse;
import com.selbelor.workerwebsite.model.CashBean;
import com.selbelor.workerwebsite.model.EventStrBean;
import com.selbelor.workerwebsite.utils.LogUtil;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;

public class CashRecordPresenter extends BasePresenter<CashRecordContract> {

    private int mCurrentPage = 1;

    public CashRecordPresenter(CashRecordContract mView) {
        super(mView);
    }

    void getRecord() {
        addSubscription(mApiService.cashRecord(mCurrentPage, 10), new Subscriber<BaseResponse<CashBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mView.showError("网络连接异常");
                LogUtil.e(e.getLocalizedMessage());
            }

            @Override
            public void onNext(BaseResponse<CashBean> cashBeanBaseResponse) {
                // Code 1 is success: hide() runs, the page goes to showRecord, and the counter
                // moves on, for example from 2 to 3. Codes 10004 and 10001 post an "exitToLogin"
                // event instead, and any other code shows the server's message.
                if (1 == cashBeanBaseResponse.getCode()) {
                    mView.hide();
                    mView.showRecord(cashBeanBaseResponse.getData().getData());
                    mCurrentPage++;
                } else if (10004 == cashBeanBaseResponse.getCode() || 10001 == cashBeanBaseResponse.getCode()) {
                    EventBus.getDefault().post(new EventStrBean("exitToLogin"));
                } else {
                    mView.showError(cashBeanBaseResponse.getMsg());
                }
            }
        });
    }
}
