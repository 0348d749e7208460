/*
 * Callbacks the profile presenter uses to pass results to its view: loaded user info with a mode
 * flag, uploaded avatar data, work-type options and proficiency labels. showError, hide and
 * getContext come from BaseContract.
 */
package com.selbelor.workerwebsite.ui.fourpage.info.basic;

import com.selbelor.workerwebsite.base.BaseContract;
import com.selbelor.workerwebsite.model.ImagePathBean;
import com.selbelor.workerwebsite.model.LabelBean;
import com.selbelor.workerwebsite.model.LoginBean;
import com.selbelor.workerwebsite.model.OccupationBean;

import java.util.List;

public interface MyInfoContract extends BaseContract {
    void showUserInfo(LoginBean data, boolean mode);
    void uploadHeadSuccess(ImagePathBean.DataBean data);
    void showWorkType(List<OccupationBean.DataBeanXX> dataBeanXXES);
    void showProficiency(List<LabelBean.DataBean> data);
}
