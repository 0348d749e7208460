/*
 * Makes the message-centre requests and routes each server answer by its code. Code 1 means
 * success. Codes 10001 and 10004 post exitToLogin. Any other code shows the server message, and
 * network errors show a fixed text.
 */
package com.selbelor.workerwebsite.ui.common.message;

import com.selbelor.workerwebsite.base.BasePresenter;
import com.selbelor.workerwebsite.base.BaseResponse;
import com.selbelor.workerwebsite.model.EventStrBean;
import com.selbelor.workerwebsite.model.MessageCountBean;
import com.selbelor.workerwebsite.utils.LogUtil;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;

/**
 * Loads the unread counts and marks every message read.
 */
public class MessageSelectPresenter extends BasePresenter<MessageSelectContract> {

    public MessageSelectPresenter(MessageSelectContract view) {
        super(view);
    }

    /**
     * No loading indicator here, so the reload after readAll does not show a second one.
     */
    void getCount() {
        addSubscription(mApiService.unReadMessage(), new Subscriber<BaseResponse<MessageCountBean>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                LogUtil.e(e.getLocalizedMessage());
                mView.showError("网络连接异常");
            }

            @Override
            public void onNext(BaseResponse<MessageCountBean> response) {
                if (1 == response.getCode()) {
                    mView.showCount(response.getData());
                } else if (10001 == response.getCode() || 10004 == response.getCode()) {
                    EventBus.getDefault().post(new EventStrBean("exitToLogin"));
                } else {
                    mView.showError(response.getMsg());
                }
            }
        });
    }

    void readAll() {
        // The indicator is hidden on success; on failure the showError call takes its place.
        mView.loading();
        addSubscription(mApiService.readAll(), new Subscriber<BaseResponse>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                LogUtil.e(e.getLocalizedMessage());
                mView.showError("网络连接异常");
            }

            @Override
            public void onNext(BaseResponse response) {
                if (1 == response.getCode()) {
                    mView.hide();
                    // After all messages are marked read, the counts are reloaded so the badges
                    // clear.
                    getCount();
                } else if (10001 == response.getCode() || 10004 == response.getCode()) {
                    EventBus.getDefault().post(new EventStrBean("exitToLogin"));
                } else {
                    mView.showError(response.getMsg());
                }
            }
        });
    }
}
