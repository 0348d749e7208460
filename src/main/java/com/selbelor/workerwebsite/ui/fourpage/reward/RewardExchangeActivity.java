/*
 * Shows one reward exchange-code record and lets the user copy each code. initView reads the
 * record id from the launching intent, sets up the list and its copy-button listener, and asks
 * RewardExchangePresenter to load the record. The presenter later calls showDetail, which fills
 * the header texts, the code list or its empty placeholder, and the status label. mData holds the
 * same list that is handed to the adapter, so a copy click can look up its code by adapter
 * position.
 */
package com.selbelor.workerwebsite.ui.fourpage.reward;

import android.content.ClipData;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.ClipboardManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selbelor.workerwebsite.R;
import com.selbelor.workerwebsite.base.BaseActivity;
import com.selbelor.workerwebsite.model.RecruitRewardBean;
import com.selbelor.workerwebsite.utils.LogUtil;
import com.selbelor.workerwebsite.utils.WUtils;
import com.selbelor.workerwebsite.utils.adapter.ExchangeAdapter;

import java.util.ArrayList;
import java.util.List;

public class RewardExchangeActivity extends BaseActivity<RewardExchangePresenter>   implements RewardExchangeContract {


    @BindView(R.id.left)
    ImageView left;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.right)
    TextView right;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.tv_reward_count)
    TextView tvRewardCount;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.tv_reward)
    TextView tvReward;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.show_reward)
    TextView showReward;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    /**
     * Record id from the intent extra "id"; it stays 0 when the intent or the extra is absent, and
     * that 0 is still sent to getDetail.
     */
    private int id;
    private ExchangeAdapter adapter;
    /**
     * Starts empty and is replaced, not appended to, by each showDetail call.
     */
    private List<RecruitRewardBean.DataBean> mData=new ArrayList<>();


    @Override
    public void initView() {
        left.setImageResource(R.mipmap.back);
        title.setText("赏金兑换码");
        title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

        if (getIntent()!=null){
            id = getIntent().getIntExtra("id", 0);
        }
        adapter = new ExchangeAdapter();
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Only the child with id tv_copy copies; the position indexes mData, which showDetail
            // sets from the same list it gives the adapter.
            if (R.id.tv_copy==view.getId()){
                clipBoard(mData.get(position).getCode());
            }
        });
        recyclerView.setLayoutManager(WUtils.verManager(mContext));
        recyclerView.setAdapter(adapter);

        // The request runs asynchronously; its result arrives later through showDetail.
        mPresenter.getDetail(id);

    }

    /**
     * 复制到剪贴板
     */
    private void clipBoard(String copyString){
        // API level 11 or above writes plain text through android.text.ClipboardManager; below
        // that, or when the level cannot be parsed, a ClipData with no label is set as the primary
        // clip.
        if (getSDKVersionNumber() >= 11) {
            ClipboardManager ClipboardManager = (ClipboardManager) mContext
                    .getSystemService(Context.CLIPBOARD_SERVICE);
            ClipboardManager.setText(copyString);
        } else {
            android.content.ClipboardManager ClipboardManager = (android.content.ClipboardManager) mContext
                    .getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText(null, copyString);
            ClipboardManager.setPrimaryClip(clip);
        }
        toastS("已复制到粘贴板");
    }

    /**
     * Parses the string Build.VERSION.SDK, so "28" gives 28; a value that is not a number gives 0.
     */
    public static int getSDKVersionNumber() {
        int sdkVersion;
        try {
            sdkVersion = Integer.valueOf(android.os.Build.VERSION.SDK);
        } catch (NumberFormatException e) {
            sdkVersion = 0;
        }
        return sdkVersion;
    }

    @Override
    protected RewardExchangePresenter createPresenter() {
        return new RewardExchangePresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields through RewardExchangeActivity_ViewBinding; the returned
        // Unbinder is not kept.
        ButterKnife.bind(this);
    }

    @Override
    public void initEvent() {

    }

    @Override
    public int getLayout() {
        return R.layout.activity_reward_exchange;
    }

    @Override
    public void showDetail(RecruitRewardBean bean) {
        mData=bean.getData();
        tvTitle.setText(bean.getTitle());
        tvDesc.setText(bean.getDescription());
        // For a num of 12 this shows "打赏12人".
        tvRewardCount.setText("打赏"+bean.getNum()+"人");
        tvReward.setText(bean.getAmount());

        LogUtil.d("判断赏金码长度bean.getData().size()"+bean.getData().size());
        // An empty list shows the ll_no_data placeholder and hides the list without changing the
        // adapter's current items.
        if (bean.getData().size()>0){
            LogUtil.d("给adapter设置数据");
            adapter.setNewData(bean.getData());
            recyclerView.setVisibility(View.VISIBLE);
            llNoData.setVisibility(View.GONE);
        }else {
            llNoData.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }

        // Status values 1 to 5 each map to a label; any other value leaves tvState as it was.
        switch (bean.getStatus()) {
            case 1:
                tvState.setText("审核中");
                break;
            case 2:
                tvState.setText("审核失败");
                break;
            case 3:
                tvState.setText("招工中");
                break;
            case 4:
                tvState.setText("停止招工");
                break;
            case 5:
                tvState.setText("已招满");
                break;
        }
    }
}
