/*
 * Shows the account-management screen: a bold title and five rows for phone, login password,
 * payment password, personal certification and business certification. initEvent fills the phone
 * row and the two certification rows from the shared MyApp.loginBean. onViewClicked opens the
 * matching screen for the tapped row. No presenter is created, so the row values come only from
 * loginBean at the moment initEvent runs.
 */
package com.selbelor.workerwebsite.ui.fourpage.setting.manage;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selbelor.workerwebsite.R;
import com.selbelor.workerwebsite.application.MyApp;
import com.selbelor.workerwebsite.base.BaseActivity;
import com.selbelor.workerwebsite.base.BasePresenter;
import com.selbelor.workerwebsite.ui.fourpage.pass.loginpass.EditPassActivity;
import com.selbelor.workerwebsite.ui.fourpage.pass.paypass.SetPayPassActivity;
import com.selbelor.workerwebsite.ui.fourpage.setting.manage.phone.EditPhoneActivity;
import com.selbelor.workerwebsite.ui.mainpage.navgation.settle.certification.MyCertificationActivity;

public class AccountManageActivity extends BaseActivity {
    /**
     * These fields are filled by ButterKnife.bind in onCreate and stay null until that call.
     */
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
    @BindView(R.id.tv_pass)
    TextView tvPass;
    @BindView(R.id.tv_pay_pass)
    TextView tvPayPass;
    @BindView(R.id.tv_personal)
    TextView tvPersonal;
    @BindView(R.id.tv_company)
    TextView tvCompany;

    @Override
    public void initView() {
        left.setImageResource(R.mipmap.back);
        title.setText("账号管理");
        title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
    }

    @Override
    public void initEvent() {
        // TextUtils.isEmpty treats null and "" alike, so either one shows the unbound label
        // instead of a blank row.
        tvPhone.setText(TextUtils.isEmpty(MyApp.loginBean.getMask_mobile()) ? "未绑定" : MyApp.loginBean.getMask_mobile());
        //认证状态 0未认证 1审核中 2已认证 3失败
        switch (MyApp.loginBean.getAuth_person_status()) {
            // Codes outside 0 to 3 match no case, so the row keeps whatever text the layout gives
            // it.
            case 0:
                tvPersonal.setText("未认证");
                break;
            case 1:
                tvPersonal.setText("审核中");
                break;
            case 2:
                tvPersonal.setText("已认证");
                break;
            case 3:
                tvPersonal.setText("认证失败");
                break;
        }
        // Business status uses the same four codes and labels as the personal status above.
        switch (MyApp.loginBean.getAuth_business_status()) {
            case 0:
                tvCompany.setText("未认证");
                break;
            case 1:
                tvCompany.setText("审核中");
                break;
            case 2:
                tvCompany.setText("已认证");
                break;
            case 3:
                tvCompany.setText("认证失败");
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding fills the @BindView fields and attaches onViewClicked to the five rows. Without
        // it the fields stay null and no row reacts to taps.
        ButterKnife.bind(this);
    }

    /**
     * One handler serves all five rows and dispatches on the clicked view's id.
     */
    @OnClick({R.id.tv_phone, R.id.tv_pass, R.id.tv_pay_pass, R.id.tv_personal, R.id.tv_company})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_phone://修改手机号
                startActivity(new Intent(mContext, EditPhoneActivity.class));
                break;
            case R.id.tv_pass://登录密码
                startActivity(new Intent(mContext, EditPassActivity.class));
                break;
            case R.id.tv_pay_pass://交易密码
                startActivity(new Intent(mContext, SetPayPassActivity.class));
                break;
            case R.id.tv_personal://个人认证
                // Both certification rows open the same screen, and the int extra "tag" tells them
                // apart: 0 for personal and 1 for business.
                Intent intent = new Intent(mContext, MyCertificationActivity.class);
                intent.putExtra("tag", 0);
                startActivity(intent);
                break;
            case R.id.tv_company://企业认证
                // This reuses the intent variable declared in the personal case, because all
                // switch cases share one scope.
                intent = new Intent(mContext, MyCertificationActivity.class);
                intent.putExtra("tag", 1);
                startActivity(intent);
                break;
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is needed, since this screen only reads MyApp.loginBean and starts other
        // activities.
        return null;
    }

    @Override
    public int getLayout() {
        return R.layout.activity_account_manage;
    }
}
