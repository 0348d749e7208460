/*
 * Adds one callback to the base view contract, which receives the server's success message.
 */
package com.selbelor.workerwebsite.ui.fourpage.info.add.qualification;

import com.selbelor.workerwebsite.base.BaseContract;

public interface AddQualificationContract extends BaseContract {
    public void addSuccess(String msg);
}
