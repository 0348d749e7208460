/*
 * Sends each step of the recruit form to the API and reports back through the view. Every method
 * runs one request through addSubscription and reads its code the same way: 1 leads to the
 * matching view callback, 10001 or 10004 posts an exitToLogin event, and any other code shows the
 * server's message. A network error shows a fixed message and is logged. getMould differs in
 * hiding the template option on failure instead of showing an error, and publish also chooses
 * between payment and plain success by the pay type it sent.
 */
package com.selbelor.workerwebsite.ui.publish.recruit;

import com.selbelor.workerwebsite.application.MyApp;
import com.selbelor.workerwebsite.base.BasePresenter;
import com.selbelor.workerwebsite.base.BaseResponse;
import com.selbelor.workerwebsite.model.EventStrBean;
import com.selbelor.workerwebsite.model.LabelBean;
import com.selbelor.workerwebsite.model.OccupationBean;
import com.selbelor.workerwebsite.model.OrderInfoBean;
import com.selbelor.workerwebsite.model.SystemParamBean;
import com.selbelor.workerwebsite.utils.LogUtil;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;

/**
 * 发布招工：模板、工种、验证码、打赏说明、发布(带打赏时返回支付订单)
 */
public class PublishRecruitPresenter extends BasePresenter<PublishRecruitContract> {

    public PublishRecruitPresenter(PublishRecruitContract view) {
        super(view);
    }

    /**
     * 招工模板为类型 "2" 的标签，没有模板时隐藏模板选项
     */
    void getMould() {
        // loading() is not called here, and failures go to hideMould rather than showError.
        addSubscription(mApiService.getLabels("2"), new Subscriber<BaseResponse<LabelBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mView.hideMould();
                LogUtil.e(e.getLocalizedMessage());
            }

            @Override
            public void onNext(BaseResponse<LabelBean> response) {
                if (1 == response.getCode()) {
                    // The list is passed as is, so an empty list still goes to showMould, not
                    // hideMould.
                    mView.showMould(response.getData().getData());
                } else if (10001 == response.getCode() || 10004 == response.getCode()) {
                    EventBus.getDefault().post(new EventStrBean("exitToLogin"));
                } else {
                    mView.hideMould();
                }
            }
        });
    }

    void getOccupation() {
        // loading() is paired with hide() only on code 1; the error paths end in showError, and
        // the logout path calls neither.
        mView.loading();
        addSubscription(mApiService.getWorkType("", ""), new Subscriber<BaseResponse<OccupationBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mView.showError("网络连接异常");
                LogUtil.e(e.getLocalizedMessage());
            }

            @Override
            public void onNext(BaseResponse<OccupationBean> response) {
                if (1 == response.getCode()) {
                    mView.hide();
                    mView.showOccupation(response.getData().getData());
                } else if (10001 == response.getCode() || 10004 == response.getCode()) {
                    EventBus.getDefault().post(new EventStrBean("exitToLogin"));
                } else {
                    mView.showError(response.getMsg());
                }
            }
        });
    }

    /**
     * 联系电话不是本人手机号时需要短信验证码，类型 "8"
     */
    void getCode(String phone) {
        mView.loading();
        // A code 1 reply passes only the server's message to the view.
        addSubscription(mApiService.getCode(phone, "8"), new Subscriber<BaseResponse>() {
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
                    mView.getCodeSuccess(response.getMsg());
                } else if (10001 == response.getCode() || 10004 == response.getCode()) {
                    EventBus.getDefault().post(new EventStrBean("exitToLogin"));
                } else {
                    mView.showError(response.getMsg());
                }
            }
        });
    }

    /**
     * 打赏说明取自系统参数，顺便缓存到 MyApp
     */
    void getRewardExplain() {
        mView.loading();
        addSubscription(mApiService.systemParam(), new Subscriber<BaseResponse<SystemParamBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mView.showError("网络连接异常");
                LogUtil.e(e.getLocalizedMessage());
            }

            @Override
            public void onNext(BaseResponse<SystemParamBean> response) {
                if (1 == response.getCode()) {
                    mView.hide();
                    // The whole parameter object goes into the static MyApp.systemParamBean,
                    // replacing any earlier one, before the description is handed to the view.
                    MyApp.systemParamBean = response.getData();
                    mView.getExplainSuccess(response.getData().getReward_desc());
                } else if (10001 == response.getCode() || 10004 == response.getCode()) {
                    EventBus.getDefault().post(new EventStrBean("exitToLogin"));
                } else {
                    mView.showError(response.getMsg());
                }
            }
        });
    }

    /**
     * payType 是支付弹窗的选项文字："支付宝支付" 发送 pay_type 2，"微信支付" 发送 1，空为不打赏。
     * 带打赏时服务器返回支付订单，按支付方式交给界面拉起支付；否则直接发布成功。
     */
    void publish(String title, int occupationId2, String occupationId, String pId, String cId, String dId,
                 String address, String lng, String lat, String contact, String phone, String detail,
                 String amount, String num, String id, String payType, String code) {
        // Example: "支付宝支付" becomes "2" and "微信支付" becomes "1", while any other value, including an
        // empty string or null, is sent unchanged.
        final String payTypeCode;
        if ("支付宝支付".equals(payType)) {
            payTypeCode = "2";
        } else if ("微信支付".equals(payType)) {
            payTypeCode = "1";
        } else {
            payTypeCode = payType;
        }
        mView.loading();
        // payTypeCode is final so the subscriber below can read it.
        addSubscription(mApiService.publishRecruit(title, occupationId2, occupationId, pId, cId, dId, address, lng, lat,
                contact, phone, detail, amount, num, id, payTypeCode, code), new Subscriber<BaseResponse<OrderInfoBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mView.showError("网络连接异常");
                LogUtil.e(e.getLocalizedMessage());
            }

            @Override
            public void onNext(BaseResponse<OrderInfoBean> response) {
                if (1 == response.getCode()) {
                    mView.hide();
                    // The branch follows the pay type that was sent, not the response: "1" passes
                    // the whole order object, "2" passes only its alipay string, and anything
                    // else, such as "", ends as a plain publish.
                    if ("1".equals(payTypeCode)) {//微信
                        mView.showWechatOrderInfo(response.getData());
                    } else if ("2".equals(payTypeCode)) {//支付宝
                        mView.showAliOrderInfo(response.getData().getAlipay());
                    } else {
                        mView.publishSuccess(response.getMsg());
                    }
                } else if (10001 == response.getCode() || 10004 == response.getCode()) {
                    EventBus.getDefault().post(new EventStrBean("exitToLogin"));
                } else {
                    mView.showError(response.getMsg());
                }
            }
        });
    }
}
