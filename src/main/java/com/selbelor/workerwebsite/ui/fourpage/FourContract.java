/*
 * Adds three view callbacks to BaseContract: a LoginBean with a UI-refresh flag, a tel string and
 * a success message.
 */
package com.selbelor.workerwebsite.ui.fourpage;

import com.selbelor.workerwebsite.base.BaseContract;
import com.selbelor.workerwebsite.model.LoginBean;

public interface FourContract extends BaseContract {

    void refreshUserInfo(LoginBean loginBean, boolean refreshUI);

    void showTel(String tel);

    void applySuccess(String msg);

}
