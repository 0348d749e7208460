/*
 * Declares the callbacks MemberPresenter uses to hand plan lists, article URLs and payment orders
 * back to the membership screen.
 */
package com.selbelor.workerwebsite.ui.mainpage.navgation.member;

import com.selbelor.workerwebsite.base.BaseContract;
import com.selbelor.workerwebsite.model.MealBean;
import com.selbelor.workerwebsite.model.OrderInfoBean;

import java.util.List;

public interface MemberContract extends BaseContract {
    /**
     * 展示月卡信息列表
     * @param mealResult 数据列表
     */
    void showMeal(List<MealBean.DataBean> mealResult);
    /**
     * 展示web
     * @param mUrl 展示url
     */
    void showWeb(String mUrl);

    /**
     * Receives the Alipay order string that PayTask.payV2 takes.
     */
    void showAliOrderInfo(String orderInfoBean);

    void showWechatOrderInfo(OrderInfoBean orderInfoBean);
}
