package com.selbelor.workerwebsite.ui.fourpage.setting.bind;

import com.selbelor.workerwebsite.base.BaseContract;
import com.selbelor.workerwebsite.model.BindStateBean;

public interface AccountBindContract extends BaseContract {
    void showBindState(BindStateBean bindState);

    /**
     * A login account (1 WeChat, 2 QQ) was bound or unbound.
     */
    void bindChanged();
}
