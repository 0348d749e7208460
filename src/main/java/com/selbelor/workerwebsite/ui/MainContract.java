/*
 * Declares the callbacks MainPresenter uses to return results to the main screen. It adds them to
 * the loading, hide and error hooks that come from BaseContract.
 */
package com.selbelor.workerwebsite.ui;

import com.selbelor.workerwebsite.base.BaseContract;
import com.selbelor.workerwebsite.model.LoginBean;
import com.selbelor.workerwebsite.model.MessageCountBean;
import com.selbelor.workerwebsite.model.UpdateBean;

public interface MainContract extends BaseContract {
    void loginSuccess(LoginBean bean);

    void showMessageCount(MessageCountBean data);

    void mustUpdate(UpdateBean data);

    /**
     * threeLogin calls this on code 20001, passing the third-party profile and credentials so the
     * account can be linked.
     */
    void toBind(int type, String name, String head, String openID, String session, String gender);
}
