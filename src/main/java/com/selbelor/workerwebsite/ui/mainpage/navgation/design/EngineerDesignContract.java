/*
 * View callbacks through which the presenter delivers the industry label list and each page of
 * design entries.
 */
package com.selbelor.workerwebsite.ui.mainpage.navgation.design;

import com.selbelor.workerwebsite.base.BaseContract;
import com.selbelor.workerwebsite.model.LabelBean;
import com.selbelor.workerwebsite.model.ServiceBean;

import java.util.List;

public interface EngineerDesignContract extends BaseContract {
    void showIndustry(List<LabelBean.DataBean> data);
    void showDesignList(List<ServiceBean.DataBean> data);
}
