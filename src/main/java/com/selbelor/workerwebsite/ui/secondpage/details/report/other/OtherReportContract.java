/*
 * Callbacks the report presenter makes to its view: the final success message, and uploaded image
 * paths carried back with the text and phone.
 */
package com.selbelor.workerwebsite.ui.secondpage.details.report.other;

import com.selbelor.workerwebsite.base.BaseContract;
import com.selbelor.workerwebsite.model.ImagePathBean;

import java.util.List;

public interface OtherReportContract extends BaseContract {
    void reportSuccess(String msg);

    void postImageSuccess(List<ImagePathBean.DataBean> data, String desc, String phone);
}
