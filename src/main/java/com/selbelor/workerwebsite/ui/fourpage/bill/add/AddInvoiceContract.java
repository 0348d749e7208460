/*
 * Callback through which AddInvoicePresenter passes the server's success message to its screen.
 */
package com.selbelor.workerwebsite.ui.fourpage.bill.add;

import com.selbelor.workerwebsite.base.BaseContract;

public interface AddInvoiceContract extends BaseContract {
    void addSuccess(String msg);
}
