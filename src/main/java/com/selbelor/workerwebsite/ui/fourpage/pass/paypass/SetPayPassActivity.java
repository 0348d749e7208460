/*
 * Walks the user through setting or changing the pay password on three panels: the account's
 * mobile with an SMS code, a six-digit password, and its confirmation. Each password panel types
 * into one EditText, and that EditText's watcher copies each character into six separate boxes. A
 * tv_code click goes to SetPayPresenter.getCode and comes back in getCodeSuccess; tv_next goes to
 * verifyCode and comes back in verifySuccess, which brings in the second panel. Six characters
 * there call changeLayout for the third panel, and six there, or a tv_complete click, call submit,
 * which reaches editPayPass and then editSuccess. editSuccess also handles a mismatch, so both
 * paths compare the same two password boxes.
 */
package com.selbelor.workerwebsite.ui.fourpage.pass.paypass;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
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
import com.selbelor.workerwebsite.utils.LeftOutRightInUtils;
import com.selbelor.workerwebsite.utils.LogUtil;
import com.selbelor.workerwebsite.utils.PhoneValidateUtil;
import com.selbelor.workerwebsite.utils.WUtils;

/**
 * 设置支付密码
 */

public class SetPayPassActivity extends BaseActivity<SetPayPresenter> implements SetPayContract {

