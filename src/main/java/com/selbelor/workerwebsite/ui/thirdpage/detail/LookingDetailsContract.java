/*
 * View callbacks the worker-detail presenter drives: the loaded profile, the collect result, the
 * contact number after a granted call request, each page of similar workers, and a call request
 * refused with code 30001.
 */
package com.selbelor.workerwebsite.ui.thirdpage.detail;

import com.selbelor.workerwebsite.base.BaseContract;
import com.selbelor.workerwebsite.model.CollectBean;
import com.selbelor.workerwebsite.model.MobileBean;
import com.selbelor.workerwebsite.model.WorkerBean;
import com.selbelor.workerwebsite.model.WorkerDetailBean;

import java.util.List;

public interface LookingDetailsContract extends BaseContract {
    void showDetail(WorkerDetailBean dataBean);
    void collect(CollectBean dataBean);
    void getCallSuccess(MobileBean data);
    void showSimilar(List<WorkerBean.DataBean> data);
    void coinLack();
}
