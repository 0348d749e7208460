/*
 * The callbacks MyCasePresenter uses to deliver a loaded page, report an edit, or report a removed
 * case by its list position. loading, hide and showError come from BaseContract.
 */
package com.selbelor.workerwebsite.ui.fourpage.mypage.mcase;

import com.selbelor.workerwebsite.base.BaseContract;
import com.selbelor.workerwebsite.model.CaseBean;

import java.util.List;

public interface MyCaseContract extends BaseContract {
    void showCaseList(List<CaseBean.DataBean> data);
    void editSuccess();
    void deleteSuccess(int position);
}
