/*
 * Callbacks through which the machine-detail presenter returns related-machine pages, the detail
 * record, collect results, a revealed contact number and a coin shortage to
 * MachineDetailsActivity.
 */
package com.selbelor.workerwebsite.ui.mainpage.navgation.machine.detail;

import com.selbelor.workerwebsite.base.BaseContract;
import com.selbelor.workerwebsite.model.CollectBean;
import com.selbelor.workerwebsite.model.MachineBean;
import com.selbelor.workerwebsite.model.MobileBean;

import java.util.List;

public interface MachineDetailsContract extends BaseContract {
    void showLike(List<MachineBean.DataBean> data);

    void showDetail(MachineBean.DataBean data);

    void collect(CollectBean data);

    void getCallSuccess(MobileBean data);

    void coinLack();

}
