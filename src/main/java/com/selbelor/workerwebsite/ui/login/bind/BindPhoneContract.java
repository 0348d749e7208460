/*
 * View callbacks the presenter invokes after the verification-code, phone-bind and agreement
 * requests succeed.
 */
package com.selbelor.workerwebsite.ui.login.bind;

import com.selbelor.workerwebsite.base.BaseContract;
import com.selbelor.workerwebsite.model.LoginBean;

public interface BindPhoneContract extends BaseContract {

    void bindSuccess(LoginBean data);

    void getCodeSuccess();

    void showWeb(String url);

}
