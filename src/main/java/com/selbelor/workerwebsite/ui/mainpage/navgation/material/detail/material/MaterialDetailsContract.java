/*
 * Screen-side callbacks for the material details presenter, extending BaseContract, which must
 * supply the loading, hide and showError calls the presenter also makes.
 */
package com.selbelor.workerwebsite.ui.mainpage.navgation.material.detail.material;

import com.selbelor.workerwebsite.base.BaseContract;
import com.selbelor.workerwebsite.model.CollectBean;
import com.selbelor.workerwebsite.model.CompanyBean;
import com.selbelor.workerwebsite.model.CompanyDetailBean;
import com.selbelor.workerwebsite.model.MobileBean;

import java.util.List;

public interface MaterialDetailsContract extends BaseContract {

    void showDetail(CompanyDetailBean data);

    void showLike(List<CompanyBean.DataBean> data);

    /**
     * likeP is whatever the presenter's likeCollect received, returned with the result.
     */
    void likeCollect(CollectBean data, int likeP);

    void getCallSuccess(MobileBean data);

    /**
     * Called when getCall gets response code 30001.
     */
    void coinLack();

    void collect(CollectBean data);

}
