/*
 * Displays the partner ranking as a list filled page by page from PartnerRankPresenter. initView
 * sets up the title bar, a vertical RecyclerView backed by PartnerRankAdapter, and a
 * SmartRefreshLayout whose load-more gesture calls getList, then requests the first page itself.
 * Each page comes back through showList, which adds it to both the adapter and mData; an empty
 * page stops further loading.
 */
package com.selbelor.workerwebsite.ui.fourpage.partner.rank;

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
import com.selbelor.workerwebsite.model.PartnerRankBean;
import com.selbelor.workerwebsite.utils.LogUtil;
import com.selbelor.workerwebsite.utils.WUtils;
import com.selbelor.workerwebsite.utils.adapter.PartnerRankAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class PartnerRankActivity extends BaseActivity<PartnerRankPresenter> implements PartnerRankContract{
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
	 * Every entry shown so far; its size tells showList whether an incoming page is the first one
	 * and whether the screen has any data at all.
	 */
	private final List<PartnerRankBean.DataBean> mData = new ArrayList<>();
	private PartnerRankAdapter adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ButterKnife.bind(this);
	}

	@Override
	protected PartnerRankPresenter createPresenter() {
		return new PartnerRankPresenter(this);
	}

	@Override
	public void initView() {
		left.setImageResource(R.mipmap.back);
		title.setText("本月合伙人排行榜");
		title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

		adapter = new PartnerRankAdapter(mContext);
		recyclerView.setLayoutManager(WUtils.verManager(mContext));
		recyclerView.setAdapter(adapter);

		// Pull-to-refresh is off, so the list can only grow through load-more; nothing here resets
		// mData or the presenter's page counter.
		refresh.setEnableRefresh(false);
		refresh.setOnLoadMoreListener(refreshLayout1 -> mPresenter.getList());
		mPresenter.getList();
	}

	@Override
	public void initEvent() {

	}

	@Override
	public void showList(List<PartnerRankBean.DataBean> data) {
		LogUtil.d("数据1为"+data.toString());
		if(data.size() == 0){
			refresh.finishLoadMoreWithNoMoreData();
			// No entries before and none in this page: the whole list area is hidden and the
			// empty-state layout is shown instead.
			if(mData.size() == 0){
				refresh.setVisibility(View.GONE);//没有任何数据
				llNoData.setVisibility(View.VISIBLE);
			}
		}else {
			LogUtil.d("数据不为0");
			// The first non-empty page replaces whatever the adapter holds; later pages are
			// appended after it.
			if(mData.size() == 0){
				adapter.setNewData(data);
			}else {
				adapter.addData(data);
			}
			mData.addAll(data);
			LogUtil.d("mData = "+mData.toString());

			refresh.finishLoadMore(true);
		}
	}


	@Override
	public int getLayout() {
		return R.layout.title_recyclerview;
	}

}
