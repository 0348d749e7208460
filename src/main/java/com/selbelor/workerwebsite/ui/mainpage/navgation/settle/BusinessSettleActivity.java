/*
 * Screen that lists companies and lets the logged-in user start opening a shop. initView sets up
 * the title bar and asks BusinessSettlePresenter for the list, which comes back through showList
 * into a RecyclerView. Both settle views share one click handler. Depending on login and shop
 * status, that handler either closes the screen or opens the shop form with request 300. A
 * RESULT_OK from that form is passed up through setResult and the screen closes. Tapping a company
 * opens its details with request 301.
 */
package com.selbelor.workerwebsite.ui.mainpage.navgation.settle;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.selbelor.workerwebsite.R;
import com.selbelor.workerwebsite.application.MyApp;
import com.selbelor.workerwebsite.base.BaseActivity;
import com.selbelor.workerwebsite.model.CompanyBean;
import com.selbelor.workerwebsite.model.EventStrBean;
import com.selbelor.workerwebsite.ui.mainpage.navgation.material.detail.company.CompanyDetailsActivity;
import com.selbelor.workerwebsite.ui.mainpage.navgation.settle.info.SettlePerfectInfoActivity;
import com.selbelor.workerwebsite.utils.WUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class BusinessSettleActivity extends BaseActivity<BusinessSettlePresenter> implements BusinessSettleContract {
    @BindView(R.id.left)
    ImageView left;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.right)
    TextView right;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.iv_settle)
    ImageView ivSettle;
    @BindView(R.id.rv_company)
    RecyclerView rvCompany;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.tv_settle)
    TextView tvSettle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to the views of this activity's
        // window.
        ButterKnife.bind(this);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_bussiness_settle;
    }

    @Override
    protected BusinessSettlePresenter createPresenter() {
        return new BusinessSettlePresenter(this);
    }

    @Override
    public void initView() {
        left.setImageResource(R.mipmap.back);
        title.setText("商家入驻");
        // The list request starts as soon as the view is set up; its rows arrive later in
        // showList.
        mPresenter.getList();
    }

    @Override
    public void initEvent() {

    }

    @OnClick({R.id.iv_settle, R.id.tv_settle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_settle:
            case R.id.tv_settle:
                // When not logged in, both settle views are disabled so they ignore further taps,
                // and a "callAliLogin" event is posted for a subscriber to handle. The screen then
                // closes without setting a result.
                if (!MyApp.checkValid()) {
                    tvSettle.setEnabled(false);
                    ivSettle.setEnabled(false);
                    EventBus.getDefault().post(new EventStrBean("callAliLogin"));
                    finish();
                } else {
                    // When getIs_shop returns 1 the caller gets RESULT_OK at once, the same
                    // outcome as a finished form. Any other value opens the form.
                    if (MyApp.loginBean.getIs_shop() == 1) {
                        toastS("您已入驻店铺");
                        mContext.setResult(RESULT_OK);
                        finish();
                    } else {
                        startActivityForResult(new Intent(mContext, SettlePerfectInfoActivity.class), 300);
                    }
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 300 is the shop form; company details (301) report only a favourite.
        if (300 == requestCode && resultCode == RESULT_OK) {
            // Passes the form's success on to the screen that started this one, then closes.
            mContext.setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void showList(List<CompanyBean.DataBean> list) {
        // Each call sets a fresh layout manager and adapter, so a new list replaces any earlier
        // one instead of being appended.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                // 由外层NestedScrollView负责滚动
                return false;
            }
        };
        rvCompany.setLayoutManager(linearLayoutManager);
        rvCompany.setAdapter(new CommonAdapter<CompanyBean.DataBean>(mContext, R.layout.item_settle_enterprise, list) {
            @Override
            protected void convert(ViewHolder holder, CompanyBean.DataBean company, int position) {
                // Each row reads its logo, shop name and service text from list at its position,
                // and the logo is loaded with WUtils.normalOptions. An empty list shows no rows.
                Glide.with(mContext).load(list.get(position).getLogo()).apply(WUtils.normalOptions).into((ImageView) holder.getView(R.id.iv_company));
                holder.setText(R.id.tv_company, list.get(position).getShop_name());
                holder.setText(R.id.tv_desc, list.get(position).getService_content());

                holder.setOnClickListener(R.id.rl_item, v -> {
                    Intent i = new Intent(mContext, CompanyDetailsActivity.class);
                    // The company id and tag 2 go to the details screen as extras. Its 301 result
                    // is not acted on in onActivityResult.
                    i.putExtra("id", list.get(position).getId());
                    i.putExtra("tag", 2);
                    startActivityForResult(i, 301);
                });
            }
        });
    }
}
