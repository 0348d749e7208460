/*
 * Sends the perfect-info screen's requests and reports results to its view. editUserInfo saves the
 * profile and, on success, chains into getUserInfo. getUserInfo refreshes the login profile
 * through WUtils and passes it to showUserInfo. getWorkType fetches occupations for showWorkType.
 * All three share the same code handling: 1 succeeds, 10001 or 10004 post exitToLogin on EventBus,
 * any other code shows the server message, and a transport error shows a fixed network message.
 */
package com.selbelor.workerwebsite.ui.common.perfect;

import com.selbelor.workerwebsite.base.BasePresenter;
import com.selbelor.workerwebsite.base.BaseResponse;
import com.selbelor.workerwebsite.model.EventStrBean;
import com.selbelor.workerwebsite.model.LoginBean;
import com.selbelor.workerwebsite.model.OccupationBean;
import com.selbelor.workerwebsite.utils.LogUtil;
import com.selbelor.workerwebsite.utils.WUtils;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;

public class PerfectRecommendPresenter extends BasePresenter<PerfectRecommendContract> {
    public PerfectRecommendPresenter(PerfectRecommendContract mView) {
        super(mView);
    }

    /**
     * 获取用户信息
     */
    public void getUserInfo() {
        // On code 1 the profile is refreshed through WUtils.refreshLoginBean before the view is
        // notified. The activity's showUserInfo then refreshes it again with the same bean.
        addSubscription(mApiService.getMyInfo(), new Subscriber<BaseResponse<LoginBean>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                mView.showError("网络连接异常");
                LogUtil.e(TAG, e.getMessage());
            }

            @Override
            public void onNext(BaseResponse<LoginBean> response) {
                LogUtil.d("我的信息接口返回" + response.toString());
                if (1 == response.getCode()) {
                    WUtils.refreshLoginBean(response.getData());
                    mView.hide();
                    //工作类型  工作地点
                    mView.showUserInfo(response.getData());
                } else if (10001 == response.getCode() || 10004 == response.getCode()) {
                    // Unlike the success path, this branch posts exitToLogin without calling
                    // hide().
                    EventBus.getDefault().post(new EventStrBean("exitToLogin"));
                } else {
                    mView.showError(response.getMsg());
                }

            }
        });
    }

    /**
     * Arguments go to the API positionally in exactly this order, so swapping two strings silently
     * sends them to the wrong fields. The activity passes "" for all but five of them.
     */
    void editUserInfo(String avatar,
                      String truename,
                      String mobile,
                      String password,
                      String sex,
                      String height,
                      String weight,
                      String level,
                      String province_id,
                      String city_id,
                      String county_id,
                      String occupation_id,
                      String occupation,
                      String body_parts,
                      String certificate,
                      String project,
                      String is_idcard,
                      String is_skill,
                      String is_vip,
                      String is_freeze,
                      String is_deposit,
                      String certified,
                      String address) {

        addSubscription(mApiService.editUserInfo(avatar, truename, mobile, password, sex, height, weight, level, province_id, city_id, county_id,
                occupation_id, occupation, body_parts, certificate, project, is_idcard, is_skill, is_vip, is_freeze, is_deposit, certified, address),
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
                    public void onNext(BaseResponse baseResponse) {
                        if (1 == baseResponse.getCode()) {
                            // A successful save does not notify the view directly. It reloads the
                            // profile, so the view receives the server's stored values through
                            // showUserInfo.
                            getUserInfo();
                        } else if (10001 == baseResponse.getCode() || 10004 == baseResponse.getCode()) {
                            EventBus.getDefault().post(new EventStrBean("exitToLogin"));
                        } else {
                            mView.showError(baseResponse.getMsg());
                        }

                    }
                });
    }

    void getWorkType() {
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
                    // The inner getData() list is what the dialog shows. Nothing is cached, so
                    // each tap on the work-type row fetches it again.
                    mView.showWorkType(response.getData().getData());
                } else if (10001 == response.getCode() || 10004 == response.getCode()) {
                    EventBus.getDefault().post(new EventStrBean("exitToLogin"));
                } else {
                    mView.showError(response.getMsg());
                }

            }
        });
    }

}
