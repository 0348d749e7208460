/*
 * Fetches the paged machine listing and the model or brand labels through mApiService, then passes
 * the results to the MachineContract view. Both requests call loading first and hide on success. A
 * response code of 1 counts as success, while 10001 or 10004 posts an exitToLogin event. Any other
 * code, or a failed call, shows an error. currentPage is the only state: it starts at 1, advances
 * after each successful page, and returns to 1 through resetPage.
 */
package com.selbelor.workerwebsite.ui.mainpage.navgation.machine;

import com.selbelor.workerwebsite.base.BasePresenter;
import com.selbelor.workerwebsite.base.BaseResponse;
import com.selbelor.workerwebsite.model.EventStrBean;
import com.selbelor.workerwebsite.model.LabelBean;
import com.selbelor.workerwebsite.model.MachineBean;
import com.selbelor.workerwebsite.utils.LogUtil;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;

public class MachinePresenter extends BasePresenter<MachineContract> {

    public MachinePresenter(MachineContract baseView) {
        super(baseView);
    }

    /**
     * Page to request next. Only a successful list response and resetPage change it.
     */
    private int currentPage = 1;
    public void resetPage() {
        currentPage = 1;
    }

    /**
     * 机械租售 列表
     */
    void getMachineList(String province, String city, String model, String brand, String type, String
            organizationType, String keyWord) {
        mView.loading();
        // The API receives type before model and brand, an order that differs from this method's
        // parameters. The literal 10 is sent right after the page number.
        addSubscription(mApiService.getMachineList(
                currentPage,
                10,
                province,
                city,
                type,
                model,
                brand,
                organizationType,
                keyWord,
                ""),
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
                    public void onNext(BaseResponse<MachineBean> model) {
                        if (1 == model.getCode()) {
                            mView.hide();
                            mView.showMachineList(model.getData().getData());
                            // The page advances after the view has shown the data, even when the
                            // page came back empty.
                            currentPage++;
                        } else if (10001 == model.getCode() || 10004 == model.getCode()) {
                            EventBus.getDefault().post(new EventStrBean("exitToLogin"));
                        } else {
                            mView.showError(model.getMsg());
                        }
                    }
                });

    }

    /**
     * 获取系统标签
     */
    void getModel( int tag) {
        mView.loading();
        // Any tag other than 1 ends in showBrand.
        addSubscription(mApiService.getLabels(String.valueOf(tag)),//1 机型  3 品牌
                new Subscriber<BaseResponse<LabelBean>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showError("网络连接异常");
                        LogUtil.e(e.getLocalizedMessage());
                    }

                    @Override
                    public void onNext(BaseResponse<LabelBean> model) {
                        if (1 == model.getCode()) {
                            mView.hide();
                            if (1 == tag) {
                                mView.showModelType(model.getData().getData());
                            }else {
                                mView.showBrand(model.getData().getData());
                            }
                        } else if (10001 == model.getCode() || 10004 == model.getCode()) {
                            EventBus.getDefault().post(new EventStrBean("exitToLogin"));
                        } else {
                            mView.showError(model.getMsg());
                        }
                    }
                });
    }
}
