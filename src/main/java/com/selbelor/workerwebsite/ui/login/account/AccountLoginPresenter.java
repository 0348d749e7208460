/*
 * Sends password and third-party login requests through the shared API service and turns each
 * response into a view callback. Code 1 stores the returned login data, hides the loading state
 * and reports success. Code 10001 or 10004 posts an exitToLogin event instead of showing an error.
 * For third-party login, 20001 sends the view to toBind. Any other code shows the server's
 * message, and a network failure shows a fixed error text.
 */
package com.selbelor.workerwebsite.ui.login.account;

import com.selbelor.workerwebsite.base.BasePresenter;
import com.selbelor.workerwebsite.base.BaseResponse;
import com.selbelor.workerwebsite.model.EventStrBean;
import com.selbelor.workerwebsite.model.LoginBean;
import com.selbelor.workerwebsite.utils.LogUtil;
import com.selbelor.workerwebsite.utils.WUtils;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;

public class AccountLoginPresenter extends BasePresenter<AccountLoginContract> {

    public AccountLoginPresenter(AccountLoginContract loginContract) {
        super(loginContract);
    }

    void login(String account, String pass) {
        // Loading is shown before the request is subscribed. Only the success branch calls hide
        // here.
        mView.loading();
        addSubscription(mApiService.passLogin(account, pass), new Subscriber<BaseResponse<LoginBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                LogUtil.e("账号登录" + e.getLocalizedMessage());
                mView.showError("网络连接异常");
            }

            @Override
            public void onNext(BaseResponse<LoginBean> loginBeanBaseResponse) {
                // The stored login data is refreshed before the view is told, so loginSuccess runs
                // with the new data already saved.
                if (1 == loginBeanBaseResponse.getCode()) {
                    WUtils.refreshLoginBean(loginBeanBaseResponse.getData());
                    mView.hide();
                    LogUtil.d("onnext" + loginBeanBaseResponse.getData());
                    mView.loginSuccess(loginBeanBaseResponse.getData());
                } else {
                    if (10001 == loginBeanBaseResponse.getCode() || 10004 == loginBeanBaseResponse.getCode()) {
                        EventBus.getDefault().post(new EventStrBean("exitToLogin"));
                    } else {
                        mView.showError(loginBeanBaseResponse.getMsg());
                    }
                }
            }
        });
    }

    /**
     * Only type, openId and unionId go to the server, with type sent as a string such as "2".
     * nickName, head and sex are kept for toBind. No loading state is shown for this request.
     */
    void threeLogin(int type, String openId, String unionId,String nickName,String head,String sex) {
        addSubscription(mApiService.threeLogin(String.valueOf(type),openId,unionId), new Subscriber<BaseResponse<LoginBean>>() {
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
                    WUtils.refreshLoginBean(loginBeanBaseResponse.getData());
                    mView.hide();
                    mView.loginSuccess(loginBeanBaseResponse.getData());
                } else {
                    if (10001 == loginBeanBaseResponse.getCode() || 10004 == loginBeanBaseResponse.getCode()) {
                        EventBus.getDefault().post(new EventStrBean("exitToLogin"));
                    } else {
                        // toBind takes its arguments in a different order from this method:
                        // nickName and head come before openId. For example, a QQ call
                        // threeLogin(2, id, "", name, icon, "1") answered with 20001 becomes
                        // toBind(2, name, icon, id, "", "1").
                        if (20001 == loginBeanBaseResponse.getCode()) {
                            mView.toBind(type,nickName,head,openId,unionId,sex);
                        } else {
                            mView.showError(loginBeanBaseResponse.getMsg());
                        }
                    }

                }
            }
        });
    }


}
