/*
 * Defines the view callbacks the visitor presenter calls: one with a fetched page of visitors, and
 * one after an intention toggle succeeds.
 */
package com.selbelor.workerwebsite.ui.fourpage.visitor.total.Fragment;

import com.selbelor.workerwebsite.base.BaseContract;
import com.selbelor.workerwebsite.model.TotalVisitorBean;

import java.util.List;

public interface VisitorContract extends BaseContract {

    void showVisitorList(List<TotalVisitorBean.DataBean> data);

    void showIntentionResult(int pos);
}
