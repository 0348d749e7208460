/*
 * Shows one tab of the user's recruitment posts as a paged list with pull-to-refresh and
 * load-more, driven by MyRecruitPresenter. loadData reads the tab index from the arguments,
 * requests the first page and wires the adapter, whose child buttons open the editor, the ticket
 * screen or a confirm dialog that changes a post's status. showList appends each page to mData,
 * which the click handlers index by adapter position, and resetList clears it and restarts paging.
 * A successful return from the editor, request code 300, reloads the list from the top.
 */
package com.selbelor.workerwebsite.ui.fourpage.my_publish.recruit.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.selbelor.workerwebsite.R;
import com.selbelor.workerwebsite.base.BaseFragment;
import com.selbelor.workerwebsite.model.MyRecruitBean;
import com.selbelor.workerwebsite.ui.fourpage.reward.RewardExchangeActivity;
import com.selbelor.workerwebsite.ui.publish.recruit.PublishRecruitActivity;
import com.selbelor.workerwebsite.ui.secondpage.details.RecruitDetailsActivity;
import com.selbelor.workerwebsite.utils.WUtils;
import com.selbelor.workerwebsite.utils.adapter.MyRecruitAdapter;
import com.selbelor.workerwebsite.views.dialog.SimpleDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class MyRecruitFragment extends BaseFragment<MyRecruitPresenter> implements MyRecruitContract{

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;

    /**
     * Tab index read from the arguments, 0 to 4; kept so refresh and load-more ask for the same
     * filter.
     */
    int tag;

    private MyRecruitAdapter adapter;
    /**
     * Rows in display order; the click handlers read posts from here by adapter position, so it
     * must stay in step with the adapter's rows.
     */
    private List<MyRecruitBean.DataBean> mData = new ArrayList<>();

    @Override
    protected MyRecruitPresenter createPresenter() {
        return new MyRecruitPresenter(this);
    }

    /**
     * Order matters: the page counter and the no-more-data flag are reset before the request so
     * the answer counts as page 1, and the emptied mData makes showList replace the rows instead
     * of appending.
     */
    private void resetList() {
        mData = new ArrayList<>();
        adapter.setNewData(mData);
        mPresenter.resetPage();
        refresh.setVisibility(View.VISIBLE);
        llNoData.setVisibility(View.GONE);
        refresh.resetNoMoreData();
        mPresenter.getMyRecruit(tag);
    }

    /**
     * The tag goes into the arguments Bundle, which Android keeps when it recreates the fragment.
     */
    public static MyRecruitFragment newInstance(int tag) {
        Bundle args = new Bundle();

        args.putInt("tag", tag);
        MyRecruitFragment fragment = new MyRecruitFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected void loadData() {
        if (getArguments() != null) {
            tag = getArguments().getInt("tag");
            mPresenter.getMyRecruit(tag);
            adapter = new MyRecruitAdapter(myContext);
            adapter.setOnItemChildClickListener((adapter1, view, position) -> {
                Intent intent;
                switch (view.getId()) {
                    // Both edit buttons open the editor in edit mode with the post's id and the
                    // whole post as JSON; request code 300 routes the result to onActivityResult.
                    case R.id.tv_edit:
                    case R.id.tv_change://修改

                        intent = new Intent(myContext, PublishRecruitActivity.class);
                        intent.putExtra("tag", "edit");
                        intent.putExtra("id", mData.get(position).getId());
                        intent.putExtra("data", new Gson().toJson(mData.get(position)));
                        startActivityForResult(intent, 300);
                        break;
                    case R.id.tv_code://验票
                        intent = new Intent(myContext, RewardExchangeActivity.class);
                        intent.putExtra("tag", "我的招工");
                        intent.putExtra("id", mData.get(position).getId());
                        startActivity(intent);
                        break;
                    case R.id.tv_full:
                        // The change is sent only after the user confirms; 5 is the status sent
                        // for this button, and stopSuccess writes the same value into the row on
                        // success.
                        SimpleDialog dialog = new SimpleDialog(myContext, "确认已招满？", true);
                        dialog.setResultListener(() -> {
                            mPresenter.stopRecruit(mData.get(position).getId(), position, 5);
                        });
                        dialog.show();

                        break;
                    case R.id.tv_republish://重新发布

                        // Unlike editing, re-publishing passes only the post's JSON, with no
                        // separate id extra.
                        intent = new Intent(myContext, PublishRecruitActivity.class);
                        intent.putExtra("tag", "rePublishRecruit");
                        intent.putExtra("data", new Gson().toJson(mData.get(position)));
                        startActivityForResult(intent, 300);
                        break;
                    case R.id.tv_restart:
                        // Same confirm-then-send flow as the button above, sending status 3.
                        SimpleDialog dialog2 = new SimpleDialog(myContext, "确认重新招工？", true);
                        dialog2.setResultListener(() -> {
                            mPresenter.stopRecruit(mData.get(position).getId(), position, 3);
                        });
                        dialog2.show();

                        break;
                    case R.id.tv_stop:
                        // Same flow again, sending status 4.
                        SimpleDialog dialog3 = new SimpleDialog(myContext, "确认停止招工？", true);
                        dialog3.setResultListener(() -> {
                            mPresenter.stopRecruit(mData.get(position).getId(), position, 4);
                        });
                        dialog3.show();

                        break;
                    default:
                        break;
                }
            });

            //点击事件
            adapter.setOnItemClickListener((adapter1, view, position) -> {
                // The details screen receives the id as a String, so the int id is converted
                // first.
                Intent intent = new Intent(myContext, RecruitDetailsActivity.class);
                intent.putExtra("id", String.valueOf(mData.get(position).getId()));
                startActivity(intent);
            });

            recyclerView.setLayoutManager(WUtils.verManager(myContext));
            recyclerView.setAdapter(adapter);

            refresh.setBackgroundColor(myContext.getResources().getColor(R.color.screenItemBg));
            // Pull-down goes through resetList to start from page 1, while load-more below keeps
            // the counter and asks for the next page.
            refresh.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                    resetList();
                }
            });
            refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                    mPresenter.getMyRecruit(tag);
                }
            });
        }
    }


    @Override
    public void initView(View view) {
    }

    @Override
    public int getLayout() {
        return R.layout.recyclerview;
    }

    @Override
    public void showList(List<MyRecruitBean.DataBean> data) {
        //没数据了
        if (data.size() == 0) {
            // An empty page ends both the refresh and load-more animations and blocks further
            // load-more until resetList calls resetNoMoreData.
            refresh.finishRefresh(true);
            refresh.finishLoadMoreWithNoMoreData();
            //是第一页无内容
            if (mData.size() == 0) {
                // Only when nothing at all has loaded is the list swapped for the empty view; an
                // empty later page leaves the rows already shown.
                refresh.setVisibility(View.GONE);
                llNoData.setVisibility(View.VISIBLE);
            }
            return;
        }
        //如果是第一页，直接替换数据
        if (mData.size() == 0) {
            adapter.setNewData(data);
        } else {
            adapter.addData(data);
        }
        // mData grows only after the adapter call, so the emptiness check above sees the state
        // before this page; e.g. a first page of 10 replaces the rows, and a second page of 10
        // appends to make 20.
        mData.addAll(data);
        refresh.finishRefresh(true);
        refresh.finishLoadMore(true);
    }

    @Override
    public void initEvent() {
    }

    @Override
    public void refreshSuccess(String msg) {
        toastS(msg);
    }

    @Override
    public void stopSuccess(String msg, int pos, int status) {
        // Patches that one row with the status that was sent instead of reloading, so only
        // position pos redraws.
        mData.get(pos).setStatus(status);
        adapter.notifyItemChanged(pos);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 300 is the request code both editor launches use.
        if (300 == requestCode) {
            // Any other result leaves the list unchanged.
            if (resultCode == Activity.RESULT_OK) {
                resetList();
            }
        }
    }
}
