/*
 * Shows the member welfare center: a header with the user's avatar, name, masked phone, coin
 * balances and sign-in streak, and a list of six reward tasks, each with a status button. initView
 * asks the presenter for user info. getUserInfoSuccess fills the header and builds the rows from
 * cached system params, or asks for those params, whose arrival in showBottom builds the same rows
 * from mData. Row taps either open another screen under a request code or close this one with a
 * result code. A RESULT_OK return from any opened screen re-fetches user info, which redraws
 * everything.
 */
package com.selbelor.workerwebsite.ui.mainpage.navgation.welfare;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.selbelor.workerwebsite.R;
import com.selbelor.workerwebsite.application.MyApp;
import com.selbelor.workerwebsite.base.BaseActivity;
import com.selbelor.workerwebsite.model.LoginBean;
import com.selbelor.workerwebsite.model.SystemParamBean;
import com.selbelor.workerwebsite.model.WelfareBean;
import com.selbelor.workerwebsite.ui.fourpage.card.MyCardActivity;
import com.selbelor.workerwebsite.ui.fourpage.setting.bind.AccountBindActivity;
import com.selbelor.workerwebsite.ui.mainpage.navgation.charge.ChargeCoinActivity;
import com.selbelor.workerwebsite.ui.mainpage.navgation.settle.BusinessSettleActivity;
import com.selbelor.workerwebsite.ui.mainpage.navgation.settle.certification.MyCertificationActivity;
import com.selbelor.workerwebsite.utils.WUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Arrays;
import java.util.List;

/**
 * Serves as the WelFareContract view for WelfarePresenter; mPresenter and mContext are inherited
 * from BaseActivity.
 */
public class WelfareCenterActivity extends BaseActivity<WelfarePresenter> implements WelFareContract {

