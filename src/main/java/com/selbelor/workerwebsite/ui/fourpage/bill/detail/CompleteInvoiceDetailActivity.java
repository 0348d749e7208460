/*
 * Shows one invoice fetched by the id passed in the intent: buyer details, status, amount, order
 * count, contact email and phone, and request and invoice times. initView sets up the API service
 * and a subscription container, then calls getDetail, whose success branch stores the invoice in
 * `data` and fills the views. Clicks on the status label and the order row read `data`, so both
 * need a loaded invoice. The re-invoice button opens a dialog whose confirm calls resend with the
 * entered email. onDestroy cancels every request added to the container.
 */
package com.selbelor.workerwebsite.ui.fourpage.bill.detail;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.selbelor.workerwebsite.R;
import com.selbelor.workerwebsite.api.ApiRetrofit;
import com.selbelor.workerwebsite.api.ApiService;
import com.selbelor.workerwebsite.application.MyApp;
import com.selbelor.workerwebsite.base.BaseActivity;
import com.selbelor.workerwebsite.base.BasePresenter;
import com.selbelor.workerwebsite.base.BaseResponse;
import com.selbelor.workerwebsite.model.EventStrBean;
import com.selbelor.workerwebsite.model.InvoiceDetailBean;
import com.selbelor.workerwebsite.ui.common.web.WebViewActivity;
import com.selbelor.workerwebsite.ui.fourpage.bill.detail.order.InvoiceOrderActivity;
import com.selbelor.workerwebsite.utils.LogUtil;
import com.selbelor.workerwebsite.views.dialog.ResendInvoiceDialog;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class CompleteInvoiceDetailActivity extends BaseActivity {
    @BindView(R.id.left)
    ImageView left;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.right)
    TextView right;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    /**
     * Invoice id from the intent extra "id", or 0 when the extra is absent; getDetail and resend
     * both send it.
     */
    private int id;
    private ApiService mApiService;
    private CompositeSubscription mCompositeSubscription;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.tv_company_code)
    TextView tvCompanyCode;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_request_time)
    TextView tvRequestTime;
    @BindView(R.id.tv_invoice_count)
    TextView tvInvoiceCount;
    @BindView(R.id.tv_invoice_time)
    TextView tvInvoiceTime;
    @BindView(R.id.rl_check)
    RelativeLayout rlCheck;
    @BindView(R.id.tv_email)
    TextView tvEmail;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.ll_company_name)
    LinearLayout llCompanyName;
    @BindView(R.id.ll_company_code)
    LinearLayout llCompanyCode;
    @BindView(R.id.tv_person_name)
    TextView tvPersonName;
    @BindView(R.id.ll_person)
    LinearLayout llPerson;
    @BindView(R.id.tv_re_invoice)
    TextView tvReInvoice;
    /**
     * Last invoice loaded by getDetail; it stays null until a code-1 response arrives, which is
     * why the status and order-list clicks check it first.
     */
    private InvoiceDetailBean data;

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public int getLayout() {
        return R.layout.activity_invoicehistory_complete;
    }

    @Override
    public void initView() {
        // The loading indicator stays up until a response branch calls hide() or showError().
        loading();
        left.setImageResource(R.mipmap.back);
        title.setText("发票详情");
        // The null check makes this setup run once per instance; the service and the container are
        // created together, so getDetail and resend can use both after initView.
        if (mCompositeSubscription == null) {
            mCompositeSubscription = new CompositeSubscription();
            mApiService = ApiRetrofit.getInstance().getApiService();
        }
        id = getIntent().getIntExtra("id", 0);
        // Placeholder content from the app-wide system parameters; getDetail replaces it with the
        // invoice's own content on success.
        tvContent.setText(MyApp.systemParamBean.getInvoice_content());
        getDetail();
    }

    @Override
    public void initEvent() {

    }

    /**
     * The request runs on the io scheduler and results arrive on the main thread, which onNext
     * needs because it writes views. Code 1 fills the page, codes 10004 or 10001 post an
     * "exitToLogin" EventBus event, and any other code shows the server's message. The
     * subscription joins the container so onDestroy can cancel it.
     */
    void getDetail() {
        Subscription sub = mApiService.invoiceDetail(String.valueOf(id))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<BaseResponse<InvoiceDetailBean>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        showError("网络连接异常");
                        LogUtil.e(e.getLocalizedMessage());
                    }

                    @Override
                    public void onNext(BaseResponse<InvoiceDetailBean> response) {
                        if (1 == response.getCode()) {
                            InvoiceDetailBean data = response.getData();
                            CompleteInvoiceDetailActivity.this.data = data;
                            // Type 1 shows only the person row; any other type value shows both
                            // company rows instead.
                            if (data.getType() == 1) {//个人
                                llPerson.setVisibility(View.VISIBLE);
                                tvPersonName.setText(data.getName());
                            } else {//单位
                                llCompanyCode.setVisibility(View.VISIBLE);
                                llCompanyName.setVisibility(View.VISIBLE);
                                tvCompanyName.setText(data.getCompany_name());
                                tvCompanyCode.setText(data.getCredit_code());
                            }
                            hide();
                            // Statuses 1 and 3 disable the status label, so a tap on it no longer
                            // reaches onViewClicked, and they hide re-invoice. Status 2 leaves the
                            // label enabled and shows re-invoice. Any other value leaves both as
                            // the layout set them.
                            switch (data.getStatus()) {
                                case 1://开票中
                                    tvState.setText("开票中");
                                    tvState.setEnabled(false);
                                    tvReInvoice.setVisibility(View.GONE);
                                    break;
                                case 2://已开票
                                    tvState.setText("已开票");
                                    tvReInvoice.setVisibility(View.VISIBLE);
                                    break;
                                case 3://开票失败
                                    tvState.setText("开票失败");
                                    tvState.setEnabled(false);
                                    tvReInvoice.setVisibility(View.GONE);
                                    break;
                            }
                            // Example: with 3 orders the label reads "1张发票，含3个订单"; getOrders()
                            // must not return null here.
                            tvInvoiceCount.setText("1张发票，含" + data.getOrders().size() +
                                    "个订单");
                            tvContent.setText(data.getContent());
                            tvPrice.setText(data.getAmount());
                            tvEmail.setText(data.getEmail());
                            tvPhone.setText(data.getMobile());
                            // The request time comes from create_time_mix and the invoice time
                            // from create_time.
                            tvRequestTime.setText(data.getCreate_time_mix());
                            tvInvoiceTime.setText(data.getCreate_time());
                        } else if (10004 == response.getCode() || 10001 == response.getCode()) {
                            hide();
                            EventBus.getDefault().post(new EventStrBean("exitToLogin"));
                        } else {
                            showError(response.getMsg());
                        }
                    }
                });
        mCompositeSubscription.add(sub);
    }

    /**
     * Called from the dialog's confirm with the typed email. It sends the id and the email. Code 1
     * hides the loader and toasts the server message. Codes 10004 and 10001 post "exitToLogin" as
     * in getDetail. Any other code or transport error shows the network-error text.
     */
    void resend(String email) {
        loading();
        Subscription sub = mApiService.resendInvoice(id, email)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<BaseResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        showError("网络连接异常");
                        LogUtil.e(e.getLocalizedMessage());
                    }

                    @Override
                    public void onNext(BaseResponse response) {
                        if (1 == response.getCode()) {
                            hide();
                            toastS(response.getMsg());
                        } else if (10004 == response.getCode() || 10001 == response.getCode()) {
                            hide();
                            EventBus.getDefault().post(new EventStrBean("exitToLogin"));
                        } else {
                            showError("网络连接异常");
                        }
                    }
                });
        mCompositeSubscription.add(sub);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills every @BindView field and routes the three @OnClick views to onViewClicked; bound
        // fields are usable only after this call.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // Cancelling before super stops in-flight callbacks from writing to views of a destroyed
        // activity.
        if (mCompositeSubscription != null) {
            mCompositeSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    /**
     * The status label opens the web view with the invoice URL. The order row passes the whole
     * invoice to InvoiceOrderActivity as a Gson JSON string under "data". Re-invoice needs only
     * the id, so it skips the null check on `data`.
     */
    @OnClick({R.id.tv_state, R.id.rl_check, R.id.tv_re_invoice})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_state:
                if (data == null) {
                    showError("网络连接异常");
                    return;
                }
                Intent intent = new Intent(mContext, WebViewActivity.class);
                intent.putExtra("tag", "发票详情");
                intent.putExtra("url", data.getUrl());
                startActivity(intent);
                break;
            case R.id.rl_check:
                if (data == null) {
                    showError("网络连接异常");
                    return;
                }
                Intent intent2 = new Intent(mContext, InvoiceOrderActivity.class);
                Gson gson = new Gson();
                intent2.putExtra("data", gson.toJson(data));
                startActivity(intent2);
                break;
            case R.id.tv_re_invoice:
                ResendInvoiceDialog dialog = new ResendInvoiceDialog(mContext);
                dialog.setOnYesClickListener(this::resend);
                dialog.show();
                break;
        }
    }
}
