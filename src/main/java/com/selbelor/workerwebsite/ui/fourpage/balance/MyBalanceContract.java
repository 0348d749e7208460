/*
 * The callbacks MyBalancePresenter calls on the balance screen; showError and hide, also called by
 * the presenter, come from BaseContract.
 */
package com.selbelor.workerwebsite.ui.fourpage.balance;

import com.selbelor.workerwebsite.base.BaseContract;
import com.selbelor.workerwebsite.model.BalanceBean;
import com.selbelor.workerwebsite.model.LoginBean;

import java.util.List;

public interface MyBalanceContract extends BaseContract {

    void showList(List<BalanceBean.DataBean> data);

    void getRewardSuccess(String msg);

    void refreshUserInfo(LoginBean loginBean);
}
