/*
 * Requests one shop's cases ten at a time, hands each page to showCaseList and advances its page
 * counter only on success. Code 10001 or 10004 posts exitToLogin, and other failures show an
 * error.
 */
package com.selbelor.workerwebsite.ui.mainpage.navgation.material.detail.company.all_case;

import com.selbelor.workerwebsite.base.BasePresenter;
import com.selbelor.workerwebsite.base.BaseResponse;
import com.selbelor.workerwebsite.model.CaseBean;
import com.selbelor.workerwebsite.model.EventStrBean;
import com.selbelor.workerwebsite.utils.LogUtil;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;

/**
 * Loads a shop's cases ten per page.
 */
public class AllCasePresenter extends BasePresenter<AllCaseContract> {

    /**
     * The next page to request, starting at 1; after pages 1 and 2 succeed it is 3. An error or a
     * code other than 1 leaves it unchanged, so a retry asks for the same page again.
     */
    private int mCurrentPage = 1;

    public AllCasePresenter(AllCaseContract view) {
        super(view);
    }

    void getCaseList(int shopId) {
        mView.loading();
        addSubscription(mApiService.getCaseList(mCurrentPage, 10, shopId), new Subscriber<BaseResponse<CaseBean>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                mView.showError("网络连接异常");
                LogUtil.e(e.getLocalizedMessage());
            }

            @Override
            public void onNext(BaseResponse<CaseBean> response) {
                if (1 == response.getCode()) {
                    mView.hide();
                    mView.showCaseList(response.getData().getData());
                    // Advances even after an empty page, so a further request past the end asks
                    // for the page beyond it.
                    mCurrentPage++;
                } else if (10001 == response.getCode() || 10004 == response.getCode()) {
                    EventBus.getDefault().post(new EventStrBean("exitToLogin"));
                } else {
                    mView.showError(response.getMsg());
                }
            }
        });
    }
}
