/*
 * Adds to BaseContract the callback that receives the fetched hot search words for display.
 */
package com.selbelor.workerwebsite.ui.common.search.backup;

import com.selbelor.workerwebsite.base.BaseContract;
import com.selbelor.workerwebsite.model.HotWordsBean;

import java.util.List;

public interface SearchHistoryContract extends BaseContract {
    void showHotSearch(List<HotWordsBean.DataBean> hotWords);
}
