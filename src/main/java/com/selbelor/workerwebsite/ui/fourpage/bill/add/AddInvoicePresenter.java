/*
 * Submits one invoice application and routes the reply. Code 1 hides loading and reports success.
 * Codes 10004 and 10001 post exitToLogin. Any other code shows the server message.
 */
package com.selbelor.workerwebsite.ui.fourpage.bill.add;

import com.selbelor.workerwebsite.base.BasePresenter;
import com.selbelor.workerwebsite.base.BaseResponse;
import com.selbelor.workerwebsite.model.EventStrBean;
import com.selbelor.workerwebsite.utils.LogUtil;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;

public class AddInvoicePresenter extends BasePresenter<AddInvoiceContract> {
    public AddInvoicePresenter(AddInvoiceContract view) {
        super(view);
    }

    /**
     * type 1 is a personal invoice (name), 2 a company one (company_name, credit_code).
     */
    void addInvoice(int type, String name, String mobile, String email, String companyName, String creditCode, String orderIds) {
        // Loading stays visible until the success branch hides it or a showError call replaces it.
        mView.loading();
        addSubscription(mApiService.addInvoice(type, name, mobile, email, companyName, creditCode, orderIds), new Subscriber<BaseResponse>() {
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
                    // The server's own message becomes the toast text in the activity.
                    mView.addSuccess(response.getMsg());
                } else if (10004 == response.getCode() || 10001 == response.getCode()) {
                    EventBus.getDefault().post(new EventStrBean("exitToLogin"));
                } else {
                    mView.showError(response.getMsg());
                }
            }
        });
    }
}
