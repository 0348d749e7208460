/*
 * Search screen showing hot words fetched from the server plus the user's search history, stored
 * through SpUtil as a JSON list of strings under searchHistoryRecord. Pressing search or go on the
 * keyboard, or tapping a hot word or history tag, runs clickText. clickText moves the term to the
 * end of the stored list, redraws the history newest-first and opens SearchActivity with the term
 * as its tag extra under request 300. When that screen returns, history is reloaded from storage.
 * The delete icon clears the stored list after a confirmation dialog.
 */
package com.selbelor.workerwebsite.ui.common.search.backup;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.selbelor.workerwebsite.R;
import com.selbelor.workerwebsite.base.BaseActivity;
import com.selbelor.workerwebsite.model.HotWordsBean;
import com.selbelor.workerwebsite.ui.common.search.SearchActivity;
import com.selbelor.workerwebsite.utils.LogUtil;
import com.selbelor.workerwebsite.utils.SpUtil;
import com.selbelor.workerwebsite.utils.WUtils;
import com.selbelor.workerwebsite.views.dialog.SimpleDialog;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SearchHistoryActivity extends BaseActivity<SearchHistoryPresenter> implements SearchHistoryContract {

    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.hot_flowLayout)
    TagFlowLayout hotFlowLayout;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @BindView(R.id.history_flowLayout)
    TagFlowLayout historyFlowLayout;

    /**
     * Newest-first copy of the stored oldest-first list, so an index here matches the position of
     * the tag on screen.
     */
    private List<String> historyList;
    /**
     * Null until initHistory first runs; onViewClicked checks it before reading its count.
     */
    private TagAdapter<String> historyAdpter;

    @Override
    protected SearchHistoryPresenter createPresenter() {
        return new SearchHistoryPresenter(this);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_search_history;
    }

    @Override
    public void initView() {
        // The request is asynchronous; hot words arrive later through showHotSearch.
        mPresenter.getHotSearch();
        if (null != getIntent()) {
            String tag = getIntent().getStringExtra("tag");
            String data = getIntent().getStringExtra("data");
            Gson gson = new Gson();
            // Gson returns null for a null string, so bean is only dereferenced after the data
            // null check below. The first hot word's title then becomes the input hint.
            HotWordsBean bean = gson.fromJson(data, HotWordsBean.class);
            if (null != data && bean.getData().size() > 0) {

                etSearch.setHint("大家都在搜：" + bean.getData().get(0).getTitle());
            }
        }
        initEdit();
        initHistory();
    }

    private void initHistory() {
        //从本地取出searchHistoryRecord记录，解析
        String record = SpUtil.getInstance(mContext).getString("searchHistoryRecord");
        LogUtil.d("初始化搜索历史取出的record = " + record);
        // With no stored record, an adapter over an empty list is set so old tags disappear. Its
        // getView is never needed since there are no items, and the delete icon is hidden.
        if (TextUtils.isEmpty(record)) {
            //没有搜索记录，清空界面显示
            historyList = new ArrayList<>();
            historyAdpter = new TagAdapter<String>(historyList) {
                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    return null;
                }
            };
            historyFlowLayout.setAdapter(historyAdpter);
            ivDelete.setVisibility(View.GONE);
            return;
        }
        ivDelete.setVisibility(View.VISIBLE);
        historyList = new ArrayList<>();
        Gson gson = new Gson();
        // Parses the JSON array written by clickText back into a list of strings.
        historyList = gson.fromJson(record, new TypeToken<List<String>>() {
        }.getType());
        LogUtil.d("解析后的historyList = " + historyList.toString());

        //最新的搜索词显示在前面
        Collections.reverse(historyList);
        LogUtil.d("倒序后的historyList = " + historyList.toString());

        historyAdpter = new TagAdapter<String>(historyList) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                // Inflated against a parent without attaching, only to get layout params; the tag
                // layout adds the view itself.
                TextView view = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_search, hotFlowLayout, false);
                view.setText(s);
                return view;
            }

        }
                ;
        // Reads the historyList field at click time, so the position refers to whichever list is
        // currently shown.
        historyFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                clickText(historyList.get(position));
                return true;
            }
        });
        historyFlowLayout.setAdapter(historyAdpter);
        historyAdpter.notifyDataChanged();
    }

    /*点击搜索词*/
    private void clickText(String searchText) {

        // Blank or whitespace-only input does nothing. The check uses the trimmed text, but the
        // untrimmed text is what gets stored and searched.
        if (TextUtils.isEmpty(searchText.trim())) {
            return;
        }
        //从本地取出searchHistoryRecord记录，解析
        String record = SpUtil.getInstance(mContext).getString("searchHistoryRecord");
        LogUtil.d("用户点击了搜索键取出的record = " + record);
        // The list is reread from storage so the new term is added to the oldest-first order, not
        // to the reversed display copy.
        historyList = new ArrayList<>();
        if (!TextUtils.isEmpty(record)) {
            Gson gson = new Gson();
            historyList = gson.fromJson(record, new TypeToken<List<String>>() {
            }.getType());
            // Removes an earlier equal entry so a repeated term moves to the newest spot. For
            // example, stored ["a","b"] and clicking "a" gives ["b","a"], displayed as "a","b".
            historyList.remove(searchText);
            LogUtil.d("用户点击了搜索键historyList添加了searchText" + searchText + "后的record = " + historyList.toString());
        }
        historyList.add(searchText);
        // Saved before the reverse below, so storage stays oldest-first.
        SpUtil.getInstance(mContext).putString("searchHistoryRecord", new Gson().toJson(historyList));
        LogUtil.d("用户点击了搜索键存储的historyList = " + historyList.toString());

        //关闭键盘
        WUtils.hideKeyboard(etSearch);

        //更新搜索历史列表
        Collections.reverse(historyList);
        historyAdpter = new TagAdapter<String>(historyList) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView view = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_search, hotFlowLayout, false);
                // Tags built here also open SearchActivity for their own text under request 300
                // when the tag view itself is clicked.
                view.setOnClickListener(view1 -> {
                    toastS("点击了搜索历史");
                    //跳转到搜索页
                    Intent intent1 = new Intent(mContext, SearchActivity.class);
                    intent1.putExtra("tag", s);
                    startActivityForResult(intent1, 300);
                });
                view.setText(s);
                return view;
            }

        }
                ;
        historyFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                clickText(historyList.get(position));
                return true;
            }
        });
        historyFlowLayout.setAdapter(historyAdpter);
        historyAdpter.notifyDataChanged();

        LogUtil.d("跳转搜索页面");
        //跳转到搜索结果
        Intent intent = new Intent(mContext, SearchActivity.class);
        intent.putExtra("tag", searchText);
        // Request code 300 is what onActivityResult checks to refresh the history.
        startActivityForResult(intent, 300);
    }

    private void initEdit() {
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Only the go and search editor actions trigger a search; other actions return false
            // so default handling continues.
            if (actionId == EditorInfo.IME_ACTION_GO || actionId == EditorInfo.IME_ACTION_SEARCH) {
                String searchText = etSearch.getText().toString();
                clickText(searchText);
                return true;
            }
            return false;
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result code under request 300 rebuilds the history from storage, picking up terms
        // added while the search screen was open.
        if (300 == requestCode) {
            initHistory();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the delete click handler to this activity's views.
        ButterKnife.bind(this);
    }

    @Override
    public void initEvent() {

    }

    @Override
    public void showHotSearch(List<HotWordsBean.DataBean> hotWords) {
        TagAdapter<HotWordsBean.DataBean> adpter = new TagAdapter<HotWordsBean.DataBean>(hotWords) {
            @Override
            public View getView(FlowLayout parent, int position, HotWordsBean.DataBean dataBean) {
                TextView view = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_search, hotFlowLayout, false);
                view.setText(dataBean.getTitle());
                return view;
            }
        };
        // The position indexes the same hotWords list the adapter was built from.
        hotFlowLayout.setOnTagClickListener((view, position, parent) -> {
            clickText(hotWords.get(position).getTitle());
            return true;
        });
        hotFlowLayout.setAdapter(adpter);
    }

    @OnClick(R.id.iv_delete)
    public void onViewClicked() {
        // Only a built, empty adapter stops here; a null adapter still lets the dialog open.
        if (historyAdpter != null) {
            if (historyAdpter.getCount() == 0) {
                toastS("搜索历史为空");
                return;
            }
        }

        SimpleDialog dialog = new SimpleDialog(mContext, "您确定要清空搜索历史吗?", true);
        // Once confirmed, the stored key is deleted and initHistory takes its empty branch,
        // clearing the tags and hiding the icon.
        dialog.setResultListener(() -> {
            SpUtil.getInstance(mContext).deleteData("searchHistoryRecord");
            LogUtil.e("搜索记录清空后"+SpUtil.getInstance(mContext).getString("searchHistoryRecord"));
            initHistory();
        });
        dialog.show();
    }
}
