/*
 * Contract between MessageSelectPresenter and its screen for showing the unread count of each
 * category.
 */
package com.selbelor.workerwebsite.ui.common.message;

import com.selbelor.workerwebsite.base.BaseContract;
import com.selbelor.workerwebsite.model.MessageCountBean;

public interface MessageSelectContract extends BaseContract {
    /**
     * Unread counts of the four categories.
     */
    void showCount(MessageCountBean bean);
}
