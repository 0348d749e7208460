/*
 * Loads the meal list and requests payment orders, passing the results to a RecruitMealContract
 * view. Both calls subscribe through addSubscription and read the response codes the same way.
 * Code 1 delivers data, and 10004 or 10001 posts exitToLogin on the default EventBus. Any other
 * code shows the server message, and transport errors show a fixed network-error text.
 */
package com.selbelor.workerwebsite.ui.fourpage.charge;

import com.selbelor.workerwebsite.base.BasePresenter;
import com.selbelor.workerwebsite.base.BaseResponse;
import com.selbelor.workerwebsite.model.EventStrBean;
import com.selbelor.workerwebsite.model.MealBean;
import com.selbelor.workerwebsite.model.MealPayBean;
import com.selbelor.workerwebsite.utils.LogUtil;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;

/**
 * @Description: 招聘套餐
 */
class RecruitMealPresenter extends BasePresenter<RecruitMealContract> {

    RecruitMealPresenter(RecruitMealContract mView) {
        super(mView);
    }

    /**
     * 获取招聘套餐列表
     */
    void getMeal(){
        // Requests meals with the constant 3. The list is nested, so getData().getData() unwraps
        // the response and then the MealBean.
        addSubscription(mApiService.getMeal(3), new Subscriber<BaseResponse<MealBean>>() {
            @Override
            public void onCompleted() {}

            @Override
            public void onError(Throwable e) {
                mView.showError("网络连接异常");
                LogUtil.e(e.getLocalizedMessage());
            }

            @Override
            public void onNext(BaseResponse<MealBean> mealBeanBaseResponse) {
                if (1 == mealBeanBaseResponse.getCode()){
                    mView.hide();
                    mView.showMeal(mealBeanBaseResponse.getData().getData());
                }else if (10004 == mealBeanBaseResponse.getCode() || 10001 == mealBeanBaseResponse.getCode() ){
                    EventBus.getDefault().post(new EventStrBean("exitToLogin"));
                } else {
                    mView.showError(mealBeanBaseResponse.getMsg());
                }
            }
        });
    }

    /**
     * 购买套餐获取支付签名
     * @param id 套餐id
     * @param payType 支付方式 1微信 2支付宝
     */
    void getOrderInfo(int id,final int payType){
        // payType decides which part of the returned bean is used. 1 passes the whole bean for its
        // WeChat fields, and 2 passes only the Alipay order string. Any other value hides loading
        // and shows nothing.
        addSubscription(mApiService.getMealPay(id, payType), new Subscriber<BaseResponse<MealPayBean>>() {
            @Override
            public void onCompleted() {}

            @Override
            public void onError(Throwable e) {
                mView.showError("网络连接异常");
                // Unlike getMeal, this error is logged at debug level.
                LogUtil.d(e.getLocalizedMessage());
            }

            @Override
            public void onNext(BaseResponse<MealPayBean> orderInfoBeanBaseResponse) {
                if (1 == orderInfoBeanBaseResponse.getCode()){
                    mView.hide();
                    if (payType == 1 ){
                        mView.showWechatOrderInfo(orderInfoBeanBaseResponse.getData());
                    }else if (payType == 2 ){
                        mView.showAliOrderInfo(orderInfoBeanBaseResponse.getData().getAlipay());
                    }
                }else if (10004 == orderInfoBeanBaseResponse.getCode() || 10001 == orderInfoBeanBaseResponse.getCode() ){
                    EventBus.getDefault().post(new EventStrBean("exitToLogin"));
                } else {
                    mView.showError(orderInfoBeanBaseResponse.getMsg());
                }
            }
        });
    }







}
