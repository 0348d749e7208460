/*
 * Fetches the data shown on the page and deletes qualification entries, reporting each result
 * through MyPageContract. Each method starts a request on mApiService and registers it with
 * addSubscription. Every response is checked the same way: code 1 means success, code 10001 or
 * 10004 posts an "exitToLogin" event on the default EventBus, and any other code shows the
 * server's message. Transport errors show a fixed network-error text and log the exception's
 * message.
 */
package com.selbelor.workerwebsite.ui.fourpage.mypage.mpage;

import com.selbelor.workerwebsite.base.BasePresenter;
import com.selbelor.workerwebsite.base.BaseResponse;
import com.selbelor.workerwebsite.model.CompanyDetailBean;
import com.selbelor.workerwebsite.model.EventStrBean;
import com.selbelor.workerwebsite.model.LoginBean;
import com.selbelor.workerwebsite.utils.LogUtil;
import com.selbelor.workerwebsite.utils.WUtils;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;

public class MyPagePresenter extends BasePresenter<MyPageContract> {

    public MyPagePresenter(MyPageContract view) {
        super(view);
    }

    /**
     * Maps the page's shop type to the company type the shop-detail request expects: 1 becomes 2,
     * 2 becomes 1, and any other value, such as 3, is passed on unchanged.
     */
    void getDetail(int shopId, int mShopType) {
        mView.loading();
        int companyType;
        if (mShopType == 1) {
            companyType = 2;
        } else {
            if (mShopType == 2){
                companyType = 1;
            }else {
                companyType = mShopType;
            }

        }
        addSubscription(mApiService.getShopDetail(shopId, companyType), new Subscriber<BaseResponse<CompanyDetailBean>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                mView.showError("网络连接异常");
                LogUtil.e(e.getLocalizedMessage());
            }

            @Override
            public void onNext(BaseResponse<CompanyDetailBean> bean) {
                if (1 == bean.getCode()) {
                    // Ends the loading state before handing the parsed detail to the view.
                    mView.hide();
                    mView.showDetail(bean.getData());
                } else if (10001 == bean.getCode() || 10004 == bean.getCode()) {
                    EventBus.getDefault().post(new EventStrBean("exitToLogin"));
                } else {
                    mView.showError(bean.getMsg());
                }
            }
        });

    }

    //刷新用户
    void getUserInfo() {
        // Shows the loading state before the user-info request starts; the result arrives later on
        // the subscriber.
        mView.loading();
        LogUtil.d("我的主页---getUserInfo前");
        addSubscription(mApiService.getUserInfo(), new Subscriber<BaseResponse<LoginBean>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                mView.showError("网络连接异常");
                LogUtil.e(e.getLocalizedMessage());
            }

            @Override
            public void onNext(BaseResponse<LoginBean> bean) {
                if (1 == bean.getCode()) {
                    // Saves the refreshed login data through WUtils first, then passes the same
                    // object to the view.
                    WUtils.refreshLoginBean(bean.getData());
                    mView.showUserInfo(bean.getData());
                } else if (10001 == bean.getCode() || 10004 == bean.getCode()) {
                    EventBus.getDefault().post(new EventStrBean("exitToLogin"));
                } else {
                    mView.showError(bean.getMsg());
                }
            }
        });

    }


    void deleteQualification(String id, int pos) {
        // Sends the id to deletePublish with a fixed second argument of 7. pos is not sent to the
        // server; it is only handed back to deleteSuccess so the view knows which list position
        // was deleted.
        addSubscription(mApiService.deletePublish(id, 7), new Subscriber<BaseResponse>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                mView.showError("网络连接异常");
                LogUtil.e(e.getLocalizedMessage());
            }

            @Override
            public void onNext(BaseResponse bean) {
                if (1 == bean.getCode()) {
                    mView.hide();
                    // Reports success with the position captured when the delete was requested.
                    mView.deleteSuccess(pos);
                } else if (10004 == bean.getCode() || 10001 == bean.getCode()) {
                    EventBus.getDefault().post(new EventStrBean("exitToLogin"));
                } else {
                    mView.showError(bean.getMsg());
                }
            }
        });

    }


}
