/*
 * View callbacks for the home-town circle screen: a page of workers, a page of recruit posts, and
 * the occupation tree used to build the occupation filter.
 */
package com.selbelor.workerwebsite.ui.mainpage.navgation.fragment.circle;

import com.selbelor.workerwebsite.base.BaseContract;
import com.selbelor.workerwebsite.model.OccupationBean;
import com.selbelor.workerwebsite.model.RecruitBean;
import com.selbelor.workerwebsite.model.WorkerBean;

import java.util.List;

public interface CountryCircleContract extends BaseContract {
    void showLook(List<WorkerBean.DataBean> looks);

    void showRecruit(List<RecruitBean.DataBean> recruits);

    void showOccupation(OccupationBean occupation);
}
