/*
 * Runs the "my" tab: it shows the logged-in user's profile, coin and balance figures, and swaps
 * between a personal panel and a business panel with slide animations. EventBus events, onResume
 * and onHiddenChanged call FourPresenter.getUserInfo, and the answer comes back in
 * refreshUserInfo, which fills in the numbers. init resets the screen from MyApp.loginBean, or to
 * logged-out placeholders. Two fields are shared across these paths: showBusiness records which
 * panel is current, and translateTimes decides whether translateBusiness rebuilds the business
 * lists through judgeIdentify or only changes visibility. Every click handler first checks
 * MyApp.checkValid and posts "callAliLogin" when that check fails.
 */
package com.selbelor.workerwebsite.ui.fourpage;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.selbelor.workerwebsite.R;
import com.selbelor.workerwebsite.application.MyApp;
import com.selbelor.workerwebsite.base.BaseFragment;
import com.selbelor.workerwebsite.model.BusinessServiceBean;
import com.selbelor.workerwebsite.model.EventStrBean;
import com.selbelor.workerwebsite.model.LoginBean;
import com.selbelor.workerwebsite.model.MainFunctionBean;
import com.selbelor.workerwebsite.model.MessageCountBean;
import com.selbelor.workerwebsite.model.MyTopBarBean;
import com.selbelor.workerwebsite.ui.common.message.MessageSelectActivity;
import com.selbelor.workerwebsite.ui.fourpage.balance.MyBalanceActivity;
import com.selbelor.workerwebsite.ui.fourpage.bill.MyInvoiceActivity;
import com.selbelor.workerwebsite.ui.fourpage.browserecord.BrowseRecordActivity;
import com.selbelor.workerwebsite.ui.fourpage.card.MyCardActivity;
import com.selbelor.workerwebsite.ui.fourpage.coin.MyCoinActivity;
import com.selbelor.workerwebsite.ui.fourpage.data.WorkerDataActivity;
import com.selbelor.workerwebsite.ui.fourpage.info.basic.MyInfoActivity;
import com.selbelor.workerwebsite.ui.fourpage.material.MyMaterialActivity;
import com.selbelor.workerwebsite.ui.fourpage.my_publish.machine.MyMachine2Activity;
import com.selbelor.workerwebsite.ui.fourpage.my_publish.recruit.MyRecruitActivity;
import com.selbelor.workerwebsite.ui.fourpage.my_publish.second.MySecondActivity;
import com.selbelor.workerwebsite.ui.fourpage.my_publish.service.MyServiceActivity;
import com.selbelor.workerwebsite.ui.fourpage.mypage.mcase.MyCaseActivity;
import com.selbelor.workerwebsite.ui.fourpage.mypage.mpage.MyPageActivity;
import com.selbelor.workerwebsite.ui.fourpage.partner.center.PartnerCenterActivity;
import com.selbelor.workerwebsite.ui.fourpage.setting.SettingActivity;
import com.selbelor.workerwebsite.ui.mainpage.navgation.charge.ChargeCoinActivity;
import com.selbelor.workerwebsite.ui.mainpage.navgation.member.MemberActivity;
import com.selbelor.workerwebsite.ui.mainpage.navgation.settle.certification.MyCertificationActivity;
import com.selbelor.workerwebsite.ui.mainpage.navgation.settle.info.SettlePerfectInfoActivity;
import com.selbelor.workerwebsite.ui.publish.machine.PublishMachineActivity;
import com.selbelor.workerwebsite.ui.publish.material.PublishGoodActivity;
import com.selbelor.workerwebsite.ui.publish.pcase.PublishCaseActivity;
import com.selbelor.workerwebsite.ui.publish.service.PublishServiceActivity;
import com.selbelor.workerwebsite.utils.LogUtil;
import com.selbelor.workerwebsite.utils.SpUtil;
import com.selbelor.workerwebsite.utils.WUtils;
import com.selbelor.workerwebsite.views.dialog.BottomShareDialog;
import com.selbelor.workerwebsite.views.dialog.CustomServiceDialog;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 四个主页面之一
 */

public class FourFragment extends BaseFragment<FourPresenter> implements FourContract {

