/*
 * Shows the partner center. On initView it asks PartnerCenterPresenter for the account summary and
 * the scrolling banner texts, and the presenter answers through showData and showBanner. Tapping
 * the total or the show-all link opens total profit, while rank, fans and invite open their own
 * screens. The title bar's right text opens the rules article in WebViewActivity. The banner
 * animates only between onResume and onPause.
 */
package com.selbelor.workerwebsite.ui.fourpage.partner.center;

import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.selbelor.workerwebsite.R;
import com.selbelor.workerwebsite.base.BaseActivity;
import com.selbelor.workerwebsite.model.PartnerBannerBean;
import com.selbelor.workerwebsite.model.PartnerCenterBean;
import com.selbelor.workerwebsite.ui.common.web.WebViewActivity;
import com.selbelor.workerwebsite.ui.fourpage.partner.fans.FansActivity;
import com.selbelor.workerwebsite.ui.fourpage.partner.profit.TotalProfitActivity;
import com.selbelor.workerwebsite.ui.fourpage.partner.rank.PartnerRankActivity;
import com.selbelor.workerwebsite.ui.fourpage.partner.share.PartnerShareActivity;
import com.selbelor.workerwebsite.utils.WUtils;
import com.superluo.textbannerlibrary.TextBannerView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class PartnerCenterActivity extends BaseActivity<PartnerCenterPresenter> implements PartnerCenterContract {
    @BindView(R.id.left)
    ImageView left;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.right)
    TextView right;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.iv_head)
    CircleImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_certi)
    TextView tvCerti;
    @BindView(R.id.ll_head)
    LinearLayout llHead;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.tv_ad)
    TextBannerView tvAd;
    @BindView(R.id.tv_all_money)
    TextView tvAllMoney;
    @BindView(R.id.show_all)
    TextView showAll;
    @BindView(R.id.tv_rank)
    TextView tvRank;
    @BindView(R.id.line1)
    View line1;
    @BindView(R.id.tv_cash)
    TextView tvCash;
    @BindView(R.id.tv_today)
    TextView tvToday;
    @BindView(R.id.tv_new)
    TextView tvNew;
    @BindView(R.id.tv_fans)
    TextView tvFans;
    @BindView(R.id.tv_invite)
    TextView tvInvite;

    @Override
    public int getLayout() {
        return R.layout.activity_partner_center;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        left.setImageResource(R.mipmap.back);
        title.setText("合伙人中心");
        title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        right.setText("合伙人规则");

        // The two requests are independent; showData and showBanner each fill only their own
        // views, so neither depends on the other.
        mPresenter.getData();
        mPresenter.getBannerText();

    }

    @Override
    protected PartnerCenterPresenter createPresenter() {
        return new PartnerCenterPresenter(this);
    }

    @Override
    public void initEvent() {
    }

    @OnClick({R.id.tv_all_money, R.id.show_all, R.id.tv_rank, R.id.tv_fans, R.id.tv_invite, R.id.right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The total amount and the show-all link fall through to the same profit screen.
            case R.id.tv_all_money:
            case R.id.show_all:
                startActivity(new Intent(mContext, TotalProfitActivity.class));
                break;
            case R.id.tv_rank:
                startActivity(new Intent(mContext, PartnerRankActivity.class));
                break;
            case R.id.tv_fans:

                startActivity(new Intent(mContext, FansActivity.class));
                break;
            case R.id.tv_invite:
                startActivity(new Intent(mContext, PartnerShareActivity.class));
                break;
            case R.id.right:
                // The tag and url extras carry the label and address for WebViewActivity; this is
                // the same article the apply screen loads.
                Intent intent = new Intent(mContext, WebViewActivity.class);
                intent.putExtra("tag", "合伙人规则");
                intent.putExtra("url", "https://app.partner-site.example/api/v1/articleDetail?type=7");
                startActivity(intent);
                break;
        }
    }

    @Override
    public void showData(PartnerCenterBean bean) {
        // The head image loads through Glide into the circular view, using the shared
        // WUtils.headOptions.
        Glide.with(mContext).load(bean.getLogo()).apply(WUtils.headOptions).into(ivHead);
        tvName.setText(String.valueOf(bean.getName()));
        // The verified badge shows only for status 2, matching the check on the apply screen;
        // otherwise it is GONE and takes no space.
        tvCerti.setVisibility(bean.getAuth_person_status() == 2 ? View.VISIBLE : View.GONE);

        // Each figure is written as String.valueOf of the bean value, with no formatting or unit
        // added.
        tvAllMoney.setText(String.valueOf(bean.getCommission()));
        tvCash.setText(String.valueOf(bean.getAccount()));
        tvToday.setText(String.valueOf(bean.getToday_commission()));
        tvFans.setText(String.valueOf(bean.getTotal_fans()));
        tvNew.setText(String.valueOf(bean.getToday_fans()));
    }

    /**
     * Opens a web page whose address and label both come from the caller, calling hide before
     * starting it.
     */
    @Override
    public void getRuleSuccess(String rule_url, String rule) {
        Intent intent = new Intent(mContext, WebViewActivity.class);
        intent.putExtra("tag", rule);
        intent.putExtra("url", rule_url);
        hide();
        startActivity(intent);
    }


    @Override
    public void onPause() {
        super.onPause();
        // Stopping here keeps the banner from animating while the screen is not in the foreground.
        tvAd.stopViewAnimator(); //停止动画
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts on every return, including the first showing after onCreate.
        tvAd.startViewAnimator(); //开始动画
    }

    @Override
    public void showBanner(List<PartnerBannerBean.DataBean> data) {
        // Only each entry's content text is kept, in the order received; an empty list passes an
        // empty list on.
        List<String> value = new ArrayList<>();
        for (PartnerBannerBean.DataBean dataBean : data) {
            value.add(dataBean.getContent());
        }
        Drawable drawable = getResources().getDrawable(R.mipmap.grey_horn);
        // The grey horn icon is passed along with the texts; the two numbers are handed to the
        // banner view as they are.
        tvAd.setDatasWithDrawableIcon(value, drawable, 12, 3);
    }
}
