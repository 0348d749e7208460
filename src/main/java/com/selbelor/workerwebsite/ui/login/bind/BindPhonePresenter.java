/*
 * Sends the three bind-screen network requests through the inherited mApiService and
 * addSubscription, then turns each response into calls on the BindPhoneContract view. Every
 * handler follows one pattern. A transport error shows a fixed message and logs it. Response code
 * 1 counts as success. Code 10004 or 10001 posts an "exitToLogin" EventBus event. Any other code
 * shows the server's message.
 */
package com.selbelor.workerwebsite.ui.login.bind;

import com.selbelor.workerwebsite.base.BasePresenter;
import com.selbelor.workerwebsite.base.BaseResponse;
import com.selbelor.workerwebsite.model.ArticleListBean;
import com.selbelor.workerwebsite.model.EventStrBean;
import com.selbelor.workerwebsite.model.LoginBean;
import com.selbelor.workerwebsite.utils.LogUtil;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;

public class BindPhonePresenter extends BasePresenter<BindPhoneContract> {

    public BindPhonePresenter(BindPhoneContract mView) {
        super(mView);
    }

    void getCode(String phone) {
        // This is the only request here that calls loading(). On code 1 the server message is
        // shown first, then getCodeSuccess is called.
        mView.loading();
        addSubscription(mApiService.getCode(phone, "6"), new Subscriber<BaseResponse>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mView.showError("网络连接异常");
                LogUtil.e(e.getLocalizedMessage());
            }

            @Override
            public void onNext(BaseResponse baseBean) {
                if (1 == baseBean.getCode()) {
                    mView.showError(baseBean.getMsg());
                    mView.getCodeSuccess();
                } else if (10004 == baseBean.getCode() || 10001 == baseBean.getCode()) {
                    EventBus.getDefault().post(new EventStrBean("exitToLogin"));
                } else {
                    mView.showError(baseBean.getMsg());
                }
            }
        });
    }

    void bind(String phone, String code,int type,String nickName,String logo,String openId,String unionId,String gender,
              String code_new) {
        // type is sent as text, so an Intent with no "type" extra sends String.valueOf(0), which
        // is "0". The other arguments, including any nulls, pass through unchanged.
        addSubscription(mApiService.bindPhone(String.valueOf(type),phone,code,nickName,logo,openId,unionId,gender,code_new),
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
                    public void onNext(BaseResponse<LoginBean> baseBean) {
                        if (1 == baseBean.getCode()) {
                            // hide() is called before bindSuccess hands the LoginBean to the
                            // activity.
                            mView.hide();
                            mView.bindSuccess(baseBean.getData());
                        } else if (10004 == baseBean.getCode() || 10001 == baseBean.getCode()) {
                            EventBus.getDefault().post(new EventStrBean("exitToLogin"));
                        } else {
                            mView.showError(baseBean.getMsg());
                        }
                    }
                });
    }

    void getAgreement(){
        // Requests the article list with "1" and two empty strings. The agreement URL is taken
        // from the first item of the returned list.
        addSubscription(mApiService.getArticleList("1","","")
                , new Subscriber<BaseResponse<ArticleListBean>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showError("网络连接异常");
                        LogUtil.e(e.getLocalizedMessage());
                    }

                    @Override
                    public void onNext(BaseResponse<ArticleListBean> baseBean) {
                        if (1 == baseBean.getCode()) {
                            mView.hide();
                            // An empty list ends the handler without opening a page or showing a
                            // message. With two or more items, only index 0 is used.
                            if (baseBean.getData().getData().size()>0) {
                                mView.showWeb(baseBean.getData().getData().get(0).getUrl());
                            }
                        } else if (10004 == baseBean.getCode() || 10001 == baseBean.getCode()) {
                            EventBus.getDefault().post(new EventStrBean("exitToLogin"));
                        } else {
                            mView.showError(baseBean.getMsg());
                        }

                    }
                });
    }

}
