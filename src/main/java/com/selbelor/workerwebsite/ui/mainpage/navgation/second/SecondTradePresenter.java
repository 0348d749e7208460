/*
 * Loads the second-hand listing pages and the category labels for SecondTradeContract. It keeps a
 * one-based page counter that moves on only after a successful list response. The view is expected
 * to call resetPage before reloading with changed filters. Both requests share the same response
 * handling: code 1 passes the data to the view, codes 10001 and 10004 post an "exitToLogin" event,
 * and any other code shows the server message. A network failure shows a generic error.
 */
package com.selbelor.workerwebsite.ui.mainpage.navgation.second;

import com.selbelor.workerwebsite.base.BasePresenter;
import com.selbelor.workerwebsite.base.BaseResponse;
import com.selbelor.workerwebsite.model.EventStrBean;
import com.selbelor.workerwebsite.model.LabelBean;
import com.selbelor.workerwebsite.model.SecondBean;
import com.selbelor.workerwebsite.utils.LogUtil;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;

public class SecondTradePresenter extends BasePresenter<SecondTradeContract> {

    /**
     * Must be called before a filtered reload; otherwise the request continues from the page
     * reached under the old filters.
     */
    public void resetPage() {
        currentPage = 1;
    }

    /**
     * The next page to request, starting at 1.
     */
    private int currentPage = 1;

    public SecondTradePresenter(SecondTradeContract view) {
        super(view);
    }

    /**
     * 获得二手交易列表
     *
     * @param type       转让类型 (0：全部，1:转让 2:租赁)
     */
    void getSecondList(String provinceId, String cityId, String labelId, int type) {
        // Requests ten items per page; the two empty-string arguments are always sent blank from
        // here.
        addSubscription(mApiService.getSecondList(currentPage, 10, provinceId, cityId, "", labelId, type, ""), new Subscriber<BaseResponse<SecondBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mView.showError("网络连接异常");
                LogUtil.e(e.getLocalizedMessage());
            }

            @Override
            public void onNext(BaseResponse<SecondBean> baseResponse) {
                if (1 == baseResponse.getCode()) {
                    mView.hide();
                    mView.getSecondListSuccess(baseResponse.getData().getData());
                    // The counter moves on only on success, so a failed or rejected load retries
                    // the same page next time. An empty success page still moves it on.
                    currentPage++;
                } else if (10001 == baseResponse.getCode() || 10004 == baseResponse.getCode()) {
                    EventBus.getDefault().post(new EventStrBean("exitToLogin"));
                } else {
                    mView.showError(baseResponse.getMsg());
                }
            }
        });
    }

    /**
     * 获得二手列表分类
     */
    void getModel() {
        // Shows loading before the request; the view hides it on success, here before
        // showCategory, and showCategory hides it again after building the popup.
        mView.loading();
        addSubscription(mApiService.getLabels("7"), new Subscriber<BaseResponse<LabelBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mView.showError("网络连接异常");
                LogUtil.e(e.getLocalizedMessage());
            }

            @Override
            public void onNext(BaseResponse<LabelBean> baseResponse) {
                if (1 == baseResponse.getCode()) {
                    mView.hide();
                    mView.showCategory(baseResponse.getData().getData());
                } else if (10001 == baseResponse.getCode() || 10004 == baseResponse.getCode()) {
                    EventBus.getDefault().post(new EventStrBean("exitToLogin"));
                } else {
                    mView.showError(baseResponse.getMsg());
                }
            }
        });
    }
}
