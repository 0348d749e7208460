/*
 * View callbacks MaterialPresenter invokes: one for each fetched page of material or company
 * entries, and one for a collect result tagged with its list row.
 */
package com.selbelor.workerwebsite.ui.mainpage.navgation.material;

import com.selbelor.workerwebsite.base.BaseContract;
import com.selbelor.workerwebsite.model.CollectBean;
import com.selbelor.workerwebsite.model.CompanyBean;

import java.util.List;

public interface MaterialContract extends BaseContract {
    void getMaterialListSuccess(List<CompanyBean.DataBean> data);
    void collect(CollectBean data,int position);
    void getCompanyListSuccess(List<CompanyBean.DataBean> data);
}
