/*
 * Callbacks that MyServicePresenter makes on the service list fragment: a loaded page, a finished
 * delete, and a finished move to top.
 */
package com.selbelor.workerwebsite.ui.fourpage.my_publish.service.fragment;

import com.selbelor.workerwebsite.base.BaseContract;
import com.selbelor.workerwebsite.model.ServiceBean;

import java.util.List;

public interface MyServiceContract extends BaseContract {
    void showList(List<ServiceBean.DataBean> data);
    void deleteSuccess(int position, String msg);
    void refreshSuccess(String msg);
}
