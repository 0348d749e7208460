/*
 * Callbacks the partner center screen implements for its presenter, on top of BaseContract's
 * shared ones.
 */
package com.selbelor.workerwebsite.ui.fourpage.partner.center;

import com.selbelor.workerwebsite.base.BaseContract;
import com.selbelor.workerwebsite.model.PartnerBannerBean;
import com.selbelor.workerwebsite.model.PartnerCenterBean;

import java.util.List;

public interface PartnerCenterContract extends BaseContract {
    void showData(PartnerCenterBean bean);

    /**
     * Takes the page address first and its label second.
     */
    void getRuleSuccess(String rule_url, String rule);

    void showBanner(List<PartnerBannerBean.DataBean> data);
}
