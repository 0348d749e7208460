/*
 * Declares the view callbacks PublishServicePresenter drives: three label lists for pick dialogs
 * and a success message after publishing.
 */
package com.selbelor.workerwebsite.ui.publish.service;

import com.selbelor.workerwebsite.base.BaseContract;
import com.selbelor.workerwebsite.model.LabelBean;

import java.util.List;

public interface PublishServiceContract extends BaseContract {

    void showIndustry(List<LabelBean.DataBean> data);  //显示行业列表

    void showArea(List<LabelBean.DataBean> data);   //显示服务领域列表

    void showPrice(List<LabelBean.DataBean> data);   //显示服务价格列表

    void publishSuccess(String msg); //发布成功
}
