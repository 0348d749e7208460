/*
 * Loads pages of four message categories and marks single messages as read, reporting results to a
 * MessageListContract view. Each loader calls the API with the shared currentPage and a page size
 * of 10. On a code-1 reply it hands the inner list to the view and advances currentPage. Codes
 * 10001 and 10004 post an exitToLogin event on EventBus, and any other code shows the server's
 * message. All four loaders share one page counter, so callers must call resetPage before loading
 * another category or starting over, or the next request asks for a later page.
 */
package com.selbelor.workerwebsite.ui.common.message.list;

import com.selbelor.workerwebsite.base.BasePresenter;
import com.selbelor.workerwebsite.base.BaseResponse;
import com.selbelor.workerwebsite.model.EventStrBean;
import com.selbelor.workerwebsite.model.RecommendMessageBean;
import com.selbelor.workerwebsite.model.SystemNotifyBean;
import com.selbelor.workerwebsite.model.TradeMessageBean;
import com.selbelor.workerwebsite.model.VerifyBean;
import com.selbelor.workerwebsite.utils.LogUtil;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;

public class MessageListPresenter extends BasePresenter<MessageListContract> {

    /**
     * 1-based page that the next load requests. It only advances after a successful reply, so a
     * failed request retries the same page.
     */
    private int currentPage = 1;

    /**
     * After two successful loads currentPage is 3, so without this reset a refresh would skip
     * pages 1 and 2.
     */
    public void resetPage() {
        currentPage = 1;
    }

    public MessageListPresenter(MessageListContract mView) {
        super(mView);
    }

    /**
     * 获取系统消息
     */
    void getSystem() {
        mView.loading();
        // currentPage is read when the request is built, and 10 is the page size.
        addSubscription(mApiService.systemNotify(currentPage, 10), new Subscriber<BaseResponse<SystemNotifyBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Transport failures show a fixed network message, do not call hide(), and leave
                // currentPage unchanged.
                mView.showError("网络连接异常");
                LogUtil.e(e.getLocalizedMessage());
            }

            @Override
            public void onNext(BaseResponse<SystemNotifyBean> response) {
                // Code 1 is the success path. getData().getData() is this page's item list, and a
                // successful load of page 1 moves currentPage to 2.
                if (1 == response.getCode()) {
                    mView.hide();
                    mView.showSystemNotify(response.getData().getData());
                    currentPage++;
                } else if (10001 == response.getCode() || 10004 == response.getCode()) {
                    mView.hide();
                    // Codes 10001 and 10004 hide the loading state and broadcast exitToLogin
                    // instead of showing an error. Any EventBus subscriber to that event handles
                    // it.
                    EventBus.getDefault().post(new EventStrBean("exitToLogin"));
                } else {
                    mView.showError(response.getMsg());
                }
            }
        });
    }

    /**
     * 获取认证消息
     */
    void getVerify() {
        mView.loading();
        // Same flow as getSystem against the verify endpoint, advancing the same shared page
        // counter.
        addSubscription(mApiService.getVerifyMessage(currentPage, 10), new Subscriber<BaseResponse<VerifyBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mView.showError("网络连接异常");
                LogUtil.e(e.getLocalizedMessage());

            }

            @Override
            public void onNext(BaseResponse<VerifyBean> response) {
                if (1 == response.getCode()) {
                    mView.hide();
                    mView.showVerify(response.getData().getData());
                    currentPage++;
                } else if (10001 == response.getCode() || 10004 == response.getCode()) {
                    mView.hide();
                    EventBus.getDefault().post(new EventStrBean("exitToLogin"));
                } else {
                    mView.showError(response.getMsg());
                }
            }
        });
    }

    /**
     * 获取交易消息
     */
    void getTrade() {
        mView.loading();
        // Same flow against the trade endpoint, with the shared counter.
        addSubscription(mApiService.tradeNotify(currentPage, 10), new Subscriber<BaseResponse<TradeMessageBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mView.showError("网络连接异常");
                LogUtil.e(e.getLocalizedMessage());

            }

            @Override
            public void onNext(BaseResponse<TradeMessageBean> response) {
                if (1 == response.getCode()) {
                    mView.hide();
                    mView.showTradeNotify(response.getData().getData());
                    currentPage++;
                } else if (10001 == response.getCode() || 10004 == response.getCode()) {
                    mView.hide();
                    EventBus.getDefault().post(new EventStrBean("exitToLogin"));
                } else {
                    mView.showError(response.getMsg());
                }

            }
        });
    }

    /**
     * 猜你喜欢
     */
    void getRecommend() {
        mView.loading();
        // Same flow against the recommendation endpoint, with the shared counter.
        addSubscription(mApiService.recommendMessage(currentPage, 10), new Subscriber<BaseResponse<RecommendMessageBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mView.showError("网络连接异常");
                LogUtil.e(e.getLocalizedMessage());

            }

            @Override
            public void onNext(BaseResponse<RecommendMessageBean> response) {
                if (1 == response.getCode()) {
                    mView.hide();
                    mView.showRecommend(response.getData().getData());
                    currentPage++;
                } else if (10001 == response.getCode() || 10004 == response.getCode()) {
                    mView.hide();
                    EventBus.getDefault().post(new EventStrBean("exitToLogin"));
                } else {
                    mView.showError(response.getMsg());
                }
            }
        });
    }

    /**
     * Marks one message read by id and type. pos is not sent; it is only passed back to
     * readOneSuccess so the view can update that row. No loading() is shown, and currentPage is
     * left alone.
     */
    void readOne(int id, int type, int pos) {
        addSubscription(mApiService.readOne(id, type), new Subscriber<BaseResponse>() {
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
                if (1 == response.getCode()) {
                    mView.hide();
                    mView.readOneSuccess(pos);
                } else if (10001 == response.getCode() || 10004 == response.getCode()) {
                    mView.hide();
                    EventBus.getDefault().post(new EventStrBean("exitToLogin"));
                } else {
                    mView.showError(response.getMsg());
                }
            }
        });
    }

}
