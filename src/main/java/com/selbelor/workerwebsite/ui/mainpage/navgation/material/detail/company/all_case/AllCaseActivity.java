/*
 * Lists a shop's cases with load-more paging. initView asks AllCasePresenter for the first page,
 * and each load-more gesture asks for the next. showCaseList appends each page to mData and gives
 * the adapter a fresh copy. An empty page ends paging, and if nothing was ever loaded the list is
 * hidden in favour of ll_no_data.
 */
package com.selbelor.workerwebsite.ui.mainpage.navgation.material.detail.company.all_case;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selbelor.workerwebsite.R;
import com.selbelor.workerwebsite.base.BaseActivity;
import com.selbelor.workerwebsite.model.CaseBean;
import com.selbelor.workerwebsite.ui.mainpage.navgation.CaseDetailsActivity;
import com.selbelor.workerwebsite.utils.WUtils;
import com.selbelor.workerwebsite.utils.adapter.CaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * All cases of one shop (extra "id", int shop id), page by page through load-more. A tap opens
 * CaseDetailsActivity with the case as JSON in "data", as MyCaseActivity does.
 */
public class AllCaseActivity extends BaseActivity<AllCasePresenter> implements AllCaseContract {

    private SmartRefreshLayout refresh;
    private CaseAdapter adapter;
    private final List<CaseBean.DataBean> mData = new ArrayList<>();
    private int shopId;

    @Override
    public int getLayout() {
        return R.layout.title_recyclerview;
    }

    @Override
    protected AllCasePresenter createPresenter() {
        return new AllCasePresenter(this);
    }

    @Override
    public void initView() {
        ((ImageView) findViewById(R.id.left)).setImageResource(R.mipmap.back);
        ((TextView) findViewById(R.id.title)).setText("全部案例");
        // A missing id falls back to 0, which is still sent with every request.
        shopId = getIntent().getIntExtra("id", 0);
        refresh = findViewById(R.id.refresh);
        // Pull-to-refresh is off. The presenter's page number only grows, so there is no path back
        // to page 1.
        refresh.setEnableRefresh(false);
        refresh.setOnLoadMoreListener(layout -> mPresenter.getCaseList(shopId));
        adapter = new CaseAdapter(mContext, false);
        adapter.setOnItemClickListener((a, view, position) -> {
            Intent intent = new Intent(mContext, CaseDetailsActivity.class);
            // Indexes mData by the adapter row. The two match because the adapter always gets a
            // copy of mData in the same order.
            intent.putExtra("data", new Gson().toJson(mData.get(position)));
            startActivity(intent);
        });
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(WUtils.verManager(mContext));
        recyclerView.setAdapter(adapter);
        mPresenter.getCaseList(shopId);
    }

    @Override
    public void initEvent() {
    }

    @Override
    public void showCaseList(List<CaseBean.DataBean> data) {
        // The no-data view appears only when the very first page is empty. An empty later page
        // only stops further loading.
        if (data.size() == 0) {
            refresh.finishLoadMoreWithNoMoreData();
            if (mData.size() == 0) {
                refresh.setVisibility(View.GONE);
                findViewById(R.id.ll_no_data).setVisibility(View.VISIBLE);
            }
            return;
        }
        mData.addAll(data);
        // A new list is passed each time, so the adapter never shares mData. For example, pages of
        // 10 and 4 leave 14 rows.
        adapter.setNewData(new ArrayList<>(mData));
        // Reports success so more pages can be requested. A page shorter than 10 still allows one
        // more request, which then comes back empty and ends paging.
        refresh.finishLoadMore(true);
    }
}
