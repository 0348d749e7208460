/*
 * Callbacks MyRecruitPresenter uses to hand recruitment pages, refresh messages and status changes
 * back to the view.
 */
package com.selbelor.workerwebsite.ui.fourpage.my_publish.recruit.fragment;

import com.selbelor.workerwebsite.base.BaseContract;
import com.selbelor.workerwebsite.model.MyRecruitBean;

import java.util.List;

public interface MyRecruitContract extends BaseContract {

    void showList(List<MyRecruitBean.DataBean> data);

    void refreshSuccess(String msg);

    void stopSuccess(String msg, int pos, int status);
}
