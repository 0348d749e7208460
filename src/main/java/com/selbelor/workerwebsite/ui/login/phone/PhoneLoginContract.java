package com.selbelor.workerwebsite.ui.login.phone;

import com.selbelor.workerwebsite.base.BaseContract;
import com.selbelor.workerwebsite.model.LoginBean;

/**
 * View callbacks for SMS-code login: the code was sent, or the login finished.
 */
public interface PhoneLoginContract extends BaseContract {
    void getCodeSuccess();

    void loginSuccess(LoginBean data);
}
