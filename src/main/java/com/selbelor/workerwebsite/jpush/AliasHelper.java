package com.selbelor.workerwebsite.jpush;

import com.selbelor.workerwebsite.base.BaseApp;
import com.selbelor.workerwebsite.utils.LogUtil;

import cn.jpush.android.api.JPushInterface;

/**
 * JPush alias handling. Each request carries its own sequence number.
 */
public class AliasHelper {
    private static AliasHelper instance;
    private int sequence = 0;

    public static AliasHelper getInstance() {
        if (instance == null) {
            instance = new AliasHelper();
        }
        return instance;
    }

    /**
     * Drops the push alias of a user who logs out.
     */
    public void removeAlias(String userId) {
        sequence++;
        LogUtil.d("删除别名 userId = " + userId + " sequence = " + sequence);
        JPushInterface.deleteAlias(BaseApp.getContext(), sequence);
    }
}
