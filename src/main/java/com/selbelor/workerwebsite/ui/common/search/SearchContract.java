/*
 * Declares the five result callbacks a search tab can receive, one per category; SearchFragment
 * implements them, treating each list as one page and an empty list as the end of results.
 */
package com.selbelor.workerwebsite.ui.common.search;

import com.selbelor.workerwebsite.base.BaseContract;
import com.selbelor.workerwebsite.model.CompanyBean;
import com.selbelor.workerwebsite.model.MachineBean;
import com.selbelor.workerwebsite.model.RecruitBean;
import com.selbelor.workerwebsite.model.ServiceBean;
import com.selbelor.workerwebsite.model.WorkerBean;

import java.util.List;

/**
 * 搜索页面的契约类
 */

public interface SearchContract extends BaseContract {

    void showRecruit(List<RecruitBean.DataBean> list);

    void showWorker(List<WorkerBean.DataBean> list);

    void showMaterial(List<CompanyBean.DataBean> list);

    void showMachine(List<MachineBean.DataBean> list);

    void showService(List<ServiceBean.DataBean> list);
}
