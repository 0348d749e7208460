/*
 * Lists the user's own cases one page at a time, with load-more only, and lets the user publish,
 * edit, open or delete a case. MyCasePresenter fetches pages and deletes items, then calls back
 * showCaseList or deleteSuccess. mData mirrors the shown items, so an adapter position maps to its
 * bean. Publishing and editing open PublishCaseActivity for a result. On RESULT_OK the list is
 * emptied, paging is reset and the first page is fetched again, and this activity also sets
 * RESULT_OK for its own caller.
 */
package com.selbelor.workerwebsite.ui.fourpage.mypage.mcase;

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
import com.selbelor.workerwebsite.model.CaseBean;
import com.selbelor.workerwebsite.ui.mainpage.navgation.CaseDetailsActivity;
import com.selbelor.workerwebsite.ui.publish.pcase.PublishCaseActivity;
import com.selbelor.workerwebsite.utils.WUtils;
import com.selbelor.workerwebsite.utils.adapter.CaseAdapter;
import com.selbelor.workerwebsite.views.dialog.SimpleDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class MyCaseActivity extends BaseActivity<MyCasePresenter> implements MyCaseContract {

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
     * Loaded cases in adapter order. Click handlers index into it by position, so it must grow and
     * shrink along with the adapter.
     */
    private List<CaseBean.DataBean> mData = new ArrayList<>();
    private CaseAdapter adapter;

    @Override
    public int getLayout() {
        return R.layout.title_recyclerview;
    }

    @Override
    public void initView() {
        left.setImageResource(R.mipmap.back);
        title.setText("我的案例");
        title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        right.setText("发布案例");
        // Pull-to-refresh is off, and loading more asks the presenter for its next page. The page
        // counter lives in the presenter.
        refresh.setEnableRefresh(false);
        refresh.setOnLoadMoreListener(layout -> mPresenter.getCaseList());

        adapter = new CaseAdapter(mContext, true);
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            switch (view.getId()) {
                case R.id.tv_edit:
                    Intent intent = new Intent(mContext, PublishCaseActivity.class);
                    // The whole item is passed as Gson JSON with its id alongside. The "edit" tag
                    // and request code 301 mark this as an edit.
                    intent.putExtra("data", new Gson().toJson(mData.get(position)));
                    intent.putExtra("tag", "edit");
                    intent.putExtra("id", mData.get(position).getId());
                    startActivityForResult(intent, 301);
                    break;
                case R.id.tv_delete:
                    SimpleDialog simpleDialog = new SimpleDialog(mContext, "确认删除案例", true);
                    // Deletion runs only after the dialog is confirmed. The position is carried
                    // through so deleteSuccess removes the same index.
                    simpleDialog.setResultListener(() -> mPresenter.delete(mData.get(position).getId(), position));
                    simpleDialog.show();
                    break;
            }
        });
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            Intent intent = new Intent(mContext, CaseDetailsActivity.class);
            intent.putExtra("data", new Gson().toJson(mData.get(position)));
            startActivity(intent);
        });
        recyclerView.setLayoutManager(WUtils.verManager(mContext));
        recyclerView.setAdapter(adapter);
        // Fetches the first page when the screen is first set up.
        mPresenter.getCaseList();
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
    protected MyCasePresenter createPresenter() {
        return new MyCasePresenter(this);
    }

    @OnClick(R.id.right)
    public void onViewClicked() {
        Intent intent = new Intent(mContext, PublishCaseActivity.class);
        intent.putExtra("tag", "我的案例");
        // Request code 300 marks a new publish. Its result is handled together with 301 below.
        startActivityForResult(intent, 300);
    }

    // 300: case published, 301: case edited
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that are not OK, or that have other request codes, are ignored.
        if (300 == requestCode && RESULT_OK == resultCode) {
            toastS("发布案例成功返回");
            mContext.setResult(RESULT_OK);
            resetList();
        } else if (301 == requestCode && RESULT_OK == resultCode) {
            toastS("编辑案例成功返回");
            mContext.setResult(RESULT_OK);
            resetList();
        }
    }

    private void resetList() {
        // A fresh list replaces mData rather than clearing it.
        mData = new ArrayList<>();
        adapter.setNewData(mData);
        // The page must be reset before getCaseList, or the reload would continue from the old
        // page. resetNoMoreData turns loading back on after an earlier empty page, and the no-data
        // view is hidden again.
        mPresenter.resetPage();
        refresh.setVisibility(View.VISIBLE);
        refresh.resetNoMoreData();
        llNoData.setVisibility(View.GONE);
        mPresenter.getCaseList();
    }

    @Override
    public void showCaseList(List<CaseBean.DataBean> data) {
        // An empty page ends loading with no more data. The empty view replaces the list only when
        // nothing has been loaded at all. For example, an empty first page shows the empty view,
        // but an empty third page after 20 items keeps the list.
        if (data.size() == 0) {
            refresh.finishLoadMoreWithNoMoreData();
            if (mData.size() == 0) {
                refresh.setVisibility(View.GONE);
                llNoData.setVisibility(View.VISIBLE);
            }
            return;
        }
        // The first non-empty page replaces the adapter's contents, and later pages are appended.
        if (mData.size() == 0) {
            adapter.setNewData(data);
        } else {
            adapter.addData(data);
        }
        // mData grows in step with the adapter. After pages of 10 and 4 items it holds 14,
        // matching adapter positions 0 to 13.
        mData.addAll(data);
        refresh.finishLoadMore(true);
    }

    @Override
    public void editSuccess() {
        // Empties both the list and the adapter, then asks the presenter for a page.
        mData = new ArrayList<>();
        adapter.setNewData(mData);
        mPresenter.getCaseList();
    }

    @Override
    public void deleteSuccess(int position) {
        // Removing from mData first keeps later positions aligned. Deleting position 2 of 5 leaves
        // 4 items, and the one that was at 3 is now at 2.
        mData.remove(position);
        // Give the adapter its own copy so later addData calls don't also append to mData
        adapter.setNewData(new ArrayList<>(mData));
        // Tells the caller the list changed.
        mContext.setResult(RESULT_OK);
    }
}
