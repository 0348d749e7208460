/*
 * Declares the callbacks the page's presenter uses to deliver user info, shop detail and a deleted
 * item's list position.
 */
package com.selbelor.workerwebsite.ui.fourpage.mypage.mpage;

import com.selbelor.workerwebsite.base.BaseContract;
import com.selbelor.workerwebsite.model.CompanyDetailBean;
import com.selbelor.workerwebsite.model.LoginBean;

public interface MyPageContract extends BaseContract {

    void showUserInfo(LoginBean bean);

    void showDetail(CompanyDetailBean bean);

    void deleteSuccess(int pos);

}
