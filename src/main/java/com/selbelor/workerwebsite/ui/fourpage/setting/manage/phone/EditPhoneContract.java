/*
 * Callbacks the presenter uses to report a sent code, a verified code and a changed number.
 */
package com.selbelor.workerwebsite.ui.fourpage.setting.manage.phone;

import com.selbelor.workerwebsite.base.BaseContract;

public interface EditPhoneContract extends BaseContract {
    void getCodeSuccess();

    void verifyCodeSuccess();

    void editPhoneSuccess(String msg);
}
