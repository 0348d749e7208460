/*
 * Loads four kinds of data for the partner-share screen through mApiService and hands each result
 * to the PartnerShareContract view: banner images, system parameters, a share image and the first
 * entry of an article list. Each method registers an rx Subscriber through addSubscription, and
 * every onNext branches the same way on the response code. Code 1 calls hide and passes the data
 * on. Code 10004 or 10001 calls hide and posts an "exitToLogin" EventStrBean on the default
 * EventBus. Any other code shows the server's message, while transport failures reach onError,
 * which shows a fixed network-error text and logs the exception message.
 */
package com.selbelor.workerwebsite.ui.fourpage.partner.share;

import com.selbelor.workerwebsite.base.BasePresenter;
import com.selbelor.workerwebsite.base.BaseResponse;
import com.selbelor.workerwebsite.model.ArticleListBean;
import com.selbelor.workerwebsite.model.DownShareImgBean;
import com.selbelor.workerwebsite.model.EventStrBean;
import com.selbelor.workerwebsite.model.ImageListBean;
import com.selbelor.workerwebsite.model.SystemParamBean;
import com.selbelor.workerwebsite.utils.LogUtil;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;

public class PartnerSharePresenter extends BasePresenter<PartnerShareContract> {
    public PartnerSharePresenter(PartnerShareContract mView) {
        super(mView);
    }

    //获取轮播图
    void getImage() {
        // The 5 is passed to getImages as is; on code 1 the banner list is taken two levels down,
        // from the inner getData() of the response's getData().
        addSubscription(mApiService.getImages(5), new Subscriber<BaseResponse<ImageListBean>>() {
            @Override
            public void onCompleted() {

            }

            // Only failures of the request itself arrive here; error codes returned by the server
            // come through onNext instead.
            @Override
            public void onError(Throwable e) {

                // The fixed text reads "network connection error"; the exception detail goes only
                // to the log below.
                mView.showError("网络连接异常");
                LogUtil.e(e.getLocalizedMessage());
            }

            @Override
            public void onNext(BaseResponse<ImageListBean> livingListBeanBaseResponse) {
                if (1 == livingListBeanBaseResponse.getCode()) {
                    mView.hide();
                    mView.showBanner(livingListBeanBaseResponse.getData().getData());
                } else if (10004 == livingListBeanBaseResponse.getCode() || 10001 == livingListBeanBaseResponse.getCode()) {
                    mView.hide();
                    EventBus.getDefault().post(new EventStrBean("exitToLogin"));
                } else {
                    mView.showError(livingListBeanBaseResponse.getMsg());
                }
            }
        });
    }

    //获取规则
    void getRule() {
        addSubscription(mApiService.systemParam(), new Subscriber<BaseResponse<SystemParamBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

                mView.showError("网络连接异常");
                LogUtil.e(e.getLocalizedMessage());
            }

            @Override
            public void onNext(BaseResponse<SystemParamBean> systemParamBeanBaseResponse) {
                if (1 == systemParamBeanBaseResponse.getCode()) {
                    mView.hide();
                    // Unlike getImage, the whole SystemParamBean is handed over without
                    // unwrapping.
                    mView.showRule(systemParamBeanBaseResponse.getData());
                } else if (10004 == systemParamBeanBaseResponse.getCode() || 10001 == systemParamBeanBaseResponse.getCode()) {
                    mView.hide();
                    EventBus.getDefault().post(new EventStrBean("exitToLogin"));
                } else {
                    mView.showError(systemParamBeanBaseResponse.getMsg());
                }
            }
        });
    }


    //获取分享图片
    void getShareImage(int i,boolean share) {
        // Shows the loading state before the request; the code-1 and 10004/10001 branches end it
        // with hide.
        mView.loading();
        addSubscription(mApiService.getShareImg(i), new Subscriber<BaseResponse<DownShareImgBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

                mView.showError("网络连接异常");
                LogUtil.e(e.getLocalizedMessage());
            }

            @Override
            public void onNext(BaseResponse<DownShareImgBean> systemParamBeanBaseResponse) {
                if (1 == systemParamBeanBaseResponse.getCode()) {
                    mView.hide();
                    mView.showImgUrl(systemParamBeanBaseResponse.getData(),share);
                } else if (10004 == systemParamBeanBaseResponse.getCode() || 10001 == systemParamBeanBaseResponse.getCode()) {
                    mView.hide();
                    EventBus.getDefault().post(new EventStrBean("exitToLogin"));
                } else {
                    mView.showError(systemParamBeanBaseResponse.getMsg());
                }
                // Runs after whichever branch was taken, so every response, success or not, is
                // logged in full.
                LogUtil.e(systemParamBeanBaseResponse.toString());
            }
        });
    }

    void getBottomRule(){
        mView.loading();
        // All three arguments are fixed strings passed as is, so every call requests the same
        // list.
        addSubscription(mApiService.getArticleList("8","1","10"), new Subscriber<BaseResponse<ArticleListBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mView.showError("网络连接异常");
                LogUtil.e(e.getLocalizedMessage());
            }

            @Override
            public void onNext(BaseResponse<ArticleListBean> articleListBeanBaseResponse) {
                if (1 == articleListBeanBaseResponse.getCode()) {
                    mView.hide();
                    // An empty list leaves the view with only the hide call; with several entries,
                    // for example three, only the content of index 0 is shown.
                    if (articleListBeanBaseResponse.getData().getData().size()>0){
                        mView.showBottomRule(articleListBeanBaseResponse.getData().getData().get(0).getContent());
                    }

                } else if (10004 == articleListBeanBaseResponse.getCode() || 10001 == articleListBeanBaseResponse.getCode()) {
                    mView.hide();
                    EventBus.getDefault().post(new EventStrBean("exitToLogin"));
                } else {
                    mView.showError(articleListBeanBaseResponse.getMsg());
                }
            }
        });
    }

}
