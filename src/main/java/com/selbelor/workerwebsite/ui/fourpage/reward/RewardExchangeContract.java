/*
 * View side of the reward exchange-code screen; the presenter delivers the loaded record through
 * showDetail.
 */
package com.selbelor.workerwebsite.ui.fourpage.reward;

import com.selbelor.workerwebsite.base.BaseContract;
import com.selbelor.workerwebsite.model.RecruitRewardBean;

public interface RewardExchangeContract  extends BaseContract {
     void showDetail(RecruitRewardBean bean);
}
