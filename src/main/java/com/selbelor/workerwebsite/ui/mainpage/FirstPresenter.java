/*
 * Presenter for the main page: each method sends one request through mApiService with
 * addSubscription and passes the result to the FirstContract view. Most handlers read the response
 * code the same way. Code 1 leads to the matching view callback, and codes 10001 or 10004 post an
 * "exitToLogin" EventBus event. Any other code either shows the server message or is only logged.
 * Only sign and getNavigation call mView.loading() first. The success branches of sign,
 * getNavigation, getBanner and getAd call mView.hide(). updateLocation ignores the code and only
 * logs it.
 */
package com.selbelor.workerwebsite.ui.mainpage;

import com.selbelor.workerwebsite.base.BasePresenter;
import com.selbelor.workerwebsite.base.BaseResponse;
import com.selbelor.workerwebsite.model.EventStrBean;
import com.selbelor.workerwebsite.model.HotWordsBean;
import com.selbelor.workerwebsite.model.ImageListBean;
import com.selbelor.workerwebsite.model.NavigationBean;
import com.selbelor.workerwebsite.model.SignStatusBean;
import com.selbelor.workerwebsite.utils.LogUtil;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;

/**
 * mView and mApiService are not declared here; they come from BasePresenter, and every method
 * below relies on both.
 */
public class FirstPresenter extends BasePresenter<FirstContract> {


    /**
     * The view handed in becomes mView, the target of every callback below.
     */
    public FirstPresenter(FirstContract mView) {
        super(mView);
    }

