/*
 * Callbacks the machine-list presenter makes into the screen: each fetched page, and the success
 * of a delete or a status change for the row at the given position, with a message to show.
 */
package com.selbelor.workerwebsite.ui.fourpage.my_publish.machine;

import com.selbelor.workerwebsite.base.BaseContract;
import com.selbelor.workerwebsite.model.MyMachineBean;

import java.util.List;

public interface MyMachineContract extends BaseContract {

    void showList(List<MyMachineBean.DataBean> list);

    void deleteSuccess(int position, String msg);

    void downSuccess(int position, String msg);

}
