/*
 * The view callback NewTaskPresenter calls after storing refreshed user info.
 */
package com.selbelor.workerwebsite.ui.publish.newtask;

import com.selbelor.workerwebsite.base.BaseContract;

public interface NewTaskContract extends BaseContract {
    void showUserInfo();
}
