package com.selbelor.workerwebsite.ui.secondpage;

import com.selbelor.workerwebsite.base.BaseContract;
import com.selbelor.workerwebsite.model.OccupationBean;
import com.selbelor.workerwebsite.model.RecruitBean;

import java.util.List;

public interface SecondContract extends BaseContract {

    void showOccupation(OccupationBean occupationBean);

    void showList(List<RecruitBean.DataBean> data);

}
