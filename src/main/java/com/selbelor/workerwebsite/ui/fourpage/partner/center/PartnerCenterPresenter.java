/*
 * Fetches three independent sets of partner-center content from the API service and hands each
 * result to the view contract. Each method registers an Rx subscriber through addSubscription and
 * handles the reply the same way: code 1 calls the view's hide() and then delivers the data, codes
 * 10001 and 10004 post an "exitToLogin" event on the default EventBus, any other code shows the
 * server's message, and a transport error shows a fixed network-error text and logs it. No state
 * is shared between the three requests, so they can be issued in any order.
 */
package com.selbelor.workerwebsite.ui.fourpage.partner.center;

import com.selbelor.workerwebsite.base.BasePresenter;
import com.selbelor.workerwebsite.base.BaseResponse;
import com.selbelor.workerwebsite.model.ArticleListBean;
import com.selbelor.workerwebsite.model.EventStrBean;
import com.selbelor.workerwebsite.model.PartnerBannerBean;
import com.selbelor.workerwebsite.model.PartnerCenterBean;
import com.selbelor.workerwebsite.utils.LogUtil;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;

public class PartnerCenterPresenter extends BasePresenter<PartnerCenterContract> {

    public PartnerCenterPresenter(PartnerCenterContract view) {
        super(view);
    }

    /**
     * 获取合伙人中心数据
     */
    void getData() {
        // Loads the partner-center summary; on success the whole PartnerCenterBean goes to
        // showData.
        addSubscription(mApiService.partnerCenter(), new Subscriber<BaseResponse<PartnerCenterBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mView.showError("网络连接异常");
                LogUtil.e(e.getLocalizedMessage());
            }

            @Override
            public void onNext(BaseResponse<PartnerCenterBean> response) {
                // The code is compared before getData() is read, so the payload is only used for a
                // code-1 reply.
                if (1 == response.getCode()) {
                    mView.hide();
                    mView.showData(response.getData());
                } else if (10004 == response.getCode() || 10001 == response.getCode()) {
                    EventBus.getDefault().post(new EventStrBean("exitToLogin"));
                } else {
                    mView.showError(response.getMsg());
                }
            }
        });
    }

    /**
     * 获取合伙人中心规则
     */
    void getRuleUrl() {
        // Requests the article list with "7" as the first argument and empty strings for the other
        // two; only the first returned entry is used below.
        addSubscription(mApiService.getArticleList("7", "", ""), new Subscriber<BaseResponse<ArticleListBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mView.showError("网络连接异常");
                LogUtil.e(e.getLocalizedMessage());
            }

            @Override
            public void onNext(BaseResponse<ArticleListBean> response) {
                if (1 == response.getCode()) {
                    mView.hide();
                    // Only the first article's url and title are passed on; with an empty list,
                    // hide() still runs but getRuleSuccess is never called.
                    if (response.getData().getData().size() > 0)
                        mView.getRuleSuccess(response.getData().getData().get(0).getUrl(), response.getData().getData().get(0).getTitle());
                } else if (10001 == response.getCode() || 10004 == response.getCode()) {
                    EventBus.getDefault().post(new EventStrBean("exitToLogin"));
                } else {
                    mView.showError(response.getMsg());
                }
            }
        });
    }

    /**
     * 获取合伙人中心横幅文字
     */
    void getBannerText() {
        // Loads the banner entries and hands the inner data of the PartnerBannerBean to
        // showBanner.
        addSubscription(mApiService.commissionList(), new Subscriber<BaseResponse<PartnerBannerBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mView.showError("网络连接异常");
                LogUtil.e(e.getLocalizedMessage());
            }

            @Override
            public void onNext(BaseResponse<PartnerBannerBean> response) {
                if (1 == response.getCode()) {
                    mView.hide();
                    // The response wraps a bean that has its own getData(), so two getData() calls
                    // are needed to reach the banner list.
                    mView.showBanner(response.getData().getData());
                } else if (10001 == response.getCode() || 10004 == response.getCode()) {
                    EventBus.getDefault().post(new EventStrBean("exitToLogin"));
                } else {
                    mView.showError(response.getMsg());
                }
            }
        });
    }
}
