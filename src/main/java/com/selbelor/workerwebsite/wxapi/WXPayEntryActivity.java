/*
 * Receives the WeChat SDK's callbacks. onCreate and onNewIntent hand their intent to an IWXAPI
 * built with Params.wxId, which calls back onResp. onResp turns a pay response's errCode into an
 * EventStrBean posted on the default EventBus and then finishes. If handleIntent rejects the first
 * intent, the screen finishes at once.
 */
package com.selbelor.workerwebsite.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.selbelor.workerwebsite.model.EventStrBean;
import com.selbelor.workerwebsite.utils.LogUtil;
import com.selbelor.workerwebsite.utils.Params;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * WeChat calls this screen back with the pay result. It posts "wechatPaySuccess" (errCode 0),
 * "wechatPayFail" (-1) or "wechatPayCancel" (-2) for the screen that started the payment, then
 * closes.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, Params.wxId);
        // A false result means no callback will come, so nothing would ever call onResp to finish
        // this screen.
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the new intent so that later getIntent calls return it instead of the launch
        // intent.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp resp) {
        LogUtil.d("微信支付回调errCode = " + resp.errCode);
        // Responses of any other type post nothing but still reach finish below.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            if (resp.errCode == 0) {
                EventBus.getDefault().post(new EventStrBean(Params.wechatPaySuccess));
            } else if (resp.errCode == -2) {
                EventBus.getDefault().post(new EventStrBean(Params.wechatPayCancel));
            } else {
                EventBus.getDefault().post(new EventStrBean(Params.wechatPayFail));
            }
        }
        finish();
    }
}
