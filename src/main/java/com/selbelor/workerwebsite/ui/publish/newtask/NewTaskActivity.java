/*
 * Shows a three-row starter task list whose rows lead to the shop-info, certification and
 * publish-service screens, with each row's label showing whether that task is done. initList reads
 * MyApp.loginBean once, turns the shop flag and the personal-auth status into one state string per
 * row, and installs a new adapter that styles each row's label from that string. The first two
 * rows open their screens for a result. An OK result makes onActivityResult ask NewTaskPresenter
 * for user info, and the presenter's showUserInfo callback runs initList again so the rows match
 * the refreshed login data.
 */
package com.selbelor.workerwebsite.ui.publish.newtask;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selbelor.workerwebsite.R;
import com.selbelor.workerwebsite.application.MyApp;
import com.selbelor.workerwebsite.base.BaseActivity;
import com.selbelor.workerwebsite.model.BusinessServiceBean;
import com.selbelor.workerwebsite.ui.mainpage.navgation.settle.certification.MyCertificationActivity;
import com.selbelor.workerwebsite.ui.mainpage.navgation.settle.info.SettlePerfectInfoActivity;
import com.selbelor.workerwebsite.ui.publish.service.PublishServiceActivity;
import com.selbelor.workerwebsite.utils.WUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class NewTaskActivity extends BaseActivity<NewTaskPresenter> implements NewTaskContract {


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

    @Override
    public int getLayout() {
        return R.layout.activity_new_task;
    }

    @Override
    protected NewTaskPresenter createPresenter() {
        return new NewTaskPresenter(this);
    }

    @Override
    public void initEvent() {

    }

    @Override
    public void initView() {
        left.setImageResource(R.mipmap.back);
        title.setText("新手任务");
        title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        recyclerView.setLayoutManager(WUtils.verManager(mContext));
        initList();
    }

    /**
     * Builds a new list and adapter on every call, so a second call replaces all rows rather than
     * updating them. Row order is fixed at positions 0, 1 and 2, and the click handler depends on
     * it. State codes: "0" completed, "1" pending review, "2" actionable, "3" failed, and ""
     * leaves the label as the layout defines it.
     */
    private void initList() {
        List<BusinessServiceBean> beanList = new ArrayList<>();
        int is_shop = MyApp.loginBean.getIs_shop();
        int authStatus = MyApp.loginBean.getAuth_person_status();
        String state = "";
        // Maps the auth status to the adapter's codes. 0 becomes "2" (actionable), 1 stays "1"
        // (pending), 2 becomes "0" (completed) and 3 stays "3" (failed). Any other value gives "",
        // so the label is left unstyled.
        switch (authStatus) {
            case 0:
                state = "2";
                break;
            case 1:
                state = "1";
                break;
            case 2:
                state = "0";
                break;
            case 3:
                state = "3";
                break;
            default:
                state = "";
                break;
        }
        // The shop row counts as completed only when is_shop is exactly 1; any other value makes
        // it actionable. The publish row is always "2", so it never shows as completed.
        beanList.add(new BusinessServiceBean("完善店铺信息", "完善信息，便于客户了解你的服务", is_shop == 1 ? "0" : "2"));
        beanList.add(new BusinessServiceBean("实名认证", "做好实名认证，赢得客户信任", state));
        beanList.add(new BusinessServiceBean("发布服务", "特色服务，会让你的店铺更突出", "2"));
        CommonAdapter<BusinessServiceBean> adapter = new CommonAdapter<BusinessServiceBean>(mContext, R.layout.item_new_task, beanList) {
            @Override
            protected void convert(ViewHolder holder, BusinessServiceBean bean, int position) {
                // Reads the row from the captured beanList by adapter position, which is the same
                // item passed in as bean.
                holder.setText(R.id.tv_title, beanList.get(position).getTitle());
                holder.setText(R.id.tv_desc, beanList.get(position).getDesc());
                switch (beanList.get(position).getState()) {
                    case "":
                        break;
                    case "0":
                        holder.setBackgroundRes(R.id.tv_state, R.drawable.corner_3grey_stroke_dark);
                        holder.setTextColor(R.id.tv_state, mContext.getResources().getColor(R.color.lightGreyTextColor));
                        holder.setText(R.id.tv_state, "已完成");
                        break;
                    case "1":
                        holder.setBackgroundRes(R.id.tv_state, R.drawable.corner_4_business_bg);
                        holder.setTextColor(R.id.tv_state, mContext.getResources().getColor(R.color.lightGreyTextColor));
                        holder.setText(R.id.tv_state, "待审核");
                        break;
                    case "2":
                        holder.setBackgroundRes(R.id.tv_state, R.drawable.corner_4blue_layer);
                        holder.setTextColor(R.id.tv_state, mContext.getResources().getColor(R.color.white));
                        holder.setText(R.id.tv_state, "去完成");
                        // Only rows in state "2" get a click listener, and the row position picks
                        // which screen opens.
                        holder.setOnClickListener(R.id.tv_state, v -> {
                            switch (position) {
                                case 0:
                                    Intent intent = new Intent(mContext, SettlePerfectInfoActivity.class);
                                    intent.putExtra("tag", "新手任务");
                                    // Request codes 300 and 301 are the ones onActivityResult acts
                                    // on; an OK result reloads user info and rebuilds the list.
                                    startActivityForResult(intent, 300);
                                    break;
                                case 1:
                                    Intent intent2 = new Intent(mContext, MyCertificationActivity.class);
                                    intent2.putExtra("tag", "新手任务");
                                    startActivityForResult(intent2, 301);
                                    break;
                                case 2:
                                    // Reads MyApp.loginBean when the button is clicked, not the
                                    // is_shop value captured when the list was built. Without a
                                    // shop it only shows a toast and opens nothing.
                                    if (MyApp.loginBean.getIs_shop() != 1) {
                                        toastS("请先完善店铺信息");
                                        return;
                                    }
                                    Intent intent3 = new Intent(mContext, PublishServiceActivity.class);
                                    // Started without a request code, so coming back from
                                    // publishing does not trigger a refresh.
                                    startActivity(intent3);
                                    break;
                            }
                        });
                        break;
                    case "3":
                        holder.setBackgroundRes(R.id.tv_state, R.drawable.corner_4_business_bg);
                        holder.setTextColor(R.id.tv_state, mContext.getResources().getColor(R.color.lightGreyTextColor));
                        holder.setText(R.id.tv_state, "认证失败");
                        break;
                }
            }
        };
        recyclerView.setAdapter(adapter);
    }

    /**
     * Only requests 300 and 301 with RESULT_OK refresh; every other result is ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if ((300 == requestCode || 301 == requestCode) && resultCode == RESULT_OK) {
            // The presenter answers through showUserInfo once the new user data is stored.
            mPresenter.getUserInfo();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated view fields to this activity's content view; initView and initList
        // dereference them.
        ButterKnife.bind(this);
    }

    @Override
    public void showUserInfo() {
        // A rebuild is needed rather than a data-change notification, because each row's state
        // string is computed only inside initList.
        initList();
    }
}
