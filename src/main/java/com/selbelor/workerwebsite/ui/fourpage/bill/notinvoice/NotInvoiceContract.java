/*
 * View callbacks for the not-yet-invoiced order list; the presenter passes each fetched page to
 * showList.
 */
package com.selbelor.workerwebsite.ui.fourpage.bill.notinvoice;

import com.selbelor.workerwebsite.base.BaseContract;
import com.selbelor.workerwebsite.model.InvoiceOrderBean;

import java.util.List;

public interface NotInvoiceContract extends BaseContract {

    void showList(List<InvoiceOrderBean.DataBean> data);
}
