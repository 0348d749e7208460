package com.selbelor.workerwebsite.ui.publish.pcase;

import com.selbelor.workerwebsite.base.BaseContract;

public interface PublishCaseContract extends BaseContract {
    /**
     * Called once the server accepts the case. msg is the server's message.
     */
    void submitSuccess(String msg);
}
