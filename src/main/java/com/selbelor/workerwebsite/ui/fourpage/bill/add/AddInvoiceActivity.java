/*
 * Collects the invoice details for the orders picked earlier and sends them through
 * AddInvoicePresenter. Choosing person or company shows that section and decides which fields
 * submit checks and sends. The order ids come from the "data" extra unchanged. On success the
 * history tab is told to reload, and the caller receives RESULT_OK.
 */
package com.selbelor.workerwebsite.ui.fourpage.bill.add;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.selbelor.workerwebsite.R;
import com.selbelor.workerwebsite.application.MyApp;
import com.selbelor.workerwebsite.base.BaseActivity;
import com.selbelor.workerwebsite.model.EventStrBean;

import org.greenrobot.eventbus.EventBus;

/**
 * 申请开票 for the orders picked in NotInvoiceFragment (extras data = comma-joined order ids,
 * count, price). On success the history tab is told to reload and the caller gets RESULT_OK.
 */
public class AddInvoiceActivity extends BaseActivity<AddInvoicePresenter> implements AddInvoiceContract {
    private RadioButton rbPerson;
    private EditText etName, etCompanyName, etCreditCode, etMobile, etEmail;

    @Override
    public int getLayout() {
        return R.layout.activity_add_invoice;
    }

    @Override
    protected AddInvoicePresenter createPresenter() {
        return new AddInvoicePresenter(this);
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.title)).setText("申请开票");
        ((TextView) findViewById(R.id.tv_order_count)).setText(getIntent().getIntExtra("count", 0) + "个订单");
        ((TextView) findViewById(R.id.tv_price)).setText(getIntent().getStringExtra("price") + "元");
        // The invoice content text is shown only once the system parameters have been loaded.
        if (MyApp.systemParamBean != null) {
            ((TextView) findViewById(R.id.tv_content)).setText(MyApp.systemParamBean.getInvoice_content());
        }
        rbPerson = findViewById(R.id.rb_person);
        etName = findViewById(R.id.et_name);
        etCompanyName = findViewById(R.id.et_company_name);
        etCreditCode = findViewById(R.id.et_credit_code);
        etMobile = findViewById(R.id.et_mobile);
        etEmail = findViewById(R.id.et_email);
        View llPerson = findViewById(R.id.ll_person);
        View llCompany = findViewById(R.id.ll_company);
        // Only one of the two sections is visible at a time: personal for checked, company
        // otherwise.
        rbPerson.setOnCheckedChangeListener((button, checked) -> {
            llPerson.setVisibility(checked ? View.VISIBLE : View.GONE);
            llCompany.setVisibility(checked ? View.GONE : View.VISIBLE);
        });
        findViewById(R.id.tv_submit).setOnClickListener(v -> submit());
    }

    private void submit() {
        boolean person = rbPerson.isChecked();
        String name = etName.getText().toString().trim();
        String companyName = etCompanyName.getText().toString().trim();
        String creditCode = etCreditCode.getText().toString().trim();
        String mobile = etMobile.getText().toString().trim();
        String email = etEmail.getText().toString().trim();
        // Parsed as person ? isEmpty(name) : (isEmpty(companyName) || isEmpty(creditCode)); a
        // company invoice needs both fields.
        if (person ? TextUtils.isEmpty(name) : TextUtils.isEmpty(companyName) || TextUtils.isEmpty(creditCode)) {
            toastS(person ? "请输入姓名" : "请输入单位名称和税号");
        } else if (TextUtils.isEmpty(mobile) || TextUtils.isEmpty(email)) {
            toastS("请输入手机号和邮箱");
        } else {
            // Type 1 sends only the name, and type 2 only the company name and tax number; the
            // fields of the unused type go as empty strings.
            mPresenter.addInvoice(person ? 1 : 2, person ? name : "", mobile, email,
                    person ? "" : companyName, person ? "" : creditCode, getIntent().getStringExtra("data"));
        }
    }

    @Override
    public void addSuccess(String msg) {
        toastS(msg);
        // The history tab is told to reload before this screen closes, so the new invoice is
        // listed.
        EventBus.getDefault().post(new EventStrBean("refreshInvoiceHistory"));
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void initEvent() {

    }
}
