/*
 * Loads recruitment listings page by page, and the list of work types, and passes each result to
 * the SecondContract view. Both requests handle responses the same way: code 1 is success, codes
 * 10001 and 10004 post an "exitToLogin" event on the default EventBus, and any other code shows
 * the server's message. currentPage is the only state: it advances after each successful list
 * page, and resetPage sets it back to 1.
 */
package com.selbelor.workerwebsite.ui.secondpage;

import com.selbelor.workerwebsite.base.BasePresenter;
import com.selbelor.workerwebsite.base.BaseResponse;
import com.selbelor.workerwebsite.model.EventStrBean;
import com.selbelor.workerwebsite.model.OccupationBean;
import com.selbelor.workerwebsite.model.RecruitBean;
import com.selbelor.workerwebsite.utils.LogUtil;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;

public class SecondPresenter extends BasePresenter<SecondContract> {

    /**
     * 1-based page number for getList. It counts successful pages, not requests, so after a failed
     * load the next call asks for the same page again.
     */
    private int currentPage = 1;

    public SecondPresenter(SecondContract SecondContract) {
        super(SecondContract);
    }

    /**
     * Call this before getList when the list should start again from its first page; otherwise the
     * next request continues after the last loaded page.
     */
    public void resetPage() {
        currentPage = 1;
    }


    /**
     * 获取列表-招工列表
     */
    void getList(String keyword, String province, String city, String direct, String cate, String salaryId, String sex, String refresh) {

        // Requests currentPage with 10 items per page. The filter arguments go in fixed positions,
        // and the remaining slots get constant empty or "0" values.
        mView.loading();

        addSubscription(mApiService.getRecruitList(currentPage, 10, cate, salaryId, city, direct, "", sex, "", "0", "", province, keyword, refresh), new Subscriber<BaseResponse<RecruitBean>>() {
            @Override
            public void onCompleted() {


            }

            @Override
            public void onError(Throwable e) {
                mView.showError("网络连接异常");
                LogUtil.e(e.getLocalizedMessage());
            }

            @Override
            public void onNext(BaseResponse<RecruitBean> baseResponse) {

                if (1 == baseResponse.getCode()) {

                    mView.hide();
                    mView.showList(baseResponse.getData().getData());
                    // The page is advanced only here. For example, after pages 1 and 2 load, the
                    // next call asks for page 3.
                    currentPage++;

                } else if (10004 == baseResponse.getCode() || 10001 == baseResponse.getCode()) {
                    EventBus.getDefault().post(new EventStrBean("exitToLogin"));
                } else {
                    mView.showError(baseResponse.getMsg());
                }

            }

        });

    }

    /**
     * 获取工种
     */
    void getOccupation() {

        mView.loading();

        addSubscription(mApiService.getWorkType("", ""), new Subscriber<BaseResponse<OccupationBean>>() {
            @Override
            public void onCompleted() {
                // Hides the loading state when the stream ends, in addition to the hide on
                // success.
                mView.hide();
            }

            @Override
            public void onError(Throwable e) {
                mView.hide();
                mView.showError("网络连接异常");
                LogUtil.e(e.getLocalizedMessage());
            }

            @Override
            public void onNext(BaseResponse<OccupationBean> baseResponse) {

                if (1 == baseResponse.getCode()) {
                    mView.hide();
                    mView.showOccupation(baseResponse.getData());
                } else if (10004 == baseResponse.getCode() || 10001 == baseResponse.getCode()) {
                    EventBus.getDefault().post(new EventStrBean("exitToLogin"));
                } else {
                    mView.showError(baseResponse.getMsg());
                }

            }
        });

    }



}
