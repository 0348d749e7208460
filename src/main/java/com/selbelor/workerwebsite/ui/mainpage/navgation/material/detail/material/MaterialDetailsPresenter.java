/*
 * Runs the material details requests through the base class's API service and addSubscription,
 * turning each reply into a call on the view. In every handler, code 1 means success and goes to
 * the matching view callback. Code 10001 or 10004 posts "exitToLogin" on the EventBus, and any
 * other code shows the server's message. A transport failure shows a fixed network error text and
 * logs the cause. The only state is currentPae, the page number that getLike sends.
 */
package com.selbelor.workerwebsite.ui.mainpage.navgation.material.detail.material;

import com.selbelor.workerwebsite.base.BasePresenter;
import com.selbelor.workerwebsite.base.BaseResponse;
import com.selbelor.workerwebsite.model.CollectBean;
import com.selbelor.workerwebsite.model.CompanyBean;
import com.selbelor.workerwebsite.model.CompanyDetailBean;
import com.selbelor.workerwebsite.model.EventStrBean;
import com.selbelor.workerwebsite.model.MobileBean;
import com.selbelor.workerwebsite.utils.LogUtil;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;

public class MaterialDetailsPresenter extends BasePresenter<MaterialDetailsContract> {
    /**
     * Next page for getLike; starts at 1, rises only after a successful page and is never reset
     * here, so repeated calls move forward.
     */
    private int currentPae=1;

    public MaterialDetailsPresenter(MaterialDetailsContract mView) {
        super(mView);
    }

    /**
     * 获取电话
     */
    void getCall(String userId, String communityId) {
        mView.loading();
        // The second argument is always the fixed string "3"; the reply's code decides which
        // branch below runs.
        addSubscription(mApiService.call(userId, "3", communityId), new Subscriber<BaseResponse<MobileBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mView.showError("网络连接异常");
                LogUtil.e(e.getLocalizedMessage());
            }

            @Override
            public void onNext(BaseResponse<MobileBean> response) {
                if (1 == response.getCode()) {
                    mView.hide();
                    mView.getCallSuccess(response.getData());
                    // Posted only after a successful call result, after the view has received the
                    // data.
                    EventBus.getDefault().post(new EventStrBean("refreshUser"));
                } else if (10001 == response.getCode()||10004== response.getCode()) {
                    mView.hide();
                    EventBus.getDefault().post(new EventStrBean("exitToLogin"));
                }else if (30001 == response.getCode()) {
                    mView.hide();
                    mView.coinLack();
                } else {
                    mView.showError(response.getMsg());
                }
            }
        });
    }

    void collect(int id) {
        mView.loading();
        // Uses a fixed type "3", while likeCollect derives its type from a position.
        addSubscription(mApiService.collect(String.valueOf(id), "3"), new Subscriber<BaseResponse<CollectBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mView.showError("网络连接异常");
                LogUtil.e(e.getLocalizedMessage());
            }

            @Override
            public void onNext(BaseResponse<CollectBean> response) {
                if (1 == response.getCode()) {
                    mView.hide();
                    mView.collect(response.getData());
                } else if (10001 == response.getCode()||10004== response.getCode()) {
                    mView.hide();
                    EventBus.getDefault().post(new EventStrBean("exitToLogin"));
                } else {
                    mView.showError(response.getMsg());
                }
            }
        });
    }

    /**
     * 获取门店详情
     */
    void getDetail(int id,int postostion) {
        mView.loading();
        int t;
        // Swaps 1 and 2 and passes any other value through: postostion 1 sends 2, 2 sends 1, 3
        // sends 3 and 0 sends 0.
        switch (postostion) {
            case 1:
                t = 2;
                break;
            case 2:
                t = 1;
                break;
            default:
                t = postostion;
                break;
        }
        addSubscription(mApiService.getShopDetail(id,
                t
        ), new Subscriber<BaseResponse<CompanyDetailBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mView.showError("网络连接异常");
                LogUtil.e(e.getLocalizedMessage());
            }

            @Override
            public void onNext(BaseResponse<CompanyDetailBean> response) {
                if (1 == response.getCode()) {
                    mView.hide();
                    mView.showDetail(response.getData());
                } else if (10004 == response.getCode()||10001== response.getCode()) {
                    mView.hide();
                    EventBus.getDefault().post(new EventStrBean("exitToLogin"));
                } else {
                    mView.showError(response.getMsg());
                }
            }
        });
    }

    /**
     * 获取商铺门店列表
     */
    void getLike(int longitude,  int postostion) {

        int t;
        // Same swap as getDetail; case 3 gives the same result the default would. No loading state
        // is shown for this request.
        switch (postostion) {
            case 1:
                t = 2;
                break;
            case 2:
                t = 1;
                break;
            case 3:
                t = 3;
                break;
            default:
                t = postostion;
                break;
        }
        // Requests page currentPae with 10 items, the mapped type as a string and longitude as the
        // last argument; the six empty strings are passed as they are.
        addSubscription(mApiService.getShopList(currentPae, 10, String.valueOf(t), "", "", "", "","", String.valueOf(longitude)), new Subscriber<BaseResponse<CompanyBean>>() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mView.showError("网络连接异常");
                LogUtil.e(e.getLocalizedMessage());
            }

            @Override
            public void onNext(BaseResponse<CompanyBean> response) {
                if (1 == response.getCode()) {
                    mView.hide();
                    mView.showLike(response.getData().getData());
                    // Incremented after the view gets the list, so a failed request retries the
                    // same page on the next call.
                    currentPae++;
                } else if (10001 == response.getCode()||10004== response.getCode()) {
                    EventBus.getDefault().post(new EventStrBean("exitToLogin"));
                } else {
                    mView.showError(response.getMsg());
                }
            }
        });
    }

    /**
     * 收藏
     */
    void likeCollect(int id, int position, int likeP) {
        int t;
        // Maps 1 to 5, 2 to 3 and 3 to 4; any other value passes through, so position 7 sends 7.
        switch (position) {
            case 1:
                t = 5;
                break;
            case 2:
                t = 3;
                break;
            case 3:
                t = 4;
                break;
            default:
                t = position;
                break;
        }
        addSubscription(mApiService.collect(String.valueOf(id),
                String.valueOf(t)), new Subscriber<BaseResponse<CollectBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mView.showError("网络连接异常");
                LogUtil.e(e.getLocalizedMessage());
            }

            @Override
            public void onNext(BaseResponse<CollectBean> response) {
                if (1 == response.getCode()) {
                    mView.hide();
                    // Success returns the collect result together with the untouched likeP.
                    mView.likeCollect(response.getData(), likeP);
                } else if (10001 == response.getCode()||10004== response.getCode()) {
                    EventBus.getDefault().post(new EventStrBean("exitToLogin"));
                } else {
                    mView.showError(response.getMsg());
                }
            }
        });
    }
}
