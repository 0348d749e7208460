/*
 * Lets the user submit a free-text request with a contact phone and shows a help count as one
 * boxed character per TextView. The phone field is prefilled from the login data and locked; the
 * edit button unlocks it, and losing focus locks it again. There is no presenter: initView creates
 * the CompositeSubscription and fetches the ApiService, and recommend uses both, so submission
 * relies on initView having run. onDestroy cancels any request still in flight. A successful
 * submit shows the server message and closes the screen.
 */
package com.selbelor.workerwebsite.ui.publish.other;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selbelor.workerwebsite.R;
import com.selbelor.workerwebsite.api.ApiRetrofit;
import com.selbelor.workerwebsite.api.ApiService;
import com.selbelor.workerwebsite.application.MyApp;
import com.selbelor.workerwebsite.base.BaseActivity;
import com.selbelor.workerwebsite.base.BasePresenter;
import com.selbelor.workerwebsite.base.BaseResponse;
import com.selbelor.workerwebsite.model.EventStrBean;
import com.selbelor.workerwebsite.utils.LogUtil;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class PublishOtherActivity extends BaseActivity {


    private CompositeSubscription mCompositeSubscription;
    private ApiService mApiService;

    @BindView(R.id.left)
    ImageView left;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.right)
    TextView right;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.et_need)
    EditText etNeed;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_edit)
    TextView tvEdit;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.ll_text)
    LinearLayout llText;

    @Override
    public int getLayout() {
        return R.layout.activity_publish_other;
    }


    @Override
    protected BasePresenter createPresenter() {
        // No presenter is used; recommend calls the API itself.
        return null;
    }

    @Override
    public void initEvent() {

    }

    @Override
    public void initView() {
        left.setImageResource(R.mipmap.back);
        title.setText(getStr(R.string.otherRequest));
        title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        etPhone.setText(MyApp.loginBean.getMobile());
        etPhone.setEnabled(false);
        // Relocks the field as soon as it loses focus, so it can only be edited between tapping
        // edit and moving focus elsewhere.
        etPhone.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                etPhone.setEnabled(false);
            }
        });

        // The null guard keeps a single container, so onDestroy cancels every request added to it.
        if (mCompositeSubscription == null) {
            mCompositeSubscription = new CompositeSubscription();
        }

        mApiService = ApiRetrofit.getInstance().getApiService();
        // A null count falls back to "0", giving one box. For example, "128" makes three TextViews
        // "1", "2", "8", and an empty string makes none.
        String content = (MyApp.systemParamBean.getHelp_user_count() == null ?
                "0" : MyApp.systemParamBean.getHelp_user_count());

        // 创建LayoutInflater对象
        LayoutInflater inflater = LayoutInflater.from(mContext);
        // 获得每一段对应的值，将其值赋予LinearLayout
        for (int i = 0; i < content.length(); i++) {
            // 加载出对应的view
            TextView view = (TextView) inflater.inflate(R.layout.item_other_text, null);
            // 需要将view填充入LinearLayout，则需要它的LayoutParams
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            // Params are set in code because inflating with a null parent drops the item layout's
            // root layout attributes. The right margin is 4 pixels, not dp.
            layoutParams.setMargins(0, 0, 4, 0);
            // 将layoutParams填充入view中
            view.setLayoutParams(layoutParams);
            view.setText(content.substring(i, i + 1));
            llText.addView(view);
        }
    }

    /**
     * Shows loading, runs the publishOther request on the IO scheduler and handles the response on
     * the main thread. Code 1 hides loading, shows the message and finishes the activity. 10001 or
     * 10004 posts "exitToLogin", and any other code shows the server message.
     */
    private void recommend(String need, String phone) {
        loading();
        // Adding the request to the composite ties its lifetime to this activity through
        // onDestroy.
        mCompositeSubscription.add(mApiService.publishOther(need, phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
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
                    public void onNext(BaseResponse finishBeanBaseResponse) {
                        if (1 == finishBeanBaseResponse.getCode()) {
                            hide();
                            toastS(finishBeanBaseResponse.getMsg());
                            finish();
                        } else if (10001 == finishBeanBaseResponse.getCode() || 10004 == finishBeanBaseResponse.getCode()) {
                            EventBus.getDefault().post(new EventStrBean("exitToLogin"));
                        } else {
                            showError(finishBeanBaseResponse.getMsg());
                        }
                    }
                }));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // Null when initView never ran. After unsubscribe, the composite unsubscribes anything
        // later added to it at once.
        if (mCompositeSubscription != null) {
            mCompositeSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    @OnClick({R.id.tv_edit, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_edit:
                // Unlocking, focusing and placing the cursor after the last character lets the
                // user append to the prefilled number.
                etPhone.setEnabled(true);
                etPhone.requestFocus();
                etPhone.setSelection(etPhone.getText().length());
                break;
            case R.id.tv_submit:
                String need = etNeed.getText().toString();
                // TextUtils.isEmpty only checks length, so whitespace-only text passes both checks
                // and is submitted.
                if (TextUtils.isEmpty(need)) {
                    toastS("请输入描述信息");
                    return;
                }
                String phone = etPhone.getText().toString();
                if (TextUtils.isEmpty(phone)) {
                    toastS("请输入手机号");
                    return;
                }
                recommend(need, phone);
                break;
        }
    }
}
