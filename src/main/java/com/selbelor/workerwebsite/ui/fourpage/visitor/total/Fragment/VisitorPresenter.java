/*
 * Loads pages of visitors and toggles a visitor's intention flag through mApiService, reporting
 * back to a VisitorContract view. Both requests handle responses the same way: code 1 is success,
 * 10004 or 10001 posts an "exitToLogin" event, any other code shows the server message, and a
 * transport error shows a fixed message. currentPage is the only state; only a successful list
 * load advances it, and resetPage rewinds it.
 */
package com.selbelor.workerwebsite.ui.fourpage.visitor.total.Fragment;

import com.selbelor.workerwebsite.base.BasePresenter;
import com.selbelor.workerwebsite.base.BaseResponse;
import com.selbelor.workerwebsite.model.EventStrBean;
import com.selbelor.workerwebsite.model.TotalVisitorBean;
import com.selbelor.workerwebsite.utils.LogUtil;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;

public class VisitorPresenter extends BasePresenter<VisitorContract> {
    /**
     * Next page to request, starting at 1; the page size is fixed at 10.
     */
    private int currentPage = 1;

    public VisitorPresenter(VisitorContract view) {
        super(view);
    }
    public void resetPage(){
        currentPage =1 ;
    }
    /**
     * 获取访客列表
     * @param type
     */
    public void getVisitorList(int type) {
        // The page and type go into the request, and the counter moves only after a code-1
        // response, so a failed or rejected load retries the same page. For example, two
        // successful loads request pages 1 and 2 and leave currentPage at 3.
        addSubscription(mApiService.visitorList(currentPage,10 ,type), new Subscriber<BaseResponse<TotalVisitorBean>>() {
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
                    mView.showVisitorList(response.getData().getData());
                    currentPage++;
                } else if (10004 == response.getCode() || 10001 == response.getCode()) { //返回登录
                    EventBus.getDefault().post(new EventStrBean("exitToLogin"));
                } else {
                    mView.showError(response.getMsg());
                }
            }
        });
    }

    /**
     * 意向客户点击
     * @param uid
     * @param pos
     */
    public void changeIntention(int uid , int pos){
        addSubscription(mApiService.intentionUser(uid), new Subscriber<BaseResponse>() {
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
                    // pos is passed through unchanged so the view updates the row that was tapped.
                    mView.showIntentionResult(pos);
                } else if (10004 == response.getCode() || 10001 == response.getCode()) { //返回登录
                    EventBus.getDefault().post(new EventStrBean("exitToLogin"));
                } else {
                    mView.showError(response.getMsg());
                }
            }
        });
    }
}
