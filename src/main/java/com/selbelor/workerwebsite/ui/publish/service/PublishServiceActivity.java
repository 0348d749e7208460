/*
 * Screen for publishing a new service or editing an existing one. The user picks an industry, an
 * area and a price, each from a dialog filled by a presenter label request, and types a
 * description. The chosen ids are kept in fields where -1 means not yet chosen. Submit checks
 * these in order and calls publish, passing the edited item's id in edit mode or an empty string
 * otherwise. On success the screen sets RESULT_OK and then either closes (edit) or opens
 * PublishSuccessActivity first (new).
 */
package com.selbelor.workerwebsite.ui.publish.service;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.selbelor.workerwebsite.R;
import com.selbelor.workerwebsite.base.BaseActivity;
import com.selbelor.workerwebsite.model.LabelBean;
import com.selbelor.workerwebsite.model.ServiceBean;
import com.selbelor.workerwebsite.ui.publish.success.PublishSuccessActivity;
import com.selbelor.workerwebsite.utils.CommonEditWatcher;
import com.selbelor.workerwebsite.utils.LogUtil;
import com.selbelor.workerwebsite.views.dialog.ChooseOneDialog;

import java.util.ArrayList;
import java.util.List;

public class PublishServiceActivity extends BaseActivity<PublishServicePresenter> implements PublishServiceContract {

    @BindView(R.id.left)
    ImageView left;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.right)
    TextView right;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_category)
    TextView tvCategory;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.et_extra)
    EditText etExtra;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    /**
     * The -1 marker is what submit checks. Each dialog choice or edit pre-fill replaces it with a
     * server label id.
     */
    private int industryId = -1;    //服务行业id
    private int areaId = -1;   //服务领域
    private int priceId = -1;  //服务价格
    private boolean edit = false;//是否为编辑
    /**
     * Read only when edit is true, and then sent to the presenter as a string.
     */
    private int id;
    @Override
    public int getLayout() {
        return R.layout.activity_publish_service;
    }

    @Override
    public void initView() {
        left.setImageResource(R.mipmap.back);
        //初始化按钮状态
        tvSubmit.setEnabled(false);
        //监听输入框的状态
        CommonEditWatcher watcher = new CommonEditWatcher(etExtra,tvSubmit);
        // Submit starts disabled. The watcher is attached before the edit pre-fill, so setting the
        // stored text below also passes through it, and submit is then enabled explicitly for a
        // non-empty description.
        etExtra.addTextChangedListener(watcher);

        //编辑数据
        if (getIntent().getStringExtra("tag") != null) {
            //得到是否编辑的boolean值
            edit = "edit".equals(getIntent().getStringExtra("tag"));
            LogUtil.d("发布服务页面接收到tag = " + edit);
            // Any tag other than "edit" leaves add mode, with every id field at -1 and id at 0.
            if (edit) {
                String data = getIntent().getStringExtra("data");
                // The extra is read through get and String.valueOf, so it parses whether it was
                // stored as a number or as a string. A non-numeric value throws
                // NumberFormatException.
                id = Integer.parseInt(String.valueOf(getIntent().getExtras().get("id")));
                // The data extra holds a ServiceBean.DataBean as JSON. Its ids and display texts
                // fill the same fields a dialog choice would.
                ServiceBean.DataBean dataBean = new Gson().fromJson(data, ServiceBean.DataBean.class);
                industryId = dataBean.getBusiness_id();
                tvCategory.setText(dataBean.getBusiness());

                areaId = dataBean.getDomain_id();
                tvArea.setText(dataBean.getDomain());

                priceId = dataBean.getPrice_id();
                tvPrice.setText(dataBean.getPrice());

                etExtra.setText(dataBean.getDescription());
                // Puts the cursor at the end of the restored text.
                etExtra.setSelection(dataBean.getDescription().length());
                 if(dataBean.getDescription().length()>0){
                     tvSubmit.setAlpha(1f);
                     tvSubmit.setEnabled(true);
                 }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler through
        // PublishServiceActivity_ViewBinding using the decor view. These fields are null before
        // this call.
        ButterKnife.bind(this);
    }

    @Override
    public void initEvent() {

    }

    @Override
    protected PublishServicePresenter createPresenter() {
        return new PublishServicePresenter(this);
    }


    @OnClick({R.id.tv_category, R.id.tv_area, R.id.tv_price, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_category:
                //选择服务行业
                mPresenter.getIndustry();
                break;
            case R.id.tv_area:
                //选择服务领域
                mPresenter.getArea();
                break;
            case R.id.tv_price:
                //选择服务价格
                mPresenter.getPrice();
                break;
            case R.id.tv_submit:
                // Checks run in the order industry, area, price, then description, and stop at the
                // first one missing, so each tap shows at most one toast.
                if (-1 == industryId) {
                    toastS("请选择服务行业");
                    return;
                }
                if (-1 == areaId) {
                    toastS("请选择服务领域");
                    return;
                }
                if (-1 == priceId) {
                    toastS("请选择服务价格");
                    return;
                }
                String extra = etExtra.getText().toString();
                if (TextUtils.isEmpty(extra)) {
                    toastS("请输入服务说明");
                    return;
                }
                if(edit){
                    mPresenter.publish(industryId, areaId, priceId, extra,String.valueOf(id));
                }else{
                    mPresenter.publish(industryId, areaId, priceId, extra,"");
                }


                break;
        }
    }

    @Override
    public void showIndustry(List<LabelBean.DataBean> data) {
        List<String> labelList = new ArrayList<>();
        for (LabelBean.DataBean dataBean : data
        ) {
            labelList.add(dataBean.getTitle());
        }
        ChooseOneDialog details = new ChooseOneDialog(mContext, "服务行业", labelList);
        // position indexes data directly because labelList was built from data in the same order.
        details.setOptionListener((option, position) -> {
            tvCategory.setText(option);
            industryId = data.get(position).getId();
        });
        details.show();
    }

    @Override
    public void showArea(List<LabelBean.DataBean> data) {
        List<String> labelList = new ArrayList<>();
        for (LabelBean.DataBean dataBean : data
        ) {
            labelList.add(dataBean.getTitle());
        }
        ChooseOneDialog details = new ChooseOneDialog(mContext, "服务领域", labelList);
        details.setOptionListener((option, position) -> {
            tvArea.setText(option);
            areaId = data.get(position).getId();
        });
        details.show();
    }

    @Override
    public void showPrice(List<LabelBean.DataBean> data) {
        List<String> labelList = new ArrayList<>();
        for (LabelBean.DataBean dataBean : data
        ) {
            labelList.add(dataBean.getTitle());
        }
        ChooseOneDialog details = new ChooseOneDialog(mContext, "服务价格", labelList);
        details.setOptionListener((option, position) -> {
            // Drops the last character of any option that contains 起 anywhere; for example,
            // "100元起" is shown as "100元". Only the shown text changes, and priceId still comes
            // from the label.
            if (option.contains("起")) {
                tvPrice.setText(option.substring(0, option.length() - 1));
            } else {
                tvPrice.setText(option);
            }
            priceId = data.get(position).getId();
        });
        details.show();
    }

    @Override
    public void publishSuccess(String data) {
        toastS(data);
        // RESULT_OK is set in both modes before the screen finishes.
        mContext.setResult(Activity.RESULT_OK);
        if (edit) {//编辑
            finish();
        }else{//新增
            Intent intent = new Intent(mContext, PublishSuccessActivity.class);
            // type is passed as the string "1" to PublishSuccessActivity.
            intent.putExtra("type","1");
            startActivity(intent);
            finish();
        }

    }
}
