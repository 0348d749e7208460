package com.selbelor.workerwebsite.ui.fourpage.info.selfintro;

import com.selbelor.workerwebsite.base.BaseContract;

public interface SelfIntroContract extends BaseContract {
    void editSuccess();
}
