/*
 * Lists the user's published machines, filtered by two rows of tabs, and lets the user delete,
 * edit, take down, put up, mark complete or republish each one. The top tab picks a type (1 or 2)
 * and the bottom tab a status filter (0 to 4); both values go to MyMachinePresenter on every
 * fetch. Any tab change, pull-to-refresh, return from the publish screen or successful status
 * change runs resetList, which empties the rows and fetches from the first page. Load-more fetches
 * the next page with the same filters.
 */
package com.selbelor.workerwebsite.ui.fourpage.my_publish.machine;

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
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.selbelor.workerwebsite.R;
import com.selbelor.workerwebsite.base.BaseActivity;
import com.selbelor.workerwebsite.model.MyMachineBean;
import com.selbelor.workerwebsite.ui.publish.machine.PublishMachineActivity;
import com.selbelor.workerwebsite.utils.WUtils;
import com.selbelor.workerwebsite.utils.adapter.MyMachineAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class MyMachine2Activity extends BaseActivity<MyMachinePresenter> implements MyMachineContract {

    @BindView(R.id.left)
    ImageView left;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.right)
    TextView right;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tab_top)
    TabLayout tabTop;
    @BindView(R.id.tab_bottom)
    TabLayout tabBottom;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    MyMachineAdapter adapter;

    /**
     * Rows loaded for the current filters; its size tells showList whether an incoming page is the
     * first.
     */
    List<MyMachineBean.DataBean> mData = new ArrayList<>();
    /**
     * Top tab position plus one, so 1 for the first tab and 2 for the second; it is also sent to
     * the publish screen as "type".
     */
    private int topType = 1;
    /**
     * Bottom tab position as is, 0 to 4, with 0 for the first tab.
     */
    private int bottomType = 0;

    @Override
    protected MyMachinePresenter createPresenter() {
        return new MyMachinePresenter(this);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_my_machine;
    }

    @Override
    public void initView() {
        left.setImageResource(R.mipmap.back);
        title.setText("我的机械商品");
        title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        right.setText("发布机械");

        String[] textTop = {"出售", "出租"};
        String[] textBottom = {"全部", "已发布", "未发布", "审核中", "未过审"};
        // Tabs are added before the listeners are set, so the first tab becoming selected when it
        // is added does not trigger a reload; the fetch at the end of initView covers the start.
        for (String s : textTop) {
            tabTop.addTab(tabTop.newTab().setText(s));
        }
        for (String s : textBottom) {
            tabBottom.addTab(tabBottom.newTab().setText(s));
        }

        tabTop.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                topType = tab.getPosition() + 1;
                resetList();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        tabBottom.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                bottomType = tab.getPosition();
                resetList();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Pull-down and tab changes both restart from the first page; load-more keeps the
        // presenter's page and the current filters.
        refresh.setOnRefreshListener(refreshLayout -> resetList());
        refresh.setOnLoadMoreListener(refreshLayout -> mPresenter.getList(topType, bottomType));

        recyclerView.setLayoutManager(WUtils.verManager(mContext));
        adapter = new MyMachineAdapter(mContext);
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Delete is offered on every row, whatever its status.
            if (view.getId() == R.id.tv_delete) {
                // The position is passed along so deleteSuccess can remove exactly that row.
                mPresenter.delete(String.valueOf(mData.get(position).getId()), position);
                return;
            }
            // The other clicks are handled by status: 2 allows edit, 3 allows complete or down, 4
            // allows up, 5 allows republish. Any other status ignores clicks.
            switch (mData.get(position).getStatus()) {
                case 2: {
                    switch (view.getId()) {
                        case R.id.tv_edit:
                            Intent intent = new Intent(mContext, PublishMachineActivity.class);
                            intent.putExtra("data", new Gson().toJson(mData.get(position)));
                            intent.putExtra("type", topType);
                            intent.putExtra("id", mData.get(position).getId());
                            // Edit passes the row's JSON, the current type and the id, while
                            // republish below sends no id; both use request code 300, the same as
                            // the publish button.
                            startActivityForResult(intent, 300);
                            break;
                    }
                    break;
                }
                case 3: {
                    switch (view.getId()) {
                        case R.id.tv_complete:
                            // Complete sends status 5, while down and up send the row's current
                            // status, 3 or 4.
                            mPresenter.down(mData.get(position).getId(), 5, position);
                            break;
                        case R.id.tv_down:
                            mPresenter.down(mData.get(position).getId(), mData.get(position).getStatus(), position);
                            break;
                    }
                    break;
                }
                case 4: {
                    switch (view.getId()) {
                        case R.id.tv_up:
                            mPresenter.down(mData.get(position).getId(), mData.get(position).getStatus(), position);
                            break;
                    }
                    break;
                }
                case 5: {
                    switch (view.getId()) {
                        case R.id.tv_republish: {
                            Intent intent = new Intent(mContext, PublishMachineActivity.class);
                            intent.putExtra("data", new Gson().toJson(mData.get(position)));
                            intent.putExtra("type", topType);
                            startActivityForResult(intent, 300);
                            break;
                        }
                    }
                    break;
                }
            }
        });
        recyclerView.setAdapter(adapter);

        mPresenter.getList(topType, bottomType);
    }

    /**
     * Order matters: mData is replaced and the adapter emptied before the fetch so the response is
     * treated as a first page. No-more-data is also cleared so load-more works again after an
     * earlier end.
     */
    private void resetList() {
        mData = new ArrayList<>();
        adapter.setNewData(mData);
        mPresenter.resetPage();
        refresh.resetNoMoreData();
        refresh.setVisibility(View.VISIBLE);
        llNoData.setVisibility(View.GONE);
        mPresenter.getList(topType, bottomType);
    }

    @Override
    public void showList(List<MyMachineBean.DataBean> list) {
        // An empty page ends paging and also stops a pull-down spinner; the empty panel replaces
        // the list only when nothing has loaded for these filters.
        if (list.size() == 0) {
            refresh.finishLoadMoreWithNoMoreData();
            refresh.finishRefresh(true);

            if (mData.size() == 0) {
                refresh.setVisibility(View.GONE);
                llNoData.setVisibility(View.VISIBLE);
            }
        } else {
            // A first page replaces the adapter's data and later pages append; mData gets the same
            // rows so positions match.
            if (mData.size() == 0) {
                adapter.setNewData(list);
            } else {
                adapter.addData(list);
            }
            mData.addAll(list);
            // Both indicators are finished because either gesture may have started this fetch.
            refresh.finishRefresh(true);
            refresh.finishLoadMore(true);
        }
    }

    @Override
    public void deleteSuccess(int position, String msg) {
        toastS(msg);
        // Both lists drop the row so they keep matching by position, and notifyItemRemoved updates
        // just that row instead of reloading.
        mData.remove(position);
        adapter.getData().remove(position);
        adapter.notifyItemRemoved(position);
    }

    @Override
    public void downSuccess(int position, String msg) {
        toastS(msg);
        // Status 3 becomes 4 and any other status becomes 3 locally, before resetList fetches
        // fresh rows.
        mData.get(position).setStatus(mData.get(position).getStatus() == 3 ? 4 : 3);
        resetList();
        // Tells the screen that opened this one that a machine's status changed.
        mContext.setResult(RESULT_OK);
    }

    @Override
    public void initEvent() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.right)
    public void onViewClicked() {
        startActivityForResult(new Intent(mContext, PublishMachineActivity.class), 300);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (300 == requestCode && RESULT_OK == resultCode) {
            resetList();
        }
    }
}
