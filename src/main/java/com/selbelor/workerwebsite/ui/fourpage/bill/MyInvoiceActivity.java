/*
 * Sets up two tabs, pending invoices and invoice history, in a ViewPager linked to a TabLayout.
 * The fragments and titles are parallel arrays built once in initView. The adapter returns them by
 * index. setupWithViewPager takes the tab labels from getPageTitle.
 */
package com.selbelor.workerwebsite.ui.fourpage.bill;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.selbelor.workerwebsite.R;
import com.selbelor.workerwebsite.base.BaseActivity;
import com.selbelor.workerwebsite.base.BasePresenter;
import com.selbelor.workerwebsite.ui.fourpage.bill.history.InvoiceHistoryFragment;
import com.selbelor.workerwebsite.ui.fourpage.bill.notinvoice.NotInvoiceFragment;

/**
 * 我的发票: tabs for the not-invoiced orders (pick and apply) and the invoice history.
 */
public class MyInvoiceActivity extends BaseActivity {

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
        ((TextView) findViewById(R.id.title)).setText("我的发票");
        final String[] titleList = {"待开票", "开票历史"};
        // The pages are created once here, and getItem returns these same instances.
        final Fragment[] fragmentList = {new NotInvoiceFragment(), new InvoiceHistoryFragment()};
        ViewPager viewPager = findViewById(R.id.viewPager);
        // A limit equal to the page count keeps both pages alive while the user switches tabs.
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
