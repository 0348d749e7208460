/*
 * Loads the first page of companies for the settle screen. getList requests page 1 with 10 rows
 * and every filter empty. On code 1 it hands the rows to showList; on 10004 or 10001 it posts
 * "exitToLogin"; any other code shows the server message. Network failures show a fixed message
 * and are logged.
 */
package com.selbelor.workerwebsite.ui.mainpage.navgation.settle;

import com.selbelor.workerwebsite.base.BasePresenter;
import com.selbelor.workerwebsite.base.BaseResponse;
import com.selbelor.workerwebsite.model.CompanyBean;
import com.selbelor.workerwebsite.model.EventStrBean;
import com.selbelor.workerwebsite.utils.LogUtil;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;

public class BusinessSettlePresenter extends BasePresenter<BusinessSettleContract> {
    public BusinessSettlePresenter(BusinessSettleContract shell) {
        super(shell);
    }
    public void getList(){
        //默认搜索
        addSubscription(mApiService.getShopList(1,10,"","","","","","",""), new Subscriber<BaseResponse<CompanyBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mView.showError("网络连接异常");
                LogUtil.e(e.getLocalizedMessage());
            }

            @Override
            public void onNext(BaseResponse<CompanyBean> response) {
                if (1 == response.getCode()) {
                    mView.hide();
                    // getData is read twice, first for the response body and then for its row
                    // list; an empty list still reaches showList.
                    mView.showList(response.getData().getData());
                } else if (10004 == response.getCode()||10001==response.getCode()) {
                    EventBus.getDefault().post(new EventStrBean("exitToLogin"));
                } else {
                    mView.showError(response.getMsg());
                }
            }
        });
    }

}
