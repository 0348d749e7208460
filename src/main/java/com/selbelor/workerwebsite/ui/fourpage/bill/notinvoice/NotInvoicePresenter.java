/*
 * Fetches not-invoiced orders from the API service ten per page and reports the results to the
 * view. mCurrentPage moves on only after a response with code 1, so a failed call or an error
 * response asks for the same page on the next getList. resetPage sets the page back to 1 for a
 * refresh.
 */
package com.selbelor.workerwebsite.ui.fourpage.bill.notinvoice;

import com.selbelor.workerwebsite.base.BasePresenter;
import com.selbelor.workerwebsite.base.BaseResponse;
import com.selbelor.workerwebsite.model.EventStrBean;
import com.selbelor.workerwebsite.model.InvoiceOrderBean;
import com.selbelor.workerwebsite.utils.LogUtil;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;

public class NotInvoicePresenter extends BasePresenter<NotInvoiceContract> {
    private int mCurrentPage = 1;

    public NotInvoicePresenter(NotInvoiceContract view) {
        super(view);
    }


    void resetPage() {
        mCurrentPage = 1;
    }

    void getList() {
        // Requests page mCurrentPage with a fixed page size of 10.
        addSubscription(mApiService.notInvoicedOrder(mCurrentPage, 10), new Subscriber<BaseResponse<InvoiceOrderBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mView.showError("网络连接异常");
                LogUtil.e(e.getLocalizedMessage());
            }

            @Override
            public void onNext(BaseResponse<InvoiceOrderBean> invoiceOrderBeanBaseResponse) {
                // Code 1 calls hide, passes the page's items to showList and moves to the next
                // page. Codes 10004 and 10001 post exitToLogin on the default EventBus. Any other
                // code shows the response's message.
                if (1 == invoiceOrderBeanBaseResponse.getCode()) {
                    mView.hide();
                    mView.showList(invoiceOrderBeanBaseResponse.getData().getData());
                    mCurrentPage++;
                } else if (10004 == invoiceOrderBeanBaseResponse.getCode() || 10001 == invoiceOrderBeanBaseResponse.getCode()) {
                    EventBus.getDefault().post(new EventStrBean("exitToLogin"));
                } else {
                    mView.showError(invoiceOrderBeanBaseResponse.getMsg());
                }
            }
        });
    }
}
