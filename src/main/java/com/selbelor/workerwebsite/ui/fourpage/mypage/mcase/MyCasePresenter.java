package com.selbelor.workerwebsite.ui.fourpage.mypage.mcase;

import com.selbelor.workerwebsite.base.BasePresenter;
import com.selbelor.workerwebsite.base.BaseResponse;
import com.selbelor.workerwebsite.model.CaseBean;
import com.selbelor.workerwebsite.model.EventStrBean;
import com.selbelor.workerwebsite.utils.LogUtil;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;

/**
 * Fetches the user's cases one page at a time and deletes cases, reporting results to the view.
 * Response code 1 means success. Codes 10001 and 10004 post an "exitToLogin" event on the default
 * EventBus. Any other code shows the server message, and transport errors show a fixed message.
 * mCurrentPage moves forward only on a code-1 page response, so a failed or rejected request
 * fetches the same page next time. resetPage rewinds to 1 before a full reload.
 */
public class MyCasePresenter extends BasePresenter<MyCaseContract> {

    /**
     * Starts at 1. After pages 1 and 2 succeed it is 3.
     */
    private int mCurrentPage = 1;

    public MyCasePresenter(MyCaseContract view) {
        super(view);
    }

    void resetPage(){
        mCurrentPage = 1;
    }

    void getCaseList() {
        // The loading state is shown before the request. hide is called only on the success path.
        mView.loading();
        addSubscription(mApiService.myCase(mCurrentPage, 10), new Subscriber<BaseResponse<CaseBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mView.showError("网络连接异常");
                LogUtil.e(e.getLocalizedMessage());
            }

            @Override
            public void onNext(BaseResponse<CaseBean> caseBeanBaseResponse) {
                if (1 == caseBeanBaseResponse.getCode()) {
                    mView.hide();
                    mView.showCaseList(caseBeanBaseResponse.getData().getData());
                    // Increments after any code-1 response, including one that returns an empty
                    // page.
                    mCurrentPage++;
                } else if (10001 == caseBeanBaseResponse.getCode() || 10004 == caseBeanBaseResponse.getCode()) {
                    EventBus.getDefault().post(new EventStrBean("exitToLogin"));
                } else {
                    mView.showError(caseBeanBaseResponse.getMsg());
                }
            }
        });
    }

    void delete(String id, int pos) {
        // The server call receives the id and the constant 5. pos is not sent, and is only passed
        // back to deleteSuccess.
        addSubscription(mApiService.deletePublish(id,5), new Subscriber<BaseResponse>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mView.showError("网络连接异常");
                LogUtil.e(e.getLocalizedMessage());
            }

            @Override
            public void onNext(BaseResponse baseResponse) {
                if (1 == baseResponse.getCode()) {
                    mView.hide();
                    // Reports the position captured when the delete was confirmed, so the view
                    // removes that index.
                    mView.deleteSuccess(pos);
                } else if (10001 == baseResponse.getCode() || 10004 == baseResponse.getCode()) {
                    EventBus.getDefault().post(new EventStrBean("exitToLogin"));
                } else {
                    mView.showError(baseResponse.getMsg());
                }
            }
        });
    }
}
