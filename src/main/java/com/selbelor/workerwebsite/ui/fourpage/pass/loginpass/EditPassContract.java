/*
 * Success callbacks EditPassPresenter invokes, on top of BaseContract's loading, hide and
 * showError.
 */
package com.selbelor.workerwebsite.ui.fourpage.pass.loginpass;

import com.selbelor.workerwebsite.base.BaseContract;

public interface EditPassContract extends BaseContract {
    void editSuccess(String msg);

    void getCodeSuccess(String msg);
}
