/*
 * Callbacks the welfare presenter uses to hand the fetched user profile and system parameters back
 * to its view.
 */
package com.selbelor.workerwebsite.ui.mainpage.navgation.welfare;

import com.selbelor.workerwebsite.base.BaseContract;
import com.selbelor.workerwebsite.model.LoginBean;
import com.selbelor.workerwebsite.model.SystemParamBean;

public interface WelFareContract extends BaseContract {

    void getUserInfoSuccess(LoginBean data);

    void showBottom(SystemParamBean data);
}
