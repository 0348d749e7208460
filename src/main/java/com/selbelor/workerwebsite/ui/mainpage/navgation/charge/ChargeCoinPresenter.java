/*
 * Fetches coin plans and creates orders for ChargeCoinActivity through mApiService, each
 * registered with addSubscription. Both requests first show loading. On code 1 they hide it and
 * pass the data on. On 10001 or 10004 they post exitToLogin. On any other code they show the
 * server message. A transport error shows 网络连接异常 and logs the exception message.
 */
package com.selbelor.workerwebsite.ui.mainpage.navgation.charge;

import com.selbelor.workerwebsite.base.BasePresenter;
import com.selbelor.workerwebsite.base.BaseResponse;
import com.selbelor.workerwebsite.model.EventStrBean;
import com.selbelor.workerwebsite.model.MealBean;
import com.selbelor.workerwebsite.model.OrderInfoBean;
import com.selbelor.workerwebsite.utils.LogUtil;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;

/**
 * Coin plans are meal list type 2 and are ordered with order type 2 (1 is membership, as in
 * MemberPresenter; 4 is push plans).
 */
public class ChargeCoinPresenter extends BasePresenter<ChargeCoinContract> {

    public ChargeCoinPresenter(ChargeCoinContract view) {
        super(view);
    }

    void getMeal() {
        mView.loading();
        addSubscription(mApiService.getMeal(2), new Subscriber<BaseResponse<MealBean>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                mView.showError("网络连接异常");
                LogUtil.e(e.getLocalizedMessage());
            }

            @Override
            public void onNext(BaseResponse<MealBean> bean) {
                if (1 == bean.getCode()) {
                    mView.hide();
                    // Hands the MealBean's inner data list straight to the view.
                    mView.showMeal(bean.getData().getData());
                } else if (10004 == bean.getCode() || 10001 == bean.getCode()) {
                    EventBus.getDefault().post(new EventStrBean("exitToLogin"));
                } else {
                    mView.showError(bean.getMsg());
                }
            }
        });
    }

    /**
     * pay_type 1 is WeChat and 2 is Alipay.
     */
    void getOrderInfo(int id, int payType) {
        mView.loading();
        // The leading 2 is the coin-plan order type, and the plan id is sent as a string. For
        // example, plan 7 paid by Alipay calls getOrderInfo(2, "7", 2).
        addSubscription(mApiService.getOrderInfo(2, String.valueOf(id), payType), new Subscriber<BaseResponse<OrderInfoBean>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                mView.showError("网络连接异常");
                LogUtil.e(e.getLocalizedMessage());
            }

            @Override
            public void onNext(BaseResponse<OrderInfoBean> bean) {
                if (1 == bean.getCode()) {
                    mView.hide();
                    // Any payType other than 1 takes the Alipay branch, which passes on only the
                    // order's alipay string.
                    if (payType == 1) {
                        mView.showWechatOrderInfo(bean.getData());
                    } else {
                        mView.showAliOrderInfo(bean.getData().getAlipay());
                    }
                } else if (10004 == bean.getCode() || 10001 == bean.getCode()) {
                    EventBus.getDefault().post(new EventStrBean("exitToLogin"));
                } else {
                    mView.showError(bean.getMsg());
                }
            }
        });
    }
}
