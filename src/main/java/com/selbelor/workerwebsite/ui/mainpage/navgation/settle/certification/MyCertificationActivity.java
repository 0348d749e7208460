/*
 * Hosts the personal and company certification pages as two tabs, with a ViewPager linked to a
 * TabLayout under a title bar. ButterKnife.bind in onCreate fills the view fields that initView
 * reads. The "tag" intent extra chooses the starting tab: 0 for personal, 1 for company, and 0
 * when the extra is absent. The activity has no presenter of its own and leaves page content to
 * its two fragments.
 */
package com.selbelor.workerwebsite.ui.mainpage.navgation.settle.certification;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.selbelor.workerwebsite.ui.mainpage.navgation.settle.certification.company.CompanyCertificationFragment;
import com.selbelor.workerwebsite.ui.mainpage.navgation.settle.certification.personal.PersonalCertificationFragment;

import java.util.ArrayList;
import java.util.List;

public class MyCertificationActivity extends BaseActivity{

    @BindView(R.id.left)
    ImageView left;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.right)
    TextView right;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.reminder)
    TextView reminder;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    @Override
    public int getLayout() {
        return R.layout.activity_publish_machine_rent;
    }

    @Override
    protected BasePresenter createPresenter() {
        // There is no presenter here because the screen only holds the tabs; the company fragment
        // creates its own presenter.
        return null;
    }

    @Override
    public void initView() {
        left.setImageResource(R.mipmap.back);
        title.setText("我的认证");
        // The layout has a reminder view that this screen hides, and its click handler does
        // nothing.
        reminder.setVisibility(View.GONE);

        // Tab titles are matched to the fragments list by index, so both must keep the same order
        // and length.
        String[] tabTitles= new String[]{"个人认证","企业认证"};
        List<Fragment> fragments = new ArrayList<>();
        // The newInstance arguments 0 and 1 equal the page positions these fragments hold.
        fragments.add(PersonalCertificationFragment.newInstance(0));
        fragments.add(CompanyCertificationFragment.newInstance(1));
        // An offscreen limit equal to the page count (2) keeps both pages alive when switching, so
        // input typed on one tab survives a visit to the other.
        viewPager.setOffscreenPageLimit(fragments.size());
        // The adapter hands back the instances already built in the list instead of creating a new
        // fragment for each position.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                return super.instantiateItem(container, position);
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return tabTitles[position];
            }
        });
        // One tab is created per adapter page, and each tab takes its label from getPageTitle.
        tabLayout.setupWithViewPager(viewPager);
        // With no extra this stays on the personal tab; an extra of 1 opens the company tab first.
        viewPager.setCurrentItem(getIntent().getIntExtra("tag",0));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs after super.onCreate, once the base class has had the chance to set the
        // content view the lookups search.
        ButterKnife.bind(this);
    }

    @Override
    public void initEvent() {

    }

    @OnClick(R.id.reminder)
    public void onViewClicked() {
    }
}
