/*
 * Fetches the three label lists for the service publish screen and sends the publish request.
 * getIndustry, getArea and getPrice differ only in the type code passed to getLabels and in which
 * view method receives the list. Each request starts loading and handles the reply the same way.
 * Code 1 hides loading and forwards the data, codes 10001 and 10004 post an "exitToLogin" event,
 * any other code shows the server message, and a transport error shows a fixed network message.
 */
package com.selbelor.workerwebsite.ui.publish.service;

import com.selbelor.workerwebsite.base.BasePresenter;
import com.selbelor.workerwebsite.base.BaseResponse;
import com.selbelor.workerwebsite.model.EventStrBean;
import com.selbelor.workerwebsite.model.LabelBean;
import com.selbelor.workerwebsite.utils.LogUtil;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;

public class PublishServicePresenter extends BasePresenter<PublishServiceContract> {


    public PublishServicePresenter(PublishServiceContract view) {
        super(view);
    }


    //获取服务行业
    void getIndustry() {
        mView.loading();
        // getIndustry sends "4", getArea "5" and getPrice "6". Changing one changes which list
        // that dialog receives.
        addSubscription(mApiService.getLabels("4"), new Subscriber<BaseResponse<LabelBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mView.showError("网络连接异常");
                // Only the localized message is logged, not the stack trace.
                LogUtil.e(e.getLocalizedMessage());
            }

            @Override
            public void onNext(BaseResponse<LabelBean> response) {
                if (1 == response.getCode()) {
                    mView.hide();
                    // The inner data list is passed on. The activity indexes it by dialog
                    // position, so its order matters.
                    mView.showIndustry(response.getData().getData());
                } else if (10001 == response.getCode() || 10004 == response.getCode()) {
                    //授权失败，重新登录
                    EventBus.getDefault().post(new EventStrBean("exitToLogin"));
                } else {
                    mView.showError(response.getMsg());
                }
            }
        });
    }

    //获取服务领域
    void getArea() {
        mView.loading();
        addSubscription(mApiService.getLabels("5"), new Subscriber<BaseResponse<LabelBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mView.showError("网络连接异常");
                LogUtil.e(e.getLocalizedMessage());
            }

            @Override
            public void onNext(BaseResponse<LabelBean> response) {
                if (1 == response.getCode()) {
                    mView.hide();
                    mView.showArea(response.getData().getData());
                } else if (10001 == response.getCode() || 10004 == response.getCode()) {
                    //授权失败，重新登录
                    EventBus.getDefault().post(new EventStrBean("exitToLogin"));
                } else {
                    mView.showError(response.getMsg());
                }
            }
        });

    }


    //获取服务价格
    void getPrice() {
        mView.loading();
        addSubscription(mApiService.getLabels("6"), new Subscriber<BaseResponse<LabelBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mView.showError("网络连接异常");
                LogUtil.e(e.getLocalizedMessage());
            }

            @Override
            public void onNext(BaseResponse<LabelBean> response) {
                if (1 == response.getCode()) {
                    mView.hide();
                    mView.showPrice(response.getData().getData());
                } else if (10001 == response.getCode() || 10004 == response.getCode()) {
                    //授权失败，重新登录
                    EventBus.getDefault().post(new EventStrBean("exitToLogin"));
                } else {
                    mView.showError(response.getMsg());
                }
            }
        });
    }

    //发布服务
    void publish(int industry_id,int area_id,int price_id,String description,String id) {
        // id is the edited service's id as a string, or an empty string when adding. It goes to
        // publishService unchanged, together with the three label ids and the description.
        mView.loading();
        addSubscription(mApiService.publishService(industry_id, area_id, price_id, description,id), new Subscriber<BaseResponse>() {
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
                        if (1 == response.getCode()) {  //okhttp转换json数据返回正常的
                            mView.hide();
                            // The server message is passed on so the activity can toast it before
                            // it finishes.
                            mView.publishSuccess(response.getMsg());
                        } else if (10001 == response.getCode() || 10004 == response.getCode()) {
                            //授权失败，重新登录
                            EventBus.getDefault().post(new EventStrBean("exitToLogin"));
                        } else {
                            mView.showError(response.getMsg());
                        }
                    }
                });
    }

}
