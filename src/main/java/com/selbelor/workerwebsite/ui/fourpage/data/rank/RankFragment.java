/*
 * Shows a paged rank list filtered by one of four periods chosen with radio buttons. The selected
 * period is kept in type and passed to RankPresenter.getRank, which tracks the page number itself,
 * so each load-more gesture fetches the next page for the same type. Results come back through
 * showRank, which appends them to mData and the adapter, or switches to the empty view when
 * nothing has been loaded. Switching period goes through resetList, which clears both the list and
 * the page counter before requesting again.
 */
package com.selbelor.workerwebsite.ui.fourpage.data.rank;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.selbelor.workerwebsite.R;
import com.selbelor.workerwebsite.base.BaseFragment;
import com.selbelor.workerwebsite.model.RankBean;
import com.selbelor.workerwebsite.utils.WUtils;
import com.selbelor.workerwebsite.utils.adapter.RankAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class RankFragment extends BaseFragment<RankPresenter> implements RankContract {
    @BindView(R.id.rb_total)
    RadioButton rbTotal;
    @BindView(R.id.rb_today)
    RadioButton rbToday;
    @BindView(R.id.rb_week)
    RadioButton rbWeek;
    @BindView(R.id.rb_month)
    RadioButton rbMonth;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;

    /**
     * Period code sent to the presenter: 0 for rbTotal, 1 for rbToday, 2 for rbWeek, 3 for
     * rbMonth. It defaults to 0 for the first request.
     */
    private int type;
    private RankAdapter adapter;

    //数据
    private List<RankBean.DataBean> mData = new ArrayList<>();

    @Override
    protected RankPresenter createPresenter() {
        return new RankPresenter(this);
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_rank;
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void initView(View view) {
        // A RadioButton stays checked when clicked again, so clicking the current period again
        // also reloads it from page one.
        rbTotal.setOnClickListener(v -> {
            if(rbTotal.isChecked()){
                type=0;
                resetList();
            }
        });
        rbToday.setOnClickListener(v -> {
            if(rbToday.isChecked()){
                type=1;
                resetList();
            }
        });
        rbWeek.setOnClickListener(v -> {
            if(rbWeek.isChecked()){
                type=2;
                resetList();
            }
        });
        rbMonth.setOnClickListener(v -> {
            if(rbMonth.isChecked()){
                type=3;
                resetList();
            }
        });
        mPresenter.getRank(type);
        // Pull-down refresh is turned off, so paging only moves forward. Each load-more asks the
        // presenter for its current page under the current type.
        refresh.setEnableRefresh(false);
        refresh.setOnLoadMoreListener(refreshLayout -> mPresenter.getRank(type));
        initRecyclerView();
    }

    /**
     * Order matters here. A fresh empty mData makes the next showRank replace the rows instead of
     * appending. resetPage makes the request ask for page 1. resetNoMoreData turns load-more back
     * on after an earlier empty page ended it. The empty view is hidden again in case the previous
     * period had no data.
     */
    private void resetList() {
        mData = new ArrayList<>();
        adapter.setNewData(mData);
        mPresenter.resetPage();
        recyclerView.setVisibility(View.VISIBLE);
        refresh.resetNoMoreData();
        llNoData.setVisibility(View.GONE);
        mPresenter.getRank(type);
    }

    @Override
    public void initEvent() {

    }

    private void initRecyclerView() {
        adapter = new RankAdapter(myContext);
        recyclerView.setLayoutManager(WUtils.verManager(myContext));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void showRank(List<RankBean.DataBean> list) {
        // An empty page ends paging. The empty view appears only when no earlier page filled
        // mData: if page 2 returns nothing, page 1's rows stay visible.
        if(list.size()==0){
            refresh.finishLoadMoreWithNoMoreData();
            if(mData.size()==0){
                recyclerView.setVisibility(View.GONE);
                llNoData.setVisibility(View.VISIBLE);
            }
            return;
        }
        // An empty mData means this is the first page, so the page replaces the adapter's
        // contents. Later pages are appended.
        if(mData.size()==0){
            adapter.setNewData(list);
        }else {
            adapter.addData(list);
        }
        mData.addAll(list);
        refresh.finishLoadMore(true);
    }
}
