/*
 * Shows a fixed list of complaint categories for one posting, lets the user pick one, and sends
 * the choice through ReportPresenter. The posting's type and id come from the launching intent.
 * They go either to the presenter on submit, or on to OtherReportActivity when the last, free-text
 * category is tapped. mCurrentPosition is the shared selection state: the row click handler
 * updates it along with the beans' selected flags, and onViewClicked reads it to decide whether
 * anything can be submitted. reportSuccess closes the screen once the presenter reports success.
 */
package com.selbelor.workerwebsite.ui.secondpage.details.report;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selbelor.workerwebsite.R;
import com.selbelor.workerwebsite.base.BaseActivity;
import com.selbelor.workerwebsite.model.ReportBean;
import com.selbelor.workerwebsite.ui.secondpage.details.report.other.OtherReportActivity;
import com.selbelor.workerwebsite.utils.WUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ReportActivity extends BaseActivity<ReportPresenter> implements ReportContract {
    @BindView(R.id.left)
    ImageView left;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.right)
    TextView right;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    private List<ReportBean> reportBeans;
    /**
     * Index of the selected row, or -1 for none; tapping the last row opens another screen instead
     * of selecting it, so the index only ever takes values 0 to 3.
     */
    private int mCurrentPosition = -1;
    private String infoType;
    private int id;

    public void initView() {
        // Without an intent, infoType stays null and id stays 0, and both are still sent on
        // submit.
        if (getIntent() != null) {
            infoType = getIntent().getStringExtra("type");
            id = getIntent().getIntExtra("id", 0);
        }
        left.setImageResource(R.mipmap.back);
        title.setText("举报");
        reportBeans = new ArrayList<>();
        // Each bean's third argument is the report_type code sent to the server; the five rows use
        // the codes 1 to 5, and all start unselected.
        reportBeans.add(new ReportBean("电话虚假！", "如空号、错号等", "1", false));
        reportBeans.add(new ReportBean("职位信息虚假!", "如根本不存在该职位", "2", false));
        reportBeans.add(new ReportBean("职介收费!", "如利用各种理由向你索要费用等", "3", false));
        reportBeans.add(new ReportBean("不接电话!", "如打电话不通等", "4", false));
        reportBeans.add(new ReportBean("其他", "", "5", false));
        recyclerView.setLayoutManager(WUtils.verManager(mContext));
        recyclerView.setAdapter(new CommonAdapter<ReportBean>(mContext, R.layout.item_report, reportBeans) {
            @Override
            protected void convert(ViewHolder holder, ReportBean bean, int i) {
                holder.setText(R.id.tv_title, bean.getTitle());
                holder.setText(R.id.tv_info, bean.getInfo());
                // Selected rows get the filled background and white text; every bind sets one
                // style or the other because rows are reused.
                if (reportBeans.get(i).isSelected()) {
                    holder.setBackgroundRes(R.id.rl_item, R.drawable.orange_selected_bg);
                    holder.setTextColorRes(R.id.tv_title, R.color.white);
                    holder.setTextColorRes(R.id.tv_info, R.color.white);
                } else {
                    holder.setBackgroundRes(R.id.rl_item, R.drawable.orange_normal_bg);
                    holder.setTextColorRes(R.id.tv_title, R.color.textColor);
                    holder.setTextColorRes(R.id.tv_info, R.color.lightGreyTextColor);
                }
                // Hides the second line for a row whose info text is empty, as for the last row.
                holder.setVisible(R.id.tv_info, !reportBeans.get(i).getInfo().equals(""));
                holder.setOnClickListener(R.id.rl_item, view -> {
                    // the last entry opens a free-text report instead of being selected
                    if (i == reportBeans.size() - 1) {
                        Intent intent = new Intent(mContext, OtherReportActivity.class);
                        intent.putExtra("type", infoType);
                        intent.putExtra("id", id);
                        startActivity(intent);
                    } else {
                        // Tapping the row that is already selected does nothing. Otherwise the old
                        // row is unselected and the new one selected: with row 0 selected, tapping
                        // row 2 clears row 0, marks row 2 and sets mCurrentPosition to 2.
                        if (mCurrentPosition != -1) {
                            if (mCurrentPosition == i)
                                return;
                        }
                        if (mCurrentPosition != -1)
                            reportBeans.get(mCurrentPosition).setSelected(false);
                        bean.setSelected(true);
                        mCurrentPosition = i;
                        // Rebinds every row so both the old and the new row redraw with their new
                        // style.
                        notifyDataSetChanged();
                    }
                });
            }
        });
    }

    public void initEvent() {

    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and wires tv_submit to onViewClicked through
        // ReportActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    public int getLayout() {
        return R.layout.activity_report;
    }

    protected ReportPresenter createPresenter() {
        return new ReportPresenter(this);
    }

    @OnClick(R.id.tv_submit)
    public void onViewClicked() {
        // Submits only when a row is selected, first echoing its title and info in a toast; with
        // no selection it only shows a prompt.
        if (mCurrentPosition != -1) {
            toastS(reportBeans.get(mCurrentPosition).getTitle() + "\n" + reportBeans.get(mCurrentPosition).getInfo());
            String report_type = reportBeans.get(mCurrentPosition).getReport_type();
            mPresenter.report(report_type, infoType, id);
        } else {
            toastS("请选择一种投诉类型");
        }
    }

    @Override
    public void reportSuccess(String message) {
        // Shows the server message and closes the screen; the presenter calls this only on a
        // success code.
        toastS(message);
        finish();
    }
}
