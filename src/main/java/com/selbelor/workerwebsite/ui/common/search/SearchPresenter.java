/*
 * Loads paged search results for five categories (recruits, workers, materials, machines and
 * services) and passes each page to the SearchContract view. The five getters share one page
 * counter. Each successful response advances it, so repeated calls load the next page, and
 * resetCurrentPage must run before a new query to start again at page 1. Every response is handled
 * the same way: code 1 calls the view's hide and delivers the inner list, codes 10001 or 10004
 * post an exitToLogin event on the default EventBus, and any other code shows the server's
 * message. Transport errors show a fixed message and log the exception text.
 */
package com.selbelor.workerwebsite.ui.common.search;

import com.selbelor.workerwebsite.base.BasePresenter;
import com.selbelor.workerwebsite.base.BaseResponse;
import com.selbelor.workerwebsite.model.CompanyBean;
import com.selbelor.workerwebsite.model.EventStrBean;
import com.selbelor.workerwebsite.model.MachineBean;
import com.selbelor.workerwebsite.model.RecruitBean;
import com.selbelor.workerwebsite.model.ServiceBean;
import com.selbelor.workerwebsite.model.WorkerBean;
import com.selbelor.workerwebsite.utils.LogUtil;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;

public class SearchPresenter extends BasePresenter<SearchContract> {

    /**
     * One-based number of the next page to request, shared by all five getters. Switching category
     * without a reset continues from whatever page the previous category reached, e.g. page 3
     * after two successful loads.
     */
    private int currentPage = 1;

    public SearchPresenter(SearchContract contract) {
        super(contract);
    }

    /**
     * Call before a new search term or category so the next request asks for page 1 again.
     */
    public void resetCurrentPage(){
        currentPage = 1;
    }

    void getRecruit(String searchTag, String address, String type, String price, String education){
        // Page size is fixed at 10. Empty strings are passed for filters this search leaves unset,
        // and argument order must match getRecruitList's declaration exactly since every slot is
        // positional.
        addSubscription(mApiService.getRecruitList(currentPage,10,"","","",education,"","",searchTag,"","",type,address,price), new Subscriber<BaseResponse<RecruitBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mView.showError("网络连接异常");
                LogUtil.e(e.getLocalizedMessage());
            }

            @Override
            public void onNext(BaseResponse<RecruitBean> datas) {
                if (1 == datas.getCode()) {
                    mView.hide();
                    // The response body wraps a page object, and its own getData holds the list of
                    // items handed to the view.
                    mView.showRecruit(datas.getData().getData());
                    // Advanced only after a successful page, so a failed or rejected request is
                    // retried with the same page number on the next call.
                    currentPage++;
                } else if(10001 == datas.getCode() || 10004 == datas.getCode()){
                    //重复登录
                    EventStrBean bean = new EventStrBean("exitToLogin");
                    // Posts on the default bus for whatever subscriber handles exitToLogin. The
                    // page is not advanced and the view receives no data or error.
                    EventBus.getDefault().post(bean);

                }else {
                    mView.showError(datas.getMsg());
                }
            }
        });
    }

    void getWorker(String searchTag, String address, String type, String price){
        // Same paging and response handling as getRecruit. The price, searchTag, type and address
        // values sit at their fixed positions in getWorkerList.
        addSubscription(mApiService.getWorkerList(currentPage,10,"","",price,"","",searchTag,"","",type,address), new Subscriber<BaseResponse<WorkerBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mView.showError("网络连接异常");
                LogUtil.e(e.getLocalizedMessage());
            }

            @Override
            public void onNext(BaseResponse<WorkerBean> datas) {
                if (1 == datas.getCode()) {
                    mView.hide();
                    mView.showWorker(datas.getData().getData());
                    currentPage++;
                } else if(10001 == datas.getCode() || 10004 == datas.getCode()){
                    //重复登录
                    EventStrBean bean = new EventStrBean("exitToLogin");
                    EventBus.getDefault().post(bean);

                }else {
                    mView.showError(datas.getMsg());
                }
            }
        });
    }

    void getMaterial(String searchTag, String address){
        // Results come back as CompanyBean pages and go to showMaterial. The constant "2" and the
        // address and tag are passed positionally to getShopList.
        addSubscription(mApiService.getShopList(currentPage,10,"2","","",address,"",searchTag,""), new Subscriber<BaseResponse<CompanyBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mView.showError("网络连接异常");
                LogUtil.e(e.getLocalizedMessage());
            }

            @Override
            public void onNext(BaseResponse<CompanyBean> datas) {
                if (1 == datas.getCode()) {
                    mView.hide();
                    mView.showMaterial(datas.getData().getData());
                    currentPage++;
                } else if(10001 == datas.getCode() || 10004 == datas.getCode()){
                    //重复登录
                    EventStrBean bean = new EventStrBean("exitToLogin");
                    EventBus.getDefault().post(bean);

                }else {
                    mView.showError(datas.getMsg());
                }
            }
        });
    }

    void getMachine(String searchTag, String address){
        // Machine search passes address and searchTag in their positions of getMachineList and
        // delivers MachineBean items to showMachine.
        addSubscription(mApiService.getMachineList(currentPage,10,"",address,"","","","",searchTag,""), new Subscriber<BaseResponse<MachineBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mView.showError("网络连接异常");
                LogUtil.e(e.getLocalizedMessage());
            }

            @Override
            public void onNext(BaseResponse<MachineBean> datas) {
                if (1 == datas.getCode()) {
                    mView.hide();
                    mView.showMachine(datas.getData().getData());
                    currentPage++;
                } else if(10001 == datas.getCode() || 10004 == datas.getCode()){
                    //重复登录
                    EventStrBean bean = new EventStrBean("exitToLogin");
                    EventBus.getDefault().post(bean);

                }else {
                    mView.showError(datas.getMsg());
                }
            }
        });
    }

    void getService(String searchTag, String address, String type, String price){
        // Service search sends searchTag and price positionally to getServiceList, with the same
        // page counter and page size of 10.
        addSubscription(mApiService.getServiceList(currentPage,10,searchTag,"","","",price,""), new Subscriber<BaseResponse<ServiceBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mView.showError("网络连接异常");
                LogUtil.e(e.getLocalizedMessage());
            }

            @Override
            public void onNext(BaseResponse<ServiceBean> datas) {
                if (1 == datas.getCode()) {
                    mView.hide();
                    mView.showService(datas.getData().getData());
                    currentPage++;
                } else if(10001 == datas.getCode() || 10004 == datas.getCode()){
                    //重复登录
                    EventStrBean bean = new EventStrBean("exitToLogin");
                    EventBus.getDefault().post(bean);

                }else {
                    mView.showError(datas.getMsg());
                }
            }
        });
    }

}
