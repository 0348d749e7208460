/*
 * Fetches job-related lists from mApiService and hands each result to a RecruitContract view.
 * Every fetch calls mView.loading() and registers a Subscriber through addSubscription. A response
 * code of 1 hides the loader and passes the data to a matching show method. Codes 10001 and 10004
 * hide the loader and post an "exitToLogin" EventStrBean on the default EventBus. Any other code,
 * or a network error, shows an error. The recruit, worker, machine and company lists share
 * currentPage, ask for 10 rows per page and move the page on after success, while the occupation
 * and label fetches are not paged.
 */
package com.selbelor.workerwebsite.ui.mainpage.navgation.fragment.recruit;

import com.selbelor.workerwebsite.base.BasePresenter;
import com.selbelor.workerwebsite.base.BaseResponse;
import com.selbelor.workerwebsite.model.EventStrBean;
import com.selbelor.workerwebsite.model.LabelBean;
import com.selbelor.workerwebsite.model.MachineBean;
import com.selbelor.workerwebsite.model.OccupationBean;
import com.selbelor.workerwebsite.model.RecruitBean;
import com.selbelor.workerwebsite.model.ServiceBean;
import com.selbelor.workerwebsite.model.WorkerBean;
import com.selbelor.workerwebsite.utils.LogUtil;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;

/**
 * 获取各种职位列表数据P层
 */
public class RecruitPresenter extends BasePresenter<RecruitContract> {
    /**
     * One 1-based page counter shared by all four paged lists, so switching list type without
     * resetPage carries one list's page count into another's request.
     */
    private int currentPage = 1;

    public RecruitPresenter(RecruitContract mView) {
        super(mView);
    }

    /**
     * Call before a new search or filter change so the next paged request starts again at page 1
     * instead of appending to the previous query's pages.
     */
    public void resetPage() {
        currentPage = 1;
    }

    /**
     * Returns the page the next request will send: 1 after resetPage, 2 after one successful load
     * that advanced it.
     */
    public int getCurrentPage() {
        return currentPage;
    }

    /**
     * 获取招工列表
     */
    void getRecruit(String keyword, String location, String workType, String work_years, String educational, String salary,
                  String welfare, String gz_low, String gz_high, String order, String is_offer) {
        LogUtil.d("测试--RecruitPresenter获取招工列表");
        // The loader shown here is cleared by hide on the code-1 and 10001/10004 branches, and
        // otherwise by showError.
        mView.loading();
        // Arguments are positional and follow getRecruitList's own parameter order, not this
        // method's: gz_high comes before order, and empty strings fill two slots, so keep the
        // order when editing.
        addSubscription(mApiService.getRecruitList(currentPage, 10, keyword, location, "", workType, "", gz_high, order
                , welfare, gz_low, educational, salary, is_offer), new Subscriber<BaseResponse<RecruitBean>>() {
            @Override
            public void onCompleted() {
                LogUtil.d("测试--RecruitPresenter--onCompleted");
            }

            @Override
            public void onError(Throwable e) {
                // A transport failure shows a fixed network-error message and leaves currentPage
                // unchanged, so retrying the same call asks for the same page.
                mView.showError("网络连接异常");
                LogUtil.e("获取招工列表" + e.getLocalizedMessage());
            }

            @Override
            public void onNext(BaseResponse<RecruitBean> respone) {
                LogUtil.d("测试--RecruitPresenter--onNext" + respone.getCode());
                if (1 == respone.getCode()) {
                    mView.hide();
                    mView.showRecruit(respone.getData().getData());
                    // The page advances only when rows came back. For example, if page 3 returns
                    // an empty list, currentPage stays 3 and the next call asks for page 3 again.
                    if (respone.getData().getData().size() != 0) {
                        currentPage++;
                    }
                } else if ( 10001 == respone.getCode() || 10004 == respone.getCode() ){
                    mView.hide();
                    EventBus.getDefault().post(new EventStrBean("exitToLogin"));
                }else {
                    // Unlike the other fetches, this branch shows a fixed failure text rather than
                    // the server's getMsg().
                    mView.showError("获取热门招工列表失败");
                }
            }
        });
    }

