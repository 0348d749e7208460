/*
 * Callbacks that PushMealPresenter uses to hand the package list and the Alipay or WeChat order
 * data to the screen.
 */
package com.selbelor.workerwebsite.ui.fourpage.setting.pushmeal;

import com.selbelor.workerwebsite.base.BaseContract;
import com.selbelor.workerwebsite.model.MealBean;
import com.selbelor.workerwebsite.model.OrderInfoBean;

import java.util.List;

public interface PushMealContract extends BaseContract {
    void showMeal(List<MealBean.DataBean> dataBean);

    void showAliOrderInfo(String bean);

    void showWechatOrderInfo(OrderInfoBean bean);
}
