/*
 * View side of the worker list: showList receives one page of entries per request, and
 * showOccupation receives the data for the type filter.
 */
package com.selbelor.workerwebsite.ui.thirdpage;

import com.selbelor.workerwebsite.base.BaseContract;
import com.selbelor.workerwebsite.model.OccupationBean;
import com.selbelor.workerwebsite.model.WorkerBean;

import java.util.List;

public interface ThirdContract extends BaseContract {

    /*  找活列表(一页)  */
    void showList(List<WorkerBean.DataBean> data);

    /*  工种筛选数据  */
    void showOccupation(OccupationBean bean);
}
