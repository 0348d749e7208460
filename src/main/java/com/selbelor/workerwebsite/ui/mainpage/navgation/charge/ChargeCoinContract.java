/*
 * View callbacks for the coin top-up screen. ChargeCoinPresenter delivers the plan list, then an
 * order for the picked plan in the form that plan's payment channel needs.
 */
package com.selbelor.workerwebsite.ui.mainpage.navgation.charge;

import com.selbelor.workerwebsite.base.BaseContract;
import com.selbelor.workerwebsite.model.MealBean;
import com.selbelor.workerwebsite.model.OrderInfoBean;

import java.util.List;

public interface ChargeCoinContract extends BaseContract {
    void showMeal(List<MealBean.DataBean> list);

    /**
     * The Alipay order string, handed unchanged to PayTask.payV2.
     */
    void showAliOrderInfo(String orderInfo);

    void showWechatOrderInfo(OrderInfoBean orderInfoBean);
}