    @BindView(R.id.left)
    ImageView left;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.right)
    TextView right;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.tv_next)
    TextView tvNext;
    /**
     * llSetPass1 and llSetPass2 are the panels handed to LeftOutRightInUtils in verifySuccess, and
     * changeLayout replaces llSetPass2 with llSetPass3.
     */
    @BindView(R.id.ll_set_pass1)
    LinearLayout llSetPass1;
    /**
     * Holds the first password; tvCode1 to tvCode6 each show one of its characters.
     */
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.tv_code1)
    TextView tvCode1;
    @BindView(R.id.tv_code2)
    TextView tvCode2;
    @BindView(R.id.tv_code3)
    TextView tvCode3;
    @BindView(R.id.tv_code4)
    TextView tvCode4;
    @BindView(R.id.tv_code5)
    TextView tvCode5;
    @BindView(R.id.tv_code6)
    TextView tvCode6;
    @BindView(R.id.ll_password)
    LinearLayout llPassword;
    @BindView(R.id.ll_set_pass2)
    LinearLayout llSetPass2;
    /**
     * Holds the confirmation; tvCode21 to tvCode26 each show one of its characters.
     */
    @BindView(R.id.et_password2)
    EditText etPassword2;
    @BindView(R.id.tv_code21)
    TextView tvCode21;
    @BindView(R.id.tv_code22)
    TextView tvCode22;
    @BindView(R.id.tv_code23)
    TextView tvCode23;
    @BindView(R.id.tv_code24)
    TextView tvCode24;
    @BindView(R.id.tv_code25)
    TextView tvCode25;
    @BindView(R.id.tv_code26)
    TextView tvCode26;
    @BindView(R.id.ll_password2)
    LinearLayout llPassword2;
    @BindView(R.id.tv_complete)
    TextView tvComplete;
    @BindView(R.id.ll_set_pass3)
    LinearLayout llSetPass3;

    @Override
    public int getLayout() {
        return R.layout.activity_set_pay_pass;
    }

    @Override
    public void initView() {
        left.setImageResource(R.mipmap.back);
        // An Is_set_pay_pass of 1 means a pay password already exists, so the title reads modify
        // instead of set; editSuccess sets the flag to 1.
        title.setText(MyApp.loginBean.getIs_set_pay_pass() == 1?"修改支付密码":"设置支付密码");
        title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        // The code goes to the logged-in account's own mobile, so the field is filled from
        // loginBean and locked against edits.
        etPhone.setText(MyApp.loginBean.getMobile());
        etPhone.setEnabled(false);
        initSet();
    }

    /**
     * Gives each password box a focus listener that shows or hides the soft keyboard through
     * WUtils, and a watcher that mirrors its text into the boxes.
     */
    private void initSet() {
        //------第一个密码输入框---------------------
        etPassword.setOnFocusChangeListener((view, b) -> {
            if (b) {
                WUtils.showKeyboard(etPassword);
            } else {
                WUtils.hideKeyboard(etPassword);
            }
        });
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            // 每位密码显示在对应的格子里,输满六位后切换到确认密码
            @Override
            public void afterTextChanged(Editable editable) {
                // All six boxes are blanked first, so the switch only fills the positions the
                // current length covers; deleting from 4 to 3 characters clears box 4 this way.
                tvCode1.setText("");
                tvCode2.setText("");
                tvCode3.setText("");
                tvCode4.setText("");
                tvCode5.setText("");
                tvCode6.setText("");
                // Cases fall through from the length downwards: length 3 enters case 3, fills box
                // 3 from index 2, then fills boxes 2 and 1, and breaks. Lengths over six hit
                // default and return with every box blank.
                switch (editable.length()) {
                    case 0:
                        break;
                    case 6:
                        tvCode6.setText(editable.subSequence(5, 6));
                        // Locking the first box at six characters stops further edits before
                        // changeLayout moves focus to the confirmation box.
                        etPassword.setFocusable(false);
                        etPassword.setEnabled(false);
                        LogUtil.d("etPassword-----afterTextChanged密码输入六位");
                        // changeLayout runs before boxes 5 to 1 are filled; the fall-through below
                        // still fills them in this same call.
                        changeLayout();
                        LogUtil.d("afterTextChanged密码输入六位执行了changeLayout");
                    case 5:
                        tvCode5.setText(editable.subSequence(4, 5));
                    case 4:
                        tvCode4.setText(editable.subSequence(3, 4));
                    case 3:
                        tvCode3.setText(editable.subSequence(2, 3));
                    case 2:
                        tvCode2.setText(editable.subSequence(1, 2));
                    case 1:
                        tvCode1.setText(editable.subSequence(0, 1));
                        break;
                    default:
                        return;
                }
                LogUtil.d("密码框长度为0");
            }
        };
        etPassword.addTextChangedListener(textWatcher);
        //-------第二个密码输入框--------------------
        etPassword2.setOnFocusChangeListener((view, b) -> {
            if (b) {
                WUtils.showKeyboard(etPassword2);
            } else {
                WUtils.hideKeyboard(etPassword2);
            }
        });
        TextWatcher textWatcher2 = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            // 每位密码显示在对应的格子里,输满六位后提交
            @Override
            public void afterTextChanged(Editable editable) {
                // Same clearing and fall-through as the first watcher, applied to tvCode21 to
                // tvCode26.
                tvCode21.setText("");
                tvCode22.setText("");
                tvCode23.setText("");
                tvCode24.setText("");
                tvCode25.setText("");
                tvCode26.setText("");
                switch (editable.length()) {
                    case 0:
                        break;
                    // etPassword2 stays enabled at six characters, so a seventh character reaches
                    // default and leaves all six boxes blank.
                    case 6:
                        tvCode26.setText(editable.subSequence(5, 6));
                        LogUtil.d("afterTextChanged密码输入六位");
                        // The sixth digit of the confirm box submits with the SMS code once the
                        // two entries are compared (after this watcher, which a clear would re-enter).
                        etPassword2.post(SetPayPassActivity.this::submit);
                    case 5:
                        tvCode25.setText(editable.subSequence(4, 5));
                    case 4:
                        tvCode24.setText(editable.subSequence(3, 4));
                    case 3:
                        tvCode23.setText(editable.subSequence(2, 3));
                    case 2:
                        tvCode22.setText(editable.subSequence(1, 2));
                    case 1:
                        tvCode21.setText(editable.subSequence(0, 1));
                        break;
                    default:
                        return;
                }
                LogUtil.d("密码框长度为0");
            }
        };
        etPassword2.addTextChangedListener(textWatcher2);
    }

    /**
     * Focus moves to etPassword2, whose focus listener calls WUtils.showKeyboard, while llSetPass2
     * plays left_out.
     */
    private void changeLayout() {
        Animation leftoutAnimation = AnimationUtils.loadAnimation(mContext, R.anim.left_out);
        etPassword.setEnabled(false);
        etPassword.setFocusable(false);
        etPassword2.requestFocus();
        LogUtil.d("afterTextChanged密码输入六位执行了setAnimation");
        llSetPass2.startAnimation(leftoutAnimation);
        // llSetPass2 is set to GONE, and llSetPass3 is made visible and played in with right_in,
        // only when left_out ends, so panel three appears after panel two has left.
        leftoutAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                llSetPass2.setVisibility(View.GONE);
                llSetPass3.setVisibility(View.VISIBLE);
                Animation rightInAnimation = AnimationUtils.loadAnimation(mContext, R.anim.right_in);
                llSetPass3.startAnimation(rightInAnimation);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    @Override
    public void initEvent() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // ButterKnife.bind creates SetPayPassActivity_ViewBinding for this activity, which fills
        // every @BindView field and wires the three click handlers.
        ButterKnife.bind(this);
    }

    @Override
    protected SetPayPresenter createPresenter() {
        return new SetPayPresenter(this);
    }

    /**
     * Handles the three bound buttons: tv_code sends the phone field without checks, while tv_next
     * requires a non-empty phone and code before calling verifyCode.
     */
    @OnClick({R.id.tv_code, R.id.tv_next, R.id.tv_complete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_code:
                // 获取验证码
                mPresenter.getCode(etPhone.getText().toString());
                break;
            case R.id.tv_next:
                //下一步 -- 验证短信
                LogUtil.d("下一步");
                String phone = etPhone.getText().toString();
                // The phone is filled from loginBean and locked, so this only fires when the
                // stored mobile is empty.
                if (TextUtils.isEmpty(phone)) {
                    toastS("请输入手机号");
                    return;
                }
                String code = etCode.getText().toString();
                if (TextUtils.isEmpty(code)) {
                    toastS("请输入验证码");
                    return;
                }
                mPresenter.verifyCode(phone, code);
                break;
            case R.id.tv_complete:
                // tv_complete reaches the same submit as the sixth confirmation character, so both
                // paths share the match check.
                submit();
                break;
        }
    }

    /**
     * Sends the pay password only when both entries match; editSuccess shows a mismatch.
     */
    private void submit() {
        // On a match, the SMS code from the first panel is sent with the confirmed password; a
        // mismatch calls editSuccess directly, and its own comparison then fails.
        if (etPassword.getText().toString().equals(etPassword2.getText().toString())) {
            mPresenter.editPayPass(etCode.getText().toString(), etPassword2.getText().toString());
        } else {
            editSuccess();
        }
    }

    @Override
    public void verifySuccess() {
        // Focus goes to etPassword before LeftOutRightInUtils runs on panels one and two, so the
        // focus listener opens the keyboard for the first password.
        LeftOutRightInUtils leftOutRightInUtils = new LeftOutRightInUtils(
                mContext, llSetPass1, llSetPass2
        );
        etPassword.requestFocus();
        leftOutRightInUtils.startAnimation();
    }

    @Override
    public void editSuccess() {
        // The comparison repeats here because submit also calls this on a mismatch; after a server
        // success the two texts are equal and the success branch runs.
        if (etPassword.getText().toString().equals(etPassword2.getText().toString())) {
            // RESULT_OK tells the calling screen that the password was stored.
            mContext.setResult(RESULT_OK);
            // Updating the cached loginBean flag makes a later visit title the screen as modify.
            MyApp.loginBean.setIs_set_pay_pass(1);
            toastS("设置密码成功");
            finish();
        } else {
            toastS("两次密码输入不一致");
            // Clearing the confirm box re-enters its watcher at length 0, which blanks tvCode21 to
            // tvCode26 for a new entry; etPassword keeps its six characters.
            etPassword2.setText("");
            etPassword2.requestFocus();
        }
    }

    @Override
    public void getCodeSuccess() {
        // PhoneValidateUtil.startTime receives tv_code only after the server accepts the code
        // request.
        PhoneValidateUtil.startTime(tvCode);
    }

    @Override
    public void editPayPassError() {
        // Runs after the change request fails in transport; the confirm box keeps its six
        // characters and is focused again after 500 ms, which runs its focus listener.
        etPassword2.postDelayed(() -> {
            etPassword2.requestFocus();
        },500);
    }

}
