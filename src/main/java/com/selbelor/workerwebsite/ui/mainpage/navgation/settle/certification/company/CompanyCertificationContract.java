/*
 * View callback that reports a successful company certification submission, with a message to
 * show.
 */
package com.selbelor.workerwebsite.ui.mainpage.navgation.settle.certification.company;

import com.selbelor.workerwebsite.base.BaseContract;

public interface CompanyCertificationContract extends BaseContract {
    void submitSuccess(String message);
}
