/*
 * Callbacks the presenter uses to hand bind state, the Alipay auth string and bind changes back to
 * the screen.
 */
package com.selbelor.workerwebsite.ui.fourpage.balance.cash.paybind;

import com.selbelor.workerwebsite.base.BaseContract;
import com.selbelor.workerwebsite.model.BindStateBean;
import com.selbelor.workerwebsite.model.UrlBean;

public interface PayAccountBindContract extends BaseContract {
    void showBindState(BindStateBean bindState);

    void aliAuth(UrlBean bean);

    void bindChanged(int type);
}
