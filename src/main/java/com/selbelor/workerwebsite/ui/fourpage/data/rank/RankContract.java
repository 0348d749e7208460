/*
 * View callback through which RankPresenter delivers each loaded page of rank entries.
 */
package com.selbelor.workerwebsite.ui.fourpage.data.rank;

import com.selbelor.workerwebsite.base.BaseContract;
import com.selbelor.workerwebsite.model.RankBean;

import java.util.List;

public interface RankContract extends BaseContract{
    void showRank(List<RankBean.DataBean> dataBeans);

}