    @BindView(R.id.left)
    ImageView left;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.iv_head)
    CircleImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_level)
    TextView tvLevel;
    @BindView(R.id.show_formal)
    TextView showFormal;
    @BindView(R.id.tv_formal)
    TextView tvFormal;
    @BindView(R.id.show_temp)
    TextView showTemp;
    @BindView(R.id.tv_temp)
    TextView tvTemp;
    @BindView(R.id.tv_charge)
    TextView tvCharge;
    @BindView(R.id.tv_sign_times)
    TextView tvSignTimes;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Last profile passed to getUserInfoSuccess. showBottom reads its statuses, so it must be set
     * before system params arrive; the call order in getUserInfoSuccess ensures this.
     */
    private LoginBean mData;

    @Override
    public int getLayout() {
        return R.layout.activity_member_welfare_center;
    }

    @Override
    public void initView() {
        title.setText("会员福利中心");
        WUtils.setAndroidNativeLightStatusBar(mContext, false);
        // Starts the load chain: the reply lands in getUserInfoSuccess, which may in turn request
        // system params.
        mPresenter.getUserInfo();
    }

    @Override
    public void initEvent() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and hooks the tv_charge click through
        // WelfareCenterActivity_ViewBinding; it runs after super.onCreate so the window exists.
        ButterKnife.bind(this);
    }

    @Override
    protected WelfarePresenter createPresenter() {
        return new WelfarePresenter(this);
    }

    @OnClick(R.id.tv_charge)
    public void onViewClicked() {
        Intent intent = new Intent(mContext, ChargeCoinActivity.class);
        // onActivityResult matches request code 300 to reload balances after a top-up.
        startActivityForResult(intent, 300);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each handled code does the same thing: it re-fetches user info, which rebuilds the
        // header and the list. Any other code, or any result other than RESULT_OK, is ignored.
        if (300 == requestCode && RESULT_OK == resultCode) {//充值
            mPresenter.getUserInfo();
        } else if (302 == requestCode && RESULT_OK == resultCode) {//绑定微信
            mPresenter.getUserInfo();
        } else if (303 == requestCode && RESULT_OK == resultCode) {//实名认证
            mPresenter.getUserInfo();
        } else if (304 == requestCode && RESULT_OK == resultCode) {//商家入驻
            mPresenter.getUserInfo();
        } else if (305 == requestCode && RESULT_OK == resultCode) {//完善资料
            mPresenter.getUserInfo();
        }
    }

    /**
     * Sets a new layout manager and adapter on every call, so a refresh redraws the whole list.
     * Arrays.asList wraps the array without copying it, so list[position] inside convert is the
     * same bean as item.
     */
    public void showList(final WelfareBean[] list) {
        recyclerView.setLayoutManager(WUtils.verManager(mContext));
        List<WelfareBean> list1 = Arrays.asList(list);
        recyclerView.setAdapter(new CommonAdapter<WelfareBean>(mContext, R.layout.item_welfare_center, list1) {
            @Override
            protected void convert(ViewHolder holder, WelfareBean item, int position) {
                // The meaning of state depends on the row; it comes from the profile field chosen
                // for that row when the beans are built.
                int state = list[position].getState();
                String title = list[position].getTitle();
                holder.setText(R.id.tv_title, title);
                holder.setImageResource(R.id.image, list[position].getImageRes());
                holder.setText(R.id.tv_add, list[position].getCoin());
                holder.setText(R.id.tv_desc, list[position].getDesc());
                // The button's text, colour and background are chosen by the row title, so these
                // case labels must match the titles built in getUserInfoSuccess and showBottom
                // exactly. A gold stroke marks an open action and grey marks a finished one.
                switch (title) {
                    case "新注册用户":
                        // The new-user row always shows as finished, whatever its state.
                        holder.setText(R.id.tv_option, "已完成");
                        holder.setTextColorRes(R.id.tv_option, R.color.white);
                        holder.setBackgroundRes(R.id.tv_option, R.drawable.corner_2grey99_bg);
                        break;
                    case "签到":
                        holder.setText(R.id.tv_option, 0 == state ? "签到" : "已签到");
                        holder.setTextColorRes(R.id.tv_option, 0 == state ? R.color.openMemberTextColor : R.color.white);
                        holder.setBackgroundRes(R.id.tv_option, 0 == state ? R.drawable.corner_2gold_stroke : R.drawable.corner_2grey99_bg);
                        break;
                    case "实名认证":
                        // States 0 to 3 map to not verified, under review, done and failed. Any
                        // other value sets no text, so the view keeps whatever it last showed.
                        switch (state) {
                            case 0:
                                holder.setText(R.id.tv_option, "未认证");
                                break;
                            case 1:
                                holder.setText(R.id.tv_option, "审核中");
                                break;
                            case 2:
                                holder.setText(R.id.tv_option, "已完成");
                                break;
                            case 3:
                                holder.setText(R.id.tv_option, "认证失败");
                                break;
                        }
                        // Only state 2 gets the grey finished style; states 0, 1 and 3 stay gold.
                        holder.setTextColorRes(R.id.tv_option, 2 == state ? R.color.white : R.color.openMemberTextColor);
                        holder.setBackgroundRes(R.id.tv_option, 2 == state ? R.drawable.corner_2grey99_bg : R.drawable.corner_2gold_stroke);
                        break;
                    case "商家入驻":
                        holder.setText(R.id.tv_option, 0 == state ? "去入驻" : "已入驻");
                        holder.setTextColorRes(R.id.tv_option, 0 == state ? R.color.openMemberTextColor : R.color.white);
                        holder.setBackgroundRes(R.id.tv_option, 0 == state ? R.drawable.corner_2gold_stroke : R.drawable.corner_2grey99_bg);
                        break;
                    case "绑定微信":
                        holder.setText(R.id.tv_option, 0 == state ? "去绑定" : "已绑定");
                        holder.setTextColorRes(R.id.tv_option, 0 == state ? R.color.openMemberTextColor : R.color.white);
                        holder.setBackgroundRes(R.id.tv_option, 0 == state ? R.drawable.corner_2gold_stroke : R.drawable.corner_2grey99_bg);
                        break;
                    default:
                        // The default case covers the profile row, whose state is 1 only when the
                        // finish rate is exactly 100. For example, a rate of 100 gives "已完成" in
                        // grey, and a rate of 80 gives state 0 and "去完善" in gold.
                        if (state == 1) {//完成状态
                            holder.setText(R.id.tv_option, "已完成");
                        } else {
                            holder.setText(R.id.tv_option, "去完善");
                        }
                        holder.setTextColorRes(R.id.tv_option, state == 0 ? R.color.openMemberTextColor : R.color.white);
                        holder.setBackgroundRes(R.id.tv_option, state == 0 ? R.drawable.corner_2gold_stroke : R.drawable.corner_2grey99_bg);
                        break;
                }
                // The listener captures this row's title and state as they were at bind time; a
                // status change only takes effect after the list is rebuilt.
                holder.setOnClickListener(R.id.rl_item, view -> {
                    switch (title) {
                        case "签到":
                            // Only when not yet signed in: it returns result code 300 to the
                            // screen that started this one and closes.
                            if (0 == state) {
                                Intent intent = new Intent();
                                intent.putExtra("type", "sign");
                                setResult(300);
                                finish();
                            }
                            break;
                        case "实名认证":
                            // Only state 0 opens verification. Under review, done and failed
                            // states do nothing on tap.
                            if (0 == state) {
                                Intent intent = new Intent(mContext, MyCertificationActivity.class);
                                startActivityForResult(intent, 303);
                            }
                            break;
                        case "商家入驻":
                            // If already settled (1), it returns result 301 with a "type" extra of
                            // "business" and closes. Otherwise it opens the settle screen under
                            // request 304 and passes this screen's title as its "type" extra.
                            if (1 == state) {
                                Intent intent = new Intent();
                                intent.putExtra("type", "business");
                                setResult(301, intent);
                                finish();
                            } else {
                                Intent intent = new Intent(mContext, BusinessSettleActivity.class);
                                intent.putExtra("type", "会员福利中心");
                                startActivityForResult(intent, 304);
                            }
                            break;
                        case "绑定微信":
                            // Only an unbound account (state 0) opens the binding screen, under
                            // request 302.
                            if (0 == state) {
                                Intent intent = new Intent(mContext, AccountBindActivity.class);
                                startActivityForResult(intent, 302);
                            }
                            break;
                        default:
                            // The check uses contains rather than equals, so any title holding
                            // "完善资料" qualifies. The card screen opens under request 305 unless the
                            // profile is complete (state 1).
                            if (title.contains("完善资料") && 1 != state) {
                                Intent intent = new Intent(mContext, MyCardActivity.class);
                                startActivityForResult(intent, 305);
                            }
                            break;
                    }
                });
            }
        });
    }

    @Override
    public void getUserInfoSuccess(LoginBean data) {
        // Stored first, so that showBottom can still read the statuses if the params have to be
        // fetched below.
        mData = data;
        WUtils.refreshLoginBean(data);
        Glide.with(mContext).load(data.getLogo()).apply(WUtils.headOptions).into(ivHead);
        tvName.setText(data.getName());
        // Shows the masked number wrapped in parentheses and followed by "登录".
        tvPhone.setText("(" + data.getMask_mobile() + "登录)");
        // Temporary coins and regular coins go to separate counters.
        tvTemp.setText(String.valueOf(data.getTemp_coin()));
        tvFormal.setText(String.valueOf(data.getCoin()));
        tvSignTimes.setText("已连续签到" + data.getSign_days() + "天");
        // With cached system params, the rows are built right away. Otherwise the params are
        // fetched and the rows are built later in showBottom.
        if (MyApp.systemParamBean != null) {
            // There are six rows in a fixed order; the trailing numbers note each position. Each
            // row takes its reward text from the system params and its state from one profile
            // field. The profile row turns finish rate 100 into 1 and any other rate into 0.
            WelfareBean[] list = {
                    new WelfareBean(R.mipmap.welfare_register, "新注册用户", "赠送" + MyApp.systemParamBean.getNew_user_exchange_num() + "次兑换信息次数", "", data.getSign_status()),//1
                    new WelfareBean(R.mipmap.welfare_sign, "签到", "每日签到有奖励，连续签到奖励更多", "+" + MyApp.systemParamBean.getSign_temp_coin_num() + "币/天", data.getSign_status()),//2
                    new WelfareBean(R.mipmap.welfare_certi, "实名认证", "实名身份可以获得更多客户的信任", "+" + MyApp.systemParamBean.getAuth_temp_coin_num() + "币", data.getAuth_person_status()),//3
                    new WelfareBean(R.mipmap.welfare_info, "完善资料", "完善的个人信息可供有意合作者浏览", "+" + MyApp.systemParamBean.getImprove_info_temp_coin_num() + "币", data.getInfo_finish_rate() == 100 ? 1 : 0),//4
                    new WelfareBean(R.mipmap.welfare_settle, "商家入驻", "关注微信公众号并绑定", "+" + MyApp.systemParamBean.getReg_shop_temp_coin_num() + "币", data.getIs_shop()),//5
                    new WelfareBean(R.mipmap.welfare_bind, "绑定微信", "绑定自己的微信号，即可获取奖励", "+" + MyApp.systemParamBean.getBind_wx_temp_coin_num() + "币", data.getWx_bind_status()),//6
            };
            showList(list);
        } else {
            // The reply arrives in showBottom, which relies on the mData set above.
            mPresenter.getSystemParam();
        }
    }

    @Override
    public void showBottom(SystemParamBean data) {
        // Builds the same six rows as getUserInfoSuccess, but from freshly fetched params, and
        // reads statuses from mData instead of a direct argument.
        WelfareBean[] beans = new WelfareBean[6];
        beans[0] = new WelfareBean(R.mipmap.welfare_register, "新注册用户", "赠送" + data.getNew_user_exchange_num() + "次兑换信息次数", "", mData.getSign_status());//1
        beans[1] = new WelfareBean(R.mipmap.welfare_sign, "签到", "每日签到有奖励，连续签到奖励更多", "+" + data.getSign_temp_coin_num() + "币/天", mData.getSign_status());//2
        beans[2] = new WelfareBean(R.mipmap.welfare_certi, "实名认证", "实名身份可以获得更多客户的信任", "+" + data.getAuth_temp_coin_num() + "币", mData.getAuth_person_status());//3
        beans[3] = new WelfareBean(R.mipmap.welfare_info, "完善资料", "完善的个人信息可供有意合作者浏览", "+" + data.getImprove_info_temp_coin_num() + "币", mData.getInfo_finish_rate() == 100 ? 1 : 0);//4
        beans[4] = new WelfareBean(R.mipmap.welfare_settle, "商家入驻", "关注微信公众号并绑定", "+" + data.getReg_shop_temp_coin_num() + "币", mData.getIs_shop());//5
        beans[5] = new WelfareBean(R.mipmap.welfare_bind, "绑定微信", "绑定自己的微信号，即可获取奖励", "+" + data.getBind_wx_temp_coin_num() + "币", mData.getWx_bind_status());//6
        showList(beans);
    }
}
