/*
 * View callback through which the presenter passes a successful report's message.
 */
package com.selbelor.workerwebsite.ui.secondpage.details.report;

import com.selbelor.workerwebsite.base.BaseContract;

public interface ReportContract extends BaseContract {
    void reportSuccess(String message);
}
