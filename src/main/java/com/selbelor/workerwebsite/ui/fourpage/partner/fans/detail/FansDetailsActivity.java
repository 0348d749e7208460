/*
 * Shows one fan's details: it reads the fan id from the launching intent, asks its presenter to
 * fetch the record, and fills the text views when the presenter calls back showDetail. The
 * activity serves as the presenter's view through FansDetailsContract, and ButterKnife injects its
 * view fields in onCreate.
 */
package com.selbelor.workerwebsite.ui.fourpage.partner.fans.detail;

import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selbelor.workerwebsite.R;
import com.selbelor.workerwebsite.base.BaseActivity;
import com.selbelor.workerwebsite.model.FansDetailsBean;

public class FansDetailsActivity extends BaseActivity<FansDetailPresenter> implements FansDetailsContract {

    @BindView(R.id.left)
    ImageView left;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.right)
    TextView right;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.tv_today)
    TextView tvToday;
    @BindView(R.id.tv_estimate)
    TextView tvEstimate;
    @BindView(R.id.tv_fans_count)
    TextView tvFansCount;
    @BindView(R.id.tv_fans_today)
    TextView tvFansToday;
    @BindView(R.id.tv_fans_estimate)
    TextView tvFansEstimate;
    @BindView(R.id.tv_invitor)
    TextView tvInvitor;
    @BindView(R.id.tv_register_time)
    TextView tvRegisterTime;

    @Override
    public int getLayout() {
        return R.layout.activity_fans_details;
    }

    @Override
    public void initView() {
        left.setImageResource(R.mipmap.back);
        title.setText("详情");
        title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

        // A missing "id" extra yields 0, and the request is still sent with id 0.
        int mId = getIntent().getIntExtra("id",0);
        mPresenter.getDetail(mId);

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
    protected FansDetailPresenter createPresenter() {
        // The presenter keeps this activity as its view, so callbacks such as showDetail and
        // showError land here.
        return new FansDetailPresenter(this);
    }

    @Override
    public void showDetail(FansDetailsBean bean) {
        // String.valueOf turns the numeric getters into text; passing an int straight to setText
        // would make Android look it up as a string resource id.
        tvName.setText(bean.getName());
        // Only the phone and the total carry a label prefix here; for example, a commission of
        // 12.5 shows as "总收益：¥ 12.5".
        tvPhone.setText("手机号："+bean.getMask_mobile());
        tvTotal.setText("总收益：¥ "+bean.getCommission());
        tvToday.setText(String.valueOf(bean.getToday_commission()));
        tvEstimate.setText(String.valueOf(bean.getMonth_commission()));
        tvFansCount.setText(String.valueOf(bean.getFans_count()));
        tvFansToday.setText(String.valueOf(bean.getFans_today_commission()));
        tvFansEstimate.setText(String.valueOf(bean.getFans_month_commission()));
        tvInvitor.setText(bean.getInviter());
        tvRegisterTime.setText(bean.getCreate_time());
    }
}
