/*
 * Shows a paged, selectable list of orders awaiting an invoice and keeps a running count and total
 * of the selected ones. NotInvoicePresenter fetches the pages, and showList adds each one to both
 * mData and the adapter, so adapter positions match mData indexes. Item taps, the select-all box
 * and pull-to-refresh all change the shared allSelect and allMoney fields, then redraw the summary
 * bar and the next button from them. After a confirm dialog, tapping next sends the selected ids,
 * count and price to AddInvoiceActivity. Returning from that activity reloads the list from page
 * one.
 */
package com.selbelor.workerwebsite.ui.fourpage.bill.notinvoice;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selbelor.workerwebsite.R;
import com.selbelor.workerwebsite.base.BaseFragment;
import com.selbelor.workerwebsite.model.InvoiceOrderBean;
import com.selbelor.workerwebsite.ui.fourpage.bill.add.AddInvoiceActivity;
import com.selbelor.workerwebsite.utils.LogUtil;
import com.selbelor.workerwebsite.utils.WUtils;
import com.selbelor.workerwebsite.utils.adapter.NotInvoiceAdapter;
import com.selbelor.workerwebsite.views.dialog.SimpleDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class NotInvoiceFragment extends BaseFragment<NotInvoicePresenter> implements NotInvoiceContract {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_order_count)
    TextView tvOrderCount;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.ll_info)
    LinearLayout llInfo;
    @BindView(R.id.cb_all)
    CheckBox cbAll;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.ll_option)
    LinearLayout llOption;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    private NotInvoiceAdapter adapter;
    /**
     * Backing list kept in step with the adapter; its indexes are the adapter positions used by
     * the click listener and by countPrice.
     */
    private List<InvoiceOrderBean.DataBean> mData = new ArrayList<>();

    // 选中订单的数量
    private int allSelect;
    // 选中订单金额数
    private float allMoney;
    /**
     * Always shows two decimal places, e.g. 12.5f shows as 12.50 and 0f as 0.00.
     */
    private final DecimalFormat format = new DecimalFormat("#0.00");
    @Override
    protected NotInvoicePresenter createPresenter() {
        return new NotInvoicePresenter(this);
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_notinvoice;
    }

    @Override
    public void initView(View view) {
        adapter = new NotInvoiceAdapter();
        // Flips the tapped item's flag and redraws only that row. It then passes the new state to
        // countPrice, so the totals move by that one item's amount.
        adapter.setOnItemClickListener((adapter, view1, position) -> {
            boolean select = mData.get(position).isSelect();
            mData.get(position).setSelect(!select);
            this.adapter.notifyItemChanged(position);
            countPrice(!select,position);
        });

        // 上拉加载
        refresh.setOnLoadMoreListener(refreshLayout -> mPresenter.getList());
        // 下拉刷新
        refresh.setOnRefreshListener(refreshLayout -> resetList());
        recyclerView.setLayoutManager(WUtils.verManager(myContext));
        recyclerView.setAdapter(adapter);
    }

    /**
     * 统计金额,并改变界面数据
     *
     * @param isAdd 是加钱还是减钱
     */
    private void countPrice(boolean isAdd, int position) {
        // The amount is held as text and parsed on each call, so an amount that is not a number
        // throws NumberFormatException here.
        float itemPrice = Float.parseFloat(mData.get(position).getAmount());
        LogUtil.d("当前操作的item价钱为" + itemPrice + "--allMoney = " + allMoney + "--allSelect = " + allSelect);
        if (isAdd) {
            allSelect++;
            allMoney += itemPrice;
            LogUtil.d("执行了加钱操作allMoney = " + allMoney + "--allSelect = " + allSelect);

            tvNext.setEnabled(true);
            tvNext.setBackgroundResource(R.drawable.corner_2blue_bg);
            // Selecting the last unselected item ticks select-all, e.g. with three items, the
            // third selection makes allSelect 3, which equals mData.size().
            if (allSelect == mData.size()) {
                cbAll.setChecked(true);
            }
        } else {
            allSelect--;
            allMoney -= itemPrice;
            LogUtil.d("执行了减钱操作allMoney = " + allMoney + "--allSelect = " + allSelect);
            // Any deselection means not every item is selected, so select-all is cleared; next is
            // disabled only when the count reaches 0.
            if (cbAll.isChecked())
                cbAll.setChecked(false);
            if (allSelect == 0) {
                tvNext.setEnabled(false);
                tvNext.setBackgroundResource(R.drawable.corner_2greycc_bg);
            }
        }
        tvOrderCount.setText(String.valueOf(allSelect));
        tvPrice.setText(format.format(allMoney));

    }

    @Override
    protected void loadData() {
        mPresenter.getList();
    }

    @Override
    public void showList(List<InvoiceOrderBean.DataBean> data) {
        // An empty page means there is no more data, so load-more is stopped for good. If nothing
        // was ever loaded, the no-data view replaces the list.
        if (data.size() == 0) {
            refresh.finishLoadMoreWithNoMoreData();
            refresh.finishRefresh(true);
            if (mData.size() == 0) {
                refresh.setVisibility(View.GONE);
                llNoData.setVisibility(View.VISIBLE);
            }
            return;
        }

        // New rows arrive unselected, so select-all can no longer hold once they are added.
        if (cbAll.isChecked())
            cbAll.setChecked(false);

        // The first page replaces the adapter's data and later pages are appended; mData is
        // appended in both cases so it stays in step with the adapter.
        if (mData.size() == 0) {
            adapter.setNewData(data);
        } else {
            adapter.addData(data);
        }
        mData.addAll(data);
        refresh.finishLoadMore(true);
        refresh.finishRefresh(true);
    }

    @Override
    public void initEvent() {

    }

    @OnClick({R.id.cb_all, R.id.tv_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cb_all:
                // Reads the box after the click has toggled it, so checked is the new state, which
                // is applied to every item.
                boolean checked = cbAll.isChecked();
                // Sums every item's amount whether the box was ticked or cleared; the cleared
                // branch then sets the total back to 0.
                allMoney = 0f;
                for (int i = 0; i < mData.size(); i++) {
                    mData.get(i).setSelect(checked);
                    allMoney += Float.parseFloat(mData.get(i).getAmount());
                }
                if (checked) {
                    // 变成下一步形式
                    allSelect = mData.size();
                    tvOrderCount.setText(String.valueOf(allSelect));
                    tvPrice.setText(format.format(allMoney));

                    tvNext.setEnabled(true);
                    tvNext.setBackgroundResource(R.drawable.corner_2blue_bg);

                } else {
                    allSelect = 0;
                    allMoney = 0f;
                    tvOrderCount.setText(String.valueOf(allSelect));
                    tvPrice.setText(format.format(allMoney));

                    tvNext.setEnabled(false);
                    tvNext.setBackgroundResource(R.drawable.corner_2greycc_bg);
                }
                adapter.notifyDataSetChanged();
                break;
            case R.id.tv_next:
                if (allSelect == 0) {
                    toastS("请选择开票订单");
                    return;
                }
                SimpleDialog dialog = new SimpleDialog(myContext,"您本次选择的待开票订单"+allSelect+"个，金额"+format.format(allMoney)+"元，请核对。",true);
                dialog.setResultListener(()->{
                    // Joins the ids of the selected items with commas; the trailing comma is
                    // removed after the loop, e.g. ids 5 and 9 give 5,9.
                    StringBuilder stringBuilder = new StringBuilder();
                    for (int i = 0; i < mData.size(); i++) {
                        if (mData.get(i).isSelect()) {
                            stringBuilder.append(mData.get(i).getId());
                            stringBuilder.append(",");
                        }
                    }
                    stringBuilder.deleteCharAt(stringBuilder.length() - 1);
                    Intent intent = new Intent(myContext, AddInvoiceActivity.class);
                    intent.putExtra("data", stringBuilder.toString());
                    intent.putExtra("count", allSelect);
                    intent.putExtra("price", format.format(allMoney));
                    // onActivityResult reloads the list on any return, whatever the request or
                    // result code.
                    startActivityForResult(intent, 300);
                });
                dialog.show();
                break;
        }
    }

    private void resetList() {
        // Replaces mData with an empty list, gives the adapter that list and clears all selection
        // totals before page one is requested.
        mData = new ArrayList<>();
        allSelect = 0;
        allMoney = 0f;
        cbAll.setChecked(false);
        tvOrderCount.setText(String.valueOf(allSelect));
        tvPrice.setText(format.format(allMoney));
        tvNext.setEnabled(false);
        tvNext.setBackgroundResource(R.drawable.corner_2greycc_bg);
        adapter.setNewData(mData);
        // Re-enables load-more after finishLoadMoreWithNoMoreData, and brings the list back if the
        // no-data view had replaced it.
        refresh.resetNoMoreData();
        if (refresh.getVisibility() == View.GONE) {
            llNoData.setVisibility(View.GONE);
            refresh.setVisibility(View.VISIBLE);
        }
        // The page must be reset before getList; otherwise the fetch would go on from the old page
        // number.
        mPresenter.resetPage();
        mPresenter.getList();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads from page one; the lines after this repeat the reset on whatever the adapter
        // holds at this point.
        resetList();

        cbAll.setChecked(false);
        allMoney = 0f;
        allSelect = 0;
        for (InvoiceOrderBean.DataBean datum : adapter.getData()) {
            datum.setSelect(false);
        }
        tvOrderCount.setText(String.valueOf(allSelect));
        tvPrice.setText(format.format(allMoney));

        adapter.notifyDataSetChanged();
    }
}
