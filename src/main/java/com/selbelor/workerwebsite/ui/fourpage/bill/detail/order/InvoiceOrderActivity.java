/*
 * Shows a read-only list of the orders inside an invoice detail that arrives as JSON in the intent
 * extra "data". initView parses that JSON with Gson and treats a missing order list as empty. It
 * attaches an adapter only when there is at least one order. Refresh and load-more are switched
 * off because the list is built once from the intent and never reloaded. onCreate fills the view
 * fields through ButterKnife.
 */
package com.selbelor.workerwebsite.ui.fourpage.bill.detail.order;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.selbelor.workerwebsite.R;
import com.selbelor.workerwebsite.base.BaseActivity;
import com.selbelor.workerwebsite.base.BasePresenter;
import com.selbelor.workerwebsite.model.InvoiceDetailBean;
import com.selbelor.workerwebsite.utils.WUtils;
import com.selbelor.workerwebsite.utils.adapter.InvoiceOrderAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class InvoiceOrderActivity extends BaseActivity {


    @BindView(R.id.left)
    ImageView left;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.right)
    TextView right;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;

    @Override
    protected BasePresenter createPresenter() {
        // Returns null because this screen makes no requests and works only from the intent data.
        return null;
    }

    @Override
    public int getLayout() {
        return R.layout.title_recyclerview;
    }

    @Override
    public void initEvent() {

    }

    @Override
    public void initView() {
        left.setImageResource(R.mipmap.back);
        title.setText("订单列表");
        // Both gestures are disabled because no source exists to reload from; everything shown
        // comes from the intent extra.
        refresh.setEnableRefresh(false);
        refresh.setEnableLoadMore(false);
        // A missing extra makes Gson return null, so the getOrders call below throws; that error
        // and malformed JSON are both caught and logged, and the list stays empty.
        try {
            String data = getIntent().getStringExtra("data");
            InvoiceDetailBean bean = new Gson().fromJson(data, InvoiceDetailBean.class);
            List<InvoiceDetailBean.OrdersBean> orders;
            // A null order list is swapped for an empty one so the size check below cannot throw.
            if (bean.getOrders() == null) {
                orders = new ArrayList<>();
            } else {
                orders = bean.getOrders();
            }
            refresh.setBackgroundColor(getResources().getColor(R.color.baseBg));
            // With zero orders no layout manager or adapter is set, so the RecyclerView stays
            // blank; llNoData is not made visible here.
            if (orders.size() > 0) {
                InvoiceOrderAdapter adapter = new InvoiceOrderAdapter();
                adapter.setNewData(orders);
                recyclerView.setLayoutManager(WUtils.verManager(mContext));
                recyclerView.setAdapter(adapter);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
