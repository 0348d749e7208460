/*
 * The view callbacks the meal presenter drives: the meal list, the Alipay order string, and the
 * bean carrying the WeChat payment fields.
 */
package com.selbelor.workerwebsite.ui.fourpage.charge;

import com.selbelor.workerwebsite.base.BaseContract;
import com.selbelor.workerwebsite.model.MealBean;
import com.selbelor.workerwebsite.model.MealPayBean;

import java.util.List;

/**
 * @Description: 招聘套餐
 */
public interface RecruitMealContract extends BaseContract{
    void showMeal(List<MealBean.DataBean> data);

    void showAliOrderInfo(String orderInfo);

    void showWechatOrderInfo(MealPayBean mealPayBean);
}
