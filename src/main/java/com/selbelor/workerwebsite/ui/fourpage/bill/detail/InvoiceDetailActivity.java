/*
 * Shows the invoice application page: the amount from the intent extra "price", in a top label and
 * again in a price line whose digits are colored, plus the content text from system parameters.
 * getDetail can fetch an invoice by id and overwrite amount, company and content with server
 * values, using the same formatting. On codes 10004 or 10001 it posts "exitToLogin" instead. Views
 * are bound in onCreate.
 */
package com.selbelor.workerwebsite.ui.fourpage.bill.detail;

import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selbelor.workerwebsite.R;
import com.selbelor.workerwebsite.api.ApiRetrofit;
import com.selbelor.workerwebsite.api.ApiService;
import com.selbelor.workerwebsite.application.MyApp;
import com.selbelor.workerwebsite.base.BaseActivity;
import com.selbelor.workerwebsite.base.BasePresenter;
import com.selbelor.workerwebsite.base.BaseResponse;
import com.selbelor.workerwebsite.model.EventStrBean;
import com.selbelor.workerwebsite.model.InvoiceDetailBean;
import com.selbelor.workerwebsite.utils.LogUtil;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class InvoiceDetailActivity extends BaseActivity {
    @BindView(R.id.left)
    ImageView left;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.right)
    TextView right;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_top_price)
    TextView tvTopPrice;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    /**
     * Both are created together in initView and used only by getDetail.
     */
    private ApiService mApiService;
    private CompositeSubscription mCompositeSubscription;

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public int getLayout() {
        return R.layout.activity_invoice_detail;
    }

    @Override
    public void initView() {
        left.setImageResource(R.mipmap.back);
        title.setText("开具发票");
        if (mCompositeSubscription == null) {
            mCompositeSubscription = new CompositeSubscription();
            mApiService = ApiRetrofit.getInstance().getApiService();
        }
        // When the extra is absent price is null, so the top label is empty and the price line
        // reads "null元".
        String price = getIntent().getStringExtra("price");
        tvTopPrice.setText(price);
        // Example: "12.50" becomes "12.50元", length 6, so the span covers 0 to 5 and colors only
        // the digits, leaving the last character in the default color.
        SpannableString spannableStringBuilder = new SpannableString(price + "元");
        // The color is applied only on API 23 and above; on older versions the whole string keeps
        // the view's text color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            spannableStringBuilder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.moneyRed)), 0, spannableStringBuilder.length() - 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        tvPrice.setText(spannableStringBuilder);
        tvContent.setText(MyApp.systemParamBean.getInvoice_content());
    }

    @Override
    public void initEvent() {
    }

    /**
     * The request runs on the io scheduler and results arrive on the main thread because onNext
     * updates views. Code 1 refreshes amount, company and content, codes 10004 or 10001 post
     * "exitToLogin", and any other code shows the network-error text. The subscription is added to
     * the container.
     */
    void getDetail(String id) {
        Subscription sub1 = mApiService.invoiceDetail(id)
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
                            tvTopPrice.setText(data.getAmount());
                            // The span is built as in initView, so intent and server amounts look
                            // the same.
                            SpannableString spannableStringBuilder = new SpannableString(data.getAmount() + "元");
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                spannableStringBuilder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.moneyRed)), 0, spannableStringBuilder.length() - 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                            }
                            tvPrice.setText(spannableStringBuilder);
                            tvCompany.setText(data.getCompany_name());
                            tvContent.setText(data.getContent());
                        } else if (10004 == response.getCode() || 10001 == response.getCode()) {
                            EventBus.getDefault().post(new EventStrBean("exitToLogin"));
                        } else {
                            showError("网络连接异常");
                        }
                    }
                });
        mCompositeSubscription.add(sub1);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields that initView and getDetail write to.
        ButterKnife.bind(this);
    }
}
