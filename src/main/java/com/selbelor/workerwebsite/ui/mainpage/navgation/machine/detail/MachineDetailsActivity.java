/*
 * Shows one machine listing. initView reads the id extra and asks MachineDetailsPresenter for the
 * detail and for related machines; the presenter answers through the MachineDetailsContract
 * callbacks, which fill the text views, banner and image grid. Taps go through onViewClicked,
 * which first requires a valid login and then collects, shares, opens the report screen or
 * requests the contact number. A number request ends in getCallSuccess, which records callId and
 * dials. onRestart then shows the evaluation dialog once, unless showCall was cleared because this
 * screen had launched one of its own screens.
 */
package com.selbelor.workerwebsite.ui.mainpage.navgation.machine.detail;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cc.shinichi.library.ImagePreview;

import com.bumptech.glide.Glide;
import com.lzj.gallery.library.views.BannerViewPager;
import com.selbelor.workerwebsite.R;
import com.selbelor.workerwebsite.application.MyApp;
import com.selbelor.workerwebsite.base.BaseActivity;
import com.selbelor.workerwebsite.model.CollectBean;
import com.selbelor.workerwebsite.model.EventStrBean;
import com.selbelor.workerwebsite.model.MachineBean;
import com.selbelor.workerwebsite.model.MobileBean;
import com.selbelor.workerwebsite.model.WorkerDetailBean;
import com.selbelor.workerwebsite.ui.mainpage.navgation.machine.MachineActivity;
import com.selbelor.workerwebsite.ui.secondpage.details.report.ReportActivity;
import com.selbelor.workerwebsite.utils.UIUtils;
import com.selbelor.workerwebsite.utils.WUtils;
import com.selbelor.workerwebsite.utils.adapter.ExperienceImageAdapter;
import com.selbelor.workerwebsite.utils.adapter.MachineAdapter;
import com.selbelor.workerwebsite.views.dialog.BottomShareDialog;
import com.selbelor.workerwebsite.views.dialog.CallReminderDialog;
import com.selbelor.workerwebsite.views.dialog.ChargeDialog;
import com.selbelor.workerwebsite.views.dialog.EvaluateCallDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MachineDetailsActivity extends BaseActivity<MachineDetailsPresenter> implements MachineDetailsContract {

    @BindView(R.id.vp_pictures)
    BannerViewPager banner;
    @BindView(R.id.tv_indicator)
    TextView tvIndicator;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_collect)
    ImageView ivCollect;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_price_unit)
    TextView tvPriceUnit;
    @BindView(R.id.iv_head)
    CircleImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.rv_device)
    RecyclerView rvDevice;
    @BindView(R.id.tv_reminder)
    TextView tvReminder;
    @BindView(R.id.tv_check_more)
    TextView tvCheckMore;
    @BindView(R.id.rv_like)
    RecyclerView rvLike;
    @BindView(R.id.tv_phone_num)
    TextView tvPhoneNum;
    @BindView(R.id.tv_bottom_call)
    TextView tvBottomCall;
    @BindView(R.id.ll_call)
    LinearLayout llCall;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.tv_factory_time)
    TextView tvFactoryTime;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_hour)
    TextView tvHour;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.ll_address)
    LinearLayout llAddress;
    @BindView(R.id.tv_rent_type)
    TextView tvRentType;
    /**
     * Last record passed to showDetail. It stays null until the detail arrives, so the call, share
     * and coin paths check it and show a toast instead of proceeding.
     */
    private MachineBean.DataBean mData;
    /**
     * 机器
     */
    private MachineAdapter machineAdapter;
    /**
     * Related machines in the order the adapter shows them. It is kept in step with machineAdapter
     * so a click position can be mapped back to a machine id.
     */
    private final List<MachineBean.DataBean> mLikeData = new ArrayList<>();
    /**
     * Listing id from the launching intent, or 0 when the extra is absent. It is reused for every
     * presenter request and is passed to the report screen.
     */
    private int id;

    /**
     * Cleared when this screen starts another detail screen or the report screen, so that the next
     * onRestart skips the evaluation dialog once and sets the flag back to true.
     */
    private boolean showCall = true;

    @Override
    public int getLayout() {
        return R.layout.activity_engineer_machine_details;
    }

    @Override
    public void initView() {
        if (getIntent() != null) {
            id = getIntent().getIntExtra("id",0);
            mPresenter.getDetail(id);
            mPresenter.getLike(id);
        }

        // Colours the last four characters of the reminder text red, and only on API 23 and above;
        // older devices get the plain text. The text must be at least four characters long, or
        // setSpan receives a negative start.
        SpannableString spannableString = new SpannableString(tvReminder.getText().toString());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ForegroundColorSpan span = new ForegroundColorSpan(getResources().getColor(R.color.moneyRed));
            spannableString.setSpan(span, spannableString.length() - 4, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        tvReminder.setText(spannableString);
        // 喜欢的
        rvLike.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false) {
            // Returning false stops the list from scrolling by itself, so it moves with the page
            // and the refresh layout's load-more drives paging.
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        machineAdapter = new MachineAdapter(mContext);
        // Opens another instance of this screen for the tapped related machine. position indexes
        // mLikeData, which mirrors the adapter's items.
        machineAdapter.setOnItemClickListener((adapter1, view, position) -> {
            Intent i = new Intent(mContext, MachineDetailsActivity.class);
            i.putExtra("id",mLikeData.get(position).getId());
            startActivity(i);
            showCall = false;
        });
        rvLike.setAdapter(machineAdapter);
        // Pull-to-refresh is off and only load-more is active; each load-more asks the presenter
        // for likes again with the same id.
        refresh.setEnableRefresh(false);
        refresh.setOnLoadMoreListener(refreshLayout -> mPresenter.getLike(id));

        // Two-column grid for the listing's photos; its adapter is set in showDetail.
        rvDevice.setLayoutManager(new GridLayoutManager(mContext,2));
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Coming back from a screen this one launched: the flag is consumed and the dialog is
        // skipped.
        if(showCall == false){
            showCall = true;
            return;
        }
        // callId is -1 until a call number has been fetched, and is reset once the dialog shows,
        // so each call is offered for evaluation once.
        if(callId == -1){
            return;
        }
        new EvaluateCallDialog(mContext,callId).show();
        callId = -1;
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
    protected MachineDetailsPresenter createPresenter() {
        return new MachineDetailsPresenter(this);
    }

    /**
     * Every click first needs MyApp.checkValid(); without it an EventBus event is posted and
     * nothing else happens for that click.
     */
    @OnClick({R.id.ll_address, R.id.iv_collect, R.id.tv_bottom_call, R.id.tv_check_more, R.id.tv_reminder, R.id.iv_share})
    public void onViewClicked(View view) {
        if (!MyApp.checkValid()) {
            EventBus.getDefault().post(new EventStrBean("callAliLogin"));
            return;
        }
        switch (view.getId()) {
            case R.id.iv_collect:
                // 收藏
                mPresenter.collect(id);
                break;
            case R.id.tv_bottom_call:
                // 拨打电话
                if (mData == null) {
                    toastS("网络连接异常");return;
                }
                CallReminderDialog dialog = new CallReminderDialog(mContext);
                // The number is requested only after the user confirms in the reminder dialog, and
                // getCallSuccess then handles the returned number.
                dialog.setOnCallListener(() -> {
                    mPresenter.getCall(String.valueOf(mData.getUid()),String.valueOf(mData.getId()));
                });
                dialog.show();
                break;
            case R.id.tv_check_more:
                // 查看更多
                startActivity(new Intent(mContext,MachineActivity.class));
                break;
            case R.id.tv_reminder:
                // 投诉提醒
                Intent intent = new Intent(mContext, ReportActivity.class);
                // The report screen receives type "2" and this listing's id. showCall is cleared
                // so that returning from it does not open the evaluation dialog.
                intent.putExtra("type", "2");
                intent.putExtra("id", id);
                startActivity(intent);
                showCall = false;
                break;
            case R.id.iv_share:
                if (mData == null) {
                    toastS("网络连接异常");return;
                }
                BottomShareDialog shareDialog = new BottomShareDialog(mContext, 4,String.valueOf(mData.getId()));
                shareDialog.show();
                break;
            default:
                break;
        }
    }

    @Override
    public void showLike(List<MachineBean.DataBean> list) {
        // An empty page ends paging, and the footer switches to its no-more-data state. A
        // non-empty page is appended to both mLikeData and the adapter so their positions stay
        // aligned.
        if (list.size() == 0) {
            refresh.finishLoadMoreWithNoMoreData();
            return;
        }
        mLikeData.addAll(list);
        machineAdapter.addData(list);
        refresh.finishLoadMore(true);
    }

    @Override
    public void showDetail(MachineBean.DataBean data) {
        mData = data;
        // Brand, model_no and model are joined with no separator; for example "X", "200" and "Y"
        // give "X200Y".
        tvTitle.setText(data.getBrand() + data.getModel_no()+data.getModel());
        tvPrice.setText(data.getPrice());
        tvFactoryTime.setText(data.getRelease_year());
        tvHour.setText(data.getUsed_hours()+"小时");
        tvAddress.setText(data.getAddress());
        tvPhoneNum.setText(data.getMobile());
        Glide.with(mContext).load(data.getLogo()).apply(WUtils.headOptions).into(ivHead);
        tvTime.setText("发布时间: " + data.getCreate_time());
        tvDesc.setText(data.getUsing_experience());
        tvName.setText(data.getContact());

        // An is_collect of 1 shows the filled icon, and any other value shows the normal one;
        // collect() applies the same rule.
        ivCollect.setImageResource(data.getIs_collect() == 1 ? R.mipmap.detail_collect : R.mipmap.detail_collect_normal);

        // 设置图片
        List<WorkerDetailBean.ProjectExperienceBean.ImgListBean> imgList = new ArrayList<>();
        for (int i = 0; i < data.getImg_list().size(); i++) {
            WorkerDetailBean.ProjectExperienceBean.ImgListBean imgListBean = new WorkerDetailBean.ProjectExperienceBean.ImgListBean();
            imgListBean.setUrl(data.getImg_list().get(i).getUrl());
            imgList.add(imgListBean);
        }
        ExperienceImageAdapter experienceImageAdapter = new ExperienceImageAdapter(mContext, imgList);
        rvDevice.setAdapter(experienceImageAdapter);

        // banner图
        showBanner(data.getImg_list());
        // 租赁方式
        tvRentType.setText(data.getType() == 1 ? "出售信息" : "出租信息");

        // Hides the call bar when the logged-in user posted this listing; with no login the bar
        // stays visible.
        if(MyApp.loginBean != null && MyApp.loginBean.getId().equals(data.getUid())){
            llCall.setVisibility(View.GONE);
        }
    }

    @Override
    public void collect(CollectBean data) {
        int isCollect = data.getIs_collect();
        ivCollect.setImageResource(isCollect == 1 ? R.mipmap.detail_collect : R.mipmap.detail_collect_normal);
        UIUtils.showCenterToast(isCollect == 1 ? "收藏成功" : "取消收藏");
        // Sets this screen's result to OK so the screen that opened it can tell the collect state
        // may have changed.
        mContext.setResult(Activity.RESULT_OK);
    }

    /**
     * Id from the last number request, where -1 means there is no call to evaluate.
     */
    private int callId = -1;
    @Override
    public void getCallSuccess(MobileBean data) {
        String phone = data.getMobile();
        // Stored before dialing, so that returning from the dialer reaches onRestart with a call
        // to evaluate. The returned number also replaces the one shown.
        callId = data.getId();
        tvPhoneNum.setText(phone);
        WUtils.call(mContext, phone);
    }

    @Override
    public void coinLack() {
        // Called when coins run short for the number request. The charge dialog gets this
        // listing's id and 4, and it needs mData loaded.
        if (mData == null) {
            toastS("网络连接异常");return;
        }
        ChargeDialog coinDialog = new ChargeDialog(mContext, String.valueOf(mData.getId()), 4);
        coinDialog.show();
    }

    public void showBanner(List<MachineBean.DataBean.ImgListBean> data) {
        List<String> imgUrls = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            imgUrls.add(data.get(i).getUrl());
        }

        // The indicator shows the total image count, for example 3 for three images.
        tvIndicator.setText(String.valueOf(data.size()));
        // Starts the banner timer with 5. Tapping a page opens a full-screen preview of every
        // image, starting at the tapped position, without close or download buttons.
        banner.initBanner(imgUrls, false)
                .addPageMargin(0, 0)
                .addPointMargin(6)
                .addStartTimer(5)
                .addPointBottom(7)
                .finishConfig()
                .addBannerListener(position -> ImagePreview.getInstance()
                        .setImageList(imgUrls)
                        .setIndex(position)
                        .setContext(mContext)
                        .setShowCloseButton(false)
                        .setShowDownButton(false)
                        .start());
    }
}
