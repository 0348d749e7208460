/*
 * Declares the callbacks MachinePresenter uses to hand the activity a page of listings, or the
 * model or brand labels for its filter popups.
 */
package com.selbelor.workerwebsite.ui.mainpage.navgation.machine;

import com.selbelor.workerwebsite.base.BaseContract;
import com.selbelor.workerwebsite.model.LabelBean;
import com.selbelor.workerwebsite.model.MachineBean;

import java.util.List;

public interface MachineContract extends BaseContract {


    void showMachineList(List<MachineBean.DataBean> data);

    void showModelType(List<LabelBean.DataBean> data);

    void showBrand(List<LabelBean.DataBean> data);
}
