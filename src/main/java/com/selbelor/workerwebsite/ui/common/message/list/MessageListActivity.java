/*
 * Uses one screen for four message categories, chosen by the "tag" string extra, which also
 * becomes the title. initView runs the first request for that category and installs the matching
 * load-more listener, adapter and item click handler. The presenter answers through one of the
 * show* callbacks with a page of items, which are added both to the adapter and to that category's
 * list field, so list index and adapter position stay equal. Pull-to-refresh goes through
 * resetList, which rewinds the presenter's paging and empties the list. Tapping a recommend, trade
 * or review item asks the presenter to mark it read, and readOneSuccess then flags it locally.
 */
package com.selbelor.workerwebsite.ui.common.message.list;

import android.app.Activity;
import android.content.Intent;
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

import cn.jpush.android.api.JPushInterface;

import com.google.gson.Gson;
import com.selbelor.workerwebsite.R;
import com.selbelor.workerwebsite.application.MyApp;
import com.selbelor.workerwebsite.base.BaseActivity;
import com.selbelor.workerwebsite.model.RecommendMessageBean;
import com.selbelor.workerwebsite.model.SystemNotifyBean;
import com.selbelor.workerwebsite.model.TradeMessageBean;
import com.selbelor.workerwebsite.model.VerifyBean;
import com.selbelor.workerwebsite.ui.common.message.detail.TradeDetailActivity;
import com.selbelor.workerwebsite.ui.common.perfect.PerfectRecommendActivity;
import com.selbelor.workerwebsite.ui.common.web.WebViewActivity;
import com.selbelor.workerwebsite.ui.fourpage.balance.cash.record.CashRecordActivity;
import com.selbelor.workerwebsite.ui.fourpage.my_publish.machine.MyMachine2Activity;
import com.selbelor.workerwebsite.ui.fourpage.my_publish.recruit.MyRecruitActivity;
import com.selbelor.workerwebsite.ui.fourpage.my_publish.second.MySecondActivity;
import com.selbelor.workerwebsite.ui.fourpage.my_publish.service.MyServiceActivity;
import com.selbelor.workerwebsite.ui.mainpage.navgation.machine.detail.MachineDetailsActivity;
import com.selbelor.workerwebsite.ui.mainpage.navgation.material.detail.company.CompanyDetailsActivity;
import com.selbelor.workerwebsite.ui.mainpage.navgation.material.detail.material.MaterialDetailsActivity;
import com.selbelor.workerwebsite.ui.mainpage.navgation.second.detail.SecondDetailsActivity;
import com.selbelor.workerwebsite.ui.mainpage.navgation.settle.certification.MyCertificationActivity;
import com.selbelor.workerwebsite.ui.secondpage.details.RecruitDetailsActivity;
import com.selbelor.workerwebsite.ui.thirdpage.detail.WorkerDetailsActivity;
import com.selbelor.workerwebsite.utils.WUtils;
import com.selbelor.workerwebsite.utils.adapter.RecommendMessageAdapter;
import com.selbelor.workerwebsite.utils.adapter.SystemMessageAdapter;
import com.selbelor.workerwebsite.utils.adapter.TradeMessageAdapter;
import com.selbelor.workerwebsite.utils.adapter.VerifyNotifyAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class MessageListActivity extends BaseActivity<MessageListPresenter> implements MessageListContract {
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
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.info)
    TextView info;

    /**
     * Decides which of the four branches runs here and in resetList and readOneSuccess. If the
     * extra is missing, tag is null and no branch matches, so no request is made and the list has
     * no adapter.
     */
    private String tag;

    /**
     * One list per category. Only the one matching tag is filled, and it mirrors the adapter's
     * items, so click positions can index it directly.
     */
    private List<SystemNotifyBean.DataBean> mSystemData = new ArrayList<>();
    private List<TradeMessageBean.DataBean> mTradeData = new ArrayList<>();
    private List<RecommendMessageBean.DataBean> mRecomData = new ArrayList<>();
    private List<VerifyBean.DataBean> mVerifyData = new ArrayList<>();

    /**
     * Only the adapter for the current tag is created. The other three stay null for the life of
     * the activity.
     */
    private SystemMessageAdapter systemAdapter;
    private TradeMessageAdapter tradeAdapter;
    private RecommendMessageAdapter recomAadpter;
    private VerifyNotifyAdapter verifyAdapter;




    @Override
    protected MessageListPresenter createPresenter() {
        return new MessageListPresenter(this);
    }

    @Override
    public int getLayout() {
        return R.layout.title_recyclerview;
    }

    @Override
    public void initView() {
        left.setImageResource(R.mipmap.back);

        // The refresh listener is set before tag is read, but resetList reads tag only when the
        // user pulls, by which time it is set.
        refresh.setOnRefreshListener(refreshLayout -> resetList());
        if(getIntent() != null){
            tag = getIntent().getStringExtra("tag");
            title.setText(tag);
        }
        recyclerView.setLayoutManager(WUtils.verManager(mContext));
        recyclerView.setBackgroundColor(getResources().getColor(R.color.screenItemBg));
        refresh.setBackgroundColor(getResources().getColor(R.color.screenItemBg));

        // Each comparison calls equals on the constant, so a null tag matches nothing instead of
        // throwing.
        if("系统通知".equals(tag)){
            mPresenter.getSystem();
            // Load more repeats the same request as the first load, and resetPage in resetList is
            // the only step shown that sends paging back to the start.
            refresh.setOnLoadMoreListener(refreshLayout -> mPresenter.getSystem());
            systemAdapter = new SystemMessageAdapter(mContext);
            systemAdapter.setOnItemClickListener((adapter, view, position) -> {
                // System notices open a web page through loadWeb and are not marked read here,
                // which is why readOneSuccess has no branch for them.
                loadWeb(mSystemData.get(position).getUrl(), position);
            });
            recyclerView.setAdapter(systemAdapter);

        }else if("为我推荐".equals(tag)){
            mPresenter.getRecommend();
            refresh.setOnLoadMoreListener(refreshLayout -> mPresenter.getRecommend());
            recomAadpter = new RecommendMessageAdapter();
            recomAadpter.setOnItemClickListener((adapter, view, position) -> {
                // The try covers the read request, the intent building and startActivity. For
                // example, a non-numeric object_id makes Integer.parseInt throw, the exception is
                // printed, and no screen opens, but readOne has already been sent.
                try {
                    // 未读的状态请求
                    mPresenter.readOne(3, mRecomData.get(position).getId(), position);
                    Intent intent = new Intent();
                    // The id goes in first as a String. For types 3 to 5 it is then replaced under
                    // the same key by its int value.
                    intent.putExtra("id",mRecomData.get(position).getObject_id());
                    // A type outside 1 to 7 sets no target class, and the exception that
                    // startActivity then throws is caught below.
                    switch (mRecomData.get(position).getType()){
                        case 1:
                            intent.setClass(mContext, RecruitDetailsActivity.class);
                            break;
                        case 2:
                            intent.setClass(mContext, WorkerDetailsActivity.class);
                            break;
                        case 3:
                            intent.setClass(mContext, MaterialDetailsActivity.class);
                            intent.putExtra("id", Integer.parseInt(mRecomData.get(position).getObject_id()));
                            break;
                        case 4:
                            intent.setClass(mContext, MachineDetailsActivity.class);
                            intent.putExtra("id", Integer.parseInt(mRecomData.get(position).getObject_id()));
                            break;
                        case 5:
                            intent.setClass(mContext, CompanyDetailsActivity.class);
                            intent.putExtra("id", Integer.parseInt(mRecomData.get(position).getObject_id()));
                            break;
                        case 6:
                            intent.setClass(mContext, SecondDetailsActivity.class);
                            break;

                        // 跳转网页的类型
                        case 7:
                            intent.setClass(mContext, WebViewActivity.class);
                            // For the web type, the item's title is passed as "tag" and its url as
                            // "url".
                            intent.putExtra("tag", mRecomData.get(position).getTitle());
                            intent.putExtra("url", mRecomData.get(position).getUrl());
                            break;
                    }
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
            recyclerView.setAdapter(recomAadpter);

        }else if("交易提醒".equals(tag)){
            mPresenter.getTrade();
            refresh.setOnLoadMoreListener(refreshLayout -> mPresenter.getTrade());
            tradeAdapter = new TradeMessageAdapter();
            tradeAdapter.setOnItemClickListener((adapter, view, position) -> {
                mPresenter.readOne(2, mTradeData.get(position).getId(), position);
                // 跳转详情
                Intent intent = new Intent(mContext, TradeDetailActivity.class);
                // Passes the whole item as JSON, and TradeDetailActivity parses it back with the
                // same bean class.
                intent.putExtra("data",new Gson().toJson(mTradeData.get(position)));
                startActivity(intent);
            });
            recyclerView.setAdapter(tradeAdapter);
        }else if("审核通知".equals(tag)){
            mPresenter.getVerify();
            refresh.setOnLoadMoreListener(refreshLayout -> mPresenter.getVerify());
            verifyAdapter = new VerifyNotifyAdapter();
            verifyAdapter.setOnItemClickListener((adapter, view, position) -> {
                mPresenter.readOne(4, mVerifyData.get(position).getId(), position);
                // 跳转详情
                switch (mVerifyData.get(position).getType()){
                    case 1:
                        startActivity(new Intent(mContext, MyRecruitActivity.class));
                        break;
                    case 2:
                        startActivity(new Intent(mContext, MySecondActivity.class));
                        break;
                    case 3:
                        startActivity(new Intent(mContext, MyMachine2Activity.class));
                        break;
                    case 4:
                        Intent intent1 = new Intent(mContext, MyCertificationActivity.class);
                        intent1.putExtra("tag",1);
                        startActivity(intent1);
                        break;
                    case 5:
                        startActivity(new Intent(mContext, CashRecordActivity.class));
                        break;
                    case 6:
                        startActivity(new Intent(mContext, MyServiceActivity.class));
                        break;
                }
            });
            recyclerView.setAdapter(verifyAdapter);
        }
    }

    /**
     * Shows the list again and hides the empty view in case an earlier empty result swapped them.
     * resetNoMoreData turns load-more back on after finishLoadMoreWithNoMoreData had turned it
     * off. Each branch then gives its list field and adapter a new empty list, so the next show*
     * call sees size 0 and replaces the data instead of appending to it.
     */
    private void resetList() {
        refresh.setVisibility(View.VISIBLE);
        llNoData.setVisibility(View.GONE);
        refresh.resetNoMoreData();
        mPresenter.resetPage();
        if("系统通知".equals(tag)){
            mPresenter.getSystem();
            mSystemData = new ArrayList<>();
            systemAdapter.setNewData(mSystemData);
        }else if("为我推荐".equals(tag)){
            mPresenter.getRecommend();
            mRecomData = new ArrayList<>();
            recomAadpter.setNewData(mRecomData);
        }else if("交易提醒".equals(tag)){
            mPresenter.getTrade();
            mTradeData = new ArrayList<>();
            tradeAdapter.setNewData(mTradeData);
        }else if("审核通知".equals(tag)){
            mPresenter.getVerify();
            mVerifyData = new ArrayList<>();
            verifyAdapter.setNewData(mVerifyData);
        }
    }

    /**
     * Opens the notice page with request code 300 and passes the clicked position along with the
     * url.
     */
    private void loadWeb(String url, int position) {
        Intent intent = new Intent(mContext, WebViewActivity.class);
        intent.putExtra("tag","系统通知");
        intent.putExtra("url",url);
        intent.putExtra("position",position);
        startActivityForResult(intent,300);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Clears the push badge count to 0 after any child screen returns, whatever the request
        // code.
        JPushInterface.setBadgeNumber(MyApp.getContext(),0);
        // 完善资料返回后，根据是否已填写基本信息显示提示
        if(301 == requestCode && resultCode == RESULT_OK){
            if(MyApp.loginBean.getFinish_basic_info() == 1){
                info.setVisibility(View.GONE);
            }else{
                info.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 为我推荐
     */
    @Override
    public void showRecommend(List<RecommendMessageBean.DataBean> recRes) {
        // An empty page ends both refresh and load more and marks that there is no more data. The
        // empty view replaces the list only if nothing has loaded yet. For example, an empty first
        // page shows the empty view, while an empty third page keeps the twenty loaded items and
        // only stops paging.
        if(recRes.size() == 0){
            refresh.finishLoadMoreWithNoMoreData();
            refresh.finishRefresh(true);
            if(mRecomData.size() == 0){
                refresh.setVisibility(View.GONE);
                llNoData.setVisibility(View.VISIBLE);
                // 提示未填写信息
                if(MyApp.loginBean.getFinish_basic_info() == 1){
                    info.setVisibility(View.GONE);
                }else{
                    info.setVisibility(View.VISIBLE);
                }
            }
            return;
        }
        // mContext is used as the activity here, and a non-empty page sets the result that this
        // activity will return to its caller as RESULT_OK.
        mContext.setResult(Activity.RESULT_OK);
        // 刷新和加载
        if(mRecomData.size() == 0){
            recomAadpter.setNewData(recRes);
        }else{
            recomAadpter.addData(recRes);
        }
        mRecomData.addAll(recRes);
        refresh.finishLoadMore(true);
        refresh.finishRefresh(true);
    }

    /**
     * 系统通知
     */
    @Override
    public void showSystemNotify(List<SystemNotifyBean.DataBean> sysRes) {
        // Follows the same page handling as showRecommend, but an empty first page shows the empty
        // view without the profile prompt.
        if(sysRes.size() == 0){
            refresh.finishLoadMoreWithNoMoreData();
            refresh.finishRefresh(true);
            if(mSystemData.size() == 0){
                refresh.setVisibility(View.GONE);
                llNoData.setVisibility(View.VISIBLE);
            }
            return;
        }
        mContext.setResult(Activity.RESULT_OK);
        // 刷新和加载
        if(mSystemData.size() == 0){
            systemAdapter.setNewData(sysRes);
        }else{
            systemAdapter.addData(sysRes);
        }
        mSystemData.addAll(sysRes);
        refresh.finishLoadMore(true);
        refresh.finishRefresh(true);
    }

    /**
     * 交易通知
     */
    @Override
    public void showTradeNotify(List<TradeMessageBean.DataBean> traRes) {
        // Same page handling as showSystemNotify, applied to the trade list and adapter.
        if(traRes.size() == 0){
            refresh.finishLoadMoreWithNoMoreData();
            refresh.finishRefresh(true);
            if(mTradeData.size() == 0){
                refresh.setVisibility(View.GONE);
                llNoData.setVisibility(View.VISIBLE);
            }
            return;
        }
        mContext.setResult(Activity.RESULT_OK);
        // 刷新和加载
        if(mTradeData.size() == 0){
            tradeAdapter.setNewData(traRes);
        }else{
            tradeAdapter.addData(traRes);
        }
        mTradeData.addAll(traRes);
        refresh.finishLoadMore(true);
        refresh.finishRefresh(true);
    }

    /**
     * 审核通知
     */
    @Override
    public void showVerify(List<VerifyBean.DataBean> verRes) {
        // Same page handling as showSystemNotify, applied to the review list and adapter.
        if(verRes.size() == 0){
            refresh.finishLoadMoreWithNoMoreData();
            refresh.finishRefresh(true);
            if(mVerifyData.size() == 0){
                refresh.setVisibility(View.GONE);
                llNoData.setVisibility(View.VISIBLE);
            }
            return;
        }
        mContext.setResult(Activity.RESULT_OK);
        // 刷新和加载
        if(mVerifyData.size() == 0){
            verifyAdapter.setNewData(verRes);
        }else{
            verifyAdapter.addData(verRes);
        }
        mVerifyData.addAll(verRes);
        refresh.finishLoadMore(true);
        refresh.finishRefresh(true);
    }

    /**
     * 标记单条为已读成功，更新当前条目的状态
     */
    @Override
    public void readOneSuccess(int position) {
        if("为我推荐".equals(tag)){
            mRecomData.get(position).setIs_read(1);
            recomAadpter.notifyItemChanged(position);
        }else if("交易提醒".equals(tag)){
            mTradeData.get(position).setIs_read(1);
            tradeAdapter.notifyItemChanged(position);
        }else if("审核通知".equals(tag)){
            mVerifyData.get(position).setIs_read(1);
            verifyAdapter.notifyItemChanged(position);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated views and the info click handler after super.onCreate has run.
        ButterKnife.bind(this);
    }

    @Override
    public void initEvent() {

    }

    @OnClick(R.id.info)
    public void onViewClicked() {
        // Uses request code 301, the only code onActivityResult acts on beyond clearing the badge.
        startActivityForResult(new Intent(mContext, PerfectRecommendActivity.class),301);
    }
}
