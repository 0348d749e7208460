/*
 * Shows the user's own building-material goods as a paged list and lets them publish, edit or
 * delete items. The activity renders what MyMaterialPresenter fetches, ten rows per page, and
 * shows a no-data panel when the first page comes back empty. Every change (a publish result, an
 * edit result or a confirmed delete) empties mData, resets the presenter's page to 1 and fetches
 * again. It then calls setResult(RESULT_OK) so whoever opened this screen can tell that data
 * changed.
 */
package com.selbelor.workerwebsite.ui.fourpage.material;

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

import com.google.gson.Gson;
import com.selbelor.workerwebsite.R;
import com.selbelor.workerwebsite.base.BaseActivity;
import com.selbelor.workerwebsite.model.MyProductBean;
import com.selbelor.workerwebsite.ui.publish.material.PublishGoodActivity;
import com.selbelor.workerwebsite.utils.LogUtil;
import com.selbelor.workerwebsite.utils.WUtils;
import com.selbelor.workerwebsite.utils.adapter.MaterialGoodAdapter;
import com.selbelor.workerwebsite.views.dialog.SimpleDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class MyMaterialActivity extends BaseActivity<MyMaterialPresenter> implements MyMaterialContract {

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
    MaterialGoodAdapter adapter;

    /**
     * Rows loaded so far, appended page by page; showList takes an empty mData to mean the next
     * page is the first, so each reset must replace it before fetching.
     */
    private List<MyProductBean.DataBean> mData = new ArrayList<>();

    private int mEditPos = -1;

    @Override
    public int getLayout() {
        return R.layout.title_recyclerview;
    }

    @Override
    public void initView() {
        left.setImageResource(R.mipmap.back);
        title.setText("建材商品");
        title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        right.setText("发布商品");

        recyclerView.setLayoutManager(WUtils.verManager(mContext));
        adapter = new MaterialGoodAdapter(mContext);
        // Row buttons are told apart by view id; position indexes mData, which receives the same
        // rows as the adapter in the same order.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.tv_delete: {
                    // The delete request is sent only from the dialog's result listener, so
                    // closing the dialog without that result changes nothing.
                    SimpleDialog dialog = new SimpleDialog(mContext, "确认删除商品\n" + mData.get(position).getTitle() + "?", true);
                    dialog.setResultListener(() -> {
                        mPresenter.delete(mData.get(position).getId());
                        mEditPos = position;
                    });
                    dialog.show();
                    break;
                }
                case R.id.tv_edit: {
                    Intent intent = new Intent(mContext, PublishGoodActivity.class);
                    // The editor receives the row as Gson JSON plus its id and an "edit" tag;
                    // request code 301 routes its result to the edit branch of onActivityResult.
                    intent.putExtra("data", new Gson().toJson(mData.get(position)));
                    intent.putExtra("title", "编辑建材商品");
                    intent.putExtra("tag", "edit");
                    intent.putExtra("id", mData.get(position).getId());
                    startActivityForResult(intent, 301);
                    mEditPos = position;
                    break;
                }
            }
        });
        recyclerView.setAdapter(adapter);

        // Pull-down refresh is off, so only the load-more gesture fetches further pages, using the
        // presenter's current page number.
        refresh.setEnableRefresh(false);
        refresh.setOnLoadMoreListener(refreshLayout -> mPresenter.getList());

        // The first page is fetched right away behind a loading indicator; showList later chooses
        // between the list and the empty panel.
        loading();
        mPresenter.getList();
    }

    @Override
    public void initEvent() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 300 comes from the publish button and 301 from a row's edit button; any result other
        // than RESULT_OK leaves the list as it is.
        if (300 == requestCode && RESULT_OK == resultCode) {
            // A fresh mData and page 1 make the next showList treat the response as a first page,
            // so it replaces the adapter's rows instead of appending.
            mData = new ArrayList<>();
            mPresenter.resetPage();
            adapter.setNewData(mData);
            mPresenter.getList();

            LogUtil.d("发布商品成功返回");
            mContext.setResult(RESULT_OK);
        } else if (301 == requestCode && RESULT_OK == resultCode) {
            mData = new ArrayList<>();
            mPresenter.resetPage();
            adapter.setNewData(mData);
            mPresenter.getList();

            LogUtil.d("编辑商品成功返回");
            mContext.setResult(RESULT_OK);
        }
    }

    @Override
    protected MyMaterialPresenter createPresenter() {
        return new MyMaterialPresenter(this);
    }

    @OnClick(R.id.right)
    public void onViewClicked() {
        startActivityForResult(new Intent(mContext, PublishGoodActivity.class), 300);
    }

    @Override
    public void deleteSuccess(String msg) {
        // Reloads from page 1 rather than removing one row, so mData and the adapter start over
        // together and their positions stay aligned.
        mData = new ArrayList<>();
        mPresenter.resetPage();
        adapter.setNewData(mData);
        mPresenter.getList();

        LogUtil.d("删除成功");
        mContext.setResult(RESULT_OK);
    }

    @Override
    public void showList(List<MyProductBean.DataBean> list) {
        // Four cases: with nothing loaded at all, the empty panel is shown; an empty later page
        // marks the end of paging; a first page replaces the adapter data and clears any earlier
        // no-more-data state; a later page is appended. Example: pages of 10, then 3, then 0 rows
        // give 13 rows and then no more data.
        if (list.size() == 0 && mData.size() == 0) {
            refresh.setVisibility(View.GONE);
            llNoData.setVisibility(View.VISIBLE);
        } else {
            if (list.size() == 0) {
                refresh.finishLoadMoreWithNoMoreData();
            } else {
                if (mData.size() == 0) {
                    adapter.setNewData(list);
                    refresh.resetNoMoreData();
                    refresh.setVisibility(View.VISIBLE);
                    llNoData.setVisibility(View.GONE);
                } else {
                    adapter.addData(list);
                }
                mData.addAll(list);
                refresh.finishLoadMore(true);
            }
        }
    }
}
