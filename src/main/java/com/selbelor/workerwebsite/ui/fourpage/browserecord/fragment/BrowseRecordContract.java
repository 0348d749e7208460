/*
 * Declares the callbacks BrowseRecordPresenter makes on its view: one per record category to
 * deliver a page of rows, plus the results of a single collect toggle and of a batch delete.
 */
package com.selbelor.workerwebsite.ui.fourpage.browserecord.fragment;

import com.selbelor.workerwebsite.base.BaseContract;
import com.selbelor.workerwebsite.model.CollectBean;
import com.selbelor.workerwebsite.model.CompanyBean;
import com.selbelor.workerwebsite.model.MachineBean;
import com.selbelor.workerwebsite.model.RecruitBean;
import com.selbelor.workerwebsite.model.SecondBean;
import com.selbelor.workerwebsite.model.WorkerBean;

import java.util.List;

public interface BrowseRecordContract extends BaseContract {
    void showRecruit(List<RecruitBean.DataBean> dataBean);

    void showWorker(List<WorkerBean.DataBean> dataBean);

    /**
     * Materials and companies both arrive as CompanyBean.DataBean because the presenter loads both
     * through the same company list call.
     */
    void showMaterial(List<CompanyBean.DataBean> dataBean);

    void showMachine(List<MachineBean.DataBean> dataBean);

    void showCompany(List<CompanyBean.DataBean> dataBean);

    void showSecond(List<SecondBean.DataBean> dataBean);

    void resetData();

    /**
     * pos is the position the view passed to the presenter's collect call, returned unchanged.
     */
    void collect(CollectBean data,int pos);

    void deleteSuccess();
}
