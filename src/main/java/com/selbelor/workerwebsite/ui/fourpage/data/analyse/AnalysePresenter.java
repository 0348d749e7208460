/*
 * Fetches analysis data from the API service for a period code and passes the result to the view.
 * Both requests follow one response rule. Code 1 calls hide and then delivers the data. Codes
 * 10004 and 10001 post an exitToLogin event on the default EventBus, and any other code shows the
 * server's message. A failed request shows a fixed network error text and logs the exception.
 */
package com.selbelor.workerwebsite.ui.fourpage.data.analyse;

import com.selbelor.workerwebsite.base.BasePresenter;
import com.selbelor.workerwebsite.base.BaseResponse;
import com.selbelor.workerwebsite.model.EventStrBean;
import com.selbelor.workerwebsite.model.TotalVisitorBean;
import com.selbelor.workerwebsite.model.WorkerDataBean;
import com.selbelor.workerwebsite.utils.LogUtil;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;

public class AnalysePresenter extends BasePresenter<AnalyseContract>{

    private final int currentPage = 1;

    public AnalysePresenter(AnalyseContract view) {
        super(view);
    }

    /**
     * Requests statistics for the given type; a successful reply goes to showData.
     */
    void getData(int type){
        addSubscription(mApiService.visiteAnalysis(type), new Subscriber<BaseResponse<WorkerDataBean>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                mView.showError("网络连接异常");
                LogUtil.e(e.getLocalizedMessage());
            }

            @Override
            public void onNext(BaseResponse<WorkerDataBean> response) {
                if (1 == response.getCode()) {
                    mView.hide();
                    mView.showData(response.getData());
                } else {
                    // These two codes skip showError and leave the exit to login to whatever
                    // subscribes to the event.
                    if (10004 ==response.getCode() || 10001 == response.getCode()) {
                        EventBus.getDefault().post(new EventStrBean("exitToLogin"));
                    } else {
                        mView.showError(response.getMsg());
                    }
                }
            }
        });
    }

    /**
     * Requests visitors for type with the fixed arguments 1 and 10; a successful reply only
     * updates the total through showVisitor.
     */
    void getVisitorList(int type){
        addSubscription(mApiService.visitorList(1,10,type), new Subscriber<BaseResponse<TotalVisitorBean>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                mView.showError("网络连接异常");
                LogUtil.e(e.getLocalizedMessage());
            }

            @Override
            public void onNext(BaseResponse<TotalVisitorBean> response) {
                if (1 == response.getCode()) {
                    mView.hide();
                    mView.showVisitor(response.getData());
                } else {
                    if (10004 ==response.getCode() || 10001 == response.getCode()) {
                        EventBus.getDefault().post(new EventStrBean("exitToLogin"));
                    } else {
                        mView.showError(response.getMsg());
                    }
                }
            }
        });
    }
}
