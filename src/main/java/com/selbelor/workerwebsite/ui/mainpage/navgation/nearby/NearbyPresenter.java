/*
 * Drives the nearby recruit screen: each request method shows loading on the view, subscribes to
 * one API call through addSubscription and routes the response by its code. Code 1 passes the data
 * to the matching NearbyContract callback, codes 10004 and 10001 post an exitToLogin event on the
 * default EventBus, and other codes show the server message. Transport errors show a fixed network
 * error text instead. The list request is paged, with currentPage shared across calls, advanced
 * after each successful page and reset by resetPage.
 */
package com.selbelor.workerwebsite.ui.mainpage.navgation.nearby;

import com.selbelor.workerwebsite.base.BasePresenter;
import com.selbelor.workerwebsite.base.BaseResponse;
import com.selbelor.workerwebsite.model.EventStrBean;
import com.selbelor.workerwebsite.model.MobileBean;
import com.selbelor.workerwebsite.model.OccupationBean;
import com.selbelor.workerwebsite.model.RecruitBean;
import com.selbelor.workerwebsite.utils.LogUtil;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;

public class NearbyPresenter extends BasePresenter<NearbyContract> {
    public NearbyPresenter(NearbyContract view) {
        super(view);
    }

    /**
     * Next page to request for getList; starts at 1 and goes back only through resetPage.
     */
    private int currentPage = 1;

    /**
     * Call before reloading the list from its first page; without it getList continues from the
     * page after the last one loaded.
     */
    public void resetPage(){
        currentPage = 1;
    }
    /**
     * 附近工人-》附近招工列表
     * @param cityId
     */
    void getList(String userId,String cityId,String worktypeId,
            String engineStatus,String minAge,String maxAge,String educationStatus,
                String updatePeriod,String requirementStatus){
        mView.loading();
        // Requests currentPage with a page size of 10, passing the filters in the API's order
        // alongside fixed "" and "6" arguments.
        addSubscription(mApiService.getRecruitList(currentPage,10,worktypeId, engineStatus,
                "",minAge,maxAge,educationStatus,updatePeriod,"6","",
                cityId,userId,requirementStatus),new Subscriber<BaseResponse<RecruitBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mView.showError("网络连接异常");
                LogUtil.e("获取附近招工列表"+e.getLocalizedMessage());
            }

            @Override
            public void onNext(BaseResponse<RecruitBean> recruitBeanBaseResponse) {
                if (1 == recruitBeanBaseResponse.getCode()){
                    mView.hide();
                    mView.showList(recruitBeanBaseResponse.getData().getData());
                    // Advanced only on success, so after a reset the first load asks for page 1
                    // and the next for page 2; a failed or rejected page leaves currentPage
                    // unchanged, so a retry asks for the same page.
                    currentPage++;
                }else if (10004 == recruitBeanBaseResponse.getCode() || 10001 == recruitBeanBaseResponse.getCode()){
                    // Codes 10004 and 10001 post exitToLogin instead of calling back the view.
                    EventBus.getDefault().post(new EventStrBean("exitToLogin"));
                }else{
                    mView.showError(recruitBeanBaseResponse.getMsg());
                }
            }
        });
    }

    /**
     * 获取工种列表
     */
    void getOccupation(){
        mView.loading();
        // Unlike the other two calls, this one also hides loading in onCompleted and onError, so
        // the indicator is cleared whatever the outcome.
        addSubscription(mApiService.getWorkType("", ""),new Subscriber<BaseResponse<OccupationBean>>() {
            @Override
            public void onCompleted() {
                mView.hide();
            }

            @Override
            public void onError(Throwable e) {
                mView.hide();
                mView.showError("网络连接异常");
                LogUtil.e(e.getLocalizedMessage());
            }

            @Override
            public void onNext(BaseResponse<OccupationBean> occupationBeanBaseResponse) {
                if (1 == occupationBeanBaseResponse.getCode()){
                    mView.hide();
                    mView.showOccupation(occupationBeanBaseResponse.getData());
                }else if (10004 == occupationBeanBaseResponse.getCode() || 10001 == occupationBeanBaseResponse.getCode()){
                    EventBus.getDefault().post(new EventStrBean("exitToLogin"));
                }else{
                    mView.showError(occupationBeanBaseResponse.getMsg());
                }
            }
        });
    }
    /**
     * 获取号码
     *
     * @param recruitId
     */
    void getCall(String userId,String recruitId) {
        mView.loading();
        addSubscription(mApiService.call(userId, "1", recruitId), new Subscriber<BaseResponse<MobileBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mView.showError("网络连接异常");
                LogUtil.e(e.getLocalizedMessage());
            }

            @Override
            public void onNext(BaseResponse<MobileBean> data) {
                // On success the view receives the MobileBean and refreshUser is posted on the
                // default EventBus for any subscriber.
                if (1 == data.getCode()) {
                    mView.hide();
                    mView.getCallSuccess(data.getData());
                    EventBus.getDefault().post(new EventStrBean("refreshUser"));
                } else if (30001 == data.getCode()) {
                    mView.hide();
                    mView.coinLack();
                } else if (10004 == data.getCode() || 10001 == data.getCode()) {
                    EventBus.getDefault().post(new EventStrBean("exitToLogin"));
                } else {
                    mView.showError(data.getMsg());
                }
            }
        });
    }
}
