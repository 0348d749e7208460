/*
 * View callbacks that ForgetPassPresenter calls after a successful reset or code request.
 */
package com.selbelor.workerwebsite.ui.login.forget;

import com.selbelor.workerwebsite.base.BaseContract;

public interface ForgetPassContract extends BaseContract {
    void resetSuccess();

    void getCodeSuccess();
}
