/*
 * View callbacks the analysis presenter uses to deliver visit statistics for a chosen period and
 * the visitor total.
 */
package com.selbelor.workerwebsite.ui.fourpage.data.analyse;

import com.selbelor.workerwebsite.base.BaseContract;
import com.selbelor.workerwebsite.model.TotalVisitorBean;
import com.selbelor.workerwebsite.model.WorkerDataBean;

public interface AnalyseContract extends BaseContract {
    void showData(WorkerDataBean bean);

    void showVisitor(TotalVisitorBean bean);
}
