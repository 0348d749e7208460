/*
 * Shows a full-screen, transparent menu of publishing choices over the host Activity and sends
 * each tap to a matching screen. onCreate sets the layout and binds the views through ButterKnife.
 * It then stretches the window edge to edge and reads the shared login state in MyApp.loginBean to
 * decide whether the machine entry and its divider views appear. Taps arrive at
 * onViewClicked(View), which starts an Activity from mActivity and then dismisses the dialog,
 * except for the more entry, which swaps the first row group for the second and leaves the dialog
 * open. The same login checks run again when the machine and service entries are tapped.
 */
package com.selbelor.workerwebsite.views.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selbelor.workerwebsite.R;
import com.selbelor.workerwebsite.application.MyApp;
import com.selbelor.workerwebsite.ui.fourpage.card.MyCardActivity;
import com.selbelor.workerwebsite.ui.publish.machine.PublishMachineActivity;
import com.selbelor.workerwebsite.ui.publish.newtask.NewTaskActivity;
import com.selbelor.workerwebsite.ui.publish.other.PublishOtherActivity;
import com.selbelor.workerwebsite.ui.publish.recruit.PublishRecruitActivity;
import com.selbelor.workerwebsite.ui.publish.second.PublishSecondActivity;
import com.selbelor.workerwebsite.ui.publish.service.PublishServiceActivity;
import com.selbelor.workerwebsite.utils.UIUtils;

public class PublishFullScreenDialog extends Dialog {
    /**
     * Host Activity from the constructor; every navigation Intent in this class is built and
     * started from it.
     */
    private final Activity mActivity;

    @BindView(R.id.recruit)
    TextView recruit;
    @BindView(R.id.worker)
    TextView worker;
    @BindView(R.id.second)
    TextView second;
    @BindView(R.id.ll_first)
    LinearLayout llFirst;
    @BindView(R.id.machine)
    TextView machine;
    @BindView(R.id.service)
    TextView service;
    @BindView(R.id.other)
    TextView other;
    @BindView(R.id.ll_second)
    LinearLayout llSecond;
    @BindView(R.id.shut)
    ImageView shut;
    @BindView(R.id.more)
    TextView more;
    @BindView(R.id.iv_blur)
    ImageView ivBlur;
    @BindView(R.id.ll_bg)
    LinearLayout llBg;
    @BindView(R.id.v_machine1)
    View vMachine1;
    @BindView(R.id.v_machine_center)
    View vMachineCenter;
    @BindView(R.id.v_machine2)
    View vMachine2;

    public PublishFullScreenDialog(Activity context) {
        super(context);
        mActivity = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_publish_new);
        // Binding has to follow setContentView, because the bound views are looked up in the
        // window's content and do not exist before the layout is set.
        ButterKnife.bind(this);
        Window window = getWindow();
        if (null != window) {
            WindowManager.LayoutParams params = window.getAttributes();
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            if (params != null) {
                // Both dimensions are MATCH_PARENT so the panel covers the whole screen; the
                // changed attributes only take effect once passed back through setAttributes.
                params.width = LinearLayout.LayoutParams.MATCH_PARENT;
                params.height = LinearLayout.LayoutParams.MATCH_PARENT;
                params.gravity = Gravity.CENTER;
                window.setAttributes(params);

                View decorView = window.getDecorView();
                // Clearing the translucent-status flag and adding the system-bar-background flag
                // lets this window paint the bar areas itself, so the transparent bar colours set
                // below show the dialog's content underneath.
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);//显示Flag
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);//拉伸到全屏
                window.setStatusBarColor(Color.TRANSPARENT);  //这一行可以设置状态栏颜色
                window.setNavigationBarColor(Color.TRANSPARENT);  //这一行可以设置底部导航栏颜色

