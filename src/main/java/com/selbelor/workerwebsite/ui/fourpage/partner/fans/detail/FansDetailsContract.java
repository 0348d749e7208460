/*
 * View contract for the fan detail screen, adding to BaseContract the one callback that receives a
 * fetched fan record.
 */
package com.selbelor.workerwebsite.ui.fourpage.partner.fans.detail;

import com.selbelor.workerwebsite.base.BaseContract;
import com.selbelor.workerwebsite.model.FansDetailsBean;

public interface FansDetailsContract extends BaseContract {
    /**
     * 展示粉丝详情
     *
     * @param bean 粉丝详情
     */
    void showDetail(FansDetailsBean bean);
}