    /**
     * Title bar. initView adds the stored status bar height to its height and top padding once,
     * after the first layout pass.
     */
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.iv_setting)
    ImageView ivSetting;
    @BindView(R.id.lay_info_root)
    LinearLayout layInfoRoot;
    @BindView(R.id.iv_head)
    CircleImageView ivHead;
    @BindView(R.id.tv_level)
    TextView tvLevel;
    @BindView(R.id.tv_discount)
    TextView tvDiscount;
    @BindView(R.id.iv_message)
    ImageView ivMessage;
    @BindView(R.id.tv_unread)
    TextView tvUnread;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_open_top)
    TextView tvOpenTop;
    @BindView(R.id.lay_name_root)
    LinearLayout layNameRoot;
    @BindView(R.id.tv_browse)
    TextView tvBrowse;
    @BindView(R.id.show_browse)
    LinearLayout showBrowse;
    @BindView(R.id.tv_collect)
    TextView tvCollect;
    @BindView(R.id.show_collect)
    LinearLayout showCollect;
    @BindView(R.id.tv_translate)
    TextView tvTranslate;
    /**
     * Personal panel. translatePerson slides it in and translateBusiness slides it out, so at most
     * one of llPersonal, llBusiness and llNoShop is meant to show once an animation ends.
     */
    @BindView(R.id.ll_personal)
    LinearLayout llPersonal;
    /**
     * Business panel. It is shown only when MyApp.loginBean.getIs_shop() is 1; otherwise llNoShop
     * takes its place.
     */
    @BindView(R.id.ll_business)
    LinearLayout llBusiness;
    @BindView(R.id.rv_topbar)
    RecyclerView rvTopbar;
    @BindView(R.id.tv_work_coin)
    TextView tvWorkCoin;
    @BindView(R.id.tv_charge_coin)
    TextView tvChargeCoin;
    @BindView(R.id.tv_tem_coin)
    TextView tvTemCoin;
    @BindView(R.id.ll_business_balance)
    LinearLayout llBusinessBalance;
    @BindView(R.id.tv_business_work_coin)
    TextView tvBusinessWorkCoin;
    @BindView(R.id.tv_business_charge_coin)
    TextView tvBusinessChargeCoin;
    @BindView(R.id.tv_business_tem_coin)
    TextView tvBusinessTemCoin;
    @BindView(R.id.ll_bus_coin)
    LinearLayout llBusCoin;
    @BindView(R.id.ll_bus_tem_coin)
    LinearLayout llBusTemCoin;
    @BindView(R.id.ll_balance)
    LinearLayout llBalance;
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.tv_business_balance)
    TextView tvBusinessBalance;
    @BindView(R.id.rv_tool)
    RecyclerView rvTool;
    @BindView(R.id.ll_partner)
    LinearLayout llPartner;
    @BindView(R.id.tv_my_service)
    TextView tvMyService;
    @BindView(R.id.ll_invite)
    LinearLayout llInvite;
    /**
     * Panel for a user who has not settled a shop. initNoShopList fills it with the steps still to
     * be done.
     */
    @BindView(R.id.ll_no_shop)
    LinearLayout llNoShop;
    /**
     * Vertical list of unsettled-shop steps, built by initNoShopList with scrolling turned off.
     */
    @BindView(R.id.rv_business)
    RecyclerView rvBusiness;
    @BindView(R.id.tv_more_recruit)
    TextView tvMoreRecruit;
    /**
     * Four-cell recruit shortcut row, built by initRecruit every time initBusinessList runs.
     */
    @BindView(R.id.rv_recruit)
    RecyclerView rvRecruit;
    /**
     * Its label is set from the shop service type in initBusinessList, and its click opens the
     * matching list in onViewClicked.
     */
    @BindView(R.id.tv_my_bus)
    TextView tvMyBus;
    /**
     * Five-column business tool grid, built by initBusinessList.
     */
    @BindView(R.id.rv_bus_tool)
    RecyclerView rvBusTool;
    @BindView(R.id.ll_coin)
    LinearLayout llCoin;
    @BindView(R.id.ll_tem_coin)
    LinearLayout llTemCoin;
    /**
     * Browse/collect row for the personal identity. translatePerson shows it and the business
     * paths hide it.
     */
    @BindView(R.id.ll_personal_record)
    LinearLayout llPersonalRecord;
    @BindView(R.id.ll_member)
    LinearLayout llMember;
    /**
     * Record row for a settled shop. It is shown only when is_shop is 1 on the business side.
     */
    @BindView(R.id.ll_bus_record)
    LinearLayout llBusRecord;

    /**
     * True while the business side is the current panel. The tv_translate click flips it, the
     * "translateBusiness" event sets it, and init sets it back to false. refreshUserInfo and
     * onActivityResult read it to redraw the same side.
     */
    private boolean showBusiness = false;   //是否为商家身份
    /**
     * A value of 0 means the next translateBusiness() rebuilds the business lists from
     * MyApp.loginBean. It is reset to 0 when logged out, when a shop is settled, on a translating
     * refreshUserInfo, and after the home page returns RESULT_OK.
     */
    private int translateTimes = 0;          //切换身份次数

    /**
     * 更新未读消息数量
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getMessageCount(MessageCountBean evt) {
        LogUtil.d("ThirdFragment接收到了消息" + evt.toString());
        // Non-zero counts show the badge with a number. Zero uses INVISIBLE rather than GONE, so
        // the badge keeps its space in the layout.
        if (evt.getUnread_total() != 0) {
            tvUnread.setVisibility(View.VISIBLE);
            if (evt.getUnread_total() != 0) {
                tvUnread.setVisibility(View.VISIBLE);
                // Counts from 1 to 98 are shown as digits. 99 and above are capped, so 99 and 150
                // both show "99+".
                if (evt.getUnread_total() < 99) {
                    tvUnread.setText(String.valueOf(evt.getUnread_total()));
                } else {
                    tvUnread.setText("99+");
                }
            } else {
                tvUnread.setVisibility(View.INVISIBLE);
                tvUnread.setVisibility(View.INVISIBLE);
            }
        } else {
            tvUnread.setVisibility(View.INVISIBLE);
            tvUnread.setVisibility(View.INVISIBLE);
        }
    }


    /**
     * 刷新数据，调用接口
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshUser(EventStrBean evt) {
        // "refreshUser" passes false, so only the figures are refreshed and the identity panel
        // stays as it is. "loginSuccess" instead reruns init, which shows the personal side with
        // the new user's name.
        if ("refreshUser".equals(evt.getText())) {
            mPresenter.getUserInfo(false);
        } else if ("loginSuccess".equals(evt.getText())) { //登录后更新个人资料信息，不需要刷新已经切换的身份
            init();
        }
    }

    @Override
    protected FourPresenter createPresenter() {
        // Hands this fragment to the presenter as its FourContract, so presenter callbacks such as
        // refreshUserInfo, showTel and applySuccess come back here.
        return new FourPresenter(this);
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_four;
    }

    /**
     * 切换为商家身份，登录、退出、入驻等事件时重新初始化
     */
    @Subscribe
    public void translateBusiness(EventStrBean evt) {
        // This subscriber uses EventBus's default thread mode, so it runs on the thread that
        // posted the event, unlike the MAIN subscribers above. Every posted EventStrBean reaches
        // both EventStrBean subscribers in this class.
        if ("translateBusiness".equals(evt.getText())) {
            LogUtil.d("FourFragment收到了切换商家身份");
            // Repeated "translateBusiness" events do nothing while the business side is already
            // showing, so the slide animation does not replay.
            if (showBusiness) return;
            showBusiness = true;
            translateBusiness();
        } else if ("exitSuccess".equals(evt.getText())) {
            init();
        } else if ("businessSettled".equals(evt.getText())) {
            // Resets translateTimes before init, so the next switch to business rebuilds the lists
            // through judgeIdentify with the new shop status instead of reusing the old adapters.
            translateTimes = 0;
            init();
        } else if ("loginSuccess".equals(evt.getText())) {
            init();
        } else if ("exitToLogin".equals(evt.getText())) {
            init();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A network refresh is only worth making for a valid login. It passes false, so the panel
        // the user picked is kept.
        if (MyApp.checkValid()) {
            mPresenter.getUserInfo(false);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When the tab is shown again with hide/show, onResume does not run, so the refresh
        // happens here.
        if (!hidden) {//显示的时候
            if (MyApp.checkValid()) {
                mPresenter.getUserInfo(false);
            }
        }
    }

    @Override
    public void initView(View view) {
        init();
        // Status bar height in pixels, read from SpUtil under "statusBarHeight". It is added to
        // the title bar so the bar reaches up under the status bar.
        int barHeight = SpUtil.getInstance(myContext).getInt("statusBarHeight");
        rlTitle.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                LogUtil.d("设置的高度为" + rlTitle.getHeight() + barHeight);
                ViewGroup.LayoutParams layoutParams = rlTitle.getLayoutParams();
                // For example, a bar measured at 48px with a 24px status bar becomes 72px tall,
                // with 24px of top padding, so the content stays in its old place.
                layoutParams.height = rlTitle.getHeight() + barHeight;
                rlTitle.setLayoutParams(layoutParams);
                rlTitle.setPadding(rlTitle.getPaddingLeft(), barHeight, rlTitle.getPaddingRight(), rlTitle.getPaddingBottom());
                // Removing the listener after the first pass keeps the height from growing by
                // barHeight on every later layout.
                rlTitle.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    @Override
    public void initEvent() {

    }

    @Override
    protected void loadData() {

    }

    private void init() {
        // When checkValid passes but loginBean is still null, nothing in either branch runs, but
        // the grids and the discount text below are still built.
        if (MyApp.checkValid()) {
            if (MyApp.loginBean != null) {
                layInfoRoot.setVisibility(View.VISIBLE);
                tvName.setText(MyApp.loginBean.getNick_name());
                tvPhone.setText(MyApp.loginBean.getMask_mobile());
                tvTranslate.setVisibility(View.VISIBLE);
                tvTranslate.setText("切换为服务商");
                llPersonal.setVisibility(View.VISIBLE);
                llBusiness.setVisibility(View.GONE);
                llNoShop.setVisibility(View.GONE);
                // Logging in always lands on the personal side. translateTimes is left unchanged
                // here.
                showBusiness = false;
                // This refreshes numbers only; the identity panel is not redrawn by this call.
                mPresenter.getUserInfo(false);
                // Asks other subscribers for a fresh unread count, which reaches getMessageCount
                // as a MessageCountBean.
                EventBus.getDefault().post(new EventStrBean("refreshMessageCount"));
                tvLevel.setVisibility(View.VISIBLE);
            }
        } else {
            // Logging out clears the switch count, so the first business switch after the next
            // login rebuilds the business lists.
            translateTimes = 0;
            // translatePerson runs before the placeholders are written, so a visible business
            // panel slides out even when logged out.
            translatePerson();
            showBusiness = false;
            tvBrowse.setText("- -");
            tvCollect.setText("- -");
            tvWorkCoin.setText("0");
            tvTemCoin.setText("0");
            tvBusinessWorkCoin.setText("0");
            tvBusinessTemCoin.setText("0");
            tvName.setText("登录/注册");
            tvBalance.setText("0.00");
            tvBusinessBalance.setText("0.00");
            tvLevel.setVisibility(View.GONE);
            tvPhone.setText("");
            tvTranslate.setVisibility(View.VISIBLE);
            llBusiness.setVisibility(View.GONE);
            llNoShop.setVisibility(View.GONE);
            tvTranslate.setText("切换为服务商");
            Glide.with(myContext).load("0").apply(WUtils.headOptions).into(ivHead);
        }
        // Both grids get new adapters on every init call. Their entries do not depend on the login
        // state, and only the clicks check it.
        initTopBar();
        initTool();
        // When system params are not loaded yet, the discount line is hidden. refreshUserInfo
        // shows it again once MyApp.systemParamBean is set.
        if (MyApp.systemParamBean != null) {
            tvDiscount.setText("购买工币享" + MyApp.systemParamBean.getMember_order_discount() + "折优惠");
        } else {
            tvDiscount.setVisibility(View.GONE);
        }
    }

    /**
     * 初始化顶部快捷栏（我的发布、二手交易、我的认证、邀请好友）
     */
    public void initTopBar() {
        // Four fixed entries in a four-column grid make one row. The click switch below matches on
        // these titles, so a title renamed here must also be renamed in its case.
        List<MyTopBarBean> beans = new ArrayList<>();
        beans.add(new MyTopBarBean(R.mipmap.my_topbar1, "我的发布", "修改我的招工状态"));
        beans.add(new MyTopBarBean(R.mipmap.my_topbar2, "二手交易", ""));
        beans.add(new MyTopBarBean(R.mipmap.my_topbar3, "我的认证", ""));
        beans.add(new MyTopBarBean(R.mipmap.my_topbar4, "邀请好友", ""));
        rvTopbar.setLayoutManager(new GridLayoutManager(myContext, 4));
        CommonAdapter tbAdapter = new CommonAdapter<MyTopBarBean>(myContext, R.layout.item_my_topbar, beans) {
            @Override
            protected void convert(ViewHolder holder, MyTopBarBean bean, int position) {
                holder.setText(R.id.tv_title, beans.get(position).getTitle());
                holder.setText(R.id.tv_info, beans.get(position).getInfo());
                holder.setImageResource(R.id.iv_icon, beans.get(position).getIcon());
                // Only the publish entry gets red info text. The other three have empty info
                // strings.
                if ("我的发布".equals(beans.get(position).getTitle())) {
                    holder.setTextColor(R.id.tv_info, getResources().getColor(R.color.messageRed));
                }
                holder.setOnClickListener(R.id.rl_item, view -> {
                    if (!MyApp.checkValid()) {
                        EventBus.getDefault().post(new EventStrBean("callAliLogin"));
                        return;
                    }
                    switch (beans.get(position).getTitle()) {
                        case "我的发布":
                            Intent intent = new Intent(myContext, MyRecruitActivity.class);
                            startActivity(intent);
                            break;
                        case "二手交易":
                            Intent intent2 = new Intent(myContext, MySecondActivity.class);
                            startActivity(intent2);
                            break;
                        case "我的认证":
                            Intent intent3 = new Intent(myContext, MyCertificationActivity.class);
                            startActivity(intent3);
                            break;
                        case "邀请好友":
                            // Share type 7 is sent with the user's id, so MyApp.loginBean must be
                            // set whenever checkValid passes.
                            BottomShareDialog dialog = new BottomShareDialog(myContext, 7, String.valueOf(MyApp.loginBean.getId()));
                            dialog.show();
                            break;
                    }
                });

            }
        };
        rvTopbar.setAdapter(tbAdapter);

    }

    // 初始化个人工具栏
    public void initTool() {
        // Six entries in a four-column grid make two rows, four and then two.
        List<MainFunctionBean> beans = new ArrayList<>();
        beans.add(new MainFunctionBean(R.mipmap.my_tool1, "我的找活名片"));
        beans.add(new MainFunctionBean(R.mipmap.my_tool2, "合伙人中心"));
        beans.add(new MainFunctionBean(R.mipmap.my_tool3, "联系客服"));
        beans.add(new MainFunctionBean(R.mipmap.my_tool4, "帮助中心"));
        beans.add(new MainFunctionBean(R.mipmap.my_tool5, "我的发票"));
        beans.add(new MainFunctionBean(R.mipmap.my_tool6, "意见反馈"));
        rvTool.setLayoutManager(new GridLayoutManager(myContext, 4));
        rvTool.setAdapter(new CommonAdapter<MainFunctionBean>(myContext, R.layout.item_tool, beans) {
            @Override
            protected void convert(ViewHolder holder, MainFunctionBean bean, int position) {
                ImageView hot = holder.getView(R.id.hot);
                // Only the job card entry shows the hot marker and red title. Every other entry
                // hides the marker.
                if ("我的找活名片".equals(beans.get(position).getTitle())) {
                    holder.setTextColor(R.id.title, getResources().getColor(R.color.messageRed));
                    hot.setVisibility(View.VISIBLE);
                } else {
                    hot.setVisibility(View.GONE);
                }
                holder.setText(R.id.title, beans.get(position).getTitle());
                holder.setImageResource(R.id.icon, beans.get(position).getImage());
                holder.setOnClickListener(R.id.ll_item, view -> {
                    if (!MyApp.checkValid()) {
                        EventBus.getDefault().post(new EventStrBean("callAliLogin"));
                        return;
                    }
                    // The match is by title. "联系客服" asks the presenter for the phone number, and
                    // showTel opens the dialog when it arrives. "合伙人中心" goes through jumpPartner,
                    // which may apply first.
                    switch (beans.get(position).getTitle()) {
                        case "我的发票":
                            Intent intent1 = new Intent(myContext, MyInvoiceActivity.class);
                            startActivity(intent1);
                            break;
                        case "意见反馈":
                            Intent intent2 = new Intent(myContext, FeedBackActivity.class);
                            startActivity(intent2);
                            break;
                        case "帮助中心":
                            Intent intent3 = new Intent(myContext, HelpCenterActivity.class);
                            startActivity(intent3);
                            break;
                        case "合伙人中心":
                            jumpPartner();
                            break;
                        case "联系客服":
                            mPresenter.getCustomerServiceTel();
                            break;
                        case "我的找活名片":
                            Intent intent5 = new Intent(myContext, MyCardActivity.class);
                            startActivity(intent5);
                            break;
                    }
                });
            }
        });
    }


    @OnClick({R.id.iv_setting, R.id.iv_head, R.id.tv_name, R.id.ll_business_balance, R.id.ll_balance, R.id.iv_message, R.id.ll_partner, R.id.ll_invite, R.id.lay_name_root, R.id.show_collect, R.id.show_browse, R.id.tv_more_recruit, R.id.tv_my_bus, R.id.tv_my_service, R.id.tv_open_top, R.id.ll_coin, R.id.ll_tem_coin, R.id.ll_bus_coin, R.id.ll_bus_tem_coin, R.id.tv_charge_coin, R.id.tv_business_charge_coin, R.id.tv_translate})
    public void onViewClicked(View view) {
        // One login gate covers every bound view, including tv_translate, so a logged-out user
        // cannot switch identity.
        if (!MyApp.checkValid()) {
            EventBus.getDefault().post(new EventStrBean("callAliLogin"));
            return;
        }
        Intent intent;
        switch (view.getId()) {
            case R.id.iv_setting:
                intent = new Intent(myContext, SettingActivity.class); // 设置
                startActivity(intent);
                break;
            case R.id.iv_head:
            case R.id.tv_name:
            case R.id.lay_name_root:
                intent = new Intent(myContext, MyInfoActivity.class); // 个人资料
                startActivity(intent);
                break;
            case R.id.ll_balance:
            case R.id.ll_business_balance:
                intent = new Intent(myContext, MyBalanceActivity.class); // 余额
                startActivity(intent);
                break;
            case R.id.iv_message:
                intent = new Intent(myContext, MessageSelectActivity.class); // 消息
                startActivity(intent);
                break;
            case R.id.ll_partner:
                jumpPartner();
                break;
            case R.id.ll_invite:
                // Same share dialog and type 7 as the invite cell in initTopBar.
                BottomShareDialog shareDialog = new BottomShareDialog(myContext, 7, String.valueOf(MyApp.loginBean.getId()));
                shareDialog.show();
                break;
            case R.id.show_browse: // 浏览记录
                intent = new Intent(myContext, BrowseRecordActivity.class);
                intent.putExtra("tag", "浏览记录");
                startActivity(intent);
                break;
            case R.id.show_collect:
                intent = new Intent(myContext, BrowseRecordActivity.class);
                intent.putExtra("tag", "我的收藏");
                startActivity(intent);
                break;
            case R.id.tv_more_recruit: // 展开更多招工信息
                intent = new Intent(myContext, MyRecruitActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_my_bus: // 跳转到我的商品（机械、建材、案例）
                // Service type 1 opens the case list, 2 the material list and 3 the machine list.
                // Any other value does nothing. This needs getShop_info() to be non-null, which
                // holds when the business panel was built by initBusinessList.
                switch (MyApp.loginBean.getShop_info().getService_type()) {
                    case 1:
                        intent = new Intent(myContext, MyCaseActivity.class);   //商户服务类型，1、服务，2、建材， 3、机械
                        startActivity(intent);
                        break;
                    case 2:
                        intent = new Intent(myContext, MyMaterialActivity.class);   //商户服务类型，1、服务，2、建材， 3、机械
                        startActivity(intent);
                        break;
                    case 3:
                        intent = new Intent(myContext, MyMachine2Activity.class);   //商户服务类型，1、服务，2、建材， 3、机械
                        startActivity(intent);
                        break;
                }
                break;
            case R.id.tv_my_service: // 跳转到我的服务商品
                intent = new Intent(myContext, MyServiceActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_open_top: // 开通置顶
                intent = new Intent(myContext, MemberActivity.class);
                startActivity(intent);
                break;
            // All four coin rows, personal and business, temporary or not, open the same
            // MyCoinActivity with no extras.
            case R.id.ll_coin: // 跳转到"我的"-工币明细
                intent = new Intent(myContext, MyCoinActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_tem_coin:
                intent = new Intent(myContext, MyCoinActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_bus_coin: // 跳转到"商家中心"-工币明细
                intent = new Intent(myContext, MyCoinActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_bus_tem_coin: // 跳转到"商家中心"-临时工币明细
                intent = new Intent(myContext, MyCoinActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_charge_coin: // 跳转到"充值工币"
            case R.id.tv_business_charge_coin:
                intent = new Intent(myContext, ChargeCoinActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_translate: // 切换身份
                // Flips the side and draws it. translateTimes is counted after the draw, so
                // translateBusiness still sees the old count.
                showBusiness = !showBusiness;
                if (showBusiness) {
                    translateBusiness();
                } else {
                    translatePerson();
                }
                // Trace: with the count at 0, the first tap shows business and builds its lists
                // through judgeIdentify, then the count becomes 1. A second tap goes back to
                // personal and the count becomes 2. A third tap shows business again, this time
                // only through visibility changes.
                translateTimes++;
                break;
        }
    }

    /**
     * 切换为个人身份
     */
    private void translatePerson() {
        // The record rows and llNoShop change at once, while the panels themselves change when the
        // slide-out ends.
        tvTranslate.setText("切换为服务商");
        llPersonalRecord.setVisibility(View.VISIBLE);
        llBusRecord.setVisibility(View.GONE);
        llNoShop.setVisibility(View.GONE);
        Animation animation = AnimationUtils.loadAnimation(myContext, R.anim.left_out);   //左边消失动画
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // When the business panel has slid out, it is hidden and the personal panel slides
                // in from the right.
                llBusiness.setVisibility(View.GONE);
                Animation animation1 = AnimationUtils.loadAnimation(myContext, R.anim.right_in);//右边进入动画
                llPersonal.setVisibility(View.VISIBLE);
                llPersonal.setAnimation(animation1);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        // The slide-out only plays when llBusiness is visible. Otherwise, for example when
        // llNoShop was showing or on first init, the personal panel appears without animation.
        if (llBusiness.getVisibility() == View.VISIBLE) {
            llBusiness.setAnimation(animation);
        } else {
            llPersonal.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 切换为商家身份
     */
    private void translateBusiness() {
        // Label now offers the way back to the personal side.
        tvTranslate.setText("切换为个人");
        // A count of 0 means the lists are built again from the current loginBean. Any other count
        // reuses the existing adapters and only sets which rows are visible.
        if (translateTimes == 0) {   //第一次切换为商户身份
            judgeIdentify(); //判断商家身份
        } else { // 不是第一次切换为商家身份，需要再判断一下是否入驻成功
            // is_shop is read again, so a shop settled since the last build shows its record row.
            // When it is not settled, llNoShop is left for the slide-in below to show.
            if (MyApp.loginBean.getIs_shop() == 1) {
                llBusRecord.setVisibility(View.VISIBLE);
                llNoShop.setVisibility(View.GONE);
                llPersonalRecord.setVisibility(View.GONE);
            } else {
                llBusRecord.setVisibility(View.GONE);
                llPersonalRecord.setVisibility(View.GONE);
            }
        }
        // The personal panel always slides out. Its end callback reads is_shop again to choose
        // between the business panel and the no-shop panel.
        Animation animation = AnimationUtils.loadAnimation(myContext, R.anim.left_out);   //左边消失动画
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                llPersonal.setVisibility(View.GONE);
                Animation animation1 = AnimationUtils.loadAnimation(myContext, R.anim.right_in);//右边进入动画
                // is_shop equal to 1 slides in the business panel. Any other value slides in the
                // no-shop steps.
                if (MyApp.loginBean.getIs_shop() == 1) {
                    llBusiness.setVisibility(View.VISIBLE);
                    llBusiness.setAnimation(animation1);
                } else {
                    llNoShop.setVisibility(View.VISIBLE);
                    llNoShop.setAnimation(animation1);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        llPersonal.setAnimation(animation);
    }

    /**
     * 是合伙人之后才跳转到合伙人中心
     */
    private void jumpPartner() {
        // An empty or null qrcode_str is taken to mean the user is not yet a partner, so an
        // application is sent. Its reply reaches applySuccess, which refreshes the user and may
        // fill qrcode_str before the next tap.
        if (TextUtils.isEmpty(MyApp.loginBean.getQrcode_str())) {
            mPresenter.apply();
        } else {
            Intent intent = new Intent(myContext, PartnerCenterActivity.class); // 合伙人中心
            startActivity(intent);
        }
    }

    /**
     * 申请成功
     */
    @Override
    public void applySuccess(String data) {
        toastS(data);
        // Reloads the user so the new partner state reaches MyApp.loginBean through
        // refreshUserInfo. false keeps the current panel.
        mPresenter.getUserInfo(false);
    }

    /**
     * 判断商家身份：已入驻显示商家功能列表，未入驻显示待完成的操作列表
     */
    private void judgeIdentify() {
        // A settled shop gets the recruit row and the tool grid. Any other value gets the list of
        // steps still to be done.
        if (MyApp.loginBean.getIs_shop() == 1) {  //入驻成功
            llBusRecord.setVisibility(View.VISIBLE);
            llPersonalRecord.setVisibility(View.GONE);
            llNoShop.setVisibility(View.GONE);
            initBusinessList();
        } else {
            llBusRecord.setVisibility(View.GONE);
            llPersonalRecord.setVisibility(View.GONE);
            initNoShopList();       //初始化为还没有入驻成功状态
        }
    }

    /**
     * 初始化商家中心功能列表（发布服务、我的认证、我的主页、按服务类型的案例或商品、工网会员、联系客服、我的发票、效果数据、帮助中心）
     */
    private void initBusinessList() {
        // The recruit row is built first, so both business grids are rebuilt together.
        initRecruit();
        List<MainFunctionBean> beans = new ArrayList<>();
        beans.add(new MainFunctionBean(R.mipmap.tool_service, "发布服务"));
        beans.add(new MainFunctionBean(R.mipmap.tool_certi, "我的认证"));
        beans.add(new MainFunctionBean(R.mipmap.tool_page, "我的主页"));
        // The fourth slot and the tvMyBus label follow the service type. With any value other than
        // 1, 2 or 3 the slot is left out, so the grid has eight entries instead of nine.
        switch (MyApp.loginBean.getShop_info().getService_type()) {  // 商户服务类型，1、服务，2、建材， 3、机械
            case 1:
                beans.add(new MainFunctionBean(R.mipmap.tool_case, "发布案例"));
                tvMyBus.setText("我的案例");
                break;
            case 2:
                beans.add(new MainFunctionBean(R.mipmap.tool_material, "建材商品"));
                tvMyBus.setText("我的建材商品");
                break;
            case 3:
                beans.add(new MainFunctionBean(R.mipmap.tool_machine, "机械商品"));
                tvMyBus.setText("我的机械商品");
                break;
        }
        beans.add(new MainFunctionBean(R.mipmap.tool_member, "工网会员"));
        beans.add(new MainFunctionBean(R.mipmap.tool_customer, "联系客服"));
        beans.add(new MainFunctionBean(R.mipmap.my_tool5, "我的发票"));
        beans.add(new MainFunctionBean(R.mipmap.tool_data, "效果数据"));
        beans.add(new MainFunctionBean(R.mipmap.tool_center, "帮助中心"));
        // Nine entries in five columns make two rows, five and then four.
        rvBusTool.setLayoutManager(new GridLayoutManager(myContext, 5));
        rvBusTool.setAdapter(new CommonAdapter<MainFunctionBean>(myContext, R.layout.item_tool, beans) {
            @Override
            protected void convert(ViewHolder holder, MainFunctionBean bean, int position) {
                holder.setText(R.id.title, beans.get(position).getTitle());
                holder.setImageResource(R.id.icon, beans.get(position).getImage());
                ImageView iv = holder.getView(R.id.hot);
                // Both branches set the title color, so a recycled view never keeps the red color
                // of the publish entry.
                if ("发布服务".equals(beans.get(position).getTitle())) {
                    iv.setVisibility(View.VISIBLE);
                    holder.setTextColor(R.id.title, getResources().getColor(R.color.red));
                } else {
                    iv.setVisibility(View.GONE);
                    holder.setTextColor(R.id.title, getResources().getColor(R.color.textColor));
                }
                holder.setOnClickListener(R.id.ll_item, view -> {
                    if (!MyApp.checkValid()) {
                        EventBus.getDefault().post(new EventStrBean("callAliLogin"));
                        return;
                    }
                    switch (beans.get(position).getTitle()) {
                        case "发布服务": //发布服务
                            Intent intent = new Intent(myContext, PublishServiceActivity.class);
                            startActivity(intent);
                            break;
                        case "发布案例": //发布案例
                            Intent intent2 = new Intent(myContext, PublishCaseActivity.class);
                            startActivity(intent2);
                            break;
                        case "工网会员": //工网会员
                            Intent intent3 = new Intent(myContext, MemberActivity.class);
                            startActivity(intent3);
                            break;
                        case "建材商品": //发布建材商品
                            Intent intent4 = new Intent(myContext, PublishGoodActivity.class);
                            startActivity(intent4);
                            break;
                        case "机械商品": //机械商品
                            Intent intent5 = new Intent(myContext, PublishMachineActivity.class);
                            startActivity(intent5);
                            break;
                        case "联系客服": //联系客服
                            mPresenter.getCustomerServiceTel();
                            break;
                        case "我的发票": //我的发票
                            Intent intent6 = new Intent(myContext, MyInvoiceActivity.class);
                            startActivity(intent6);
                            break;
                        case "效果数据": //效果数据
                            Intent intent7 = new Intent(myContext, WorkerDataActivity.class);
                            startActivity(intent7);
                            break;
                        case "帮助中心": //帮助中心
                            Intent intent8 = new Intent(myContext, HelpCenterActivity.class);
                            startActivity(intent8);
                            break;
                        case "我的认证":
                            Intent intent1 = new Intent(myContext, MyCertificationActivity.class);
                            startActivity(intent1);
                            break;
                        case "我的主页":
                            Intent intent9 = new Intent(myContext, MyPageActivity.class);
                            // Request code 300 comes back to onActivityResult. With RESULT_OK the
                            // current side is redrawn from scratch.
                            startActivityForResult(intent9, 300);
                            break;
                    }
                });
            }
        });

    }

    /**
     * 初始化招工信息的快捷栏
     */
    private void initRecruit() {
        List<MyTopBarBean> beans = new ArrayList<>();
        beans.add(new MyTopBarBean(R.mipmap.tool_not_publish, "未发布", ""));
        beans.add(new MyTopBarBean(R.mipmap.tool_verifying, "审核中", ""));
        beans.add(new MyTopBarBean(R.mipmap.tool_verify_fail, "未过审", ""));
        beans.add(new MyTopBarBean(R.mipmap.tool_my_recruit, "我的招工", "修改我的招工状态"));
        rvRecruit.setLayoutManager(new GridLayoutManager(myContext, 4));
        CommonAdapter tbAdapter = new CommonAdapter<MyTopBarBean>(myContext, R.layout.item_my_topbar, beans) {
            @Override
            protected void convert(ViewHolder holder, MyTopBarBean bean, int position) {
                holder.setText(R.id.tv_title, beans.get(position).getTitle());
                holder.setText(R.id.tv_info, beans.get(position).getInfo());
                holder.setImageResource(R.id.iv_icon, beans.get(position).getIcon());
                holder.setOnClickListener(R.id.rl_item, view -> {
                    if (!MyApp.checkValid()) {
                        EventBus.getDefault().post(new EventStrBean("callAliLogin"));
                        return;
                    }
                    // Every entry opens the same screen. Only the int extra "tag" differs: "未发布"
                    // sends 2, "审核中" sends 3, "未过审" sends 4 and "我的招工" sends 0. For example,
                    // tapping "审核中" starts MyRecruitActivity with tag 3.
                    Intent intent = new Intent(myContext, MyRecruitActivity.class);
                    switch (beans.get(position).getTitle()) {
                        case "未发布":
                            intent.putExtra("tag", 2);
                            break;
                        case "审核中":
                            intent.putExtra("tag", 3);
                            break;
                        case "未过审":
                            intent.putExtra("tag", 4);
                            break;
                        case "我的招工":
                            intent.putExtra("tag", 0);
                            break;
                    }
                    startActivity(intent);
                });
            }
        };
        rvRecruit.setAdapter(tbAdapter);
    }


    /**
     * 未入驻状态的操作列表（完善店铺信息、实名认证、发布服务或发布案例）
     */
    private void initNoShopList() {
        llNoShop.setVisibility(View.VISIBLE);
        List<BusinessServiceBean> beans = new ArrayList<>();
        String state;
        MyApp.loginBean.getIs_shop();
        // The shop info step always starts in state "2", so it always shows a "去完成" button.
        state = "2";
        beans.add(new BusinessServiceBean("完善店铺信息", "完善信息，便于客户了解你的服务", state));
        // An auth_person_status of 2 marks the step done, as "0", with no click action. Every
        // other status leaves it clickable. The states used here are "0" and "2", so the "1"
        // branch below is not reached from this list.
        if (MyApp.loginBean.getAuth_person_status() == 2) {//身份类型认证状态 0、未认证 1、待审核 2、已完成
            state = "0";
        } else {
            state = "2";
        }
        beans.add(new BusinessServiceBean("实名认证", "做好实名认证，赢得客户信任", state));
        // Publish steps are added only for a settled shop, in a fixed order after the two setup
        // steps.
        if (MyApp.loginBean.getIs_shop() == 1) {
            beans.add(new BusinessServiceBean("发布服务", "特色服务，会让你的店铺更突出", "2"));
            beans.add(new BusinessServiceBean("发布案例", "发布案例，提升店铺吸引力", "2"));
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(myContext, RecyclerView.VERTICAL, false) {
            // 禁止列表自身滚动
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rvBusiness.setLayoutManager(layoutManager);
        rvBusiness.setAdapter(new CommonAdapter<BusinessServiceBean>(myContext, R.layout.item_business_service, beans) {
            @Override
            protected void convert(ViewHolder holder, BusinessServiceBean bean, int position) {
                // Only state "2" attaches a click listener. States "0" and "1" just restyle the
                // label.
                switch (beans.get(position).getState()) { // 状态，（0、已完成，1、待审核，2、可点击）
                    case "0":
                        holder.setBackgroundRes(R.id.tv_state, R.drawable.corner_4_business_bg);
                        holder.setText(R.id.tv_state, "已完成");
                        break;
                    case "1":
                        holder.setBackgroundRes(R.id.tv_state, R.drawable.corner_4_business_bg);
                        holder.setText(R.id.tv_state, "待审核");
                        break;
                    case "2":
                        holder.setBackgroundRes(R.id.tv_state, R.drawable.corner_4blue_layer);
                        holder.setText(R.id.tv_state, "去完成");
                        holder.setOnClickListener(R.id.tv_state, view -> { // 跳转相应的界面进行操作
                            if (!MyApp.checkValid()) {
                                EventBus.getDefault().post(new EventStrBean("callAliLogin"));
                                return;
                            }
                            Intent intent;
                            String title = beans.get(position).getTitle();
                            if ("完善店铺信息".equals(title)) {
                                intent = new Intent(myContext, SettlePerfectInfoActivity.class); // 完善信息
                                // Request code 301 comes back to onActivityResult. With RESULT_OK
                                // it reloads the user with translate set to true, so the panel is
                                // rebuilt with the new shop status.
                                startActivityForResult(intent, 301);
                            } else if ("实名认证".equals(title)) {
                                intent = new Intent(myContext, MyCertificationActivity.class); // 我的认证
                                startActivity(intent);
                            } else if ("发布服务".equals(title)) {
                                intent = new Intent(myContext, PublishServiceActivity.class);// 跳转到发布服务
                                startActivity(intent);
                            } else {
                                intent = new Intent(myContext, PublishCaseActivity.class);  // 发布案例
                                startActivity(intent);
                            }
                        });
                        break;
                }
                holder.setText(R.id.tv_title, beans.get(position).getTitle());
                holder.setText(R.id.tv_desc, beans.get(position).getDesc());
            }
        });
    }

    @Override
    public void refreshUserInfo(LoginBean bean, boolean translate) {
        // Runs before the redraw below, which reads MyApp.loginBean to decide is_shop and the shop
        // service type.
        WUtils.refreshLoginBean(bean);

        // translate is true only for the reload after request 301. It clears the count, so
        // translateBusiness rebuilds the lists through judgeIdentify. Calls with false leave the
        // panel as it is and update only the figures.
        if (translate) {
            translateTimes = 0;
            if (showBusiness) {
                translateBusiness();
            } else {
                translatePerson();
            }
        }

        tvBrowse.setText(String.valueOf(bean.getView_record_num())); // 浏览记录次数
        tvCollect.setText(String.valueOf(bean.getCollect_num()));    // 我的收藏数量


        tvWorkCoin.setText(String.valueOf(bean.getCoin()));         //工币数量
        tvTemCoin.setText(String.valueOf(bean.getTemp_coin()));     //临时工币

        // The balance string from the bean is shown as it is. The business panel copies the same
        // coin, temporary coin and balance values below.
        tvBalance.setText(bean.getAccount());                         //余额
        tvBusinessWorkCoin.setText(String.valueOf(bean.getCoin()));
        tvBusinessTemCoin.setText(String.valueOf(bean.getTemp_coin()));
        tvBusinessBalance.setText(bean.getAccount());

        String name;
        // An empty nickname falls back to the account's unique id, so the name line is never left
        // blank when that id is set.
        if (!TextUtils.isEmpty(bean.getNick_name())) {
            name = bean.getNick_name();
        } else {
            name = bean.getUnique_id();
        }
        tvName.setText(name); // 昵称
        tvPhone.setText(bean.getMask_mobile()); // 手机

        // Member type 2 shows the red diamond badge, and every other value shows the gold badge.
        // Whether the badge is visible is set by init.
        if (bean.getMember_type() == 2) {
            tvLevel.setText("钻石会员");
            tvLevel.setBackgroundResource(R.drawable.corner_2red_bg);
        } else {
            tvLevel.setText("黄金会员");
            tvLevel.setBackgroundResource(R.drawable.corner_2gold_bg);
        }

        Glide.with(myContext).load(bean.getLogo()).apply(WUtils.headOptions).into(ivHead);


        // When system params are missing, the presenter is asked for them. The discount text fills
        // in on a later refresh once MyApp.systemParamBean is set.
        if (MyApp.systemParamBean != null) {
            LogUtil.d("MyApp.systemParamBean != null，discount = " + MyApp.systemParamBean.getMember_order_discount());
            tvDiscount.setVisibility(View.VISIBLE);
            tvDiscount.setText("购买工币享" + MyApp.systemParamBean.getMember_order_discount() + "折优惠");
        } else {
            mPresenter.getSystemParam();
        }
    }

    @Override
    public void showTel(String tel) {
        // Reached after getCustomerServiceTel, from either the personal tool grid or the business
        // tool grid.
        new CustomServiceDialog(myContext, tel).show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The home page returned OK, so the count is cleared and the current side is redrawn. On
        // the business side this rebuilds both grids through judgeIdentify.
        if (300 == requestCode && resultCode == Activity.RESULT_OK) {//主页设置完成，重新刷新当前身份界面
            translateTimes = 0;
            if (showBusiness) {
                translateBusiness();
            } else {
                translatePerson();
            }
        } else if (301 == requestCode && resultCode == Activity.RESULT_OK) {
            // Passing true makes refreshUserInfo clear translateTimes and redraw the current side
            // with the newly settled shop.
            mPresenter.getUserInfo(true);//完善商户信息成功之后，重新请求接口并刷新商户身份
        }

    }
}
