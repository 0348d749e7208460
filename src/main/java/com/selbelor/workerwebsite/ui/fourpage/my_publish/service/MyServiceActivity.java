/*
 * Shows the user's published services in three tabs, each a MyServiceFragment built with its tab
 * index, and opens PublishServiceActivity from the title-bar button. When that publish screen
 * returns RESULT_OK, the activity marks its own result as OK. It then posts "refreshService" on
 * the LiveDataBus "service" key, which the tab fragments observe to reload their lists. The key is
 * removed again when the activity is destroyed.
 */
package com.selbelor.workerwebsite.ui.fourpage.my_publish.service;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.selbelor.workerwebsite.R;
import com.selbelor.workerwebsite.base.BaseActivity;
import com.selbelor.workerwebsite.base.BasePresenter;
import com.selbelor.workerwebsite.ui.fourpage.my_publish.service.fragment.MyServiceFragment;
import com.selbelor.workerwebsite.ui.publish.service.PublishServiceActivity;
import com.selbelor.workerwebsite.utils.livedata.LiveDataBus;

/**
 * 我的服务界面
 */
public class MyServiceActivity extends BaseActivity {
    @BindView(R.id.left)
    ImageView left;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.right)
    TextView right;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;


    /**
     * No presenter for this screen; each tab fragment creates its own MyServicePresenter for
     * loading and item actions.
     */
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public int getLayout() {
        return R.layout.title_tab_vp;
    }

    @Override
    public void initView() {
        left.setImageResource(R.mipmap.back);
        title.setText("我的服务");
        title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        right.setText("发布服务");
        // Tab titles are All, Under review and Not approved; the indexes match the fragments
        // array, and the fragment turns index 2 into status 3 before it calls the server.
        String[] tabs = new String[]{"全部", "审核中", "未过审"};
        Fragment[] fragments = new Fragment[]{MyServiceFragment.newInstance(0), MyServiceFragment.newInstance(1),
                MyServiceFragment.newInstance(2)};
        // A limit of 3 keeps every tab's fragment alive while swiping, so each keeps its loaded
        // list and its LiveData observer.
        viewPager.setOffscreenPageLimit(fragments.length);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments[position];
            }

            @Override
            public int getCount() {
                return fragments.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return tabs[position];
            }
        });
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated views and the right-button click through
        // MyServiceActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 300 is the request code sent by onViewClicked; the fragments use the same code for their
        // own publish and edit requests, and those results are delivered to the fragment that
        // started them.
        if (300 == requestCode && RESULT_OK == resultCode) {
            //刷新服务列表
            mContext.setResult(RESULT_OK);
            LiveDataBus.getInstance().with("service", String.class).postValue("refreshService");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LiveDataBus.getInstance().remove("service");
    }

    @Override
    public void initEvent() {
    }

    @OnClick(R.id.right)
    public void onViewClicked() {
        startActivityForResult(new Intent(mContext, PublishServiceActivity.class), 300);
    }
}
