/*
 * Requests one fan's details by id and passes the reply to the view. Code 1 hides the loading
 * state and shows the bean, codes 10004 and 10001 post an "exitToLogin" event, and any other code
 * or a stream error shows an error message.
 */
package com.selbelor.workerwebsite.ui.fourpage.partner.fans.detail;

import com.selbelor.workerwebsite.base.BasePresenter;
import com.selbelor.workerwebsite.base.BaseResponse;
import com.selbelor.workerwebsite.model.EventStrBean;
import com.selbelor.workerwebsite.model.FansDetailsBean;
import com.selbelor.workerwebsite.utils.LogUtil;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;

public class FansDetailPresenter extends BasePresenter<FansDetailsContract> {
    public FansDetailPresenter(FansDetailsContract view) {
        super(view);
    }

    /**
     * 获取粉丝详情
     */
    void getDetail(int mId) {
        // The request and its subscriber are handed to addSubscription in the base presenter;
        // mView is touched only from the callbacks below.
        addSubscription(mApiService.fansDetail(mId), new Subscriber<BaseResponse<FansDetailsBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Any error from the request stream shows a fixed network-error text rather than
                // the exception's message, which goes only to the log.
                mView.showError("网络连接异常");
                LogUtil.e(e.getLocalizedMessage());
            }

            @Override
            public void onNext(BaseResponse<FansDetailsBean> response) {
                // Only code 1 counts as success, and hide() runs before the bean is rendered.
                if (1 == response.getCode()) {
                    mView.hide();
                    mView.showDetail(response.getData());

                } else if (10004 == response.getCode() || 10001 == response.getCode()) {
                    // These two codes show no error text; instead an "exitToLogin" event goes to
                    // the default EventBus for whichever subscriber handles it.
                    EventBus.getDefault().post(new EventStrBean("exitToLogin"));
                } else {
                    mView.showError(response.getMsg());

                }
            }
        });
    }

}
