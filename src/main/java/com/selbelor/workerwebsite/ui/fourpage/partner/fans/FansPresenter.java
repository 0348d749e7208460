/*
 * Loads fans ten per request, page by page, for FansContract views. A page counter and an
 * in-flight flag persist across calls, so repeated getFans calls fetch successive pages one at a
 * time.
 */
package com.selbelor.workerwebsite.ui.fourpage.partner.fans;

import com.selbelor.workerwebsite.base.BasePresenter;
import com.selbelor.workerwebsite.base.BaseResponse;
import com.selbelor.workerwebsite.model.EventStrBean;
import com.selbelor.workerwebsite.model.FansBean;
import com.selbelor.workerwebsite.utils.LogUtil;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;

public class FansPresenter extends BasePresenter<FansContract> {
    /**
     * Advances only after a code-1 reply, so an error or a failed code retries the same page on
     * the next call.
     */
    private int mCurrentPage = 1;

    private boolean mLoading = false;

    public FansPresenter(FansContract view) {
        super(view);
    }

    void getFans() {
        // A call made while a request is pending is dropped rather than queued, which keeps two
        // requests from fetching the same page.
        if (mLoading) {
            return;
        }
        mLoading = true;
        addSubscription(mApiService.fansList(mCurrentPage, 10), new Subscriber<BaseResponse<FansBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Clearing the flag on failure lets the next load-more try again.
                mLoading = false;
                mView.showError("网络连接异常");
                LogUtil.e(e.getLocalizedMessage());
            }

            @Override
            public void onNext(BaseResponse<FansBean> response) {
                // The flag is cleared before the code is checked, so every reply, successful or
                // not, allows the next request.
                mLoading = false;
                if (1 == response.getCode()) {
                    mView.hide();
                    mView.showFans(response.getData());
                    mCurrentPage++;
                } else if (10004 == response.getCode() || 10001 == response.getCode()) {
                    EventBus.getDefault().post(new EventStrBean("exitToLogin"));
                } else {
                    mView.showError(response.getMsg());
                }
            }
        });
    }
}
