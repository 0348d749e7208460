/*
 * Makes the three API calls behind the balance screen through the inherited addSubscription and
 * reports back to the MyBalanceContract view. The three calls fetch the record list, submit a
 * reward amount and fetch user info. Each callback handles responses the same way. Code 1 hides
 * the loading state and passes the payload on. Codes 10004 and 10001 post an "exitToLogin"
 * EventBus event. Any other code shows the server's msg text. Transport failures show a fixed
 * network message and log the detail.
 */
package com.selbelor.workerwebsite.ui.fourpage.balance;

import com.selbelor.workerwebsite.base.BasePresenter;
import com.selbelor.workerwebsite.base.BaseResponse;
import com.selbelor.workerwebsite.model.BalanceBean;
import com.selbelor.workerwebsite.model.EventStrBean;
import com.selbelor.workerwebsite.model.LoginBean;
import com.selbelor.workerwebsite.utils.LogUtil;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;

public class MyBalancePresenter extends BasePresenter<MyBalanceContract> {

    public MyBalancePresenter(MyBalanceContract mView) {
        super(mView);
    }

    /**
     * 获取余额记录流水
     */
    void getBalanceList() {
        // The fixed arguments 1 and 10 mean every reload fetches the same slice of records;
        // nothing here pages further.
        addSubscription(mApiService.accountList(1,10),
                new Subscriber<BaseResponse<BalanceBean>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showError("网络连接异常");
                        LogUtil.e(e.getLocalizedMessage());
                    }

                    @Override
                    public void onNext(BaseResponse<BalanceBean> balanceBeanBaseResponse) {
                        // Example: code 1 with records calls hide, then passes the inner list,
                        // data.data, to showList; code 10004 skips the view entirely.
                        if (1 == balanceBeanBaseResponse.getCode()) {
                            mView.hide();
                            mView.showList(balanceBeanBaseResponse.getData().getData());
                        } else if (10004 == balanceBeanBaseResponse.getCode() || 10001==balanceBeanBaseResponse.getCode()) {
                            // The view is not called on this branch; it only posts the event.
                            EventBus.getDefault().post(new EventStrBean("exitToLogin"));
                        } else mView.showError(balanceBeanBaseResponse.getMsg());
                    }
                });
    }

    /**
     * The amount is sent exactly as the dialog produced it, as a String.
     */
    void getReward(String money) {
        addSubscription(mApiService.getReward(money),
                new Subscriber<BaseResponse>() {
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
                            // The server's success message is passed on; the activity toasts it
                            // and then reloads both the list and the user info.
                            mView.getRewardSuccess(response.getMsg());

                        } else if (10004 == response.getCode() || 10001==response.getCode()) {
                            EventBus.getDefault().post(new EventStrBean("exitToLogin"));
                        } else mView.showError(response.getMsg());
                    }
                });
    }

    /**
     * 获取余额总额
     */
    void getBalance() {
        // The balance totals come from the user-info endpoint, and the returned LoginBean goes
        // whole to refreshUserInfo.
        addSubscription(mApiService.getUserInfo(),
                new Subscriber<BaseResponse<LoginBean>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showError("网络连接异常");
                        LogUtil.e(e.getLocalizedMessage());
                    }

                    @Override
                    public void onNext(BaseResponse<LoginBean> loginBeanBaseResponse) {
                        if (1 == loginBeanBaseResponse.getCode()) {
                            mView.hide();
                            mView.refreshUserInfo(loginBeanBaseResponse.getData());
                        } else if (10004 == loginBeanBaseResponse.getCode() || 10001==loginBeanBaseResponse.getCode()) {
                            EventBus.getDefault().post(new EventStrBean("exitToLogin"));
                        } else mView.showError(loginBeanBaseResponse.getMsg());
                    }
                });
    }
}
