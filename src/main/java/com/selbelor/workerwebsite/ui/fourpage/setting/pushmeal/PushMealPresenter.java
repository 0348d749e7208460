/*
 * Makes the three requests of the push package screen, getMeal, getOrderInfo and getUserInfo, and
 * routes each reply to the view. Every reply is read the same way: code 1 is success, 10001 or
 * 10004 posts an exitToLogin EventStrBean, any other code shows the server message, and a
 * transport error shows a generic network message and is logged. Each request is registered
 * through addSubscription from BasePresenter.
 */
package com.selbelor.workerwebsite.ui.fourpage.setting.pushmeal;

import com.selbelor.workerwebsite.base.BasePresenter;
import com.selbelor.workerwebsite.base.BaseResponse;
import com.selbelor.workerwebsite.model.EventStrBean;
import com.selbelor.workerwebsite.model.LoginBean;
import com.selbelor.workerwebsite.model.MealBean;
import com.selbelor.workerwebsite.model.OrderInfoBean;
import com.selbelor.workerwebsite.utils.LogUtil;
import com.selbelor.workerwebsite.utils.WUtils;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;

public class PushMealPresenter extends BasePresenter<PushMealContract> {
    public PushMealPresenter(PushMealContract view) {
        super(view);
    }

    /**
     * Loads the package list; on success the loading view is hidden and the inner data list goes
     * to showMeal.
     */
    void getMeal() {
        Subscriber subscriber = new Subscriber<BaseResponse<MealBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mView.showError("网络连接异常");
                LogUtil.e(e.getLocalizedMessage());
            }

            @Override
            public void onNext(BaseResponse<MealBean> dataBeanBaseResponse) {
                if (1 == dataBeanBaseResponse.getCode()) {
                    mView.hide();
                    mView.showMeal(dataBeanBaseResponse.getData().getData());

                } else if (10001 == dataBeanBaseResponse.getCode() || 10004 == dataBeanBaseResponse.getCode()) {
                    EventBus.getDefault().post(new EventStrBean("exitToLogin"));
                } else {
                    mView.showError(dataBeanBaseResponse.getMsg());
                }
            }
        };
        // The constant 4 is sent unchanged, as in getOrderInfo.
        addSubscription(mApiService.getMeal(4), subscriber);
    }

    /**
     * Creates an order for package id with pay type 1 (WeChat) or 2 (Alipay) and passes the order
     * data to the view on success.
     */
    void getOrderInfo(int id, int pay_type) {
        Subscriber subscriber = new Subscriber<BaseResponse<OrderInfoBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mView.showError("网络连接异常");
                LogUtil.d(e.getLocalizedMessage());
            }

            @Override
            public void onNext(BaseResponse<OrderInfoBean> dataBeanBaseResponse) {
                if (1 == dataBeanBaseResponse.getCode()) {
                    mView.hide();
                    // WeChat gets the whole OrderInfoBean, Alipay only its alipay string; any
                    // other pay_type just hides the loading view.
                    if (pay_type == 1) {
                        mView.showWechatOrderInfo(dataBeanBaseResponse.getData());
                    } else if (pay_type == 2) {
                        mView.showAliOrderInfo(dataBeanBaseResponse.getData().getAlipay());
                    }
                } else if (10004 == dataBeanBaseResponse.getCode() || 10001 == dataBeanBaseResponse.getCode()) {
                    EventBus.getDefault().post(new EventStrBean("exitToLogin"));
                } else {
                    mView.showError(dataBeanBaseResponse.getMsg());
                }
            }
        };
        // The package id goes to the API as a string.
        addSubscription(mApiService.getOrderInfo(4, String.valueOf(id), pay_type), subscriber);
    }

    /**
     * Called after a successful payment to reload the user's data; on success it only updates the
     * stored login data and leaves the view alone.
     */
    void getUserInfo() {
        Subscriber subscriber = new Subscriber<BaseResponse<LoginBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mView.showError("网络连接异常");
                LogUtil.d(e.getLocalizedMessage());
            }

            @Override
            public void onNext(BaseResponse<LoginBean> dataBeanBaseResponse) {
                if (1 == dataBeanBaseResponse.getCode()) {
                    // WUtils.refreshLoginBean stores the new LoginBean, which MyApp.loginBean
                    // reads elsewhere, for example for the member type check in PushMealActivity.
                    WUtils.refreshLoginBean(dataBeanBaseResponse.getData());
                } else if (10004 == dataBeanBaseResponse.getCode() || 10001 == dataBeanBaseResponse.getCode()) {
                    EventBus.getDefault().post(new EventStrBean("exitToLogin"));
                } else {
                    mView.showError(dataBeanBaseResponse.getMsg());
                }
            }
        };
        addSubscription(mApiService.getUserInfo(), subscriber);
    }
}
