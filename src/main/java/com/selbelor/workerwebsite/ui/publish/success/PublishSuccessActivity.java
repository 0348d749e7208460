/*
 * Shows the screen that follows a successful publish, where the "type" intent extra ("1" to "7")
 * picks the title, the success text, the recommendation caption and which of four adapters fills
 * the recommendation list. initView wires the chosen adapter and asks the presenter for the first
 * batch. The presenter answers through the matching show method, which appends to both a backing
 * list and the adapter. onLoadMore repeats the same request for the same type. Clicks on the
 * bottom views go through onViewClicked, where the publish-again view reopens the publish screen
 * for the same type, so type and modelId, read once in initView, are shared by every later
 * callback.
 */
package com.selbelor.workerwebsite.ui.publish.success;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selbelor.workerwebsite.R;
import com.selbelor.workerwebsite.application.MyApp;
import com.selbelor.workerwebsite.base.BaseActivity;
import com.selbelor.workerwebsite.model.MachineBean;
import com.selbelor.workerwebsite.model.SecondBean;
import com.selbelor.workerwebsite.model.ServiceBean;
import com.selbelor.workerwebsite.model.WorkerBean;
import com.selbelor.workerwebsite.ui.mainpage.navgation.machine.detail.MachineDetailsActivity;
import com.selbelor.workerwebsite.ui.mainpage.navgation.material.detail.company.CompanyDetailsActivity;
import com.selbelor.workerwebsite.ui.mainpage.navgation.second.detail.SecondDetailsActivity;
import com.selbelor.workerwebsite.ui.mainpage.navgation.settle.certification.MyCertificationActivity;
import com.selbelor.workerwebsite.ui.publish.machine.PublishMachineActivity;
import com.selbelor.workerwebsite.ui.publish.material.PublishGoodActivity;
import com.selbelor.workerwebsite.ui.publish.pcase.PublishCaseActivity;
import com.selbelor.workerwebsite.ui.publish.recruit.PublishRecruitActivity;
import com.selbelor.workerwebsite.ui.publish.second.PublishSecondActivity;
import com.selbelor.workerwebsite.ui.publish.service.PublishServiceActivity;
import com.selbelor.workerwebsite.ui.thirdpage.detail.WorkerDetailsActivity;
import com.selbelor.workerwebsite.utils.LogUtil;
import com.selbelor.workerwebsite.utils.adapter.MachineAdapter;
import com.selbelor.workerwebsite.utils.adapter.MultiWorkerAdapter;
import com.selbelor.workerwebsite.utils.adapter.SecondAdapter;
import com.selbelor.workerwebsite.utils.adapter.ServiceAdapter;
import com.selbelor.workerwebsite.views.dialog.BottomShareDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 发布成功
 * 根据不同类型的发布行为显示不同的推荐列表
 * <p>
 * 1服务发布成功推荐服务商
 * 2二手工具发布成功推荐二手商品
 * 3招人发布成功推荐工人
 * 4设备出售发布成功推荐设备
 * 5设备租赁发布成功推荐设备
 * 6案例发布成功推荐服务商
 * 7优品发布成功推荐服务商
 */

