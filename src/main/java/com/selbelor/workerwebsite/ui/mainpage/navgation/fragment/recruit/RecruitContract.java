/*
 * Callbacks a view implements to receive recruit-screen data. Paged results (recruits, workers,
 * machines, companies) arrive as lists of DataBean items, while occupations and label-based
 * filters (service industry, model, brand) arrive as whole beans.
 */
package com.selbelor.workerwebsite.ui.mainpage.navgation.fragment.recruit;

import com.selbelor.workerwebsite.base.BaseContract;
import com.selbelor.workerwebsite.model.LabelBean;
import com.selbelor.workerwebsite.model.MachineBean;
import com.selbelor.workerwebsite.model.OccupationBean;
import com.selbelor.workerwebsite.model.RecruitBean;
import com.selbelor.workerwebsite.model.ServiceBean;
import com.selbelor.workerwebsite.model.WorkerBean;

import java.util.List;

interface RecruitContract extends BaseContract {
    void showRecruit(List<RecruitBean.DataBean> data);

    void showLookingWorker(List<WorkerBean.DataBean> data);


    void showOccupation(OccupationBean data);

    void showServiceIndusty(LabelBean data);

    void showModel(LabelBean data);

    void showBrand(LabelBean data);

    void showMachine(List<MachineBean.DataBean> data);

    void showCompany(List<ServiceBean.DataBean> data);
}
