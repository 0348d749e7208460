/*
 * Shows a summary line and a paged list of fans that grows only through load-more, since
 * pull-to-refresh is turned off. initView requests the first page, and each later load-more asks
 * the presenter for the next one. showFans appends each page both to mData and to the adapter, so
 * a clicked position can be mapped back to a fan id for the detail screen. An empty page ends
 * load-more, and if nothing was loaded at all, the list is swapped for the no-data view.
 */
package com.selbelor.workerwebsite.ui.fourpage.partner.fans;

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

import com.selbelor.workerwebsite.R;
import com.selbelor.workerwebsite.base.BaseActivity;
import com.selbelor.workerwebsite.model.FansBean;
import com.selbelor.workerwebsite.ui.fourpage.partner.fans.detail.FansDetailsActivity;
import com.selbelor.workerwebsite.utils.WUtils;
import com.selbelor.workerwebsite.utils.adapter.FansAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class FansActivity extends BaseActivity<FansPresenter> implements FansContract {

    @BindView(R.id.left)
    ImageView left;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.right)
    TextView right;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_fans)
    TextView tvFans;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    private FansAdapter adapter;

    /**
     * Holds every item appended to the adapter, in the same order, so the click handler can look
     * up an item's id by position.
     */
    private final List<FansBean.DataBean> mData = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected FansPresenter createPresenter() {
        return new FansPresenter(this);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_fans;
    }

    @Override
    public void initView() {
        left.setImageResource(R.mipmap.back);
        title.setText("粉丝");
        title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        // Pull-to-refresh is disabled because pages are only appended; reloading page one would
        // duplicate items.
        refresh.setEnableRefresh(false);
        refresh.setOnLoadMoreListener(refreshLayout -> {
            mPresenter.getFans();
        });
        adapter = new FansAdapter(mContext);
        adapter.setOnItemClickListener((adapter, view, i) -> {
            Intent intent = new Intent(mContext, FansDetailsActivity.class);
            // The position i indexes mData, which matches the adapter only because both receive
            // each page in the same addData/addAll order.
            intent.putExtra("id", mData.get(i).getId());
            startActivity(intent);
        });
        recyclerView.setLayoutManager(WUtils.verManager(mContext));
        recyclerView.setAdapter(adapter);
        // Requests the first page; later pages come from the load-more listener.
        mPresenter.getFans();
    }

    @Override
    public void initEvent() {

    }

    @Override
    public void showFans(FansBean response) {
        // The summary line is rewritten from every page's totals, so it reflects the latest
        // response.
        tvFans.setText("共有" + response.getTotal() + "人，一级合伙人" + response.getLevel1_num() + "人，二级合伙人" + response.getLevel2_num() + "人");
        List<FansBean.DataBean> data = response.getData();
        // An empty page means there is no more data: load-more is closed, and the method returns
        // before anything is appended.
        if (data.size() == 0) {
            refresh.finishLoadMoreWithNoMoreData();
            // The empty state is shown only when no page has delivered items, e.g. 0 items on the
            // first request; after earlier pages the list stays visible.
            if (mData.size() == 0) {
                refresh.setVisibility(View.GONE);
                llNoData.setVisibility(View.VISIBLE);
            }
            return;
        }
        mData.addAll(data);
        adapter.addData(data);
        refresh.finishLoadMore(true);
    }
}
