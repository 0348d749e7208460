/*
 * Fetches visitor details and reveals a visitor's phone number through the API, then routes each
 * response to the view. Both requests go through addSubscription and handle responses the same
 * way. Code 1 hides the loading state and passes the data on, code 10004 or 10001 posts
 * exitToLogin on EventBus, and other codes show the server message. Transport errors show a
 * generic network message.
 */
package com.selbelor.workerwebsite.ui.fourpage.visitor;

import com.selbelor.workerwebsite.base.BasePresenter;
import com.selbelor.workerwebsite.base.BaseResponse;
import com.selbelor.workerwebsite.model.EventStrBean;
import com.selbelor.workerwebsite.model.MobileBean;
import com.selbelor.workerwebsite.model.VisitorInfoBean;
import com.selbelor.workerwebsite.utils.LogUtil;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;

public class VisitorInfoPresenter extends BasePresenter<VisitorInfoContract> {
    /**
     * Fixed at 1, so only page 1 of the trend list, with 10 rows, is ever requested.
     */
    private final int currentPage = 1;

    public VisitorInfoPresenter(VisitorInfoContract view) {
        super(view);
    }

    /**
     * 访客信息
     */
    public void getVisitorInfo(int id) {
        // Arguments are the visitor id, the page number and the page size.
        addSubscription(mApiService.visiteDetail(id, currentPage, 10),
                new Subscriber<BaseResponse<VisitorInfoBean>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showError("网络连接异常");
                        LogUtil.e(e.getLocalizedMessage());
                    }

                    @Override
                    public void onNext(BaseResponse<VisitorInfoBean> response) {
                        if (1 == response.getCode()) {
                            mView.hide();
                            mView.showVisitorInfo(response.getData());
                        } else if (10004 == response.getCode() || 10001 == response.getCode()) {
                            EventBus.getDefault().post(new EventStrBean("exitToLogin"));
                        } else {
                            mView.showError(response.getMsg());
                        }
                    }
                });
    }

    /**
     * 查看电话
     */
    void getCall(int userId) {
        // The user id is sent as a string in both the first and third argument, and "2" is passed
        // unchanged.
        addSubscription(mApiService.call(String.valueOf(userId), "2", String.valueOf(userId)),
                new Subscriber<BaseResponse<MobileBean>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showError("网络连接异常");
                        LogUtil.e(e.getLocalizedMessage());
                    }

                    @Override
                    public void onNext(BaseResponse<MobileBean> response) {
                        if (1 == response.getCode()) {
                            mView.hide();
                            mView.showCall(response.getData());
                            //刷新用户信息
                            EventBus.getDefault().post(new EventStrBean("refreshUser"));
                        } else if (30001 == response.getCode()) {
                            mView.hide();
                            mView.coinLack();
                        } else if (10004 == response.getCode() || 10001 == response.getCode()) {
                            EventBus.getDefault().post(new EventStrBean("exitToLogin"));
                        } else {
                            mView.showError(response.getMsg());
                        }
                    }
                });
    }
}
