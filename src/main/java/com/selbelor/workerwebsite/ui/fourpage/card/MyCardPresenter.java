/*
 * Fetches a worker's detail, changes one profile switch and requests a service refresh through the
 * API service, reporting to a MyCardContract view. Each call shows loading, subscribes through
 * addSubscription and reads the response code the same way. Code 1 updates the view. Code 10004 or
 * 10001 posts an exitToLogin event on the default EventBus. Any other code shows the server
 * message, and transport errors show a fixed network-error text and are logged.
 */
package com.selbelor.workerwebsite.ui.fourpage.card;

import com.selbelor.workerwebsite.application.MyApp;
import com.selbelor.workerwebsite.base.BasePresenter;
import com.selbelor.workerwebsite.base.BaseResponse;
import com.selbelor.workerwebsite.model.EventStrBean;
import com.selbelor.workerwebsite.model.WorkerDetailBean;
import com.selbelor.workerwebsite.utils.LogUtil;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;

/**
 * @Description: 我的名片Presenter
 */
public class MyCardPresenter extends BasePresenter<MyCardContract> {
    public MyCardPresenter(MyCardContract mView) {
        super(mView);
    }

    /**
     * 获取详情
     * @param id id
     */
    void getDetail(String id){
        mView.loading();
        addSubscription(mApiService.getWorkerDetail(id), new Subscriber<BaseResponse<WorkerDetailBean>>() {
            @Override
            public void onCompleted() {}

            @Override
            public void onError(Throwable e) {
                mView.showError("网络连接异常");
                LogUtil.e(e.getLocalizedMessage());
            }

            @Override
            public void onNext(BaseResponse<WorkerDetailBean> baseResponse) {
                // Only code 1 calls hide() before passing the bean to showDetail.
                if (1 == baseResponse.getCode()){
                    mView.hide();
                    mView.showDetail(baseResponse.getData());
                }else if (10004 == baseResponse.getCode() || 10001 == baseResponse.getCode() ){
                    EventBus.getDefault().post(new EventStrBean("exitToLogin"));
                } else {
                    mView.showError(baseResponse.getMsg());
                }
            }
        });
    }


    /**
     * 修改个人信息
     * @param open 开关值
     */
    void editInfo(int open){
        mView.loading();
        // Every profile field but one is sent as an empty string. open is turned into text and
        // passed as the 21st of 23 arguments, so open = 1 sends "1".
        addSubscription(mApiService.editUserInfo("",
                "", "", "",
                "", "", "",
                "", "", "",
                "", "", "",
                "", "","", "",
                "", "", "",open+"",
                "",""), new Subscriber<BaseResponse>() {

            @Override
            public void onCompleted() {}

            @Override
            public void onError(Throwable e) {
                mView.showError("网络连接异常");
                LogUtil.e(e.getLocalizedMessage());
            }

            @Override
            public void onNext(BaseResponse baseResponse) {
                if (1 == baseResponse.getCode()){
                    // Success is not shown directly. The detail is reloaded for MyApp.loginBean's
                    // id, so getDetail's loading, hide and showDetail run again, and loginBean
                    // must be non-null at this point.
                    getDetail(MyApp.loginBean.getId());
                }else if (10004 == baseResponse.getCode() || 10001 == baseResponse.getCode() ){
                    EventBus.getDefault().post(new EventStrBean("exitToLogin"));
                } else {
                    mView.showError(baseResponse.getMsg());
                }
            }
        });
    }


    /**
     * 刷新置顶
     * @param id id
     */
    void refreshTop(String id){
        mView.loading();
        // The id is sent together with the constant 3.
        addSubscription(mApiService.refreshService(id,3),new Subscriber<BaseResponse>() {

            @Override
            public void onCompleted() {}

            @Override
            public void onError(Throwable e) {
                mView.showError("网络连接异常");
                LogUtil.e(e.getLocalizedMessage());
            }

            @Override
            public void onNext(BaseResponse baseResponse) {
                if (1 == baseResponse.getCode()){
                    mView.hide();
                    // On success the server message, not a data bean, is handed to
                    // refreshTopSuccess.
                    mView.refreshTopSuccess(baseResponse.getMsg());
                }else if (10004 == baseResponse.getCode() || 10001 == baseResponse.getCode() ){
                    EventBus.getDefault().post(new EventStrBean("exitToLogin"));
                } else {
                    mView.showError(baseResponse.getMsg());
                }
            }
        });

    }

}
