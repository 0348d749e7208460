/*
 * Fetches the user's material goods page by page and deletes single items, reporting results to
 * the MyMaterialContract view. Both requests treat response code 1 as success. Codes 10004 and
 * 10001 post the "exitToLogin" event instead. Any other code, or a network failure, is shown to
 * the user as an error. The page counter is the only state, and the view resets it before
 * reloading.
 */
package com.selbelor.workerwebsite.ui.fourpage.material;

import com.selbelor.workerwebsite.base.BasePresenter;
import com.selbelor.workerwebsite.base.BaseResponse;
import com.selbelor.workerwebsite.model.EventStrBean;
import com.selbelor.workerwebsite.model.MyProductBean;
import com.selbelor.workerwebsite.utils.LogUtil;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;

public class MyMaterialPresenter extends BasePresenter<MyMaterialContract> {

    /**
     * Next page to request, starting at 1; it moves on only after a successful page, so a failed
     * load retries the same page.
     */
    private int mCurrentPage = 1;

    public MyMaterialPresenter(MyMaterialContract view) {
        super(view);
    }

    public void resetPage() {
        mCurrentPage = 1;
    }

    void delete(String id) {
        // The second argument is fixed at 6 for this screen; code 1 in the response leads to the
        // view's deleteSuccess.
        addSubscription(mApiService.deletePublish(id, 6), new Subscriber<BaseResponse>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                mView.showError("网络连接异常");
                LogUtil.e(e.getLocalizedMessage());
            }

            @Override
            public void onNext(BaseResponse response) {
                if (1 == response.getCode()) {
                    mView.hide();
                    mView.deleteSuccess(response.getMsg());
                } else if (10004 == response.getCode() || 10001 == response.getCode()) {
                    EventBus.getDefault().post(new EventStrBean("exitToLogin"));
                } else {
                    mView.showError(response.getMsg());
                }
            }
        });
    }

    void getList() {
        // Requests ten rows per page. Example: after a reset, the first success loads page 1 and
        // leaves mCurrentPage at 2, so the next load-more asks for page 2.
        addSubscription(mApiService.myMaterial(mCurrentPage, 10), new Subscriber<BaseResponse<MyProductBean>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                mView.showError("网络连接异常");
                LogUtil.e(e.getLocalizedMessage());
            }

            @Override
            public void onNext(BaseResponse<MyProductBean> response) {
                if (1 == response.getCode()) {
                    mView.hide();
                    mView.showList(response.getData().getData());
                    // Incremented even when the page is empty, so asking again after the end
                    // requests the next page number.
                    mCurrentPage++;
                } else if (10004 == response.getCode() || 10001 == response.getCode()) {
                    EventBus.getDefault().post(new EventStrBean("exitToLogin"));
                } else {
                    mView.showError(response.getMsg());
                }
            }
        });
    }
}
