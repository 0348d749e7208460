/*
 * Shows the user's commission and account values, read from the shared MyApp.loginBean, above a
 * list of balance records loaded by MyBalancePresenter. Four labels are clickable. One opens a
 * dialog that asks for a reward, one opens the cash screen for a result, one opens the detail list
 * and one opens total profit. The presenter answers through showList, getRewardSuccess and
 * refreshUserInfo. A successful reward, or a cash screen that returns RESULT_OK, triggers both a
 * list reload and a user-info reload.
 */
package com.selbelor.workerwebsite.ui.fourpage.balance;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selbelor.workerwebsite.R;
import com.selbelor.workerwebsite.application.MyApp;
import com.selbelor.workerwebsite.base.BaseActivity;
import com.selbelor.workerwebsite.model.BalanceBean;
import com.selbelor.workerwebsite.model.LoginBean;
import com.selbelor.workerwebsite.ui.fourpage.balance.cash.CashActivity;
import com.selbelor.workerwebsite.ui.fourpage.balance.detail.ProfitDetailActivity;
import com.selbelor.workerwebsite.ui.fourpage.partner.profit.TotalProfitActivity;
import com.selbelor.workerwebsite.utils.WUtils;
import com.selbelor.workerwebsite.utils.adapter.BalanceAdapter;
import com.selbelor.workerwebsite.views.dialog.GetMoneyDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的余额
 */
public class MyBalanceActivity extends BaseActivity<MyBalancePresenter> implements MyBalanceContract {
    @BindView(R.id.left)
    ImageView left;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.right)
    TextView right;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.show_balance)
    TextView showBalance;
    @BindView(R.id.tv_cash)
    TextView tvCash;
    @BindView(R.id.show_cash)
    TextView showCash;
    @BindView(R.id.tv_get_money)
    TextView tvGetMoney;
    @BindView(R.id.tv_cash_now)
    TextView tvCashNow;
    @BindView(R.id.tv_check_more)
    TextView tvCheckMore;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private BalanceAdapter adapter;
    /**
     * After showList runs, this refers to the same list object that was handed to the adapter.
     */
    private List<BalanceBean.DataBean> mData = new ArrayList<>();

    @Override
    public int getLayout() {
        return R.layout.activity_mybalance;
    }

    @Override
    public void initView() {
        left.setImageResource(R.mipmap.back);
        title.setText("我的余额");
        title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

        // Reads MyApp.loginBean directly, so that shared bean must be set before this screen
        // opens.
        tvBalance.setText(MyApp.loginBean.getCommission());
        tvCash.setText(MyApp.loginBean.getAccount());

        adapter = new BalanceAdapter();
        recyclerView.setLayoutManager(WUtils.verManager(mContext));
        recyclerView.setAdapter(adapter);
        // The first list load; the labels above come from the cached bean, not from a request.
        mPresenter.getBalanceList();
    }

    @Override
    public void initEvent() {

    }

    @Override
    public void showList(List<BalanceBean.DataBean> data) {
        // The new ArrayList is replaced two lines later by data itself.
        mData = new ArrayList<>();
        adapter.setNewData(data);
        mData = data;
    }

    @Override
    public void getRewardSuccess(String msg) {
        // The two reloads are separate requests, so showList and refreshUserInfo may arrive in
        // either order.
        toastS(msg);
        mPresenter.getBalanceList();
        mPresenter.getBalance();
    }

    @Override
    public void refreshUserInfo(LoginBean loginBean) {
        // The labels are read back from MyApp.loginBean, not from the loginBean argument. They
        // show new values only through what WUtils.refreshLoginBean does to the shared bean.
        WUtils.refreshLoginBean(loginBean);
        tvBalance.setText(MyApp.loginBean.getCommission());
        tvCash.setText(MyApp.loginBean.getAccount());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected MyBalancePresenter createPresenter() {
        return new MyBalancePresenter(this);
    }

    @OnClick({R.id.tv_get_money, R.id.tv_cash_now, R.id.tv_check_more,R.id.tv_balance})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_get_money:
                GetMoneyDialog dialog = new GetMoneyDialog(mContext);
                // The amount typed in the dialog goes to the presenter as a String; the result
                // returns through getRewardSuccess or showError.
                dialog.setOnSureListener(money -> {
                    mPresenter.getReward(money);
                });
                dialog.show();
                break;
            case R.id.tv_cash_now:
                Intent intent = new Intent(mContext, CashActivity.class);
                // Passes the current account value as the "count" extra. Request code 300 is
                // matched in onActivityResult to refresh this screen on return.
                intent.putExtra("count", MyApp.loginBean.getAccount());
                startActivityForResult(intent,300);
                break;
            case R.id.tv_check_more:
                Intent intent1 = new Intent(mContext, ProfitDetailActivity.class);
                // The detail screen receives the label "收入明细" and type 0 as extras.
                intent1.putExtra("tag", "收入明细");
                intent1.putExtra("type",0);
                startActivity(intent1);
                break;
            case R.id.tv_balance:
                // Tapping the commission figure itself opens the total profit screen.
                startActivity(new Intent(mContext,TotalProfitActivity.class));
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both conditions must hold. If the cash screen is cancelled, or another request code
        // comes back, no reload happens and the shown values stay as they were.
        if (300==requestCode && RESULT_OK==resultCode){
            mPresenter.getBalance();
            mPresenter.getBalanceList();
        }
    }
}
