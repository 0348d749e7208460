/*
 * Presenter-to-screen callbacks for the outcomes of the code request, the code check and the
 * pay-password change.
 */
package com.selbelor.workerwebsite.ui.fourpage.pass.paypass;

import com.selbelor.workerwebsite.base.BaseContract;

public interface SetPayContract extends BaseContract {
    void getCodeSuccess();
    void verifySuccess();
    void editSuccess();
    void editPayPassError();
}