public class PublishSuccessActivity extends BaseActivity<PublishSuccessPresenter> implements PublishSuccessContract, OnLoadMoreListener {
    @BindView(R.id.left)
    ImageView left;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.right)
    TextView right;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_show)
    TextView tvShow;
    @BindView(R.id.tv_another)
    TextView tvAnother;
    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.tv_check_more)
    TextView tvCheckMore;
    @BindView(R.id.rv_recommend)
    RecyclerView rvRecommend;
    @BindView(R.id.tv_recommend)
    TextView tvRecommend;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.tv_certi)
    TextView tvCerti;
    /**
     * Read from the "modelId" extra only for types 4 and 5, defaulting to 0 when absent, and
     * passed again by onLoadMore so later batches ask for the same model id as the first one.
     */
    private int modelId;
    /**
     * Only the adapter for the current type is created in initView and the other three stay null,
     * so each show method may only be reached for its own type.
     */
    private MultiWorkerAdapter mWorkerAdapter;
    private MachineAdapter mMachineAdapter;
    private ServiceAdapter mServiceAdapter;
    private SecondAdapter mSecondAdapter;
    private String type;
    /**
     * Each show method appends the same batch here and to the adapter, so these lists stay in step
     * with the adapters and a click position from an adapter indexes the matching list directly.
     */
    private final List<WorkerBean.DataBean> mWorkerData = new ArrayList<>();
    private final List<MachineBean.DataBean> mMachineData = new ArrayList<>();
    private final List<ServiceBean.DataBean> mServiceData = new ArrayList<>();
    private final List<SecondBean.DataBean> mSecondData = new ArrayList<>();


    @Override
    public int getLayout() {
        return R.layout.activity_publish_success;
    }

    @Override
    public void initView() {
        left.setImageResource(R.mipmap.back);
        // Provisional title that is replaced at the end of initView by titleStr, which starts out
        // with this same string.
        title.setText(getStr(R.string.publishService));

        type = getIntent().getStringExtra("type");//发布类型，发布成功显示不同的推荐
        String showStr = getStr(R.string.publishServiceSuccess);
        String titleStr = getStr(R.string.publishService);
        // This default caption survives only for types 4 and 5, because every other branch and the
        // null or unknown case overwrite it.
        String showRecommend = "为您推荐优品机械";
        // With pull-to-refresh off, the layout only triggers onLoadMore, so the list grows by
        // appending and is never reloaded from the start.
        refresh.setEnableRefresh(false);//只支持加载

        refresh.setOnLoadMoreListener(this);


        // Colours the last four characters of the prompt's current text; for a 10-character text
        // the span covers indices 6 to 10. Below API 23 the span is skipped and the text is shown
        // uncoloured.
        SpannableString spannableString = new SpannableString(tvCerti.getText().toString());//设置局部文字颜色
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.moneyRed)), spannableString.length() - 4, spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        }
        // Any status other than 2 shows the prompt, which opens MyCertificationActivity when
        // tapped.
        if (MyApp.loginBean.getAuth_person_status() == 2) {//认证状态为2时隐藏认证提示
            tvCerti.setVisibility(View.GONE);
        } else {
            tvCerti.setVisibility(View.VISIBLE);
            tvCerti.setText(spannableString);//设置局部文字颜色
        }


        // Vertical scrolling is turned off on the list so it does not take vertical drags itself,
        // leaving scrolling and the load-more trigger to the surrounding layout.
        rvRecommend.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }

        });
        // A null type or one outside 1 to 7 leaves the list without an adapter, clears the caption
        // and makes no request.
        if (type != null) {
            switch (type) {
                // Type 1 keeps the default title and success text and only changes the caption.
                case "1"://服务
                    showRecommend = "为您推荐服务商";

                    mServiceAdapter = new ServiceAdapter(mContext);
                    // Opens the shop behind the tapped entry; the position indexes mServiceData,
                    // whose order matches the adapter because showService appends to both.
                    mServiceAdapter.setOnItemClickListener((adapter, view, position) -> {
                        Intent intent = new Intent(mContext, CompanyDetailsActivity.class);
                        intent.putExtra("id", mServiceData.get(position).getShop_id());
                        intent.putExtra("tag", 3);
                        startActivity(intent);

                    });
                    rvRecommend.setAdapter(mServiceAdapter);

                    mPresenter.getService();
                    break;

                case "4"://设备出售
                case "5"://设备租赁
                    // Types 4 and 5 share the adapter, the request and the title, and differ only
                    // in the success text chosen just below.
                    modelId = getIntent().getIntExtra("modelId", 0);
                    if (type.equals("5")) {//租赁
                        showStr = getStr(R.string.publishMachineRentSuccess);
                    } else {//出售
                        showStr = getStr(R.string.publishMachineSellSuccess);
                    }
                    titleStr = getStr(R.string.machineRent);

                    mMachineAdapter = new MachineAdapter(mContext);
                    // The tapped position indexes mMachineData, which showMachine keeps in the
                    // adapter's order.
                    mMachineAdapter.setOnItemClickListener((adapter, view, position) -> {
                        Intent intent = new Intent(mContext, MachineDetailsActivity.class);
                        intent.putExtra("id", mMachineData.get(position).getId());
                        startActivity(intent);
                    });
                    rvRecommend.setAdapter(mMachineAdapter);

                    mPresenter.getMachine(modelId);
                    break;
                case "2"://二手
                    showStr = getStr(R.string.publishSecondHandSuccess);
                    titleStr = getStr(R.string.secondHandTool);
                    showRecommend = "为您推荐二手商品";

                    mSecondAdapter = new SecondAdapter(mContext);
                    // The tapped position indexes mSecondData, filled by showSecond in the same
                    // order as the adapter.
                    mSecondAdapter.setOnItemClickListener(new SecondAdapter.onItemClickListener() {
                        @Override
                        public void onItemClick(int pos) {
                            Intent intent = new Intent(mContext, SecondDetailsActivity.class);
                            intent.putExtra("id", mSecondData.get(pos).getId());
                            startActivity(intent);
                        }
                    });
                    rvRecommend.setAdapter(mSecondAdapter);
                    mPresenter.getSecond();
                    break;

                case "3"://招人
                    showStr = getStr(R.string.publishRecruitSuccess);
                    titleStr = getStr(R.string.myRecruit);
                    showRecommend = "为您推荐靠谱工人";

                    mWorkerAdapter = new MultiWorkerAdapter(mContext);
                    // Only a tap on the entry itself opens the worker details; the publish
                    // callback does nothing here.
                    mWorkerAdapter.setOnItemClickListener(new MultiWorkerAdapter.onItemClickListener() {
                        @Override
                        public void onItemClick(int pos) {
                            Intent intent = new Intent(mContext, WorkerDetailsActivity.class);
                            intent.putExtra("id", mWorkerData.get(pos).getId());
                            startActivity(intent);
                        }

                        @Override
                        public void onPublishClick(int pos) {
                        }
                    });
                    rvRecommend.setAdapter(mWorkerAdapter);
                    // The saved latitude and longitude are turned into strings by concatenating
                    // them with an empty string before the request.
                    mPresenter.getWorker("" + MyApp.loginBean.getLocationLat(), "" + MyApp.loginBean.getLocationLng());
                    break;
                case "6"://案例
                    // Type 6 builds the same service list and click handling as type 1, with its
                    // own title and success text.
                    showStr = getStr(R.string.publishCaseSuccess);
                    titleStr = getStr(R.string.publishCase);
                    showRecommend = "为您推荐服务商";

                    mServiceAdapter = new ServiceAdapter(mContext);
                    mServiceAdapter.setOnItemClickListener((adapter, view, position) -> {
                        Intent intent = new Intent(mContext, CompanyDetailsActivity.class);
                        intent.putExtra("id", mServiceData.get(position).getShop_id());
                        intent.putExtra("tag", 3);
                        startActivity(intent);

                    });
                    rvRecommend.setAdapter(mServiceAdapter);

                    mPresenter.getService();
                    break;

                case "7"://物资
                    // Type 7 builds the same service list as types 1 and 6, with its own title and
                    // success text.
                    showStr = getStr(R.string.publishGoodSuccess);
                    titleStr = getStr(R.string.publishGood);
                    showRecommend = "为您推荐服务商";

                    mServiceAdapter = new ServiceAdapter(mContext);
                    mServiceAdapter.setOnItemClickListener((adapter, view, position) -> {
                        Intent intent = new Intent(mContext, CompanyDetailsActivity.class);
                        intent.putExtra("id", mServiceData.get(position).getShop_id());
                        intent.putExtra("tag", 3);
                        LogUtil.d("发布成功跳转企业详情携带的值id= "+mServiceData.get(position).getId()+ "---tag="+3);

                        startActivity(intent);

                    });
                    rvRecommend.setAdapter(mServiceAdapter);
                    mPresenter.getService();
                    break;
                default:
                    showRecommend = "";
                    break;
            }
        } else {
            showRecommend = "";
        }

        // Applied once after the switch, so each branch only has to adjust the three local
        // strings.
        title.setText(titleStr);
        tvShow.setText(showStr);
        tvRecommend.setText(showRecommend);

    }


    @Override
    public void initEvent() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Binds the @BindView fields and the @OnClick handler to this Activity after
        // super.onCreate has returned.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected PublishSuccessPresenter createPresenter() {
        // The presenter gets this Activity as its contract view and reports results through the
        // four show methods.
        return new PublishSuccessPresenter(this);
    }


    /**
     * One handler serves four views and dispatches on the clicked view's id.
     */
    @OnClick({R.id.tv_another, R.id.tv_share, R.id.tv_check_more, R.id.tv_certi})
    public void onViewClicked(View view) {
        Class<?> cls = null;
        switch (view.getId()) {
            case R.id.tv_another://接着发布
                // With a null type, tapping the publish-again view starts nothing.
                if (type != null) {
                    switch (type) {
                        case "1"://服务
                            cls = PublishServiceActivity.class;
                            break;
                        case "2"://二手
                            cls = PublishSecondActivity.class;
                            break;
                        case "3"://招人
                            cls = PublishRecruitActivity.class;
                            break;
                        case "4"://设备出售
                        case "5"://设备租赁
                            // Both machine types reopen the same publish screen.
                            cls = PublishMachineActivity.class;
                            break;
                        case "6"://案例
                            cls = PublishCaseActivity.class;
                            break;

                        case "7"://物资
                            cls = PublishGoodActivity.class;
                            break;
                        default:
                            break;
                    }
                    startActivity(new Intent(mContext, cls));

                }
                break;
            case R.id.tv_share://分享
                new BottomShareDialog(mContext, 10, "1").show();
                break;
            case R.id.tv_check_more://查看更多
                break;
            case R.id.tv_certi:
                startActivity(new Intent(mContext, MyCertificationActivity.class));
                break;
        }
    }

    @Override
    public void showWorker(List<WorkerBean.DataBean> dataBeanList) {
        // An empty batch marks the layout as having no more data, which stops further load-more
        // triggers. Otherwise the batch is appended to the backing list and the adapter in the
        // same order before the load-more indicator is closed as a success.
        if (dataBeanList.size() == 0) {
            refresh.finishLoadMoreWithNoMoreData();
            return;
        }
        mWorkerData.addAll(dataBeanList);
        mWorkerAdapter.addData(dataBeanList);
        refresh.finishLoadMore(true);

    }

    @Override
    public void showSecond(List<SecondBean.DataBean> dataBeanList) {
        // Same append-or-stop pattern as showWorker; mSecondAdapter exists only for type 2, so
        // this must only follow getSecond.
        if (dataBeanList.size() == 0) {
            refresh.finishLoadMoreWithNoMoreData();
            return;
        }
        mSecondData.addAll(dataBeanList);
        mSecondAdapter.addData(dataBeanList);
        refresh.finishLoadMore(true);
    }

    @Override
    public void showService(List<ServiceBean.DataBean> dataBeanList) {
        // Shared by types 1, 6 and 7, the only types that create mServiceAdapter.
        if (dataBeanList.size() == 0) {
            refresh.finishLoadMoreWithNoMoreData();
            return;
        }
        mServiceData.addAll(dataBeanList);
        mServiceAdapter.addData(dataBeanList);
        refresh.finishLoadMore(true);
    }

    @Override
    public void showMachine(List<MachineBean.DataBean> dataBeanList) {
        // Reached after getMachine, whose adapter exists only for types 4 and 5.
        if (dataBeanList.size() == 0) {
            refresh.finishLoadMoreWithNoMoreData();
            return;
        }
        mMachineData.addAll(dataBeanList);
        mMachineAdapter.addData(dataBeanList);
        refresh.finishLoadMore(true);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Re-issues the request initView made for this type, and the matching show method appends
        // the next batch; types 1, 6 and 7 all read services.
        if (type != null) {
            switch (type) {
                case "1"://发布服务
                case "6"://案例
                case "7"://物资
                    mPresenter.getService();
                    break;
                case "2"://二手
                    mPresenter.getSecond();
                    break;
                case "3"://招人
                    mPresenter.getWorker(MyApp.loginBean.getLocationLat(), MyApp.loginBean.getLocationLng());
                    break;
                case "4"://设备出售
                case "5"://设备租赁
                    // Uses the modelId stored in initView, so every batch is requested with the
                    // same id.
                    mPresenter.getMachine(modelId);
                    break;
                default:
                    break;
            }
        }
    }

}
