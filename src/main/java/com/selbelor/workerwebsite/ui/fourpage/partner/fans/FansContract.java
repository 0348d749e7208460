/*
 * View callback that receives one page of fans together with the summary totals.
 */
package com.selbelor.workerwebsite.ui.fourpage.partner.fans;

import com.selbelor.workerwebsite.base.BaseContract;
import com.selbelor.workerwebsite.model.FansBean;

public interface FansContract extends BaseContract {
    void showFans(FansBean response);
}
