/*
 * View callbacks CompanyDetailPresenter invokes: the phone result, shop detail, collect results
 * for the shop or for a recommended row, the recommended list, the case list, and coinLack when a
 * call gets response code 30001.
 */
package com.selbelor.workerwebsite.ui.mainpage.navgation.material.detail.company;

import com.selbelor.workerwebsite.base.BaseContract;
import com.selbelor.workerwebsite.model.CaseBean;
import com.selbelor.workerwebsite.model.CollectBean;
import com.selbelor.workerwebsite.model.CompanyBean;
import com.selbelor.workerwebsite.model.CompanyDetailBean;
import com.selbelor.workerwebsite.model.MobileBean;

import java.util.List;

public interface CompanyDetailContract extends BaseContract {
    void getCallSuccess(MobileBean data);

    void showDetail(CompanyDetailBean data);

    void collect(CollectBean data);

    void likeCollect(CollectBean data, int position);

    void showLike(List<CompanyBean.DataBean> data);

    void showCase(List<CaseBean.DataBean> data);

    void coinLack();
}
