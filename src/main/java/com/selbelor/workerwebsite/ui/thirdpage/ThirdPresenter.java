/*
 * Loads the paged worker list and the occupation options for the worker-search page and hands the
 * results to a ThirdContract view. Each request first puts the view into its loading state, then
 * routes the reply by code. Code 1 hides loading and delivers the data; 10001 or 10004 posts an
 * exitToLogin event on the default EventBus; any other code shows the server's message. A
 * transport error shows a fixed network-error text and is logged. currentPage holds the next page
 * to request, and resetPage must run before a new filter set is loaded from the first page.
 */
package com.selbelor.workerwebsite.ui.thirdpage;

import com.selbelor.workerwebsite.base.BasePresenter;
import com.selbelor.workerwebsite.base.BaseResponse;
import com.selbelor.workerwebsite.model.EventStrBean;
import com.selbelor.workerwebsite.model.OccupationBean;
import com.selbelor.workerwebsite.model.WorkerBean;
import com.selbelor.workerwebsite.utils.LogUtil;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;

public class ThirdPresenter extends BasePresenter<ThirdContract> {
    /**
     * Next list page to fetch, counting from 1; after two successful getList calls it is 3.
     */
    private int currentPage =1;
    public ThirdPresenter(ThirdContract view) {
        super(view);
    }

    public void resetPage(){
        currentPage=1;
    }

    /**
     * Requests page currentPage with 10 items; the empty strings fill request slots this page
     * never filters on. Calling again without resetPage fetches the following page, so repeated
     * calls walk the pages in order.
     */
    void getList(String longitude, String latitude, String occupation, String nationality, String age, String workYear, String keyword) {
        mView.loading();
        addSubscription(mApiService.getWorkerList(currentPage,10,occupation,nationality,age,"",workYear,"",keyword,"",longitude,latitude), new Subscriber<BaseResponse<WorkerBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mView.showError("网络连接异常");
                LogUtil.e(e.getLocalizedMessage());
            }

            @Override
            public void onNext(BaseResponse<WorkerBean> baseResponse) {
                if (1 == baseResponse.getCode()) {
                    mView.hide();
                    mView.showList(baseResponse.getData().getData());
                    // Advances only on success, so a failed or rejected request asks for the same
                    // page next time.
                    currentPage++;
                }else if (10004 == baseResponse.getCode() || 10001 == baseResponse.getCode()) {
                    EventBus.getDefault().post(new EventStrBean("exitToLogin"));
                }else {
                    mView.showError(baseResponse.getMsg());
                }
            }
        });
    }

    void getOccupation() {
        mView.loading();
        // Both arguments are left empty, so the occupation list is requested without narrowing
        // values.
        addSubscription(mApiService.getWorkType("",""), new Subscriber<BaseResponse<OccupationBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mView.showError("网络连接异常");
                LogUtil.e(e.getLocalizedMessage());
            }

            @Override
            public void onNext(BaseResponse<OccupationBean> baseResponse) {
                if (1 == baseResponse.getCode()) {
                    mView.hide();
                    mView.showOccupation(baseResponse.getData());
                }else if (10004 == baseResponse.getCode() || 10001 == baseResponse.getCode()) {
                    EventBus.getDefault().post(new EventStrBean("exitToLogin"));
                }else {
                    mView.showError(baseResponse.getMsg());
                }
            }
        });
    }
}
