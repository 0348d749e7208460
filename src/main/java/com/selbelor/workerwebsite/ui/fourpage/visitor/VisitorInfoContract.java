/*
 * Callbacks through which the presenter passes visitor details, a revealed phone number and a
 * low-coin result to the screen.
 */
package com.selbelor.workerwebsite.ui.fourpage.visitor;

import com.selbelor.workerwebsite.base.BaseContract;
import com.selbelor.workerwebsite.model.MobileBean;
import com.selbelor.workerwebsite.model.VisitorInfoBean;

public interface VisitorInfoContract extends BaseContract {

    void showVisitorInfo(VisitorInfoBean data);

    void showCall(MobileBean data);

    void coinLack();
}
