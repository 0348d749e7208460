/*
 * Drives a machine-listing screen through the MyMachineContract view: it loads pages of the user's
 * machine entries, switches an entry's status and deletes an entry, each through one request on
 * mApiService registered with addSubscription. Each call shows the view's loading state first; a
 * response with code 1 hides it and hands the result to the view, codes 10004 or 10001 post an
 * exitToLogin event on EventBus, and any other code shows the server's message. mCurrentPage is
 * the only state, shared by getList and resetPage so the view can restart paging.
 */
package com.selbelor.workerwebsite.ui.fourpage.my_publish.machine;

import com.selbelor.workerwebsite.base.BasePresenter;
import com.selbelor.workerwebsite.base.BaseResponse;
import com.selbelor.workerwebsite.model.EventStrBean;
import com.selbelor.workerwebsite.model.MyMachineBean;
import com.selbelor.workerwebsite.utils.LogUtil;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;

public class MyMachinePresenter extends BasePresenter<MyMachineContract> {
    /**
     * Next page to request, counting from 1; advanced only after a successful getList response and
     * set back to 1 by resetPage.
     */
    private int mCurrentPage = 1;

    public MyMachinePresenter(MyMachineContract mView) {
        super(mView);
    }

    /**
     * Call before getList when reloading from the top; otherwise the next request continues from
     * the page after the last one that loaded.
     */
    public void resetPage() {
        mCurrentPage = 1;
    }

    public void getList(int tag, int s) {
        mView.loading();
        // Swaps the filter value in pairs before sending it: 1 becomes 3, 2 becomes 4, 3 becomes 1
        // and 4 becomes 2, while any other value, such as 0, is sent unchanged. For example
        // getList(tag, 2) requests filter 4.
        switch (s) {
            case 1:
                s = 3;
                break;
            case 2:
                s = 4;
                break;
            case 3:
                s = 1;
                break;
            case 4:
                s = 2;
                break;
            default:
                break;
        }
        // Requests page mCurrentPage with a fixed page size of 10.
        addSubscription(mApiService.myMachine(mCurrentPage, 10, tag, s), new Subscriber<BaseResponse<MyMachineBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mView.showError("网络连接异常");
                LogUtil.e(e.getLocalizedMessage());
            }

            @Override
            public void onNext(BaseResponse<MyMachineBean> response) {
                if (1 == response.getCode()) {
                    mView.hide();
                    mView.showList(response.getData().getData());
                    // Because the page only advances here, a failed or rejected request leaves the
                    // counter alone and the next call asks for the same page again.
                    mCurrentPage++;
                } else if ((10004 == response.getCode()) || (10001 == response.getCode())) {
                    EventBus.getDefault().post(new EventStrBean("exitToLogin"));
                } else {
                    mView.showError(response.getMsg());
                }
            }
        });
    }

    public void down(int id, int s, int pos) {
        mView.loading();
        // Flips between 3 and 4 so the request carries the other status, e.g. down(id, 3, pos)
        // sends 4; any other value is sent unchanged.
        if (s == 3) {
            s = 4;
        } else if (s == 4) {
            s = 3;
        }
        addSubscription(mApiService.changeMachineStatus(id, s), new Subscriber<BaseResponse>() {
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
                    // pos is handed back untouched so the view knows which row the change belongs
                    // to.
                    mView.downSuccess(pos, response.getMsg());
                } else if ((10004 == response.getCode()) || (10001 == response.getCode())) {
                    EventBus.getDefault().post(new EventStrBean("exitToLogin"));
                } else {
                    mView.showError(response.getMsg());
                }
            }
        });
    }

    public void delete(String id, int pos) {
        mView.loading();
        // The second argument is fixed at 3 for every deletion made through this presenter.
        addSubscription(mApiService.deletePublish(id, 3), new Subscriber<BaseResponse>() {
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
                    mView.deleteSuccess(pos, response.getMsg());
                } else if ((10004 == response.getCode()) || (10001 == response.getCode())) {
                    mView.hide();
                    EventBus.getDefault().post(new EventStrBean("exitToLogin"));
                } else {
                    mView.showError(response.getMsg());
                }
            }
        });
    }

}
