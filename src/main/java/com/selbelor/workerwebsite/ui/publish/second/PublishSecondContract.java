/*
 * Callbacks the presenter uses to hand fetched category labels and the publish result message to
 * the screen.
 */
package com.selbelor.workerwebsite.ui.publish.second;

import com.selbelor.workerwebsite.base.BaseContract;
import com.selbelor.workerwebsite.model.LabelBean;

import java.util.List;

public interface PublishSecondContract extends BaseContract {
    void showCategory(List<LabelBean.DataBean> list);

    void publishSuccess(String msg);
}
