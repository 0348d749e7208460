/*
 * Changes the account's phone number in two steps shown on one screen. In the first panel the user
 * requests a code for the current number with type 5 and verifies it. On success the presenter
 * calls verifyCodeSuccess, which animates that panel out and the bind panel in. In the bind panel
 * a code is requested for the new number and verified with type 6, and editPhoneSuccess then
 * reports RESULT_OK and closes the screen.
 */
package com.selbelor.workerwebsite.ui.fourpage.setting.manage.phone;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selbelor.workerwebsite.R;
import com.selbelor.workerwebsite.application.MyApp;
import com.selbelor.workerwebsite.base.BaseActivity;
import com.selbelor.workerwebsite.utils.CommonEditWatcher;
import com.selbelor.workerwebsite.utils.LeftOutRightInUtils;
import com.selbelor.workerwebsite.utils.PhoneValidateUtil;

import java.util.ArrayList;
import java.util.List;

public class EditPhoneActivity extends BaseActivity<EditPhonePresenter> implements EditPhoneContract {

    @BindView(R.id.left)
    ImageView left;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.right)
    TextView right;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_current)
    TextView tvCurrent;
    @BindView(R.id.tv_counter)
    TextView tvCounter;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.ll_edit)
    LinearLayout llEdit;
    @BindView(R.id.tv_current_bind)
    TextView tvCurrentBind;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_code_bind)
    EditText etCodeBind;
    @BindView(R.id.tv_code_bind)
    TextView tvCodeBind;
    @BindView(R.id.tv_bind_submit)
    TextView tvBindSubmit;
    @BindView(R.id.ll_bind)
    LinearLayout llBind;

    @Override
    protected EditPhonePresenter createPresenter() {
        // The presenter keeps this activity as its view for the getCodeSuccess, verifyCodeSuccess
        // and editPhoneSuccess callbacks.
        return new EditPhonePresenter(this);
    }

    @Override
    public void initView() {
        left.setImageResource(R.mipmap.back);
        title.setText("修改手机号");
        title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

        // This watcher relates etCode to tvNext only; the bind step gets its own watcher below.
        etCode.addTextChangedListener(new CommonEditWatcher(etCode, tvNext));

        List<EditText> etList = new ArrayList<>();
        etList.add(etPhone);
        etList.add(etCodeBind);
        // One watcher instance is registered on both bind fields, so it sees edits to either
        // field, with tvBindSubmit as its button.
        CommonEditWatcher etwatcher = new CommonEditWatcher(etList, tvBindSubmit);
        etPhone.addTextChangedListener(etwatcher);
        etCodeBind.addTextChangedListener(etwatcher);
    }

    @Override
    public void initEvent() {
        // Both panels show the same masked current number, set once when initEvent runs.
        tvCurrent.setText("当前手机号  " + MyApp.loginBean.getMask_mobile());
        tvCurrentBind.setText("当前手机号  " + MyApp.loginBean.getMask_mobile());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.tv_code, R.id.tv_next, R.id.tv_code_bind, R.id.tv_bind_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_code:
                // This check guards the getMobile call below, so no request is sent when there is
                // no login bean.
                if (MyApp.loginBean == null) {
                    toastS("网络连接异常");
                    return;
                }
                mPresenter.getCode(MyApp.loginBean.getMobile(), 5);
                break;
            case R.id.tv_next:
                String code = etCode.getText().toString();
                if (TextUtils.isEmpty(code)) {
                    toastS("请输入验证码");
                    return;
                }
                // Type 5 verifies the code against the current number. On success the screen
                // switches to the bind panel through verifyCodeSuccess.
                mPresenter.verifyCode(code, MyApp.loginBean.getMobile(), 5);
                break;
            case R.id.tv_code_bind:
                // Type 6 is the bind step: the code goes to the new number. A successful verify
                // with 6 ends the screen through editPhoneSuccess.
                mPresenter.getCode(etPhone.getText().toString(), 6);
                break;
            case R.id.tv_bind_submit:
                code = etCodeBind.getText().toString();
                if (TextUtils.isEmpty(code)) {
                    toastS("请输入验证码");
                    return;
                }
                // An empty code is rejected here, but the new number is sent to the presenter
                // without any local check.
                mPresenter.verifyCode(code, etPhone.getText().toString(), 6);
                break;
        }
    }

    @Override
    public void getCodeSuccess() {
        // Both code requests reach this callback, so the same tvCounter runs the countdown for
        // type 5 and for type 6.
        tvCounter.setVisibility(View.VISIBLE);
        PhoneValidateUtil.startTime(tvCounter);
    }

    @Override
    public void verifyCodeSuccess() {
        new LeftOutRightInUtils(mContext, llEdit, llBind).startAnimation();
    }

    @Override
    public void editPhoneSuccess(String msg) {
        toastS(msg);
        // RESULT_OK is set before finish, so a caller that used startActivityForResult sees the
        // change.
        mContext.setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public int getLayout() {
        return R.layout.activity_edit_phone;
    }

}
