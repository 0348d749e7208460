/*
 * View callbacks the presenter calls: loginSuccess after the server accepts a login, and toBind
 * when a third-party account must first be bound.
 */
package com.selbelor.workerwebsite.ui.login.account;

import com.selbelor.workerwebsite.base.BaseContract;
import com.selbelor.workerwebsite.model.LoginBean;

interface AccountLoginContract extends BaseContract {
    void loginSuccess(LoginBean data);

    void toBind(int type,String nickName,String head,String openId,String unionId,String sex);

}
