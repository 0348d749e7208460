/*
 * Outcomes of LoginPresenter's one-key and social logins: a finished login, or a social account
 * that still needs a phone bound.
 */
package com.selbelor.workerwebsite.ui.login.def_login;

import com.selbelor.workerwebsite.base.BaseContract;
import com.selbelor.workerwebsite.model.LoginBean;

public interface LoginContract extends BaseContract {

    void loginSuccess(LoginBean data);

    /*  第三方账号未绑定手机号，去绑定  */
    void toBind(int type, String name, String head, String openId, String unionId, String gender);
}