                // Sets the window type to an application panel and applies the style holding its
                // enter and exit animations.
                window.setType(WindowManager.LayoutParams.TYPE_APPLICATION_PANEL);
                window.setWindowAnimations(R.style.publishDialogStyle);
            }
        }
        View decorView = mActivity.getWindow().getDecorView();

        // The machine entry and its two side dividers show only when is_shop is 1 and the shop's
        // service type is 3; otherwise they are hidden and the single centre divider shows
        // instead. Example: is_shop 1 with service type 2 gives machine GONE and vMachineCenter
        // VISIBLE. getShop_info() is only reached when is_shop is 1.
        if (MyApp.loginBean.getIs_shop() == 1) {
            if (MyApp.loginBean.getShop_info().getService_type() == 3) {//机器商
                machine.setVisibility(View.VISIBLE);
                vMachine1.setVisibility(View.VISIBLE);
                vMachine2.setVisibility(View.VISIBLE);
                vMachineCenter.setVisibility(View.GONE);
            } else {
                machine.setVisibility(View.GONE);
                vMachine1.setVisibility(View.GONE);
                vMachine2.setVisibility(View.GONE);
                vMachineCenter.setVisibility(View.VISIBLE);
            }
        } else {
            machine.setVisibility(View.GONE);
            vMachine1.setVisibility(View.GONE);
            vMachine2.setVisibility(View.GONE);
            vMachineCenter.setVisibility(View.VISIBLE);
        }

        initNewDialog();
    }

    private void initDialog() {
    }

    private void initNewDialog() {
    }


    /**
     * The close icon has its own no-argument handler, so it bypasses the switch below and only
     * dismisses.
     */
    @OnClick(R.id.shut)
    public void onViewClicked() {
        dismiss();
    }

    @OnClick({R.id.worker, R.id.recruit, R.id.second, R.id.machine, R.id.other, R.id.service, R.id.more})
    public void onViewClicked(View view) {
        Intent intent;
        // Every branch except more dismisses the dialog right after starting its Activity.
        switch (view.getId()) {
            case R.id.worker://我的名片
                intent = new Intent(mActivity, MyCardActivity.class);
                mActivity.startActivity(intent);
                dismiss();
                break;
            case R.id.recruit://商家招聘
                intent = new Intent(mActivity, PublishRecruitActivity.class);
                mActivity.startActivity(intent);
                dismiss();
                break;
            case R.id.second://二手交易
                intent = new Intent(mActivity, PublishSecondActivity.class);
                mActivity.startActivity(intent);
                dismiss();
                break;
            case R.id.machine://机械租售
                // Re-checks the login state at tap time. A shop with service type 3 opens the
                // machine screen. A shop with another type gets a toast and no screen, yet the
                // dialog still dismisses. A user who is not a shop is sent to NewTaskActivity
                // instead.
                if (MyApp.loginBean.getIs_shop() == 1) {
                    if (MyApp.loginBean.getShop_info().getService_type() == 3) {//机器商
                        intent = new Intent(mActivity, PublishMachineActivity.class);
                        mActivity.startActivity(intent);
                    } else {
                        UIUtils.showToast("您不是机械商，不能发布机械租售");
                    }
                } else {
                    intent = new Intent(mActivity, NewTaskActivity.class);
                    mActivity.startActivity(intent);
                }
                dismiss();
                break;
            case R.id.other://其它招募
                intent = new Intent(mActivity, PublishOtherActivity.class);
                mActivity.startActivity(intent);
                dismiss();
                break;
            case R.id.service://便民服务
                // Shops open the service publishing screen; any other user goes to
                // NewTaskActivity, as in the machine branch.
                if (MyApp.loginBean.getIs_shop() == 1) {
                    intent = new Intent(mActivity, PublishServiceActivity.class);
                    mActivity.startActivity(intent);
                } else {
                    intent = new Intent(mActivity, NewTaskActivity.class);
                    mActivity.startActivity(intent);
                }
                dismiss();
                break;
            case R.id.more:
                // Does not dismiss: it replaces the first row group with the second inside the
                // same open dialog.
                llFirst.setVisibility(View.GONE);
                llSecond.setVisibility(View.VISIBLE);
                break;
        }

    }
}
