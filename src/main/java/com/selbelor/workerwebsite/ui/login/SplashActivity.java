/*
 * Shows the splash layout, saves the status bar height in shared preferences, then after an 1800
 * ms delay opens MainActivity and finishes itself. The activity registers with AppControl in
 * onCreate and unregisters in onDestroy. The delayed message is removed in onDestroy, so leaving
 * early cancels the pending navigation.
 */
package com.selbelor.workerwebsite.ui.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import androidx.appcompat.app.AppCompatActivity;

import com.selbelor.workerwebsite.R;
import com.selbelor.workerwebsite.application.MyApp;
import com.selbelor.workerwebsite.ui.MainActivity;
import com.selbelor.workerwebsite.utils.AppControl;
import com.selbelor.workerwebsite.utils.LogUtil;
import com.selbelor.workerwebsite.utils.SpUtil;
import com.selbelor.workerwebsite.utils.WUtils;

public class SplashActivity extends AppCompatActivity {

    private final Activity mContext = this;
    private Handler mHandler;
    private final int HANDLER_FLAG = 1001;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppControl.getInstance().addActivity(this);
        setContentView(R.layout.activity_splash);

        WUtils.setAndroidNativeLightStatusBar(this, true);
        WUtils.changeStatusBarColor(this, R.color.transparent);
        int statusBarHeight = WUtils.getStatusBarHeight(mContext);
        LogUtil.d("获取到的状态栏高为" + statusBarHeight);
        // The height is measured and saved under the key statusBarHeight before MainActivity is
        // started.
        SpUtil.getInstance(mContext).putInt("statusBarHeight", statusBarHeight);
        // The no-argument Handler binds to the looper of the thread that creates it, which is the
        // main thread in onCreate, so handleMessage runs on the UI thread and may start
        // activities.
        mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (MyApp.checkValid()) {
                    Intent intent = new Intent(mContext, MainActivity.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(mContext, MainActivity.class);
                    startActivity(intent);
                }
                // Finishing removes the splash from the back stack, so pressing Back in
                // MainActivity does not return here.
                finish();
            }
        };
        mHandler.sendEmptyMessageDelayed(HANDLER_FLAG, 1800);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this, a splash closed within the 1800 ms would still start MainActivity when the
        // message fires.
        mHandler.removeMessages(HANDLER_FLAG);
        mHandler = null;
        AppControl.getInstance().removeActivity(this);
    }
}
