/*
 * Defines the view callbacks for the trade list: the presenter hands back each page of rows, or
 * the adapter position of an item that was completed or toggled.
 */
package com.selbelor.workerwebsite.ui.fourpage.my_publish.second.fragment;

import com.selbelor.workerwebsite.base.BaseContract;
import com.selbelor.workerwebsite.model.MySecondBean;

import java.util.List;

public interface MySecondContract extends BaseContract {

    void showList(List<MySecondBean.DataBean> data);

    void completeSuccess(int position);
    void downSuccess(int position);
}
