/*
 * Adds the one callback the partner-application presenter calls on success.
 */
package com.selbelor.workerwebsite.ui.fourpage.partner.apply;

import com.selbelor.workerwebsite.base.BaseContract;

public interface BecomePartnerContract extends BaseContract {
    void applySuccess(String toastStr);
}
