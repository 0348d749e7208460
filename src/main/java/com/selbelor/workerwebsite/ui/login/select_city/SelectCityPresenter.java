/*
 * Requests hot cities from the API service and sends the reply to the view. Code 1 delivers the
 * list, codes 10001 and 10004 post an exitToLogin event on the default EventBus, and any other
 * code shows the server's message. A stream error shows a fixed network message and logs the
 * detail. Requests are registered through the base presenter's addSubscription.
 */
package com.selbelor.workerwebsite.ui.login.select_city;

import com.selbelor.workerwebsite.base.BasePresenter;
import com.selbelor.workerwebsite.base.BaseResponse;
import com.selbelor.workerwebsite.model.EventStrBean;
import com.selbelor.workerwebsite.model.HotCityBean;
import com.selbelor.workerwebsite.utils.LogUtil;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;

public class SelectCityPresenter extends BasePresenter<SelectCityContract> {
    /**
     * Set to 0 once and never changed, so every request asks for page 0 with a page size of 10.
     */
    private final int currentPage;

    public SelectCityPresenter(SelectCityContract view) {
        super(view);
        currentPage = 0;
    }

    void getHotCity() {
        addSubscription(mApiService.getHotCity(currentPage, 10),
                new Subscriber<BaseResponse<HotCityBean>>() {
                    @Override
                    public void onError(Throwable e) {
                        // Any error on the request stream ends up here. The view gets a fixed
                        // text, and the exception's message goes only to the log.
                        mView.showError("网络连接异常");
                        LogUtil.e(e.getLocalizedMessage());
                    }

                    @Override
                    public void onNext(BaseResponse<HotCityBean> hotCityBeanBaseResponse) {
                        // Status codes arrive inside a normal response, not as errors, so each is
                        // checked here. Code 1 is success and unwraps the nested data list.
                        if (1 == hotCityBeanBaseResponse.getCode()) {
                            mView.getHotCitySuccess(hotCityBeanBaseResponse.getData().getData());
                        } else if (10001 == hotCityBeanBaseResponse.getCode()||10004 == hotCityBeanBaseResponse.getCode()) {
                            //重新登录
                            EventBus.getDefault().post(new EventStrBean("exitToLogin"));
                        } else {
                            mView.showError(hotCityBeanBaseResponse.getMsg());
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }
}
