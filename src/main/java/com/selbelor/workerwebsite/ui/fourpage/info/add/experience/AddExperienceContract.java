/*
 * View callback that AddExperiencePresenter calls once an experience entry is published.
 */
package com.selbelor.workerwebsite.ui.fourpage.info.add.experience;

import com.selbelor.workerwebsite.base.BaseContract;

public interface AddExperienceContract extends BaseContract {
    void publishSuccess(String msg);
}
