/*
 * Lists earnings for one month together with the overall total. On start it formats the current
 * month as "yyyy-MM" for the request and as a year-month label for display, then asks the
 * presenter for that month. Choosing a month in the dialog repeats the request. Each reply arrives
 * in showList, which updates the total, switches between the list and the empty panel, and
 * installs a fresh adapter.
 */
package com.selbelor.workerwebsite.ui.fourpage.partner.profit;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.selbelor.workerwebsite.R;
import com.selbelor.workerwebsite.base.BaseActivity;
import com.selbelor.workerwebsite.model.ProfitBean;
import com.selbelor.workerwebsite.utils.LogUtil;
import com.selbelor.workerwebsite.utils.WUtils;
import com.selbelor.workerwebsite.views.dialog.ChooseMonthDialog;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class TotalProfitActivity extends BaseActivity<TotalProfitPresenter> implements TotalProfitContract {

    @BindView(R.id.left)
    ImageView left;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.right)
    TextView right;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_total_profit)
    TextView tvTotalProfit;
    @BindView(R.id.tv_select)
    TextView tvSelect;
    @BindView(R.id.ll_select)
    LinearLayout llSelect;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.tv_month)
    TextView tvMonth;

    /**
     * Holds the items of the latest response. It is cleared before each response is added.
     */
    private final List<ProfitBean.DataBean> mData = new ArrayList<>();
    /**
     * Month key sent to the API in "yyyy-MM" form; it is set by initView and by each dialog
     * choice.
     */
    private String currentMonth;

    @Override
    public int getLayout() {
        return R.layout.activity_total_profit;
    }

    @Override
    public void initView() {
        left.setImageResource(R.mipmap.back);
        title.setText("累计收益(元)");
        title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        Date today = new Date(System.currentTimeMillis());

        // The first pattern gives the request key and the second the header label; both use the
        // device's default locale and time zone.
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM");      //设置固定格式
        SimpleDateFormat sf2 = new SimpleDateFormat("yyyy年MM月");      //设置固定格式

        currentMonth = sf.format(today);
        tvMonth.setText(sf2.format(today));
        // The selector keeps "本月" until another month is picked, after which the dialog replaces
        // it with just the month number.
        tvSelect.setText("本月");
        LogUtil.d("当前时间today = " + today +"转换后时间"+ currentMonth);
        mPresenter.getList(currentMonth);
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
    protected TotalProfitPresenter createPresenter() {
        return new TotalProfitPresenter(this);
    }

    @Override
    public void showList(ProfitBean bean) {
        //累计收益
        tvTotalProfit.setText(bean.getTotal_amt());
        //无数据展示提示
        mData.clear();
        if (bean.getData().size() ==0 && mData.size() == 0){
            // The empty panel is shown when this response is empty. In that case the early return
            // skips the adapter update.
            recyclerView.setVisibility(View.GONE);
            llNoData.setVisibility(View.VISIBLE);
            return;
        }else {
            // The list is made visible again only if an earlier empty reply hid it, and the empty
            // panel is hidden at the same time.
            if (recyclerView.getVisibility() == View.GONE){
                recyclerView.setVisibility(View.VISIBLE);
                llNoData.setVisibility(View.GONE);
            }
        }
        //收益列表
        mData.addAll(bean.getData());
        // The layout manager and adapter are replaced on every reply rather than updated.
        recyclerView.setLayoutManager(WUtils.verManager(mContext));

        // The adapter is given the reply's own list, so the rows match this response.
        CommonAdapter commonAdapter = new CommonAdapter<ProfitBean.DataBean>(mContext, R.layout.item_partner_rank, bean.getData()) {
            @Override
            protected void convert(ViewHolder holder, ProfitBean.DataBean dataBean, int position) {
                //排名
                ImageView ivRank = holder.getView(R.id.iv_rank);
                TextView tvRank = holder.getView(R.id.tv_rank);
                // Both rank views in the row layout are hidden, leaving only avatar, name and
                // total.
                ivRank.setVisibility(View.GONE);
                tvRank.setVisibility(View.GONE);
                holder.setText(R.id.tv_name, dataBean.getName());
                holder.setText(R.id.tv_profit, dataBean.getTotal());
                //头像
                ImageView ivHead = holder.getView(R.id.iv_head);
                // Glide loads the logo asynchronously into the row's avatar, using the shared head
                // options from WUtils.
                Glide.with(mContext).load(dataBean.getLogo()).apply(WUtils.headOptions).into(ivHead);
            }
        };
        recyclerView.setAdapter(commonAdapter);
    }


    @OnClick(R.id.ll_select)
    public void onViewClicked() {
        ChooseMonthDialog dialog = new ChooseMonthDialog(mContext,"选择时间");
        dialog.setOnResultListener((year, month1) -> {
            // The header shows the full year and month, and the selector shows just the month,
            // both taken from the dialog values as given.
            tvMonth.setText(year+ "年"+ month1 +"月");
            tvSelect.setText( month1 +"月");

            // A single-digit month gets a leading zero so the key matches the "yyyy-MM" form from
            // initView: month "3" gives year + "-03", while "11" is kept as is.
            currentMonth = year + "-" + (month1.length() == 1 ? "0" + month1 : month1);
            // Each selection triggers a new request, and the reply replaces the list through
            // showList.
            mPresenter.getList(currentMonth);
        });
        dialog.show();
    }
}
