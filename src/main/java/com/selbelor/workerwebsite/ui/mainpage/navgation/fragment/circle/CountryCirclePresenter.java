/*
 * Loads worker listings, recruitment listings and the occupation list, and pushes the results to a
 * CountryCircleContract view. getLook and getRecruit share one page counter: both request page
 * currentPage with a page size of 10 and move the counter forward after each successful page.
 * Callers therefore call resetPage before a fresh search and call again to load the next page.
 * Each request first shows the view's loading state. A response code of 1 delivers data; codes
 * 10001 or 10004 hide the loading state and post an exitToLogin event on EventBus; any other code,
 * or a transport error, is shown as an error.
 */
package com.selbelor.workerwebsite.ui.mainpage.navgation.fragment.circle;

import com.selbelor.workerwebsite.base.BasePresenter;
import com.selbelor.workerwebsite.base.BaseResponse;
import com.selbelor.workerwebsite.model.EventStrBean;
import com.selbelor.workerwebsite.model.OccupationBean;
import com.selbelor.workerwebsite.model.RecruitBean;
import com.selbelor.workerwebsite.model.WorkerBean;
import com.selbelor.workerwebsite.utils.LogUtil;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;

public class CountryCirclePresenter extends BasePresenter<CountryCircleContract> {
    /**
     * Next page to request, starting at 1. It is incremented only when a list page comes back with
     * code 1, so a failed request retries the same page. Because getLook and getRecruit share it,
     * switching between them without resetPage continues the other method's count.
     */
    private int currentPage = 1;

    public CountryCirclePresenter(CountryCircleContract view) {
        super(view);
    }

    /**
     * Call this before loading a list from its first page; otherwise the next request continues
     * from the last page loaded.
     */
    public void resetPage() {
        currentPage = 1;
    }

    /**
     * Requests one page of workers, filtered by the given arguments; the literal empty strings
     * fill request parameters that this method always leaves blank.
     */
    public void getLook(String cityId, String countryId, String serviceName, String keyWords, String type, String category, String formCard) {
        mView.loading();
        addSubscription(mApiService.getHomeWorkerList(currentPage, 10, formCard, cityId
                        , countryId, "", type, "", category, "", keyWords, serviceName),
                new Subscriber<BaseResponse<WorkerBean>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A transport failure shows a fixed connection-error message rather than
                        // the text of e, which only goes to the log.
                        mView.showError("网络连接异常");
                        LogUtil.e(e.getLocalizedMessage());
                    }

                    @Override
                    public void onNext(BaseResponse<WorkerBean> response) {
                        // Example: with currentPage at 3, a code-1 reply shows that page's items
                        // and sets currentPage to 4; any other code leaves it at 3.
                        if (1 == response.getCode()) {
                            mView.hide();
                            mView.showLook(response.getData().getData());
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
     * Follows the same flow as getLook but uses the recruit list, adding company and model as
     * filters.
     */
    public void getRecruit(String cityId, String countryId, String serviceName, String keyWords, String type, String category, String formCard, String company, String model) {
        mView.loading();
        // type "2" is sent to the server as "3"
        if ("2".equals(type)) {
            // Only the local parameter changes; any other type value, including null, is passed
            // through unchanged.
            type = "3";
        }
        addSubscription(mApiService.getRecruitList(currentPage, 10, formCard, company, cityId
                        , countryId, "", type, "", category, "", keyWords, serviceName, model),
                new Subscriber<BaseResponse<RecruitBean>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showError("网络连接异常");
                        LogUtil.e(e.getLocalizedMessage());
                    }

                    @Override
                    public void onNext(BaseResponse<RecruitBean> response) {
                        if (1 == response.getCode()) {
                            mView.hide();
                            mView.showRecruit(response.getData().getData());
                            // Advances the same counter that getLook uses.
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
     * Package-private and unpaged: sends empty strings for both parameters and passes the whole
     * OccupationBean to the view without touching currentPage.
     */
    void getOccupation() {
        mView.loading();
        addSubscription(mApiService.getWorkType("", ""),
                new Subscriber<BaseResponse<OccupationBean>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showError("网络连接异常");
                        LogUtil.e(e.getLocalizedMessage());
                    }

                    @Override
                    public void onNext(BaseResponse<OccupationBean> response) {
                        if (1 == response.getCode()) {
                            mView.hide();
                            mView.showOccupation(response.getData());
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