    /**
     * 获取找活列表
     */
    void getWorker(String keyword, String location, String workType, String workYears, String educational, String salary, String sex,String age, String streng) {
        mView.loading();
        // The empty string is sent between keyword and location; the page size is fixed at 10,
        // like the other paged lists.
        addSubscription(mApiService.getWorkerList(currentPage, 10, keyword, "",location, workType, workYears, educational, salary, sex, age, streng), new Subscriber<BaseResponse<WorkerBean>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                mView.showError("网络连接异常");
                LogUtil.e("获取找活列表" + e.getLocalizedMessage());
            }

            @Override
            public void onNext(BaseResponse<WorkerBean> respone) {
                if (1 == respone.getCode()) {
                    mView.hide();
                    mView.showLookingWorker(respone.getData().getData());
                    // Unlike getRecruit, the page advances even when the returned list is empty,
                    // so each further call past the last page asks for a higher page number.
                    currentPage++;
                } else if ( 10001 == respone.getCode() || 10004 == respone.getCode() ){
                    mView.hide();
                    EventBus.getDefault().post(new EventStrBean("exitToLogin"));
                }else {
                    // The server's own message is shown for any code other than 1, 10001 or 10004.
                    mView.showError(respone.getMsg());
                }
            }
        });
    }
    /**
     * 获取机械列表
     */
    void getMachine(String m_key, String type, String p_id, String m_sort_id, String ge_up, String gz_up){
        // Swaps the values "1" and "2" before sending, so a caller's "1" reaches the API as "2"
        // and the reverse. Any other value, null included, passes through unchanged.
        if ("1".equals(type)) {
            type = "2";
        } else if ("2".equals(type)) {
            type = "1";
        }
        mView.loading();
        // Empty strings fill the third and last API slots; currentPage and the size 10 lead, as in
        // the other paged calls.
        addSubscription(mApiService.getMachineList(currentPage, 10, "", m_key, type, p_id, m_sort_id, ge_up, gz_up, ""), new Subscriber<BaseResponse<MachineBean>>() {
            @Override
            public void onError(Throwable e) {
                mView.showError("网络连接异常");
                LogUtil.e("获取机械列表" + e.getLocalizedMessage());
            }

            @Override
            public void onNext(BaseResponse<MachineBean> respone) {
                if (1 == respone.getCode()) {
                    mView.hide();
                    mView.showMachine(respone.getData().getData());
                    // Advances on every code-1 response regardless of how many machines came back.
                    currentPage++;
                } else if ( 10001 == respone.getCode() || 10004 == respone.getCode() ){
                    mView.hide();
                    EventBus.getDefault().post(new EventStrBean("exitToLogin"));
                }else {
                    mView.showError(respone.getMsg());
                }
            }

            @Override
            public void onCompleted() {

            }
        });
    }
    /**
     * 获取服务商列表
     */
    void getCompany(String serScope,String serType,String serKey,String serSort,String is_jj){
        mView.loading();
        // The service list is paged by the same shared currentPage, with an empty string in the
        // final slot.
        addSubscription(mApiService.getServiceList(currentPage, 10, serScope,serType,serKey,serSort,is_jj,""), new Subscriber<BaseResponse<ServiceBean>>() {
            @Override
            public void onError(Throwable e) {
                mView.showError("网络连接异常");
                LogUtil.e("获取服务商列表" + e.getLocalizedMessage());
            }
            @Override
            public void onNext(BaseResponse<ServiceBean> respone) {
                if (1 == respone.getCode()) {
                    mView.hide();
                    mView.showCompany(respone.getData().getData());
                    // As with workers and machines, an empty page still moves the counter forward.
                    currentPage++;
                } else if ( 10004 == respone.getCode() || 10001 == respone.getCode() ){
                    mView.hide();
                    EventBus.getDefault().post(new EventStrBean("exitToLogin"));
                }else {
                    mView.showError(respone.getMsg());
                }
            }
            @Override
            public void onCompleted() {

            }
        } );
    }
    /**
     * 获取工种列表
     */
    void getOccupation() {
        mView.loading();
        // This fetch is not paged and sends two empty strings; currentPage is neither read nor
        // changed.
        addSubscription(mApiService.getWorkType("",""), new Subscriber<BaseResponse<OccupationBean>>() {
            @Override
            public void onCompleted() {
                // Only this fetch also hides in onCompleted, so after onNext's hide or showError,
                // hide is called once more when the stream completes.
                mView.hide();
            }

            @Override
            public void onError(Throwable e) {
                mView.showError("网络连接异常");
                LogUtil.e("获取工种列表" + e.getLocalizedMessage());
            }

            @Override
            public void onNext(BaseResponse<OccupationBean> respone) {
                if (1 == respone.getCode()) {
                    mView.hide();
                    // The whole response data object is passed on here, not the nested getData()
                    // list the paged fetches unwrap.
                    mView.showOccupation(respone.getData());
                } else if ( 10004 == respone.getCode() || 10001 == respone.getCode() ){
                    mView.hide();
                    EventBus.getDefault().post(new EventStrBean("exitToLogin"));
                }else {
                    mView.showError(respone.getMsg());
                }
            }
        });
    }

    /**
     * 获取导航列表
     */
    void getModel() {
        mView.loading();
        // The label fetches differ only in the category string sent to getLabels ("1" here, "4"
        // for service industry, "3" for brand) and in which view method receives the data.
        addSubscription(mApiService.getLabels("1"), new Subscriber<BaseResponse<LabelBean>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                mView.showError("网络连接异常");
                LogUtil.e("获取导航列表" + e.getLocalizedMessage());
            }

            @Override
            public void onNext(BaseResponse<LabelBean> respone) {
                if (1 == respone.getCode()) {
                    mView.hide();
                    mView.showModel(respone.getData());
                } else if ( 10004 == respone.getCode() || 10001 == respone.getCode() ){
                    mView.hide();
                    EventBus.getDefault().post(new EventStrBean("exitToLogin"));
                }else {
                    mView.showError(respone.getMsg());
                }
            }
        });
    }

    /**
     * 获取服务行业信息
     */
    void getServiceIndusty(){
        mView.loading();
        // Same label request with category "4"; the result goes to showServiceIndusty.
        addSubscription(mApiService.getLabels("4"), new Subscriber<BaseResponse<LabelBean>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                mView.showError("网络连接异常");
                // Here and in getBrand the log line carries only the exception message, without
                // the descriptive prefix the other fetches add.
                LogUtil.e(e.getLocalizedMessage());
            }

            @Override
            public void onNext(BaseResponse<LabelBean> respone) {
                if (1 == respone.getCode()) {
                    mView.hide();
                    mView.showServiceIndusty(respone.getData());
                } else if ( 10004 == respone.getCode() || 10001 == respone.getCode() ){
                    mView.hide();
                    EventBus.getDefault().post(new EventStrBean("exitToLogin"));
                }else {
                    mView.showError(respone.getMsg());
                }
            }
        });
    }

    /**
     * 获取品牌信息
     */
    void getBrand(){
        mView.loading();
        // Same label request with category "3"; the result goes to showBrand.
        addSubscription(mApiService.getLabels("3"), new Subscriber<BaseResponse<LabelBean>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                mView.showError("网络连接异常");
                LogUtil.e(e.getLocalizedMessage());
            }

            @Override
            public void onNext(BaseResponse<LabelBean> respone) {
                if (1 == respone.getCode()) {
                    mView.hide();
                    // Hands the full label data to the view; no paging state is touched, so brand
                    // loads can repeat freely.
                    mView.showBrand(respone.getData());
                } else if ( 10004 == respone.getCode() || 10001 == respone.getCode() ){
                    mView.hide();
                    EventBus.getDefault().post(new EventStrBean("exitToLogin"));
                }else {
                    mView.showError(respone.getMsg());
                }
            }
        });
    }
}
