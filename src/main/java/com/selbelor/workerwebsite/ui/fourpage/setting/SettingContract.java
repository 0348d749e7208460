/*
 * Callbacks the settings presenter uses to hand results to SettingActivity: the privacy URL,
 * update info and account binding state.
 */
package com.selbelor.workerwebsite.ui.fourpage.setting;

import com.selbelor.workerwebsite.base.BaseContract;
import com.selbelor.workerwebsite.model.BindStateBean;
import com.selbelor.workerwebsite.model.UpdateBean;

public interface SettingContract extends BaseContract {

    /*  隐私协议  */
    void showPrivacy(String url);

    //更新
    void showUpdate(UpdateBean bean);

    /*  显示绑定状态  */

    void showBindState(BindStateBean bean);
}
