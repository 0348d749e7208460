/*
 * Declares the view callbacks, beyond BaseContract, through which NearbyPresenter delivers a page
 * of recruit items, a MobileBean, the coinLack signal and the OccupationBean list.
 */
package com.selbelor.workerwebsite.ui.mainpage.navgation.nearby;

import com.selbelor.workerwebsite.base.BaseContract;
import com.selbelor.workerwebsite.model.MobileBean;
import com.selbelor.workerwebsite.model.OccupationBean;
import com.selbelor.workerwebsite.model.RecruitBean;

import java.util.List;

public interface NearbyContract extends BaseContract {
    void showList(List<RecruitBean.DataBean> data);
    void getCallSuccess(MobileBean data);
    void coinLack();
    void showOccupation(OccupationBean data);
}
