/*
 * Loads one reward exchange-code record by id for a RewardExchangeContract view. getDetail shows
 * the view's loading state and subscribes to mApiService.rewardCode through addSubscription. It
 * then routes the response to showDetail, to a login-exit event, or to an error message, depending
 * on the response code.
 */
package com.selbelor.workerwebsite.ui.fourpage.reward;

import com.selbelor.workerwebsite.base.BasePresenter;
import com.selbelor.workerwebsite.base.BaseResponse;
import com.selbelor.workerwebsite.model.EventStrBean;
import com.selbelor.workerwebsite.model.RecruitRewardBean;
import com.selbelor.workerwebsite.utils.LogUtil;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;

class RewardExchangePresenter extends BasePresenter<RewardExchangeContract> {
    RewardExchangePresenter(RewardExchangeContract view) {
        super(view);
    }

    /**
     * 赏金兑换码详情
     */
   void getDetail(int id) {
        mView.loading();
       LogUtil.d("发送了赏金兑换码页面请求");
        addSubscription(mApiService.rewardCode(id), new Subscriber<BaseResponse<RecruitRewardBean>>() {


            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Any failure shows a fixed network-error text; the exception's message only goes
                // to the log.
                mView.showError("网络连接异常");
                LogUtil.e(e.getLocalizedMessage());
            }

            @Override
            public void onNext(BaseResponse<RecruitRewardBean> response) {
                // Code 1 is the only path that calls hide() and passes data on; codes 10004 and
                // 10001 post an "exitToLogin" EventStrBean on the default EventBus, and any other
                // code shows the server's message.
                if (1 == response.getCode()) {
                    mView.hide();
                    mView.showDetail(response.getData());
                } else if (10004 == response.getCode()||10001==response.getCode()) {
                    EventBus.getDefault().post(new EventStrBean("exitToLogin"));
                } else {
                    mView.showError(response.getMsg());
                }
            }
        });
    }

}
