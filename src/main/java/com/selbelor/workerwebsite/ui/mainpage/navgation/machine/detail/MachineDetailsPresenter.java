/*
 * Loads one machine's detail, a paged list of similar machines, a contact reveal, and a collect
 * toggle. Each request goes through addSubscription with a Subscriber that passes the result to
 * the view contract. Every onNext branches on the response code the same way: code 1 hides the
 * loading state and delivers the data, 10001 or 10004 hides it and posts an "exitToLogin" event on
 * the default EventBus, and any other code shows the server's message. Transport failures show a
 * fixed network-error text and log the exception. The only state is the page counter used by
 * getLike.
 */
package com.selbelor.workerwebsite.ui.mainpage.navgation.machine.detail;

import com.selbelor.workerwebsite.base.BasePresenter;
import com.selbelor.workerwebsite.base.BaseResponse;
import com.selbelor.workerwebsite.model.CollectBean;
import com.selbelor.workerwebsite.model.EventStrBean;
import com.selbelor.workerwebsite.model.MachineBean;
import com.selbelor.workerwebsite.model.MobileBean;
import com.selbelor.workerwebsite.utils.LogUtil;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;

public class MachineDetailsPresenter extends BasePresenter<MachineDetailsContract> {

    /**
     * Page number sent with the next getLike request; it starts at 1, rises by one only after a
     * successful page, and nothing in this class resets it.
     */
    private int currentPae = 1;

    public MachineDetailsPresenter(MachineDetailsContract view) {
        super(view);
    }


    /**
     * Shows the loading state first, so every branch below ends it, either with hide or showError.
     */
    void getDetail(int id) {
        mView.loading();
        addSubscription(mApiService.getMachineDetail(id),
                new Subscriber<BaseResponse<MachineBean.DataBean>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showError("网络连接异常");
                        LogUtil.e(e.getLocalizedMessage());
                    }

                    @Override
                    public void onNext(BaseResponse<MachineBean.DataBean> dataBeanBaseResponse) {
                        // The codes are checked from the most specific case down, so a code that
                        // matches neither 1 nor 10001/10004 falls through to the server-supplied
                        // message.
                        if (1 == dataBeanBaseResponse.getCode()) {
                            mView.hide();
                            mView.showDetail(dataBeanBaseResponse.getData());
                        } else if (10001 == dataBeanBaseResponse.getCode() || 10004 == dataBeanBaseResponse.getCode()) {
                            mView.hide();
                            EventBus.getDefault().post(new EventStrBean("exitToLogin"));
                        } else {
                            mView.showError(dataBeanBaseResponse.getMsg());
                        }
                    }
                });
    }


    /**
     * Fetches ten items per page, with every filter argument empty except the last, which carries
     * the category id as a string. Unlike the other requests, it does not show a loading state
     * first.
     */
    void getLike(int category_id) {
        addSubscription(mApiService.getMachineList(currentPae, 10,
                "", "", "", "",
                "", "",
                "", String.valueOf(category_id)),
                new Subscriber<BaseResponse<MachineBean>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showError("网络连接异常");
                        LogUtil.e(e.getLocalizedMessage());
                    }

                    @Override
                    public void onNext(BaseResponse<MachineBean> machineBeanBaseResponse) {
                        if (1 == machineBeanBaseResponse.getCode()) {
                            mView.hide();
                            mView.showLike(machineBeanBaseResponse.getData().getData());
                            // Advancing only on code 1 means a failed or rejected page is
                            // requested again with the same number: page 1 succeeds, the counter
                            // becomes 2, and a failing page 2 leaves it at 2.
                            currentPae++;
                        } else if (10001 == machineBeanBaseResponse.getCode() || 10004 == machineBeanBaseResponse.getCode()) {
                            mView.hide();
                            EventBus.getDefault().post(new EventStrBean("exitToLogin"));
                        } else {
                            mView.showError(machineBeanBaseResponse.getMsg());
                        }

                    }
                });
    }

    /**
     * On success it also posts "refreshUser", so EventBus subscribers elsewhere can reload user
     * data after this call.
     */
    void getCall(String shop_id, String type) {
        mView.loading();
        addSubscription(mApiService.call(shop_id, "4", type), new Subscriber<BaseResponse<MobileBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mView.showError("网络连接异常");
                LogUtil.e(e.getLocalizedMessage());
            }

            @Override
            public void onNext(BaseResponse<MobileBean> mobileBeanBaseResponse) {
                if (1 == mobileBeanBaseResponse.getCode()) {
                    mView.hide();
                    mView.getCallSuccess(mobileBeanBaseResponse.getData());
                    EventBus.getDefault().post(new EventStrBean("refreshUser"));
                } else if (10001 == mobileBeanBaseResponse.getCode() || 10004 == mobileBeanBaseResponse.getCode()) {
                    mView.hide();
                    EventBus.getDefault().post(new EventStrBean("exitToLogin"));
                } else if (30001 == mobileBeanBaseResponse.getCode()) {
                    mView.hide();
                    mView.coinLack();
                } else {
                    mView.showError(mobileBeanBaseResponse.getMsg());
                }
            }
        });
    }

    /**
     * Sends the id as a string, and passes the returned CollectBean to the view, which holds the
     * new collect state.
     */
    void collect(int id) {
        mView.loading();
        addSubscription(mApiService.collect(String.valueOf(id), "4"), new Subscriber<BaseResponse<CollectBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mView.showError("网络连接异常");
                LogUtil.e(e.getLocalizedMessage());
            }

            @Override
            public void onNext(BaseResponse<CollectBean> collectBeanBaseResponse) {
                if (1 == collectBeanBaseResponse.getCode()) {
                    mView.hide();
                    mView.collect(collectBeanBaseResponse.getData());
                } else if (10001 == collectBeanBaseResponse.getCode() || 10004 == collectBeanBaseResponse.getCode()) {
                    mView.hide();
                    EventBus.getDefault().post(new EventStrBean("exitToLogin"));
                } else {
                    mView.showError(collectBeanBaseResponse.getMsg());
                }
            }
        });
    }
}
