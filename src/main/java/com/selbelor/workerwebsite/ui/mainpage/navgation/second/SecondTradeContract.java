/*
 * Callbacks the second-hand trade presenter uses to hand a page of listings, or the category
 * labels, back to its screen.
 */
package com.selbelor.workerwebsite.ui.mainpage.navgation.second;

import com.selbelor.workerwebsite.base.BaseContract;
import com.selbelor.workerwebsite.model.LabelBean;
import com.selbelor.workerwebsite.model.SecondBean;

import java.util.List;

public interface SecondTradeContract extends BaseContract {
    void getSecondListSuccess(List<SecondBean.DataBean> data);

    void showCategory(List<LabelBean.DataBean> data);
}
