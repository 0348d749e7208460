/*
 * Shows six record lists in a ViewPager with tabs, and one title-bar button switches all of them
 * between browsing and edit mode. The intent extra "tag" sets the title and a numeric mode that
 * every BrowseRecordFragment receives: 2 for "浏览记录", 1 for any other text, 0 when the extra is
 * absent. The button's label is the only record of the mode, where "编辑" means not editing, and
 * after each change every fragment gets changeMode(label is not "编辑"). Clear and delete requests
 * go out as EventBus string events, and a "deleteRecordSuccess" event takes the screen out of edit
 * mode.
 */
package com.selbelor.workerwebsite.ui.fourpage.browserecord;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.selbelor.workerwebsite.model.EventStrBean;
import com.selbelor.workerwebsite.ui.fourpage.browserecord.fragment.BrowseRecordFragment;
import com.selbelor.workerwebsite.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class BrowseRecordActivity extends BaseActivity {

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
    @BindView(R.id.tv_clear)
    TextView tvClear;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    /**
     * Holds one fragment per tab, in tag order. Entries are replaced by the instances the pager
     * actually attaches, so loops over this list reach the fragments on screen.
     */
    private List<BrowseRecordFragment> fragments;
    /**
     * Index of the selected tab, used to check whether the visible list has anything to edit. It
     * starts at 0 to match the first tab, which is selected before any tab event fires.
     */
    private int mCurrent = 0;

    @Override
    public int getLayout() {
        return R.layout.activity_browse_record;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initView() {
        left.setImageResource(R.mipmap.back);
        int tag = 0;
        String type = getIntent().getStringExtra("tag");
        if (type != null) {
            // For example, "浏览记录" gives 2 and any other non-null title gives 1. A missing extra
            // leaves tag at 0 and the title and button text as the layout set them.
            tag = "浏览记录".equals(type) ? 2 : 1;
            right.setText("编辑");
            title.setText(type);
        }
        final String[] tags = {"招工", "找活", "建材", "机械", "工程企业", "二手交易"};
        fragments = new ArrayList<>();
        for (int i = 0; i < tags.length; i++) {
            LogUtil.d("添加tag = " + tags[i]);
            fragments.add(BrowseRecordFragment.newInstance(tags[i], tag));
        }
        // A limit equal to the tab count keeps all six pages alive when they are off screen, so
        // the loops that call changeMode still reach created fragments.
        viewPager.setOffscreenPageLimit(tags.length);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // After recreation, the FragmentManager may return a restored fragment rather than
                // the one built by newInstance. Storing the returned instance keeps fragments in
                // step with what is displayed.
                BrowseRecordFragment fragment = (BrowseRecordFragment) super.instantiateItem(container, position);
                fragments.set(position, fragment);
                return fragment;
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return tags[position];
            }
        });
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Switching tabs leaves edit mode: the label is reset to "编辑", the bottom bar is
                // hidden, and every fragment receives changeMode(false).
                mCurrent = tab.getPosition();
                LogUtil.d("触发了tabLayout.setOnTabSelectedListener---mCurrent = " + mCurrent);
                right.setText("编辑");
                llBottom.setVisibility(View.GONE);
                for (BrowseRecordFragment fragment : fragments) {
                    fragment.changeMode(!right.getText().toString().equals("编辑"));
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void initEvent() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Subscribe
    public void getMessage(EventStrBean event) {
        if ("deleteRecordSuccess".equals(event.getText())) {
            // Edit mode is left only while the bottom bar is showing, so a deletion reported while
            // browsing changes nothing.
            if (llBottom.getVisibility() == View.VISIBLE) {
                llBottom.setVisibility(View.GONE);
                right.setText("编辑");
                for (BrowseRecordFragment fragment : fragments) {
                    fragment.changeMode(!right.getText().toString().equals("编辑"));
                }
            }
        }
    }

    @OnClick({R.id.right, R.id.tv_clear, R.id.tv_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.right:
                //点击编辑、取消、清空
                LogUtil.d("点击了编辑 mCurrent = " + mCurrent);
                // Editing is refused while the current tab's list is empty, whatever label the
                // button shows.
                if (fragments.get(mCurrent).getDataSize() == 0) {
                    toastS("没有可编辑的记录");
                } else {
                    String rightText = right.getText().toString();
                    // A "清空" label posts "clearBrowse" and breaks out at once, so the label, the
                    // bottom bar and the fragment modes stay as they are.
                    if ("清空".equals(rightText)) {
                        EventBus.getDefault().post(new EventStrBean("clearBrowse"));
                        LogUtil.d("BrowseRecordActivity发送了清空浏览指令");
                        break;
                    } else if ("编辑".equals(rightText)) {
                        right.setText("取消");
                        llBottom.setVisibility(View.VISIBLE);
                    } else {
                        right.setText("编辑");
                        llBottom.setVisibility(View.GONE);
                    }
                    // The new mode goes to every tab, not only the current one, so all lists match
                    // the single button.
                    for (BrowseRecordFragment fragment : fragments) {
                        fragment.changeMode(!right.getText().toString().equals("编辑"));
                    }
                }
                break;
            case R.id.tv_clear:
                //点击清空
                EventBus.getDefault().post(new EventStrBean("clearCollectRecord"));
                LogUtil.d("BrowseRecordActivity发送了清空收藏指令");
                break;
            case R.id.tv_delete:
                //点击删除
                EventBus.getDefault().post(new EventStrBean("deleteCollectRecord"));
                LogUtil.d("BrowseRecordActivity发送了批量删除收藏指令");
                break;
        }
    }
}
