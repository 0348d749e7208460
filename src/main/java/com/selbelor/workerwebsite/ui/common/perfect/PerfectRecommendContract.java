/*
 * View callbacks the perfect-info presenter invokes: one with the reloaded profile after a save,
 * and one with occupations to choose from.
 */
package com.selbelor.workerwebsite.ui.common.perfect;

import com.selbelor.workerwebsite.base.BaseContract;
import com.selbelor.workerwebsite.model.LoginBean;
import com.selbelor.workerwebsite.model.OccupationBean;

import java.util.List;

public interface PerfectRecommendContract extends BaseContract {
    void showUserInfo(LoginBean loginBean);

    void showWorkType(List<OccupationBean.DataBeanXX> list);
}
