/*
 * Callback the rank presenter uses to hand the view each page of ranking entries, where an empty
 * list means there are no further pages.
 */
package com.selbelor.workerwebsite.ui.fourpage.partner.rank;

import com.selbelor.workerwebsite.base.BaseContract;
import com.selbelor.workerwebsite.model.PartnerRankBean;

import java.util.List;

public interface PartnerRankContract extends BaseContract{
	void showList(List<PartnerRankBean.DataBean> data);
}
