/*
 * View callbacks for the city screen, adding delivery of the hot-city list.
 */
package com.selbelor.workerwebsite.ui.login.select_city;

import com.selbelor.workerwebsite.base.BaseContract;
import com.selbelor.workerwebsite.model.HotCityBean;

import java.util.List;

public interface SelectCityContract extends BaseContract {

    void getHotCitySuccess(List<HotCityBean.DataBean> data);
}
