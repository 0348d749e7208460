/*
 * Loads rank pages for a RankContract view and keeps the page counter between calls. getRank
 * requests the current page for the given type. Only a response with code 1 delivers data to
 * showRank and advances mCurrentPage, so a failed or rejected request leaves the page unchanged
 * and the next call retries it. Either of two other codes posts an exitToLogin event on the
 * EventBus instead. Any other code shows the response message, and a transport error shows a
 * network error.
 */
package com.selbelor.workerwebsite.ui.fourpage.data.rank;

import com.selbelor.workerwebsite.base.BasePresenter;
import com.selbelor.workerwebsite.base.BaseResponse;
import com.selbelor.workerwebsite.model.EventStrBean;
import com.selbelor.workerwebsite.model.RankBean;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;

public class RankPresenter extends BasePresenter<RankContract> {
    private int mCurrentPage = 1;

    public RankPresenter(RankContract view) {
        super(view);
    }

    public void resetPage() {
        mCurrentPage = 1;
    }

    void getRank(int type) {
        addSubscription(mApiService.visiteRank(mCurrentPage, 10, type), new Subscriber<BaseResponse<RankBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mView.hide();
                mView.showError("网络连接异常");
            }

            @Override
            public void onNext(BaseResponse<RankBean> response) {
                if (1 == response.getCode()) {
                    mView.hide();
                    mView.showRank(response.getData().getData());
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
