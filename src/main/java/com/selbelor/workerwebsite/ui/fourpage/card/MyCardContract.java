/*
 * Methods the presenter calls to hand the loaded worker detail or a refresh message back to the
 * screen.
 */
package com.selbelor.workerwebsite.ui.fourpage.card;

import com.selbelor.workerwebsite.base.BaseContract;
import com.selbelor.workerwebsite.model.WorkerDetailBean;

public interface MyCardContract extends BaseContract {
    void showDetail(WorkerDetailBean bean);

    void refreshTopSuccess(String msg);
}
