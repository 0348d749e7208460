/*
 * Loads the service list page by page and sends delete and move-to-top requests, reporting results
 * to the view through MyServiceContract. Each request shows loading first. Code 1 hides it and
 * passes the result on, codes 10001 and 10004 post an "exitToLogin" event on EventBus, and other
 * codes show the server message. A failed request shows a fixed network error.
 */
package com.selbelor.workerwebsite.ui.fourpage.my_publish.service.fragment;

import com.selbelor.workerwebsite.base.BasePresenter;
import com.selbelor.workerwebsite.base.BaseResponse;
import com.selbelor.workerwebsite.model.EventStrBean;
import com.selbelor.workerwebsite.model.ServiceBean;
import com.selbelor.workerwebsite.utils.LogUtil;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;

public class MyServicePresenter extends BasePresenter<MyServiceContract> {
    /**
     * Next page to request: it starts at 1, goes up only after a code-1 reply and returns to 1
     * through resetPage. For example, two loads ask for pages 1 and 2; after resetPage the next
     * load asks for page 1 again.
     */
    private int mCurrentPage = 1;
    public MyServicePresenter(MyServiceContract mView) {
        super(mView);
    }
    //重置page
    void resetPage(){
        mCurrentPage = 1;
    }

    //获取列表
    void getList(int tag){
        //tag: 0==全部 1==审核中 3==未过审
        mView.loading();
        // Asks for 10 items per page with the given status.
        addSubscription(mApiService.myService(mCurrentPage, 10, tag),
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
                if(1 == response.getCode()){
                    mView.hide();
                    mView.showList(response.getData().getData());
                    // Advances after every code-1 reply, empty pages included.
                    mCurrentPage++;
                } else if(10001 == response.getCode() || 10004 == response.getCode()){
                    // Loading is not hidden here; the exitToLogin event is handled outside this
                    // class.
                    EventBus.getDefault().post(new EventStrBean("exitToLogin"));
                } else {
                    mView.showError(response.getMsg());
                }
            }
        });
    }

    //删除
    void delete(String id, final int position){
        mView.loading();
        addSubscription(mApiService.deletePublish(id,2), new Subscriber<BaseResponse>() {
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
                if(1 == response.getCode()){
                    mView.hide();
                    // The position is passed through to the view as given.
                    mView.deleteSuccess(position, response.getMsg());
                } else if(10001 == response.getCode() || 10004 == response.getCode()){
                    EventBus.getDefault().post(new EventStrBean("exitToLogin"));
                } else {
                    mView.showError(response.getMsg());
                }
            }
        });
    }

    //刷新
    void refreshTop(String id){
        mView.loading();
        addSubscription(mApiService.refreshService(id,2), new Subscriber<BaseResponse>() {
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
                if(1 == response.getCode()){
                    mView.hide();
                    mView.refreshSuccess(response.getMsg());
                } else if(10001 == response.getCode() || 10004 == response.getCode()){
                    EventBus.getDefault().post(new EventStrBean("exitToLogin"));
                } else {
                    mView.showError(response.getMsg());
                }
            }
        });
    }
}
