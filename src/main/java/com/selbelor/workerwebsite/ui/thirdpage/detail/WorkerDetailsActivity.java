/*
 * Shows one worker's profile and lets the user collect, share or report it, request the worker's
 * contact number and browse similar workers. initView reads the worker id from the launching
 * intent, then asks the presenter for the detail and the first page of similar workers. The
 * presenter answers through the LookingDetailsContract callbacks below. dataBean stays null until
 * showDetail runs, so until then share, call and coinLack show an error. Every action except
 * closing the banner and copying the service ID needs MyApp.checkValid; otherwise it posts
 * callAliLogin and stops.
 */
package com.selbelor.workerwebsite.ui.thirdpage.detail;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.selbelor.workerwebsite.R;
import com.selbelor.workerwebsite.application.MyApp;
import com.selbelor.workerwebsite.base.BaseActivity;
import com.selbelor.workerwebsite.model.CollectBean;
import com.selbelor.workerwebsite.model.EventStrBean;
import com.selbelor.workerwebsite.model.MobileBean;
import com.selbelor.workerwebsite.model.WorkerBean;
import com.selbelor.workerwebsite.model.WorkerDetailBean;
import com.selbelor.workerwebsite.ui.secondpage.details.report.ReportActivity;
import com.selbelor.workerwebsite.utils.WUtils;
import com.selbelor.workerwebsite.utils.adapter.ExperienceAdapter;
import com.selbelor.workerwebsite.utils.adapter.MultiWorkerAdapter;
import com.selbelor.workerwebsite.views.dialog.BottomCallDialog;
import com.selbelor.workerwebsite.views.dialog.BottomShareDialog;
import com.selbelor.workerwebsite.views.dialog.CallReminderDialog;
import com.selbelor.workerwebsite.views.dialog.ChargeDialog;
import com.selbelor.workerwebsite.views.dialog.EvaluateCallDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class WorkerDetailsActivity extends BaseActivity<LookingDetailsPresenter> implements LookingDetailsContract {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;

    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.iv_collect)
    ImageView ivCollect;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_reminder)
    TextView tvReminder;
    @BindView(R.id.iv_head)
    CircleImageView ivHead;
    @BindView(R.id.tv_certi)
    TextView tvCerti;
    @BindView(R.id.tv_bottom_call)
    TextView tvBottomCall;
    @BindView(R.id.ll_ad)
    LinearLayout llAd;
    @BindView(R.id.tv_ad)
    TextView tvAd;
    @BindView(R.id.tv_intro)
    TextView tvIntro;
    @BindView(R.id.tv_check_more)
    TextView tvCheckMore;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone_num)
    TextView tvPhoneNum;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_country)
    TextView tvCountry;
    @BindView(R.id.tv_identify)
    TextView tvIdentify;
    @BindView(R.id.tv_work_type)
    TextView tvWorkType;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.tv_work_age)
    TextView tvWorkAge;
    @BindView(R.id.tv_proficiency)
    TextView tvProficiency;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.iv_shut)
    ImageView ivShut;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.ll_call)
    LinearLayout llCall;

    @BindView(R.id.rv_experience)
    RecyclerView rvExperience;
    private MultiWorkerAdapter adapter;
    private WorkerDetailBean dataBean;
    /**
     * Worker id string from the intent extra "id"; the report page also gets it parsed as an int.
     */
    private String id;
    /**
     * Set false when this activity opens another page (a similar worker or the report page). The
     * next onRestart, caused by coming back, then skips the rating dialog once and sets it back to
     * true.
     */
    private boolean showCall = true;
    /**
     * Holds the same rows as adapter, in the same order, so a click position from the adapter
     * indexes the matching worker id here.
     */
    private final List<WorkerBean.DataBean> mData = new ArrayList<>();
    /**
     * Id from the last successful call response. -1 means no call awaits a rating, so no rating
     * dialog is offered.
     */
    private int callId=-1;
    @Override
    public void initView() {
        // Colors the last four characters of the reminder text; for a 20-character text the span
        // covers indexes 16 to 20.
        SpannableString spannableString = new SpannableString(getStr(R.string.recruitDetailReminder));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.moneyRed)), spannableString.length()-4,spannableString.length(),Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tvReminder.setText(spannableString);

        title.setText("找人详情");
        id = getIntent().getStringExtra("id");

        // Pull-to-refresh is off; only load-more is used, to page through similar workers.
        refresh.setEnableRefresh(false);

        mPresenter.getDetail(id);

        // The location is read once here and reused for every later page, turned into text by
        // concatenating with an empty string.
        String l = MyApp.loginBean.getLocationLng() + "";
        String la = MyApp.loginBean.getLocationLat() + "";
        refresh.setOnLoadMoreListener(refreshLayout -> {
            mPresenter.getBottom(String.valueOf(id), l, la);
        });
        // Loads the first page at once; later pages come from the load-more listener above.
        mPresenter.getBottom(String.valueOf(id), l,la);

        // Vertical scrolling is disabled on this list itself, so it takes no scroll gestures of
        // its own.
        LinearLayoutManager manager = new LinearLayoutManager(mContext,RecyclerView.VERTICAL,false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recyclerView.setLayoutManager(manager);
        adapter = new MultiWorkerAdapter(mContext);
        adapter.setOnItemClickListener(new MultiWorkerAdapter.onItemClickListener() {
            @Override
            public void onItemClick(int postion) {
                // Opens another detail page for the tapped similar worker; showCall is cleared so
                // that coming back here does not offer a rating.
                Intent intent = new Intent(mContext,WorkerDetailsActivity.class);
                intent.putExtra("id",mData.get(postion).getId());
                startActivity(intent);
                showCall = false;
            }

            @Override
            public void onPublishClick(int postion) {

            }
        });
        recyclerView.setAdapter(adapter);

        // Without system parameters there is no service ID to show, so the banner is hidden.
        if (MyApp.systemParamBean != null){
            String customerService = MyApp.systemParamBean.getCustomer_service_wx();
            String str = "加群：加工工网客服微信号"+customerService+"，拉你进入工友群";
            SpannableString spannableString2 = new SpannableString(str);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                spannableString2.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.blue)), 12,customerService.length() + 12,Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            tvAd.setText(spannableString2);
        }else {
            llAd.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_looking_details;
    }

    @Override
    protected LookingDetailsPresenter createPresenter() {
        return new LookingDetailsPresenter(this);
    }

    @OnClick({R.id.iv_shut, R.id.iv_share,R.id.iv_collect,R.id.tv_bottom_call,R.id.tv_ad,R.id.tv_check_more,R.id.tv_reminder})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_shut:
                llAd.setVisibility(View.GONE);
                break;
            case R.id.iv_collect:
                // When the session check fails, a callAliLogin event is posted and the click does
                // nothing more; the same guard repeats for share, call and report.
                if (!MyApp.checkValid()){
                    EventBus.getDefault().post(new EventStrBean("callAliLogin"));
                    return;
                }
                // The toggle is decided by the server; collect(CollectBean) sets the icon from the
                // reply.
                mPresenter.collect(String.valueOf(id));
                break;
            case R.id.iv_share:
                if (!MyApp.checkValid()){
                    EventBus.getDefault().post(new EventStrBean("callAliLogin"));
                    return;
                }
                if (dataBean == null) {
                    showError("网络连接异常");
                    return;
                }
                BottomShareDialog bottomShareDialog = new BottomShareDialog(mContext,2,String.valueOf(dataBean.getId()));
                bottomShareDialog.show();
                break;
            case R.id.tv_ad:
                // Copies the customer-service ID shown in the banner to the clipboard.
                WUtils.clipBoard(mContext,MyApp.systemParamBean.getCustomer_service_wx());
                break;
            case R.id.tv_bottom_call:
                if (!MyApp.checkValid()){
                    EventBus.getDefault().post(new EventStrBean("callAliLogin"));
                    return;
                }
                if (dataBean == null) {
                    showError("网络连接异常");
                    return;
                }
                // The contact request is sent only after the user confirms in the reminder dialog;
                // the id of the loaded detail fills both presenter arguments.
                CallReminderDialog cd = new CallReminderDialog(mContext);
                cd.setOnCallListener(()->mPresenter.getCall(String.valueOf(dataBean.getId()), String.valueOf(dataBean.getId())));
                cd.show();
                break;

            case R.id.tv_reminder:
                if (!MyApp.checkValid()){
                    EventBus.getDefault().post(new EventStrBean("callAliLogin"));
                    return;
                }
                Intent intent = new Intent(mContext, ReportActivity.class);
                intent.putExtra("type","1");
                // The report page receives the id as an int, so id must hold a decimal integer
                // string.
                intent.putExtra("id",Integer.parseInt(id));
                startActivity(intent);
                showCall = false;
                break;
        }
    }

    /**
     * Runs when the activity returns after being stopped. When showCall is false, the return came
     * from a page this activity opened, and callId is kept for a later restart. Otherwise a
     * pending callId shows the rating dialog once; callId is reset before show, so later restarts
     * do not offer it again.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        if (!showCall){
            showCall = true;
            return;
        }
        if (callId == -1){
            return;
        }
        EvaluateCallDialog callDialog = new EvaluateCallDialog(mContext,callId);
        callId = -1;
        callDialog.show();
    }

    /**
     * Stores the detail for later actions and fills in the profile. Coded fields map to labels:
     * identity_type 1 gives the worker label and any other value the team label; job_status 1
     * means still looking; is_collect 0 shows the empty collect icon; auth_person_status 2 shows
     * the certification badge.
     */
    @Override
    public void showDetail(WorkerDetailBean data) {
        this.dataBean = data;
        tvAddress.setText("期望工作地：" + data.getAddress());
        tvCountry.setText("家乡：" + data.getHome_address());
        tvIdentify.setText("身份：" + (data.getIdentity_type() == 1 ? "工人" : "班组"));
        tvWorkType.setText("工种：" + (data.getOccupation()));
        tvState.setText((data.getJob_status() == 1 ? "正在找工作" : "已找到工作"));
        tvTime.setText(data.getVisite_count() + "人浏览" + "  " + data.getCreate_time());
        tvWorkAge.setText("工龄：" + data.getWork_year() + "年");
        tvProficiency.setText("熟练度：" + data.getSkilled());
        ivCollect.setImageResource(data.getIs_collect() == 0 ? R.mipmap.collect_normal : R.mipmap.collect_selected);

        Glide.with(mContext).load(data.getLogo()).apply(WUtils.headOptions).into(ivHead);
        tvCerti.setVisibility(data.getAuth_person_status() == 2 ? View.VISIBLE : View.GONE);
        tvIntro.setText(data.getIntroduction());
        tvPhoneNum.setText(data.getMobile());

        tvName.setText("联系人: " + " " + data.getName());

        String g = "";
        // Gender 0, 1 and 2 map to undisclosed, male and female. Any other value leaves the label
        // empty, so the line then starts with " | ".
        switch (data.getGender()){
            case 0:
                g = "保密";
                break;
            case 1:
                g = "男";
                break;
            case 2:
                g = "女";
                break;
        }

        tvDesc.setText(g + " | " +  data.getAge() + "岁" + " | " + data.getNationality());


        rvExperience.setLayoutManager(WUtils.verManager(mContext));
        ExperienceAdapter eAdapter = new ExperienceAdapter(mContext,data.getProject_experience());
        rvExperience.setAdapter(eAdapter);
        // On one's own profile the call row is hidden; INVISIBLE keeps its space, so the layout
        // does not shift.
        if (MyApp.loginBean != null && MyApp.loginBean.getId().equals(data.getId())){
            llCall.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void initEvent() {

    }

    /**
     * The reply carries the new state, where 0 means just removed. RESULT_OK is set after either
     * outcome, so a caller that started this page for a result learns that a collect action
     * happened.
     */
    @Override
    public void collect(CollectBean data) {
        if (data.getIs_collect() == 0) {
            ivCollect.setImageResource(R.mipmap.collect_normal);
            toastS("取消收藏");
        } else {
            ivCollect.setImageResource(R.mipmap.collect_selected);
            toastS("收藏成功");
        }
        mContext.setResult(RESULT_OK);
    }

    /**
     * Keeps the call id for the rating dialog on the next onRestart and replaces the shown number
     * with the returned one. The dialog's last argument is true when CALL_PHONE is granted, or
     * below Android 6.0, where that permission is granted at install time; otherwise it is false.
     */
    @Override
    public void getCallSuccess(MobileBean data) {
        callId = data.getId();

        String phone = data.getMobile();
        tvPhoneNum.setText(phone);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(mContext,
                    Manifest.permission.CALL_PHONE) ==
                    PackageManager.PERMISSION_GRANTED) {
                //申请成功，可以拨号
                BottomCallDialog callDialog = new BottomCallDialog(mContext, phone,true);
                callDialog.show();
            } else {
                //申请失败，可以拨号
                BottomCallDialog callDialog = new BottomCallDialog(mContext, phone,false);
                callDialog.show();
            }
        } else {
            //系统不高于6.0直接执行
            BottomCallDialog callDialog = new BottomCallDialog(mContext, phone,true);
            callDialog.show();
        }
    }

    /**
     * An empty page ends paging by marking load-more as having no more data. Otherwise the rows go
     * into both mData and the adapter in one call, so their positions stay aligned for item
     * clicks.
     */
    @Override
    public void showSimilar(List<WorkerBean.DataBean> data) {
        if (data.size() == 0){
            refresh.finishLoadMoreWithNoMoreData();
            return;
        }
        mData.addAll(data);
        adapter.addData(data);
        refresh.finishLoadMore(true);
    }

    /**
     * Opens the charge dialog for this worker after the server refused the contact request with
     * code 30001; without a loaded detail it shows the network-error text instead.
     */
    @Override
    public void coinLack() {
        if (dataBean == null) {
            showError("网络连接异常");
            return;
        }
        ChargeDialog chargeDialog = new ChargeDialog(mContext,String.valueOf(dataBean.getId()),2);
        chargeDialog.show();
    }
}
