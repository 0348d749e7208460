/*
 * Callbacks MyMaterialPresenter uses to hand results back to the screen: the message of a
 * successful delete, and each fetched page of rows, which may be empty.
 */
package com.selbelor.workerwebsite.ui.fourpage.material;

import com.selbelor.workerwebsite.base.BaseContract;
import com.selbelor.workerwebsite.model.MyProductBean;

import java.util.List;

public interface MyMaterialContract extends BaseContract {

    void deleteSuccess(String msg);

    void showList(List<MyProductBean.DataBean> list);

}
