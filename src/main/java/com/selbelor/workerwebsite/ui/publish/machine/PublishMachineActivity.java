package com.selbelor.workerwebsite.ui.publish.machine;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.selbelor.workerwebsite.R;
import com.selbelor.workerwebsite.base.BaseActivity;
import com.selbelor.workerwebsite.base.BasePresenter;
import com.selbelor.workerwebsite.ui.publish.machine.fragment.MachineRentFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Hosts MachineRentFragment: a sale tab ("机械出售") and a rent tab. When editing or republishing
 * (extras "data" = MyMachineBean.DataBean JSON, "type" 1 sale / 2 rent, "id" only when editing)
 * only the matching form is shown. The fragment sets RESULT_OK on this screen after publishing.
 */
public class PublishMachineActivity extends BaseActivity {

    @Override
    public int getLayout() {
        return R.layout.activity_publish_machine_rent;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initView() {
        ((ImageView) findViewById(R.id.left)).setImageResource(R.mipmap.back);
        ((TextView) findViewById(R.id.title)).setText("机械租售");
        ((TextView) findViewById(R.id.reminder)).setText("【温馨提示】机械信息审核通过后将展示在机械租售列表");
        String[] tags = {"机械出售", "机械出租"};
        List<Fragment> fragments = new ArrayList<>();
        String data = getIntent().getStringExtra("data");
        if (TextUtils.isEmpty(data)) {
            fragments.add(MachineRentFragment.newInstance(tags[0], null, null));
            fragments.add(MachineRentFragment.newInstance(tags[1], null, null));
        } else {
            // The fragment needs a non-null id with data; an empty id republishes as a new listing.
            Bundle extras = getIntent().getExtras();
            String id = extras.get("id") == null ? "" : String.valueOf(extras.get("id"));
            fragments.add(MachineRentFragment.newInstance(tags[getIntent().getIntExtra("type", 1) == 2 ? 1 : 0], data, id));
        }
        ViewPager viewPager = findViewById(R.id.viewPager);
        viewPager.setOffscreenPageLimit(fragments.size());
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
            public CharSequence getPageTitle(int position) {
                return fragments.get(position).getArguments().getString("tag");
            }
        });
        ((TabLayout) findViewById(R.id.tabLayout)).setupWithViewPager(viewPager);
    }

    @Override
    public void initEvent() {
    }
}
