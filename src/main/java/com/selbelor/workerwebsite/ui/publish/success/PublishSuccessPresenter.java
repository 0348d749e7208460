package com.selbelor.workerwebsite.ui.publish.success;

import com.selbelor.workerwebsite.base.BasePresenter;
import com.selbelor.workerwebsite.base.BaseResponse;
import com.selbelor.workerwebsite.model.EventStrBean;
import com.selbelor.workerwebsite.model.MachineBean;
import com.selbelor.workerwebsite.model.SecondBean;
import com.selbelor.workerwebsite.model.ServiceBean;
import com.selbelor.workerwebsite.model.WorkerBean;
import com.selbelor.workerwebsite.utils.LogUtil;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;

class PublishSuccessPresenter extends BasePresenter<PublishSuccessContract> {

    private int mCurrentPage = 1;

    PublishSuccessPresenter(PublishSuccessContract contract) {
        super(contract);
    }

    void getService() {
        addSubscription(mApiService.getServiceList(mCurrentPage, 10, "","0", "","", "",""), new Subscriber<BaseResponse<ServiceBean>>() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mView.showError("网络连接异常");
                LogUtil.e(e.getLocalizedMessage());
            }

            @Override
            public void onNext(BaseResponse<ServiceBean> serviceBeanBaseResponse) {
                if (1 == serviceBeanBaseResponse.getCode()) {
                    mView.hide();
                    mView.showService(serviceBeanBaseResponse.getData().getData());
                    mCurrentPage++;
                } else if (10001 == serviceBeanBaseResponse.getCode() || 10004==serviceBeanBaseResponse.getCode()) {
                    EventBus.getDefault().post(new EventStrBean("exitToLogin"));
                } else
                    mView.showError(serviceBeanBaseResponse.getMsg());
            }
        });
    }

    void getSecond() {
        addSubscription(mApiService.getSecondList(mCurrentPage, 10, "","","","",0,""), new Subscriber<BaseResponse<SecondBean>>() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mView.showError("网络连接异常");
                LogUtil.e(e.getLocalizedMessage());
            }

            @Override
            public void onNext(BaseResponse<SecondBean> secondBeanBaseResponse) {
                if (1 == secondBeanBaseResponse.getCode()) {
                    mView.hide();
                    mView.showSecond(secondBeanBaseResponse.getData().getData());
                    mCurrentPage++;
                } else if (10001 == secondBeanBaseResponse.getCode() || 10004==secondBeanBaseResponse.getCode()) {
                    EventBus.getDefault().post(new EventStrBean("exitToLogin"));
                } else
                    mView.showError(secondBeanBaseResponse.getMsg());
            }
        });
    }

    void getMachine(int type) {
        addSubscription(mApiService.getMachineList(mCurrentPage, 10, "", "","",String.valueOf(type),"","0","",""), new Subscriber<BaseResponse<MachineBean>>() {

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
                    mView.showMachine(machineBeanBaseResponse.getData().getData());
                    mCurrentPage++;
                } else if (10001 == machineBeanBaseResponse.getCode() || 10004==machineBeanBaseResponse.getCode()) {
                    EventBus.getDefault().post(new EventStrBean("exitToLogin"));
                } else
                    mView.showError(machineBeanBaseResponse.getMsg());
            }
        });
    }

    void getWorker(String skill_certificate, String lastEquipment) {
        addSubscription(mApiService.getWorkerList(mCurrentPage, 10, "","","","","",""
                ,"0","",lastEquipment,skill_certificate), new Subscriber<BaseResponse<WorkerBean>>() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mView.showError("网络连接异常");
                LogUtil.e(e.getLocalizedMessage());
            }

            @Override
            public void onNext(BaseResponse<WorkerBean> workerBeanBaseResponse) {
                if (1 == workerBeanBaseResponse.getCode()) {
                    mView.hide();
                    mView.showWorker(workerBeanBaseResponse.getData().getData());
                    mCurrentPage++;
                } else if (10001 == workerBeanBaseResponse.getCode() || 10004==workerBeanBaseResponse.getCode()) {
                    EventBus.getDefault().post(new EventStrBean("exitToLogin"));
                } else
                    mView.showError(workerBeanBaseResponse.getMsg());
            }
        });
    }
}
