/*
 * Declares the callbacks that carry results from the presenter built with the activity back to
 * SecondDetailsActivity. They cover listing detail, collect result, contact number for a call,
 * pages of similar listings, the end of similar listings, and coinLack, which the activity answers
 * by opening a charge dialog.
 */
package com.selbelor.workerwebsite.ui.mainpage.navgation.second.detail;

import com.selbelor.workerwebsite.base.BaseContract;
import com.selbelor.workerwebsite.model.CollectBean;
import com.selbelor.workerwebsite.model.MobileBean;
import com.selbelor.workerwebsite.model.SecondBean;
import com.selbelor.workerwebsite.model.SecondDetailBean;

import java.util.List;

public interface SecondDetailsContract extends BaseContract {
    void getDetailsSuccess(SecondDetailBean bean);
    void collect(CollectBean bean);
    void getCallSuccess(MobileBean bean);
    void getSimilarSuccess(List<SecondBean.DataBean> data);
    void noMoreSimilar();

    void coinLack();
}
