/*
 * Defines the callbacks a presenter uses to deliver one page of items for each of four message
 * categories and to report that a single item was marked read.
 */
package com.selbelor.workerwebsite.ui.common.message.list;

import com.selbelor.workerwebsite.base.BaseContract;
import com.selbelor.workerwebsite.model.RecommendMessageBean;
import com.selbelor.workerwebsite.model.SystemNotifyBean;
import com.selbelor.workerwebsite.model.TradeMessageBean;
import com.selbelor.workerwebsite.model.VerifyBean;

import java.util.List;

public interface MessageListContract extends BaseContract {
    /**
     * Each show method receives one page. An empty list signals that there are no more items.
     */
    void showRecommend(List<RecommendMessageBean.DataBean> recRes);
    void showSystemNotify(List<SystemNotifyBean.DataBean> recRes);
    void showTradeNotify(List<TradeMessageBean.DataBean> recRes);
    void showVerify(List<VerifyBean.DataBean> recRes);

    /**
     * The position is the list index that was sent with the read request.
     */
    void readOneSuccess(int position);
}
