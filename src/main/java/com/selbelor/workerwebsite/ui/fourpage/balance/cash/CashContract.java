/*
 * Callbacks the withdrawal screen receives: binding status, withdrawal success, the Alipay
 * authorization URL, and a bind confirmation message.
 */
package com.selbelor.workerwebsite.ui.fourpage.balance.cash;

import com.selbelor.workerwebsite.base.BaseContract;
import com.selbelor.workerwebsite.model.BindStateBean;
import com.selbelor.workerwebsite.model.CashSuccessBean;
import com.selbelor.workerwebsite.model.UrlBean;

public interface CashContract extends BaseContract {
    void getStateSuccess(BindStateBean bean);
    void cashSuccess(CashSuccessBean bean);
    void aliAuth(UrlBean bean);
    void bindSuccess(String msg);
}
