/*
 * View contract for the total profit screen: BaseContract plus one callback that receives a
 * month's profit reply.
 */
package com.selbelor.workerwebsite.ui.fourpage.partner.profit;

import com.selbelor.workerwebsite.base.BaseContract;
import com.selbelor.workerwebsite.model.ProfitBean;

public interface TotalProfitContract extends BaseContract{
    public void showList(ProfitBean dataBean);

}
