/*
 * Loads paged recruitment lists and occupation menus through mApiService and passes the results to
 * the view. Both requests call loading first. A response code of 1 means success; 10001 or 10004
 * posts an "exitToLogin" event on EventBus; any other code shows the server's message. getRecruit
 * pages forward on each success until resetPage starts over.
 */
package com.selbelor.workerwebsite.ui.mainpage.navgation.common;

import com.selbelor.workerwebsite.base.BasePresenter;
import com.selbelor.workerwebsite.base.BaseResponse;
import com.selbelor.workerwebsite.model.EventStrBean;
import com.selbelor.workerwebsite.model.OccupationBean;
import com.selbelor.workerwebsite.model.RecruitBean;
import com.selbelor.workerwebsite.utils.LogUtil;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;

public class CommonRecruitPresenter extends BasePresenter<CommonRecruitContract> {


    /**
     * Next page to request, starting at 1; it only grows after a successful recruit response, so a
     * failed request is retried on the same page.
     */
    private int mCurrentPage = 1;

    public CommonRecruitPresenter(CommonRecruitContract view) {
        super(view);
    }

    /**
     * Call before refetching from the top whenever the filters change; otherwise the next request
     * continues from the old page.
     */
    public void resetPage() {
        mCurrentPage = 1;
    }

    /**
     * 获取招聘列表
     * @param name
     * @param typeId
     * @param workType
     * @param workCounty
     * @param workCity
     * @param workProvince
     * @param companyKeyname
     * @param salaryType
     * @param hope_salary
     * @param sort
     * @param hope_time
     */
    void getRecruit(String name, String typeId, String workType, String workCounty, String workCity, String workProvince,
                          String companyKeyname, String salaryType, String hope_salary,
                          String sort, String hope_time){
        mView.loading();
        // The page size is fixed at 10 rows per request.
        addSubscription(mApiService.getRecruitList(mCurrentPage, 10, name, typeId, workType, workCounty, workCity, workProvince,
                companyKeyname, salaryType, "", sort, hope_salary, hope_time), new Subscriber<BaseResponse<RecruitBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mView.showError("网络连接异常");
                LogUtil.e(e.getLocalizedMessage());
            }

            @Override
            public void onNext(BaseResponse<RecruitBean> recruitBeanBaseResponse) {
                if (1 == recruitBeanBaseResponse.getCode()) {
                    mView.hide();
                    mView.showList(recruitBeanBaseResponse.getData().getData());
                    // For example, the first call fetches page 1 and leaves 2 here, so a load-more
                    // call asks for page 2.
                    mCurrentPage++;
                }else if (10001 == recruitBeanBaseResponse.getCode() || 10004 == recruitBeanBaseResponse.getCode()){
                    //token过期或未登陆
                    EventBus.getDefault().post(new EventStrBean("exitToLogin"));
                } else {
                    mView.showError(recruitBeanBaseResponse.getMsg());
                }
            }
        });
    }

    /**
     * 获取工作类别菜单
     * @param typeId 分类id
     */
    void getOccupation(int typeId){
        mView.loading();
        // typeId is sent as a string, and the first query argument is empty.
        addSubscription(mApiService.getWorkType("",String.valueOf(typeId)), new Subscriber<BaseResponse<OccupationBean>>() {
            @Override
            public void onCompleted() {
                // Hiding in onCompleted as well clears the indicator whatever code the response
                // carried.
                mView.hide();
            }

            @Override
            public void onError(Throwable e) {
                mView.hide();
                mView.showError("网络连接异常");
                LogUtil.e(e.getLocalizedMessage());
            }

            @Override
            public void onNext(BaseResponse<OccupationBean> o) {
                if (1 == o.getCode()){
                    mView.hide();
                    mView.showOccupation(o.getData());
                }else if (10001 == o.getCode() || 10004 == o.getCode()){
                    //token过期或未登陆
                    EventBus.getDefault().post(new EventStrBean("exitToLogin"));
                }else {
                    mView.showError(o.getMsg());
                }
            }
        });

    }

}
