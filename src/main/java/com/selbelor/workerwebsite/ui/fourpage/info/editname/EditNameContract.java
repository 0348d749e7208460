/*
 * View callback the name and introduction editors receive after a successful save.
 */
package com.selbelor.workerwebsite.ui.fourpage.info.editname;

import com.selbelor.workerwebsite.base.BaseContract;

public interface EditNameContract extends BaseContract {
    void editSuccess();
}
