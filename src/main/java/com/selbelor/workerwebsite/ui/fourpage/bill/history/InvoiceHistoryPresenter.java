/*
 * Loads invoice history ten records per page and re-sends an issued invoice to an email, passing
 * results to the contract view. mCurrentPage is its only state: it starts at 1, advances only
 * after a page succeeds, and resetPage sets it back to 1. Codes 10004 and 10001 post "exitToLogin"
 * on EventBus instead of showing an error. Other codes besides 1 show the server message, and
 * transport failures show a fixed text.
 */
package com.selbelor.workerwebsite.ui.fourpage.bill.history;

import com.selbelor.workerwebsite.base.BasePresenter;
import com.selbelor.workerwebsite.base.BaseResponse;
import com.selbelor.workerwebsite.model.EventStrBean;
import com.selbelor.workerwebsite.model.InvoiceHistoryBean;
import com.selbelor.workerwebsite.utils.LogUtil;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;

public class InvoiceHistoryPresenter extends BasePresenter<InvoiceHistoryContract> {

    private int mCurrentPage = 1;

    public InvoiceHistoryPresenter(InvoiceHistoryContract view) {
        super(view);
    }

    /**
     * 重置页码
     */
    public void resetPage() {
        mCurrentPage = 1;
    }

    /**
     * 获取开票历史
     */
    void getHistory() {
        // Page size is fixed at 10 and the page number is read when the request is built.
        addSubscription(mApiService.invoiceHistory(mCurrentPage, 10), new Subscriber<BaseResponse<InvoiceHistoryBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mView.showError("网络连接异常");
                LogUtil.e(e.getLocalizedMessage());
            }

            @Override
            public void onNext(BaseResponse<InvoiceHistoryBean> response) {
                if (1 == response.getCode()) {
                    mView.hide();
                    mView.showHistory(response.getData().getData());
                    // The page advances only after success, so a failed request is retried with
                    // the same number; if page 2 errors, the next load-more asks for page 2 again.
                    mCurrentPage++;
                } else {
                    if (10004 == response.getCode() || 10001 == response.getCode()) {
                        // 没有登录
                        EventBus.getDefault().post(new EventStrBean("exitToLogin"));
                    } else {
                        mView.showError(response.getMsg());
                    }
                }
            }
        });
    }

    /**
     * 重新发送发票
     */
    void resend(int id, String email) {
        addSubscription(mApiService.resendInvoice(id, email), new Subscriber<BaseResponse>() {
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
                    mView.hide();
                    mView.resendSuccess(response.getMsg());
                } else if (10004 == response.getCode() || 10001 == response.getCode()) {
                    EventBus.getDefault().post(new EventStrBean("exitToLogin"));
                } else {
                    mView.showError(response.getMsg());
                }
            }
        });
    }
}
