package com.selbelor.workerwebsite.ui.mainpage.navgation.material.detail.company.all_case;

import com.selbelor.workerwebsite.base.BaseContract;
import com.selbelor.workerwebsite.model.CaseBean;

import java.util.List;

public interface AllCaseContract extends BaseContract {
    /**
     * One page of cases; an empty list means there are no more.
     */
    void showCaseList(List<CaseBean.DataBean> data);
}
