/*
 * Callbacks through which the presenter gives PublishSuccessActivity one batch of each kind of
 * recommendation; the Activity treats an empty list as the end of the data.
 */
package com.selbelor.workerwebsite.ui.publish.success;

import com.selbelor.workerwebsite.base.BaseContract;
import com.selbelor.workerwebsite.model.MachineBean;
import com.selbelor.workerwebsite.model.SecondBean;
import com.selbelor.workerwebsite.model.ServiceBean;
import com.selbelor.workerwebsite.model.WorkerBean;

import java.util.List;

interface PublishSuccessContract extends BaseContract {
    void showWorker(List<WorkerBean.DataBean> dataBeanList);
    void showSecond(List<SecondBean.DataBean> dataBeanList);
    void showService(List<ServiceBean.DataBean> dataBeanList);
    void showMachine(List<MachineBean.DataBean> dataBeanList);

}
