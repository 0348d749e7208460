/*
 * Serves MyRecruitFragment: it fetches pages of the user's recruitment posts for a tab, asks the
 * server to refresh a post, and changes a post's status. Each request runs through addSubscription
 * on mApiService; code 1 passes the result to the view, codes 10004 or 10001 post an exitToLogin
 * event on EventBus, and other codes show the server's message. The paging position lives in
 * mCurrentPage, shared by getMyRecruit and resetPage.
 */
package com.selbelor.workerwebsite.ui.fourpage.my_publish.recruit.fragment;

import com.selbelor.workerwebsite.base.BasePresenter;
import com.selbelor.workerwebsite.base.BaseResponse;
import com.selbelor.workerwebsite.model.EventStrBean;
import com.selbelor.workerwebsite.model.MyRecruitBean;
import com.selbelor.workerwebsite.utils.LogUtil;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;

public class MyRecruitPresenter extends BasePresenter<MyRecruitContract> {

    /**
     * Next page to fetch, counting from 1; each fragment creates its own presenter, so each tab
     * pages on its own.
     */
    private int mCurrentPage = 1;
    public MyRecruitPresenter(MyRecruitContract mView) {
        super(mView);
    }
    void resetPage(){
        mCurrentPage = 1;
    }

    void getMyRecruit(int tag) {
        // Maps the tab index to the filter sent to the server: tabs 1 and 2 send 3 and 4, tabs 3
        // and 4 send 1 and 2, and tab 0 sends 0. For example the third tab, index 2, requests
        // filter 4.
        switch (tag){
            case 1:
                tag = 3;
                break;
            case 2:
                tag = 4;
                break;
            case 3:
                tag = 1;
                break;
            case 4:
                tag = 2;
                break;
                default:
                    break;
        }
        // Of the three requests here, only this one shows the loading state first.
        mView.loading();
        // Page size is fixed at 10.
        addSubscription(mApiService.myRecruit(tag, mCurrentPage, 10), new Subscriber<BaseResponse<MyRecruitBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mView.showError("网络连接异常");
                LogUtil.e(e.getLocalizedMessage());
            }

            @Override
            public void onNext(BaseResponse<MyRecruitBean> response) {
                if (1 == response.getCode()) {
                    mView.hide();
                    mView.showList(response.getData().getData());
                    // Incremented only on success, so after an error the next load-more asks for
                    // the same page again.
                    mCurrentPage++;
                } else if ((10004 == response.getCode()) || (10001 == response.getCode())) {
                    EventBus.getDefault().post(new EventStrBean("exitToLogin"));
                } else {
                    mView.showError(response.getMsg());
                }
            }
        });
    }

    void refreshTop(String id) {
        // The second argument is fixed at 1 for this call.
        addSubscription(mApiService.refreshService(id,1), new Subscriber<BaseResponse>() {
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
                    mView.refreshSuccess(response.getMsg());
                } else if ((10004 == response.getCode()) || (10001 == response.getCode())) {
                    EventBus.getDefault().post(new EventStrBean("exitToLogin"));
                } else {
                    mView.showError(response.getMsg());
                }
            }
        });
    }

    void stopRecruit(int id, int pos, int status) {
        // pos and status are carried through to stopSuccess so the fragment can patch that one row
        // without reloading.
        addSubscription(mApiService.changeRecruitStatus(id, status), new Subscriber<BaseResponse>() {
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
                    mView.stopSuccess(response.getMsg(), pos, status);
                } else if ((10004 == response.getCode()) || (10001 == response.getCode())) {
                    EventBus.getDefault().post(new EventStrBean("exitToLogin"));
                } else {
                    mView.showError(response.getMsg());
                }
            }
        });
    }
}
