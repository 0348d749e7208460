/*
 * Lists the invoice history page by page. Pull-to-refresh restarts from page one, and load-more
 * asks the presenter for the next page, since the presenter holds the page counter. mData mirrors
 * the rows shown, so positions from click callbacks index into it. An EventStrBean with text
 * "refreshInvoiceHistory" also restarts the list. Tapping a row opens the completed-invoice detail
 * with that row's id and amount. A child click opens a dialog, and the email typed there is passed
 * to the presenter's resend.
 */
package com.selbelor.workerwebsite.ui.fourpage.bill.history;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selbelor.workerwebsite.R;
import com.selbelor.workerwebsite.base.BaseFragment;
import com.selbelor.workerwebsite.model.EventStrBean;
import com.selbelor.workerwebsite.model.InvoiceHistoryBean;
import com.selbelor.workerwebsite.ui.fourpage.bill.detail.CompleteInvoiceDetailActivity;
import com.selbelor.workerwebsite.utils.WUtils;
import com.selbelor.workerwebsite.utils.adapter.InvoiceHistoryAdapter;
import com.selbelor.workerwebsite.views.dialog.ResendInvoiceDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class InvoiceHistoryFragment extends BaseFragment<InvoiceHistoryPresenter> implements InvoiceHistoryContract, OnLoadMoreListener, OnRefreshListener, BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    /**
     * Every page shown is appended here after the adapter update, keeping adapter positions and
     * indexes into this list aligned.
     */
    private List<InvoiceHistoryBean.DataBean> mData = new ArrayList<>();
    private InvoiceHistoryAdapter adapter;

    @Override
    protected InvoiceHistoryPresenter createPresenter() {
        return new InvoiceHistoryPresenter(this);
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_invoice_history;
    }

    @Override
    public void initEvent() {

    }

    @Subscribe
    public void refreshHistory(EventStrBean bean) {
        // Only this exact text triggers a reload; any other EventStrBean is ignored.
        if ("refreshInvoiceHistory".equals(bean.getText())) {
            resetList();
        }
    }

    @Override
    public void initView(View view) {
        refresh.setOnRefreshListener(this);
        refresh.setOnLoadMoreListener(this);
        adapter = new InvoiceHistoryAdapter();
        adapter.setOnItemClickListener(this);
        // tv_option (issued invoices only): re-send the invoice to the email typed in the dialog
        adapter.setOnItemChildClickListener((a, v, position) -> {
            ResendInvoiceDialog dialog = new ResendInvoiceDialog(myContext);
            // position is captured at click time, and the id is looked up only when the dialog's
            // confirm fires.
            dialog.setOnYesClickListener(email -> mPresenter.resend(mData.get(position).getId(), email));
            dialog.show();
        });
        recyclerView.setLayoutManager(WUtils.verManager(myContext));
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void loadData() {
        // The first load uses whatever page the presenter holds, which starts at 1.
        mPresenter.getHistory();
    }

    private void resetList() {
        // An empty mData makes the next showHistory take its first-page branch and replace, rather
        // than append, the adapter contents.
        mData = new ArrayList<>();
        adapter.setNewData(mData);
        // The page must be reset before getHistory below, or the reload would request the page
        // after the last one loaded.
        mPresenter.resetPage();
        // Undoes the no-data state that showHistory sets when the first page came back empty.
        if (refresh.getVisibility() == View.GONE) {
            refresh.setVisibility(View.VISIBLE);
            llNoData.setVisibility(View.GONE);
        }
        // Clears the no-more-data flag set by finishLoadMoreWithNoMoreData so load-more works
        // again after a reload.
        refresh.resetNoMoreData();
        mPresenter.getHistory();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        mPresenter.getHistory();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        resetList();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(myContext, CompleteInvoiceDetailActivity.class);
        intent.putExtra("id", mData.get(position).getId());
        intent.putExtra("price", mData.get(position).getAmount());
        startActivity(intent);
    }

    @Override
    public void showHistory(List<InvoiceHistoryBean.DataBean> data) {
        // An empty page marks the end. With 25 records and pages of 10, the calls return 10, 10
        // and 5, and the fourth returns 0 and lands here. If nothing was ever loaded, the list is
        // hidden and the no-data view shown.
        if (data.size() == 0) {
            refresh.finishLoadMoreWithNoMoreData();
            refresh.finishRefreshWithNoMoreData();
            if (mData.size() == 0) {
                refresh.setVisibility(View.GONE);
                llNoData.setVisibility(View.VISIBLE);
            }
            return;
        }
        // The first page replaces the adapter contents and later pages are appended after the
        // existing rows.
        if (mData.size() == 0) {
            adapter.setNewData(data);
        } else {
            adapter.addData(data);
        }
        mData.addAll(data);
        refresh.finishRefresh(true);
        refresh.finishLoadMore(true);
    }

    @Override
    public void resendSuccess(String s) {
        toastS(s);
    }
}
