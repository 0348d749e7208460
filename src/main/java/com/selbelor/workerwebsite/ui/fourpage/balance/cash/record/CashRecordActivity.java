/*
 * Shows a paged list of cash records. initView sets up the title bar, adapter and load-more
 * listener, then asks CashRecordPresenter for the first page. Each page the presenter delivers
 * arrives in showRecord, which either seeds or extends the adapter and copies the rows into mData,
 * so an item click can look up its record by position. An empty page ends paging, and if nothing
 * was ever loaded, the list is replaced by the no-data view. Tapping a row opens
 * CashDetailActivity with that row passed as JSON.
 */
package com.selbelor.workerwebsite.ui.fourpage.balance.cash.record;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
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
import com.selbelor.workerwebsite.model.CashBean;
import com.selbelor.workerwebsite.ui.fourpage.balance.cash.detail.CashDetailActivity;
import com.selbelor.workerwebsite.utils.WUtils;
import com.selbelor.workerwebsite.utils.adapter.CashRecordAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class CashRecordActivity extends BaseActivity<CashRecordPresenter> implements CashRecordContract {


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


    /**
     * Holds every row handed to the adapter, in the same order, so a click position indexes it
     * directly. Its size also tells whether the first page has arrived.
     */
    private final List<CashBean.DataBean> mData = new ArrayList<>();
    private CashRecordAdapter adapter;

    @Override
    public void initView() {
        left.setImageResource(R.mipmap.back);
        title.setText("提现记录");

        title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

        adapter = new CashRecordAdapter(mContext);

        // Position i comes from the adapter, which holds the same rows as mData, so mData.get(i)
        // is the tapped record. The record is passed as a JSON string under the "data" key.
        adapter.setOnItemClickListener((adapter, view, i) -> {
            Intent intent = new Intent(mContext, CashDetailActivity.class);
            intent.putExtra("data", new Gson().toJson(mData.get(i)));
            startActivity(intent);
        });

        recyclerView.setLayoutManager(WUtils.verManager(mContext));
        recyclerView.setAdapter(adapter);

        // Pull-to-refresh is off, so paging only moves forward: each load-more asks the presenter
        // for its next page.
        refresh.setEnableRefresh(false);
        refresh.setOnLoadMoreListener(refreshLayout -> mPresenter.getRecord());

        // Fetches page 1. Later pages come from the load-more listener above.
        mPresenter.getRecord();

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected CashRecordPresenter createPresenter() {
        return new CashRecordPresenter(this);
    }

    @Override
    public int getLayout() {
        return R.layout.title_recyclerview;
    }

    @Override
    public void initEvent() {

    }

    @Override
    public void showRecord(List<CashBean.DataBean> dataBeans) {
        // An empty page is the end of the data, so load-more is closed for good. If no rows were
        // ever loaded, the list area is hidden and llNoData is shown.
        if (dataBeans.size() == 0) {
            refresh.finishLoadMoreWithNoMoreData();
            if (mData.size() == 0) {
                refresh.setVisibility(View.GONE);
                llNoData.setVisibility(View.VISIBLE);
            }
            return;
        }
        // The first non-empty page replaces the adapter contents and later pages are appended. For
        // example, pages of 10 and then 3 rows leave 13 rows in both the adapter and mData.
        if (mData.size() == 0) {
            adapter.setNewData(dataBeans);
        } else {
            adapter.addData(dataBeans);
        }
        mData.addAll(dataBeans);
        refresh.finishLoadMore(true);
    }
}
