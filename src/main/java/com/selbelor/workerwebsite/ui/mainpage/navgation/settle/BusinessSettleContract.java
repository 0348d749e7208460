/*
 * View callbacks for the settle screen; showList receives the company rows fetched by
 * BusinessSettlePresenter.
 */
package com.selbelor.workerwebsite.ui.mainpage.navgation.settle;

import com.selbelor.workerwebsite.base.BaseContract;
import com.selbelor.workerwebsite.model.CompanyBean;

import java.util.List;

public interface BusinessSettleContract extends BaseContract {
    void showList(List<CompanyBean.DataBean> data);
}
