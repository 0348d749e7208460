/*
 * Shows one listing and its similar listings. initView reads the listing id from the launching
 * intent and asks SecondDetailsPresenter for the detail and for similar listings. The presenter
 * answers through the SecondDetailsContract callbacks in this class. getDetailsSuccess fills the
 * views and stores the bean that the collect, share, call and report clicks need, so those clicks
 * toast and stop while it is still null. Load-more on the refresh layout asks for further similar
 * listings, and getSimilarSuccess appends them to both mData and the adapter. The showCall and
 * callId fields carry state across onRestart, so a rating dialog appears only after coming back
 * from a call placed here.
 */
package com.selbelor.workerwebsite.ui.mainpage.navgation.second.detail;

import android.content.Intent;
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

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cc.shinichi.library.ImagePreview;

import com.bumptech.glide.Glide;
import com.selbelor.workerwebsite.R;
import com.selbelor.workerwebsite.application.MyApp;
import com.selbelor.workerwebsite.base.BaseActivity;
import com.selbelor.workerwebsite.model.CollectBean;
import com.selbelor.workerwebsite.model.EventStrBean;
import com.selbelor.workerwebsite.model.MobileBean;
import com.selbelor.workerwebsite.model.SecondBean;
import com.selbelor.workerwebsite.model.SecondDetailBean;
import com.selbelor.workerwebsite.ui.secondpage.details.report.ReportActivity;
import com.selbelor.workerwebsite.utils.LogUtil;
import com.selbelor.workerwebsite.utils.UIUtils;
import com.selbelor.workerwebsite.utils.WUtils;
import com.selbelor.workerwebsite.utils.adapter.SecondAdapter;
import com.selbelor.workerwebsite.views.dialog.BottomShareDialog;
import com.selbelor.workerwebsite.views.dialog.CallReminderDialog;
import com.selbelor.workerwebsite.views.dialog.ChargeDialog;
import com.selbelor.workerwebsite.views.dialog.EvaluateCallDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SecondDetailsActivity extends BaseActivity<SecondDetailsPresenter> implements SecondDetailsContract {

    @BindView(R.id.iv_collect)
    ImageView ivCollect;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.iv_shut)
    ImageView ivShut;
    @BindView(R.id.tv_ad)
    TextView tvAd;
    @BindView(R.id.ll_ad)
    LinearLayout llAd;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.show_address)
    TextView showAddress;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.show_category)
    TextView showCategory;
    @BindView(R.id.tv_category)
    TextView tvCategory;
    @BindView(R.id.rl_address)
    RelativeLayout rlAddress;
    @BindView(R.id.iv_head)
    CircleImageView ivHead;
    @BindView(R.id.show_person)
    TextView showPerson;
    @BindView(R.id.tv_person)
    TextView tvPerson;
    @BindView(R.id.show_phone)
    TextView showPhone;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_call)
    TextView tvCall;
    @BindView(R.id.v_line1)
    View vLine1;
    @BindView(R.id.tv_simple_intro)
    TextView tvSimpleIntro;
    @BindView(R.id.rv_intro)
    RecyclerView rvIntro;
    @BindView(R.id.tv_reminder)
    TextView tvReminder;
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
    /**
     * Stays null until getDetailsSuccess arrives; onViewClicked and coinLack check it and show a
     * network-error toast instead of acting on a listing that has not loaded.
     */
    private SecondDetailBean bean;
    @Override
    public int getLayout() {
        return R.layout.activity_second_details;
    }

    @Override
    public void initView() {
        // Colours the last four characters of the reminder text red, so the text must have at
        // least four characters or setSpan gets a negative start. Below API 23 no span is added
        // and the text keeps its plain colour.
        SpannableString span = new SpannableString(tvReminder.getText().toString());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            span.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.moneyRed)), span.length() - 4, span.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        tvReminder.setText(span);
        tvBottomCall.setText("立即咨询");
        // The id extra drives both requests. If the extra is missing, id is null: getDetail
        // receives null, while String.valueOf turns it into the text "null" for getSimilar.
        if(getIntent() != null){
            this.id = getIntent().getStringExtra("id");
            mPresenter.getDetail(id);
            mPresenter.getSimilar(String.valueOf(id));
        }
        // Pull-to-refresh is off and only load-more is used. Each load-more asks the presenter for
        // similar listings again with the same id; the activity keeps no page counter of its own.
        refresh.setEnableRefresh(false);
        refresh.setOnLoadMoreListener(refreshLayout -> mPresenter.getSimilar(String.valueOf(id)));
        // This layout manager reports that it cannot scroll vertically, so the similar list never
        // scrolls by itself and scrolling is left to the views around it.
        rvLike.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        secondAdapter = new SecondAdapter(mContext);
        // Opens another instance of this activity for the tapped listing. The position indexes
        // mData, which stays in step with the adapter because getSimilarSuccess appends each page
        // to both in the same order.
        secondAdapter.setOnItemClickListener(new SecondAdapter.onItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent(mContext, SecondDetailsActivity.class);
                intent.putExtra("id", mData.get(position).getId());
                startActivity(intent);
                // Clearing showCall makes the next onRestart, when the user comes back from that
                // page, skip the rating dialog once.
                showCall = false;
            }
        });
        rvLike.setAdapter(secondAdapter);
        // Without system parameters the whole ad bar is hidden, so the tv_ad click, which reads
        // systemParamBean, cannot be reached.
        if(MyApp.systemParamBean != null){
            String wx = MyApp.systemParamBean.getCustomer_service_wx(); //网站客服微信
            // The fixed prefix before the customer-service id is 12 characters long, so the blue
            // span runs from index 12 to 12 + wx.length(). For a 6-character id that is 12 to 18,
            // which ends just before the comma that follows.
            SpannableString span1 = new SpannableString("加群：加工工网客服微信号" + wx + "，拉你进入工友群");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                span1.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.blue)), 12, 12 + wx.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            tvAd.setText(span1);
        }else {
            llAd.setVisibility(View.GONE);
        }
    }

    /**
     * Runs when the user returns to this screen, for example from the dialer started by
     * getCallSuccess or from a page this screen opened.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        if(!showCall){ //查看self已拨打记录不展示评价弹窗，， 点击类跳转不评论
            // The flag is reset here, so only one return is skipped.
            showCall = true;
            return;
        }
        // 判断最近一次是否拨打过，以此为唯一标准
        if(callId == -1){
            return;
        }
        // callId is cleared once the dialog is shown, so each call is offered for rating once; a
        // later restart without a new call returns early.
        new EvaluateCallDialog(mContext, callId).show();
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
    protected SecondDetailsPresenter createPresenter() {
        return new SecondDetailsPresenter(this);
    }

    /**
     * Every listed click, even closing the ad bar, first requires MyApp.checkValid(). If it fails,
     * a "callAliLogin" event is posted on the default EventBus and nothing else happens.
     */
    @OnClick({R.id.iv_collect, R.id.iv_share, R.id.iv_shut, R.id.tv_ad, R.id.tv_call, R.id.tv_reminder, R.id.tv_bottom_call})
    public void onViewClicked(View view) {
        if(!MyApp.checkValid()){
            EventBus.getDefault().post(new EventStrBean("callAliLogin"));
            return;
        }
        switch (view.getId()) {
            case R.id.iv_collect:
                if(bean == null){
                    toastS("网络连接异常");
                    return;
                }
                mPresenter.collect(bean.getId());
                break;
            case R.id.iv_share:
                if(bean == null){
                    toastS("网络连接异常");
                    return;
                }
                // The share dialog gets the listing id as text together with the type value 6, the
                // same value coinLack passes to ChargeDialog.
                new BottomShareDialog(mContext, 6, String.valueOf(bean.getId())).show();
                break;
            case R.id.iv_shut:
                llAd.setVisibility(View.GONE);
                break;
            case R.id.tv_ad:
                WUtils.clipBoard(mContext, MyApp.systemParamBean.getCustomer_service_wx());
                break;
            // Both call buttons share one path. A reminder dialog opens first, and only its
            // confirm callback asks the presenter for the contact number, which comes back through
            // getCallSuccess or coinLack.
            case R.id.tv_bottom_call:
            case R.id.tv_call:
                if(bean == null){
                    toastS("网络连接异常");
                    return;
                }
                CallReminderDialog dialog = new CallReminderDialog(mContext);
                dialog.setOnCallListener(() -> mPresenter.getCall(bean.getUid(), bean.getId()));
                dialog.show();
                break;
            case R.id.tv_reminder:
                if(bean == null){
                    toastS("网络连接异常");
                    return;
                }
                // Opens the report screen with type "4" and this listing's id. Clearing showCall
                // means coming back from it shows no rating dialog.
                Intent intent = new Intent(mContext, ReportActivity.class);
                intent.putExtra("type", "4");
                intent.putExtra("id", bean.getId());
                startActivity(intent);
                showCall = false;
                break;
        }
    }

    /**
     * Stores the listing for the click handlers and fills the text views from it. The mobile
     * number goes to both tvPhone and tvPhoneNum in the bottom bar until getCallSuccess overwrites
     * them.
     */
    @Override
    public void getDetailsSuccess(SecondDetailBean bean) {
        this.bean = bean;
        // 1收藏 0未收藏
        ivCollect.setImageResource(bean.getIs_collect() == 1 ? R.mipmap.collect_selected : R.mipmap.collect_normal);
        tvTitle.setText(bean.getTitle());
        tvTime.setText(bean.getCreate_time());
        tvAddress.setText(bean.getAddress());
        tvCategory.setText(bean.getLabel());
        tvPerson.setText(bean.getContact());
        tvPhone.setText(bean.getMobile());
        tvPhoneNum.setText(bean.getMobile());
        tvSimpleIntro.setText(bean.getDescription());

        Glide.with(mContext).load(bean.getLogo()).apply(WUtils.headOptions).into(ivHead);
        // The picture grid is set up only when the listing has images; with an empty list, rvIntro
        // gets no adapter and shows nothing.
        if(bean.getImg_list().size() != 0){
            rvIntro.setLayoutManager(new GridLayoutManager(mContext, 2));
            rvIntro.setAdapter(new CommonAdapter<SecondDetailBean.ImgListBean>(mContext, R.layout.item_picture, bean.getImg_list()){
                @Override
                protected void convert(ViewHolder holder, SecondDetailBean.ImgListBean imgListBean, int position) {
                    // Inside convert, bean is this method's parameter, while the click handler
                    // below reads the activity's field. Both refer to the same listing as long as
                    // no later detail replaces the field.
                    Glide.with(mContext).load(bean.getImg_list().get(position).getUrl()).apply(WUtils.normalOptions).into((ImageView) holder.getView(R.id.image));
                    holder.setOnClickListener(R.id.image, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Builds the full URL list on each tap, so the previewer can page
                            // through every image starting at the tapped position. Downloading is
                            // turned off, and dragging closes the preview.
                            List<String> list = new ArrayList<>();
                            for (int i = 0; i < SecondDetailsActivity.this.bean.getImg_list().size(); i++) {
                                list.add(SecondDetailsActivity.this.bean.getImg_list().get(i).getUrl());
                            }
                            ImagePreview
                                    .getInstance()
                                    .setContext(mContext)
                                    .setShowDownButton(false)
                                    .setImageList(list)
                                    .setIndex(position)
                                    .setEnableDragClose(true)
                                    .start();
                        }
                    });
                }
            });
        }
        // Applies only to a logged-in user. If their id equals the poster's uid, both call
        // controls are hidden, so people cannot call their own listing. Any exception during the
        // comparison is logged and leaves the controls visible.
        if(!MyApp.checkValid()){
            return;
        }
        try {
            if(MyApp.loginBean.getId().equals(bean.getUid())){
                llCall.setVisibility(View.GONE);
                tvCall.setVisibility(View.GONE);
            }
        }catch (Exception e){
            e.printStackTrace();
            LogUtil.e(e.getLocalizedMessage());
        }
    }

    /**
     * Sets the collect icon from the server's is_collect value instead of flipping it locally. It
     * also sets RESULT_OK, which tells the opening screen that the collect state was changed here.
     */
    @Override
    public void collect(CollectBean bean) {
        ivCollect.setImageResource(bean.getIs_collect() == 1 ? R.mipmap.collect_selected : R.mipmap.collect_normal);
        UIUtils.showCenterToast(bean.getIs_collect() == 1 ? "收藏成功" : "取消收藏");
        mContext.setResult(RESULT_OK);
    }

    /**
     * -1 means no call placed from this screen is waiting to be rated.
     */
    private int callId = -1;
    /**
     * Keeps the returned id for the rating dialog in onRestart, replaces both displayed numbers
     * with the returned mobile, then hands that number to WUtils.call.
     */
    @Override
    public void getCallSuccess(MobileBean bean) {
        String mobile = bean.getMobile();
        callId = bean.getId();
        tvPhoneNum.setText(mobile);
        tvPhone.setText(mobile);
        WUtils.call(mContext, mobile);
    }

    /**
     * Opens a charge dialog for this listing. It needs bean, so it toasts and stops when the
     * detail has not loaded.
     */
    @Override
    public void coinLack() {
        if(bean == null){
            toastS("网络连接异常");
            return;
        }
        new ChargeDialog(mContext, String.valueOf(bean.getId()), 6).show();
    }

    /**
     * Mirrors the adapter's items; it is used only to look up the id of a tapped similar listing.
     */
    private final List<SecondBean.DataBean> mData = new ArrayList<>();
    private SecondAdapter secondAdapter;

    /**
     * An empty page ends load-more for good. A non-empty page is appended to mData and to the
     * adapter together, and the load-more spinner is finished as a success.
     */
    @Override
    public void getSimilarSuccess(List<SecondBean.DataBean> data) {
        if(data.size() == 0){
            refresh.finishLoadMoreWithNoMoreData();
            return;
        }
        mData.addAll(data);
        secondAdapter.addData(data);
        refresh.finishLoadMore(true);
    }

    @Override
    public void noMoreSimilar() {
        refresh.finishLoadMoreWithNoMoreData();
    }

    private String id; //二货id
    /**
     * True by default. It is set to false before leaving for another detail page or the report
     * screen, and onRestart consumes it.
     */
    private boolean showCall = true;
}
