/*
 * Callbacks the recruit presenter calls on its view once each request returns.
 */
package com.selbelor.workerwebsite.ui.publish.recruit;

import com.selbelor.workerwebsite.base.BaseContract;
import com.selbelor.workerwebsite.model.LabelBean;
import com.selbelor.workerwebsite.model.OccupationBean;
import com.selbelor.workerwebsite.model.OrderInfoBean;

import java.util.List;

public interface PublishRecruitContract extends BaseContract {

    /*  工种  */
    void showOccupation(List<OccupationBean.DataBeanXX> data);

    /*  招工模板  */
    void showMould(List<LabelBean.DataBean> data);

    /**
     * Called when the template labels fail to load or come back with a code other than 1, 10001 or
     * 10004.
     */
    void hideMould();

    /**
     * Used only when publishing without a reward payment.
     */
    void publishSuccess(String msg);

    /*  打赏说明  */
    void getExplainSuccess(String desc);

    /*  支付宝订单信息  */
    void showAliOrderInfo(String orderInfo);

    /*  微信订单信息  */
    void showWechatOrderInfo(OrderInfoBean orderInfoBean);

    void getCodeSuccess(String msg);
}