    /**
     * 用户签到功能
     */
    void sign() {
        mView.loading();
        addSubscription(mApiService.sign(), new Subscriber<BaseResponse>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // A network or parsing failure shows a fixed text instead of server text, and the
                // throwable's message goes only to the log.
                mView.showError("网络连接异常");
                LogUtil.e(e.getLocalizedMessage());
            }

            @Override
            public void onNext(BaseResponse response) {
                // Code 1 covers both a new sign-in and a repeat one, so the message text decides
                // which callback runs.
                if (1 == response.getCode()) {
                    mView.hide();
                    // If the message contains the "already signed" text, for example "今日已签到",
                    // signAlready runs and the return keeps signSuccess from also firing.
                    if (response.getMsg().contains("已签到")) {
                        mView.signAlready(response.getMsg());
                        return;
                    }
                    mView.signSuccess(response.getMsg());
                } else if (10001 == response.getCode() || 10004 == response.getCode()) {
                    // These two codes leave the view untouched and post a string event instead;
                    // what handles "exitToLogin" is up to its subscribers.
                    EventBus.getDefault().post(new EventStrBean("exitToLogin"));
                } else {
                    mView.showError(response.getMsg());
                }
            }
        });
    }

    /**
     * 导航栏列表获取
     */
    void getNavigation() {
        mView.loading();
        addSubscription(mApiService.navigationList(), new Subscriber<BaseResponse<NavigationBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mView.showError("网络连接异常");
                LogUtil.e(e.getLocalizedMessage());
            }

            @Override
            public void onNext(BaseResponse<NavigationBean> response) {
                if (1 == response.getCode()) {
                    mView.hide();
                    mView.showNavigation(response.getData());
                } else if (10001 == response.getCode() || 10004 == response.getCode()) {
                    EventBus.getDefault().post(new EventStrBean("exitToLogin"));
                } else {
                    mView.showError(response.getMsg());
                }
            }
        });
    }

    /**
     * banner图片获取
     */
    void getBanner() {
        // Image type 1 is the banner; there is no loading() call, and on success
        // getData().getData() unwraps the inner image list from ImageListBean.
        addSubscription(mApiService.getImages(1), new Subscriber<BaseResponse<ImageListBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mView.showError("网络连接异常");
                LogUtil.e(e.getLocalizedMessage());
            }

            @Override
            public void onNext(BaseResponse<ImageListBean> response) {
                if (1 == response.getCode()) {
                    mView.hide();
                    mView.showBanner(response.getData().getData());
                } else if (10001 == response.getCode() || 10004 == response.getCode()) {
                    EventBus.getDefault().post(new EventStrBean("exitToLogin"));
                } else {
                    mView.showError(response.getMsg());
                }
            }
        });
    }

    /**
     * 获取热门搜索关键词
     */
    void getHotSearch() {
        // The fixed arguments 1 and 10 are passed straight to getHotWords; the success branch does
        // not call hide().
        addSubscription(mApiService.getHotWords(1, 10), new Subscriber<BaseResponse<HotWordsBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mView.showError("网络连接异常");
                LogUtil.e(e.getLocalizedMessage());
            }

            @Override
            public void onNext(BaseResponse<HotWordsBean> response) {
                if (1 == response.getCode()) {
                    mView.showHorSearch(response.getData());
                } else if (10001 == response.getCode() || 10004 == response.getCode()) {
                    EventBus.getDefault().post(new EventStrBean("exitToLogin"));
                } else {
                    // A server-side failure here is only logged, so the user sees no error, unlike
                    // in the other loaders.
                    LogUtil.e("获取热门搜索关键词" + response.toString());
                }
            }
        });
    }

    /**
     * 左右两侧广告
     */
    void getAd() {
        // Two requests, image types 3 and 4, are subscribed one after the other without waiting;
        // each has its own handler, so one failing does not stop the other side from showing.
        addSubscription(mApiService.getImages(3), new Subscriber<BaseResponse<ImageListBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mView.showError("网络连接异常");
                LogUtil.e(e.getLocalizedMessage());
            }

            @Override
            public void onNext(BaseResponse<ImageListBean> response) {
                if (1 == response.getCode()) {
                    mView.hide();
                    mView.showAdLeft(response.getData().getData());
                } else if (10001 == response.getCode() || 10004 == response.getCode()) {
                    EventBus.getDefault().post(new EventStrBean("exitToLogin"));
                } else {
                    mView.showError(response.getMsg());
                }
            }
        });

        // The right-side ad repeats the left-side handling but sends its list to showAdRight.
        addSubscription(mApiService.getImages(4), new Subscriber<BaseResponse<ImageListBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mView.showError("网络连接异常");
                LogUtil.e(e.getLocalizedMessage());
            }

            @Override
            public void onNext(BaseResponse<ImageListBean> response) {
                if (1 == response.getCode()) {
                    mView.hide();
                    mView.showAdRight(response.getData().getData());
                } else if (10001 == response.getCode() || 10004 == response.getCode()) {
                    EventBus.getDefault().post(new EventStrBean("exitToLogin"));
                } else {
                    mView.showError(response.getMsg());
                }
            }
        });
    }

    /**
     * 更新用户经纬度
     */
    void updateLocation(String lng, String lat) {
        // The location update reports nothing to the view. Errors and every response code,
        // including 10001 and 10004, are only logged.
        addSubscription(mApiService.updateLocation(lng, lat), new Subscriber<BaseResponse>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                LogUtil.e(e.getLocalizedMessage());
            }

            @Override
            public void onNext(BaseResponse response) {
                LogUtil.d("更新用户经纬度code = " + response.getCode());
            }
        });
    }

    /**
     * 获取用户是否已签到
     */
    void getSignState() {
        // This check has no loading() or showError calls, so on failure the sign control stays as
        // it was.
        addSubscription(mApiService.signStatus(), new Subscriber<BaseResponse<SignStatusBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                LogUtil.e(e.getLocalizedMessage());
            }

            @Override
            public void onNext(BaseResponse<SignStatusBean> response) {
                if (1 == response.getCode()) {
                    // A sign_status of 0 shows the sign control, and any other value hides it; for
                    // example, 1 calls hideSign.
                    if (response.getData().getSign_status() == 0) {
                        mView.showSign();
                    } else {
                        mView.hideSign();
                    }
                } else if (10001 == response.getCode() || 10004 == response.getCode()) {
                    EventBus.getDefault().post(new EventStrBean("exitToLogin"));
                } else {
                    LogUtil.e(response.getMsg());
                }
            }
        });
    }

}
