/*
 * Declares the two success callbacks the recruit presenter calls on its view; loading, hide and
 * showError come from BaseContract.
 */
package com.selbelor.workerwebsite.ui.mainpage.navgation.common;

import com.selbelor.workerwebsite.base.BaseContract;
import com.selbelor.workerwebsite.model.OccupationBean;
import com.selbelor.workerwebsite.model.RecruitBean;

import java.util.List;

public interface CommonRecruitContract extends BaseContract {
    /**
     * 展示列表
     * @param rows
     */
    void showList(List<RecruitBean.DataBean> rows);

    /**
     * 展示工作类别菜单列表
     */
    void showOccupation(OccupationBean data);
}
