/*
 * Callbacks the recruitment detail presenter uses to send the posting, similar postings, the phone
 * lookup result, favourite results and a coin shortage to the screen.
 */
package com.selbelor.workerwebsite.ui.secondpage.details;

import com.selbelor.workerwebsite.base.BaseContract;
import com.selbelor.workerwebsite.model.CollectBean;
import com.selbelor.workerwebsite.model.MobileBean;
import com.selbelor.workerwebsite.model.RecruitBean;
import com.selbelor.workerwebsite.model.RecruitDetailBean;

import java.util.List;

public interface RecruitDetailContract extends BaseContract {

    void showDetail(RecruitDetailBean recruitDetailBean);

    void showSimilar(List<RecruitBean.DataBean> special);

    void getCallSuccess(MobileBean mobileBean);

    /**
     * Sent when the phone request answers with code 30001.
     */
    void coinLack();

    void collect(CollectBean collectBean);

    void cancelCollect();

}
