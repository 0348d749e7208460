/*
 * Issues the membership screen's network requests and routes each response back to the view. Every
 * method registers one API call with addSubscription and branches on the reply the same way: code
 * 1 is success, codes 10004 and 10001 post an "exitToLogin" event on EventBus, any other code
 * shows the server's message, and a transport error shows a generic network message and logs it.
 * Calls are asynchronous, so results reach the view later through MemberContract callbacks.
 */
package com.selbelor.workerwebsite.ui.mainpage.navgation.member;

import com.selbelor.workerwebsite.base.BasePresenter;
import com.selbelor.workerwebsite.base.BaseResponse;
import com.selbelor.workerwebsite.model.ArticleListBean;
import com.selbelor.workerwebsite.model.EventStrBean;
import com.selbelor.workerwebsite.model.LoginBean;
import com.selbelor.workerwebsite.model.MealBean;
import com.selbelor.workerwebsite.model.OrderInfoBean;
import com.selbelor.workerwebsite.utils.LogUtil;
import com.selbelor.workerwebsite.utils.WUtils;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;

public class MemberPresenter extends BasePresenter<MemberContract> {

    public MemberPresenter(MemberContract baseView) {
        super(baseView);
    }

    /**
     * 获取月卡信息
     */
    public void getMeal() {
        // On success the nested data list, the data inside the response's data, goes to showMeal
        // after hide().
        addSubscription(mApiService.getMeal(1), new Subscriber<BaseResponse<MealBean>>() {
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
     * 获取文章链接
     */
    void getArticle() {
        // Only the first article's URL is used; an empty list hides the loading state and opens
        // nothing.
        addSubscription(mApiService.getArticleList("2", "", ""), new Subscriber<BaseResponse<ArticleListBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mView.showError("网络连接异常");
                LogUtil.e(e.getLocalizedMessage());
            }

            @Override
            public void onNext(BaseResponse<ArticleListBean> bean) {
                if (1 == bean.getCode()) {
                    mView.hide();
                    if (bean.getData().getData().size() > 0) {
                        mView.showWeb(bean.getData().getData().get(0).getUrl());
                    }
                } else if (10004 == bean.getCode() || 10001 == bean.getCode()) {
                    EventBus.getDefault().post(new EventStrBean("exitToLogin"));
                } else {
                    mView.showError(bean.getMsg());
                }
            }
        });
    }

    void getOrderInfo(int id, int pay_type) {
        // pay_type picks the callback: 1 sends the whole order to showWechatOrderInfo, 2 sends
        // only its Alipay string to showAliOrderInfo, and any other value hides the loading state
        // without starting a payment. The plan id is sent as a string.
        addSubscription(mApiService.getOrderInfo(1, String.valueOf(id), pay_type), new Subscriber<BaseResponse<OrderInfoBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mView.showError("网络连接异常");
                // Errors here are logged at debug level, unlike in getMeal and getArticle.
                LogUtil.d(e.getLocalizedMessage());
            }

            @Override
            public void onNext(BaseResponse<OrderInfoBean> bean) {
                if (1 == bean.getCode()) {
                    mView.hide();
                    if (pay_type == 1) {//微信
                        mView.showWechatOrderInfo(bean.getData());
                    } else if (pay_type == 2) {//支付宝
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

    /**
     * 获取用户信息
     */
    void getUserInfo() {
        // Called after a successful payment; on success it stores the returned user data through
        // WUtils.refreshLoginBean and, unlike the other requests, does not call hide().
        addSubscription(mApiService.getUserInfo(), new Subscriber<BaseResponse<LoginBean>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                mView.showError("网络连接异常");
                LogUtil.d(e.getLocalizedMessage());
            }

            @Override
            public void onNext(BaseResponse<LoginBean> bean) {
                if (1 == bean.getCode()) {
                    WUtils.refreshLoginBean(bean.getData());
                } else if (10004 == bean.getCode() || 10001 == bean.getCode()) {
                    EventBus.getDefault().post(new EventStrBean("exitToLogin"));
                } else {
                    mView.showError(bean.getMsg());
                }
            }
        });
    }
}
