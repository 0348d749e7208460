/*
 * Success callbacks RegisterPresenter makes on the register screen.
 */
package com.selbelor.workerwebsite.ui.login.register;

import com.selbelor.workerwebsite.base.BaseContract;
import com.selbelor.workerwebsite.model.LoginBean;

public interface RegisterContract extends BaseContract {
    void registerSuccess(LoginBean t);

    void getCodeSuccess();
}
