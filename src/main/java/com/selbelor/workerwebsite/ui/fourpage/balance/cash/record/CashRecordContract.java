/*
 * View side of the cash record screen. The presenter hands each fetched page of records to
 * showRecord.
 */
package com.selbelor.workerwebsite.ui.fourpage.balance.cash.record;

import com.selbelor.workerwebsite.base.BaseContract;
import com.selbelor.workerwebsite.model.CashBean;

import java.util.List;

public interface CashRecordContract extends BaseContract {
    void showRecord(List<CashBean.DataBean> dataBeans);
}
