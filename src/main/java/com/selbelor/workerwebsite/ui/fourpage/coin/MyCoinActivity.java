package com.selbelor.workerwebsite.ui.fourpage.coin;

import android.content.Intent;
import android.widget.TextView;

import com.selbelor.workerwebsite.R;
import com.selbelor.workerwebsite.application.MyApp;
import com.selbelor.workerwebsite.base.BaseActivity;
import com.selbelor.workerwebsite.base.BasePresenter;
import com.selbelor.workerwebsite.ui.fourpage.balance.detail.ProfitDetailActivity;
import com.selbelor.workerwebsite.ui.fourpage.charge.RecruitMealActivity;

/**
 * 我的工币: coin and temporary-coin balances of the logged-in user (refreshed by the me tab),
 * with the coin ledger (ProfitDetailActivity type 1) behind the title's right text and the
 * recruit packages (RecruitMealActivity) below.
 */
public class MyCoinActivity extends BaseActivity {

    @Override
    public int getLayout() {
        return R.layout.activity_my_coin;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.title)).setText("我的工币");
        TextView right = findViewById(R.id.right);
        right.setText("工币明细");
        right.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, ProfitDetailActivity.class);
            intent.putExtra("tag", "工币明细");
            intent.putExtra("type", 1);
            startActivity(intent);
        });
        // RecruitMealActivity shows this coin balance too; nothing else in the app opens it
        findViewById(R.id.tv_recruit_meal).setOnClickListener(v ->
                startActivity(new Intent(mContext, RecruitMealActivity.class)));
    }

    @Override
    public void initEvent() {
        ((TextView) findViewById(R.id.tv_coin)).setText(String.valueOf(MyApp.loginBean.getCoin()));
        ((TextView) findViewById(R.id.tv_temp_coin)).setText(String.valueOf(MyApp.loginBean.getTemp_coin()));
    }
}
