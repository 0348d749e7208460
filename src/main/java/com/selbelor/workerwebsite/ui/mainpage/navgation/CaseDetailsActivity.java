/*
 * Shows one case that arrives as a JSON string in the "data" intent extra. Gson parses it into
 * CaseBean.DataBean, which fills the title, area, amount and detail texts. The case images are
 * listed in a two-column grid. Tapping a grid cell opens a full-screen preview of all the case
 * images, starting at the tapped one. The screen has no presenter, so all of its content comes
 * from the intent.
 */
package com.selbelor.workerwebsite.ui.mainpage.navgation;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cc.shinichi.library.ImagePreview;

import com.google.gson.Gson;
import com.selbelor.workerwebsite.R;
import com.selbelor.workerwebsite.base.BaseActivity;
import com.selbelor.workerwebsite.base.BasePresenter;
import com.selbelor.workerwebsite.model.CaseBean;
import com.selbelor.workerwebsite.utils.adapter.CasePicAdapter;

import java.util.ArrayList;
import java.util.List;

public class CaseDetailsActivity extends BaseActivity {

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
    @BindView(R.id.money)
    TextView money;
    @BindView(R.id.intro)
    TextView intro;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.area)
    TextView area;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_case_details;
    }

    @Override
    protected BasePresenter createPresenter() {
        // A null presenter means this screen makes no requests of its own.
        return null;
    }

    @Override
    public void initView() {
        left.setImageResource(R.mipmap.back);
        title.setText("案例详情");

        // All parsing and filling sit in one try block. Malformed JSON or a missing field throws,
        // the stack trace is printed, and the steps after the failure are skipped. Views already
        // filled keep their text.
        if (getIntent() != null) {
            try {
                String data = getIntent().getStringExtra("data");
                CaseBean.DataBean caseBean = new Gson().fromJson(data, CaseBean.DataBean.class);

                // TextUtils.isEmpty treats null and "" alike, so an absent field shows as empty
                // text.
                tvTitle.setText(TextUtils.isEmpty(caseBean.getTitle()) ? "" : caseBean.getTitle());
                area.setText(TextUtils.isEmpty(caseBean.getArea()) ? "" : caseBean.getArea());
                money.setText(TextUtils.isEmpty(caseBean.getAmount()) ? "" : caseBean.getAmount());
                intro.setText(TextUtils.isEmpty(caseBean.getDetail()) ? "" : caseBean.getDetail());
                CasePicAdapter casePicAdapter = new CasePicAdapter(mContext);
                casePicAdapter.setNewData(caseBean.getImg_list());
                // listPic keeps the adapter's image order, so a click position maps to the same
                // picture; tapping position 2 previews listPic.get(2).
                List<String> listPic = new ArrayList<>();
                for (int i = 0; i < caseBean.getImg_list().size(); i++) {
                    listPic.add(caseBean.getImg_list().get(i).getUrl());
                }
                casePicAdapter.setOnItemClickListener((adapter, view, position) -> {
                    ImagePreview.getInstance()
                            // 上下文
                            .setContext(mContext)
                            // 不显示下载按钮
                            .setShowDownButton(false)
                            // 从点击的图片开始预览
                            .setIndex(position)
                            // 需要预览图片的url
                            .setImageList(listPic)
                            // 开启拖拽关闭功能
                            .setEnableDragClose(true)
                            // 开始预览
                            .start();
                });
                // The image grid shows two cells per row.
                recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
                recyclerView.setAdapter(casePicAdapter);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void initEvent() {

    }
}
