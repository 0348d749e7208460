/*
 * Hosts two tabs on a ViewPager: a visit-analysis page and a visitor-rank page, with the TabLayout
 * labels taken from the adapter's page titles. Both pages are created once in initView, and the
 * pager keeps both alive.
 */
package com.selbelor.workerwebsite.ui.fourpage.data;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.selbelor.workerwebsite.R;
import com.selbelor.workerwebsite.base.BaseActivity;
import com.selbelor.workerwebsite.base.BasePresenter;
import com.selbelor.workerwebsite.ui.fourpage.data.analyse.AnalyseFragment;
import com.selbelor.workerwebsite.ui.fourpage.data.rank.RankFragment;

/**
 * 效果数据: tabs for the visit analysis (chart) and the visitor rank.
 */
public class WorkerDataActivity extends BaseActivity {

    @Override
    public int getLayout() {
        return R.layout.title_tab_vp;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.title)).setText("效果数据");
        // Titles and fragments are matched by index, so both arrays must keep the same length and
        // order; getPageTitle reads titleList at the same position getItem reads.
        final String[] titleList = {"访问分析", "访客排行"};
        final Fragment[] fragmentList = {new AnalyseFragment(), new RankFragment()};
        ViewPager viewPager = findViewById(R.id.viewPager);
        // A limit of 2 with only 2 pages keeps every page in memory, so switching tabs never
        // rebuilds a fragment.
        viewPager.setOffscreenPageLimit(titleList.length);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int i) {
                return fragmentList[i];
            }

            @Override
            public int getCount() {
                return fragmentList.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titleList[position];
            }
        });
        ((TabLayout) findViewById(R.id.tabLayout)).setupWithViewPager(viewPager);
    }

    @Override
    public void initEvent() {

    }
}
