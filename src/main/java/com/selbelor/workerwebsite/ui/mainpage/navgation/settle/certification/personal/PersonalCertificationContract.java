/*
 * Declares the view callback that receives the server's message after personal certification
 * succeeds.
 */
package com.selbelor.workerwebsite.ui.mainpage.navgation.settle.certification.personal;

import com.selbelor.workerwebsite.base.BaseContract;

public interface PersonalCertificationContract extends BaseContract {

    void submitSuccess(String msg);
}
