/*
 * Loads industry labels and pages of service/design entries and hands them to the view. Each
 * request is registered through addSubscription and handled in onNext by response code. Code 1
 * delivers the data, and 10001 or 10004 posts an exitToLogin event on the default EventBus. Any
 * other code shows the server message, and transport errors show a fixed network message. The page
 * counter is shared across calls, so the caller must call resetPage before starting a new query.
 */
package com.selbelor.workerwebsite.ui.mainpage.navgation.design;

import com.selbelor.workerwebsite.base.BasePresenter;
import com.selbelor.workerwebsite.base.BaseResponse;
import com.selbelor.workerwebsite.model.EventStrBean;
import com.selbelor.workerwebsite.model.LabelBean;
import com.selbelor.workerwebsite.model.ServiceBean;
import com.selbelor.workerwebsite.utils.LogUtil;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;

public class EngineerDesignPresenter extends BasePresenter<EngineerDesignContract> {
    /**
     * Page number for the next getServiceList call, starting at 1. It advances only after a
     * successful page, so a failed or rejected request asks for the same page again. For example,
     * after two successful loads it is 3.
     */
    private int currentPage = 1;

    public EngineerDesignPresenter(EngineerDesignContract view) {
        super(view);
    }

    public void resetPage() {
        currentPage = 1;
    }

    /**
     * 获取服务/设计列表数据
     */
    void getServiceList(String type, String province_id, String city_id, String lon, String lat, String keyword) {
        // Requests 10 entries per page. The arguments follow the API's parameter order, with type
        // between lon and lat, which differs from this method's signature.
        addSubscription(mApiService.getServiceList(currentPage, 10, province_id, city_id,
                lon, type, lat, keyword),
                new Subscriber<BaseResponse<ServiceBean>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showError("网络连接异常");
                        LogUtil.e(e.getLocalizedMessage());
                    }

                    @Override
                    public void onNext(BaseResponse<ServiceBean> response) {
                        if (1 == response.getCode()) {
                            mView.hide();
                            mView.showDesignList(response.getData().getData());
                            // Incremented after the list is delivered, so the next load-more call
                            // asks for the following page.
                            currentPage++;
                        } else if (10001 == response.getCode() || 10004 == response.getCode()) {
                            EventBus.getDefault().post(new EventStrBean("exitToLogin"));
                        } else {
                            mView.showError(response.getMsg());
                        }
                    }
                });
    }

    void getIndustry() {
        // Shows the loading state first, and the success branch clears it with hide().
        mView.loading();
        // The label category "4" is fixed here, and the result goes to showIndustry without
        // paging.
        addSubscription(mApiService.getLabels("4"),
                new Subscriber<BaseResponse<LabelBean>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showError("网络连接异常");
                        LogUtil.e(e.getLocalizedMessage());
                    }

                    @Override
                    public void onNext(BaseResponse<LabelBean> response) {
                        if (1 == response.getCode()) {
                            mView.hide();
                            mView.showIndustry(response.getData().getData());
                        } else if (10001 == response.getCode() || 10004 == response.getCode()) {
                            EventBus.getDefault().post(new EventStrBean("exitToLogin"));
                        } else {
                            mView.showError(response.getMsg());
                        }
                    }
                });
    }
}
