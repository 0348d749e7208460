/*
 * Fetches profit data for a month key and sends the reply to its view. Code 1 hides the loading
 * state and shows the list, codes 10004 and 10001 post an "exitToLogin" event, and any other code
 * or a stream error shows a message.
 */
package com.selbelor.workerwebsite.ui.fourpage.partner.profit;

import com.selbelor.workerwebsite.base.BasePresenter;
import com.selbelor.workerwebsite.base.BaseResponse;
import com.selbelor.workerwebsite.model.EventStrBean;
import com.selbelor.workerwebsite.model.ProfitBean;
import com.selbelor.workerwebsite.utils.LogUtil;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;

public class TotalProfitPresenter extends BasePresenter<TotalProfitContract> {
    public TotalProfitPresenter(TotalProfitContract iCountryCarView) {
        super(iCountryCarView);
    }

    /**
     * time is passed to allCommission unchanged; the activity supplies it in "yyyy-MM" form.
     */
    void getList(String time){
        addSubscription(mApiService.allCommission(time), new Subscriber<BaseResponse<ProfitBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Stream errors show a fixed message, and the exception text only reaches the log.
                mView.showError("网络连接异常");
                LogUtil.e(e.getLocalizedMessage());
            }

            @Override
            public void onNext(BaseResponse<ProfitBean> response) {
                if(1 == response.getCode()){
                    mView.hide();
                    mView.showList(response.getData());

                }else if(10004 == response.getCode() || 10001 == response.getCode()){
                    EventBus.getDefault().post(new EventStrBean("exitToLogin"));
                }else {
                    mView.showError(response.getMsg());
                }

            }
        });

    }



}
