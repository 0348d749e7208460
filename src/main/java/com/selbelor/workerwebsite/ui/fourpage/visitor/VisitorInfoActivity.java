/*
 * Shows a visitor's profile: it reads the visitor id from the launching intent, asks the presenter
 * to load the detail, and fills the name, phone, address, avatar, membership tag and trend list
 * when showVisitorInfo arrives. The call button works only after that load has set uid. It
 * confirms through a reminder dialog, and then the presenter either returns a number through
 * showCall, which dials it and records callId, or calls coinLack, which opens a recharge dialog.
 * On returning to the screen, onRestart uses callId and showCall to decide whether to ask for a
 * rating of the call.
 */
package com.selbelor.workerwebsite.ui.fourpage.visitor;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cc.shinichi.library.ImagePreview;

import com.bumptech.glide.Glide;
import com.selbelor.workerwebsite.R;
import com.selbelor.workerwebsite.base.BaseActivity;
import com.selbelor.workerwebsite.model.MobileBean;
import com.selbelor.workerwebsite.model.VisitorInfoBean;
import com.selbelor.workerwebsite.ui.thirdpage.detail.WorkerDetailsActivity;
import com.selbelor.workerwebsite.utils.LogUtil;
import com.selbelor.workerwebsite.utils.WUtils;
import com.selbelor.workerwebsite.utils.adapter.VisitorTrendAdapter;
import com.selbelor.workerwebsite.views.dialog.CallReminderDialog;
import com.selbelor.workerwebsite.views.dialog.ChargeDialog;
import com.selbelor.workerwebsite.views.dialog.EvaluateCallDialog;

import de.hdodenhof.circleimageview.CircleImageView;

public class VisitorInfoActivity extends BaseActivity<VisitorInfoPresenter> implements VisitorInfoContract {


    @BindView(R.id.left)
    ImageView left;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.right)
    TextView right;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_check_main)
    TextView tvCheckMain;
    @BindView(R.id.iv_head)
    CircleImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_tag)
    TextView tvTag;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_call)
    TextView tvCall;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.show_phone)
    TextView showPhone;
    @BindView(R.id.show_address)
    TextView showAddress;

    /**
     * Visitor id from the intent extra, or 0 when the extra is absent; it is used for the detail
     * request and passed as a string to the main-page screen.
     */
    private int id;
    /**
     * Set from the loaded detail and -1 until showVisitorInfo runs, which is how the call and
     * recharge paths know the detail has not loaded.
     */
    private int uid = -1;
    /**
     * Cleared when the user opens the main page, so the next onRestart skips the rating dialog and
     * sets it back to true.
     */
    private boolean showCall = true;
    VisitorTrendAdapter adapter;
    /**
     * Id from the last successful call response, where -1 means there is nothing to rate; set in
     * showCall and consumed and reset in onRestart.
     */
    private int callId = -1;

    @Override
    public int getLayout() {
        return R.layout.activity_visitor_info;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ButterKnife.bind(this);
    }

    @Override
    protected VisitorInfoPresenter createPresenter() {
        return new VisitorInfoPresenter(this);
    }

    @Override
    public void initView() {
        left.setImageResource(R.mipmap.back);
        title.setText("访客信息");
        title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

        id = getIntent().getIntExtra("id", 0);
        // The request is asynchronous, and the views are filled later in showVisitorInfo.
        mPresenter.getVisitorInfo(id);

        recyclerView.setLayoutManager(WUtils.verManager(mContext));
        // The adapter starts empty and gets its rows from showVisitorInfo.
        adapter = new VisitorTrendAdapter();
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initEvent() {

    }

    @OnClick({R.id.tv_check_main, R.id.tv_call})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_check_main://查看主页
                Intent mIntent = new Intent(mContext, WorkerDetailsActivity.class);
                mIntent.putExtra("id", String.valueOf(id));
                startActivity(mIntent);
                //设置为false，返回时不弹出评价框
                showCall = false;
                break;
            case R.id.tv_call:
                // uid is still -1 if the detail has not arrived, so no number can be requested and
                // an error is shown instead.
                if (uid != -1) {
                    CallReminderDialog callReminderDialog = new CallReminderDialog(mContext);
                    callReminderDialog.setOnCallListener(() -> {
                        // Runs only after the user confirms in the reminder dialog; the result
                        // comes back through showCall or coinLack.
                        mPresenter.getCall(uid);
                    });
                    callReminderDialog.show();
                } else {
                    showError("网络连接异常");
                }
                break;
        }
    }


    @Override
    protected void onRestart() {
        super.onRestart();
        LogUtil.d("招工详情showCall = " + showCall + "callId = " + callId);
        //从主页返回时不弹出评价框
        if (!showCall) {
            // Only the flag is reset here and a pending callId is kept, so the rating dialog
            // appears on the following restart instead.
            showCall = true;
        } else {
            //未能点击打电话按钮不弹出
            if (callId == -1) {
                return;
            }
            // Example: after a successful call, callId is 57, and returning from the dialer shows
            // the dialog for call 57; resetting to -1 keeps later returns from showing it again.
            EvaluateCallDialog evaluateCallDialog = new EvaluateCallDialog(mContext, callId);
            callId = -1;
            evaluateCallDialog.show();
        }
    }

    @Override
    public void showVisitorInfo(VisitorInfoBean data) {
        // Setting uid here enables the call button and the recharge dialog.
        uid = data.getId();
        tvName.setText(data.getName());
        tvPhone.setText(data.getMobile());
        tvAddress.setText(data.getAddress());
        Glide.with(mContext).load(data.getLogo()).apply(WUtils.headOptions).into(ivHead);
        //头像点击放大
        ivHead.setOnClickListener(v -> {
            ImagePreview.getInstance()
                    .setContext(mContext)
                    .setImage(data.getLogo())
                    .setShowDownButton(false)
                    .setShowCloseButton(false)
                    .start();
        });

        // Member type 2 gets the red-background label, and any other value gets the gold one.
        tvTag.setText(data.getMember_type() == 2 ? "钻石会员" : "黄金会员");
        tvTag.setBackgroundResource(data.getMember_type() == 2 ? R.drawable.corner_2red_bg : R.drawable.corner_2gold_bg);

        adapter.addData(data.getData());
    }

    @Override
    public void showCall(MobileBean data) {
        // Stored for the rating dialog that onRestart shows when the user returns from the dialer.
        callId = data.getId();
        tvPhone.setText(data.getMobile());
        WUtils.call(mContext, data.getMobile());
    }

    @Override
    public void coinLack() {
        // Without a loaded uid there is no account to pass to the recharge dialog, so nothing is
        // shown.
        if (uid != -1) {
            ChargeDialog chargeDialog = new ChargeDialog(mContext, String.valueOf(uid), 2);
            chargeDialog.show();
        }
    }

}
