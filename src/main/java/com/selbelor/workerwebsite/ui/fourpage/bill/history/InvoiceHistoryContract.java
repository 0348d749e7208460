/*
 * Callbacks the history presenter uses to deliver one page of invoice records and the server
 * message after an invoice is re-sent.
 */
package com.selbelor.workerwebsite.ui.fourpage.bill.history;

import com.selbelor.workerwebsite.base.BaseContract;
import com.selbelor.workerwebsite.model.InvoiceHistoryBean;

import java.util.List;

public interface InvoiceHistoryContract extends BaseContract {
    void showHistory(List<InvoiceHistoryBean.DataBean> data);

    void resendSuccess(String s);
}
