/*
 * Shows the logged-in worker's job-seeking card and sends edits of it to other screens. initView
 * asks the presenter for the detail of MyApp.loginBean's id, and the presenter answers through
 * showDetail. showDetail caches the bean in mBean and refills every profile view and both lists.
 * Clicks go through onViewClicked: refresh and job-status changes go to the presenter, sharing
 * needs the cached bean, and edit or add actions open other activities with request codes 300 to
 * 303. When one of those returns RESULT_OK, onActivityResult passes RESULT_OK on to this screen's
 * caller and reloads the detail, so showDetail can run many times on one instance.
 */
package com.selbelor.workerwebsite.ui.fourpage.card;

import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cc.shinichi.library.ImagePreview;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selbelor.workerwebsite.R;
import com.selbelor.workerwebsite.application.MyApp;
import com.selbelor.workerwebsite.base.BaseActivity;
import com.selbelor.workerwebsite.model.WorkerDetailBean;
import com.selbelor.workerwebsite.ui.fourpage.info.add.experience.AddExperienceActivity;
import com.selbelor.workerwebsite.ui.fourpage.info.add.skill.AddSkillActivity;
import com.selbelor.workerwebsite.ui.fourpage.info.basic.MyInfoActivity;
import com.selbelor.workerwebsite.ui.fourpage.info.selfintro.SelfIntroActivity;
import com.selbelor.workerwebsite.utils.LogUtil;
import com.selbelor.workerwebsite.utils.WUtils;
import com.selbelor.workerwebsite.utils.adapter.ExperienceAdapter;
import com.selbelor.workerwebsite.utils.adapter.SkillAdapter;
import com.selbelor.workerwebsite.views.dialog.BottomShareDialog;
import com.selbelor.workerwebsite.views.dialog.ChooseOneDialog;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * @描述 我的找活名片
 */
public class MyCardActivity extends BaseActivity<MyCardPresenter> implements MyCardContract {


    @BindView(R.id.left)
    ImageView left;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.right)
    TextView right;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.progress)
    ProgressBar progress;
    @BindView(R.id.tv_progress)
    TextView tvProgress;
    @BindView(R.id.tv_state)
    TextView tvState;

    @BindView(R.id.iv_head)
    CircleImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_edit_info)
    TextView tvEditInfo;
    @BindView(R.id.tv_edit_self)
    TextView tvEditSelf;

    @BindView(R.id.tv_self_intro)
    TextView tvSelfIntro;

    @BindView(R.id.tv_add_experience)
    TextView tvAddExperience;
    @BindView(R.id.tv_add_skill)
    TextView tvAddSkill;

    @BindView(R.id.ll_refresh)
    LinearLayout llRefresh;
    @BindView(R.id.ll_share)
    LinearLayout llShare;

    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;

    @BindView(R.id.tv_browse)
    TextView tvBrowse;
    @BindView(R.id.tv_no_experience)
    TextView tvNoExperience;
    @BindView(R.id.rv_experience)
    RecyclerView rvExperience;
    @BindView(R.id.ll_project_notAdd)
    LinearLayout llProjectNotAdd;
    @BindView(R.id.tv_no_skill)
    TextView tvNoSkill;
    @BindView(R.id.rv_skill)
    RecyclerView rvSkill;

    @BindView(R.id.ll_resume)
    LinearLayout llResume;
    @BindView(R.id.ll_browse)
    LinearLayout llBrowse;

    @BindView(R.id.tv_work_age)
    TextView tvWorkAge;
    @BindView(R.id.tv_home)
    TextView tvHome;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_identify)
    TextView tvIdentify;
    @BindView(R.id.tv_project_type)
    TextView tvProjectType;
    @BindView(R.id.tv_work_type)
    TextView tvWorkType;
    @BindView(R.id.tv_proficiency)
    TextView tvProficiency;

    /**
     * Last bean delivered to showDetail. It stays null until the first detail arrives, which is
     * why the share click checks it before reading its id.
     */
    private WorkerDetailBean mBean;

    /**
     * Passes this activity as the MyCardContract view, so the presenter reports back through
     * showDetail and refreshTopSuccess.
     */
    @Override
    protected MyCardPresenter createPresenter() {
        return new MyCardPresenter(this);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_my_lookingcard;
    }

    /**
     * Sets the title bar and starts the first detail load. No list or profile view has content
     * until showDetail is called back.
     */
    @Override
    public void initView() {
        left.setImageResource(R.mipmap.back);
        title.setText("我的找活名片");
        title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        // Every load and refresh in this class uses the id from MyApp.loginBean, so the login must
        // have populated it before this screen opens.
        mPresenter.getDetail(MyApp.loginBean.getId());
    }

    @Override
    public void initEvent() {

    }

    /**
     * One handler serves all seven bound ids, and the switch picks the action from the clicked
     * view's id. Edit and add actions each use their own request code, which onActivityResult
     * matches.
     */
    @OnClick({R.id.ll_refresh, R.id.ll_share, R.id.tv_edit_info, R.id.tv_edit_self, R.id.tv_add_experience, R.id.tv_add_skill, R.id.tv_state})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_refresh:
                // Only the presenter call happens here. Its message comes back through
                // refreshTopSuccess, and the card's fields are not reloaded.
                mPresenter.refreshTop(MyApp.loginBean.getId());
                break;
            case R.id.ll_share:
                // If no detail has loaded yet (for example, the first request failed), this shows
                // a network-error toast and stops without opening the dialog.
                if (mBean == null) {
                    toastS("网络连接异常");
                    return;
                }
                // Passes the cached worker id as a string, along with the constant 2, to the share
                // dialog.
                BottomShareDialog shareDialog = new BottomShareDialog(mContext, 2, String.valueOf(mBean.getId()));
                shareDialog.show();
                break;
            case R.id.tv_edit_info:
                startActivityForResult(new Intent(mContext, MyInfoActivity.class), 303);
                break;
            case R.id.tv_edit_self:
                // The intro screen gets the text currently shown in tvSelfIntro under the extra
                // key "title", so it can start from what is displayed.
                Intent intent = new Intent(mContext, SelfIntroActivity.class);
                intent.putExtra("title", tvSelfIntro.getText().toString());
                startActivityForResult(intent, 300);
                break;
            case R.id.tv_add_experience:
                startActivityForResult(new Intent(mContext, AddExperienceActivity.class), 302);
                break;
            case R.id.tv_add_skill:
                startActivityForResult(new Intent(mContext, AddSkillActivity.class), 301);
                break;
            case R.id.tv_state:
                // The list order sets the stored value. Position 0 ("未开工") sends 1 and position 1
                // ("已开工") sends 2, which matches showDetail's test of job_status == 1.
                List<String> datas = new ArrayList<>();
                datas.add("未开工");
                datas.add("已开工");
                ChooseOneDialog dialog = new ChooseOneDialog(mContext, "选择工作状态", datas);
                dialog.setOptionListener(new ChooseOneDialog.OptionListener() {
                    @Override
                    public void onChoose(String option, int position) {
                        // job status values start at 1
                        mPresenter.editInfo(position + 1);
                    }
                });
                dialog.show();
                break;
            default:
                break;
        }
    }

    /**
     * All four request codes are handled the same way: this screen's result becomes RESULT_OK so
     * its own caller knows the card changed, and the detail is fetched again. A cancelled child or
     * any other code leaves the screen and its result unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (300 == requestCode && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            mPresenter.getDetail(MyApp.loginBean.getId());
        } else if (301 == requestCode && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            mPresenter.getDetail(MyApp.loginBean.getId());
        } else if (302 == requestCode && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            mPresenter.getDetail(MyApp.loginBean.getId());
        } else if (303 == requestCode && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            mPresenter.getDetail(MyApp.loginBean.getId());
        }
    }

    /**
     * Called each time the presenter delivers a detail. It overwrites every field, so a reload
     * after an edit fully replaces what was shown. The skill and experience lists are rebuilt with
     * new adapters each time, not updated in place.
     */
    @Override
    public void showDetail(WorkerDetailBean bean) {
        this.mBean = bean;
        // Loads the avatar from the logo URL using the shared head options from WUtils.
        Glide.with(mContext).load(bean.getLogo()).apply(WUtils.headOptions).into(ivHead);
        // The listener captures this call's bean, so a tap previews the logo from the latest load.
        // Downloading is hidden and a drag closes the preview.
        ivHead.setOnClickListener(view -> {
            ImagePreview.getInstance().setContext(mContext).setShowDownButton(false).setImage(bean.getLogo())
                    .setEnableDragClose(true).start();
        });
        // The completion rate drives both the bar and its label. For example, a rate of 65 fills
        // the bar to 65 and shows "65%".
        progress.setProgress(bean.getInfo_finish_rate());
        tvProgress.setText(bean.getInfo_finish_rate() + "%");
        tvBrowse.setText(String.valueOf(bean.getVisite_count()));
        // Only status 1 shows the "looking for work" text. Any other value, including 2 from the
        // status dialog, shows "已开工".
        tvState.setText(bean.getJob_status() == 1 ? "未开工正在找工作" : "已开工");
        tvName.setText(bean.getName());
        String gender;
        // Gender codes map as 0 to undisclosed, 1 to male and 2 to female. Any other code gives an
        // empty string, so the line below then starts with "|".
        switch (bean.getGender()) {
            case 0:
                gender = "保密";
                break;
            case 1:
                gender = "男";
                break;
            case 2:
                gender = "女";
                break;
            default:
                gender = "";
        }
        // Joins gender, age and nationality with "|". For example, gender 1, age 30 and
        // nationality N give "男|30岁|N".
        tvSex.setText(gender + "|" + bean.getAge() + "岁|" + bean.getNationality());
        tvWorkAge.setText(bean.getWork_year() + "年");
        tvHome.setText(bean.getHome_address());
        tvAddress.setText(bean.getAddress());
        // Identity type 1 shows as a worker. Every other value shows as a team.
        tvIdentify.setText(bean.getIdentity_type() == 1 ? "工人" : "班组");
        tvProjectType.setText(bean.getProject_category());
        tvWorkType.setText(bean.getOccupation());
        tvProficiency.setText(bean.getSkilled());
        tvSelfIntro.setText(bean.getIntroduction());

        LogUtil.d("bean.getUser_skill().size() = " + bean.getUser_skill().size() +
                "----bean.getProject_experience().size() = " + bean.getProject_experience().size());
        // An empty skill list shows the "no skill" text and hides the grid. A non-empty list does
        // the reverse, so exactly one of the two is visible after each load.
        if (bean.getUser_skill().size() == 0) {
            tvNoSkill.setVisibility(View.VISIBLE);
            rvSkill.setVisibility(View.GONE);
        } else {
            tvNoSkill.setVisibility(View.GONE);
            rvSkill.setVisibility(View.VISIBLE);
            // Skills are laid out two per row.
            rvSkill.setLayoutManager(new GridLayoutManager(mContext, 2));
            SkillAdapter adapter = new SkillAdapter(mContext);
            // Only taps on an item's iv_image child are handled. The adapter position indexes the
            // same bean.getUser_skill() list passed to setNewData below, so both refer to the same
            // skill.
            adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    switch (view.getId()) {
                        case R.id.iv_image:
                            LogUtil.d("职业技能图片列表" + position + bean.getUser_skill().toString());

                            // A skill with no images does nothing. Otherwise every image URL of
                            // that skill is collected in order and opened as one swipeable
                            // preview.
                            if (bean.getUser_skill().get(position).getImg_list().size() > 0) {
                                List<String> images = new ArrayList<>();
                                for (int i = 0; i < bean.getUser_skill().get(position).getImg_list().size(); i++) {
                                    images.add(bean.getUser_skill().get(position).getImg_list().get(i).getUrl());
                                }

                                ImagePreview.getInstance().setContext(mContext).setShowDownButton(false).setImageList(images).setEnableDragClose(true).start();
                            }

                            break;
                    }

                }
            });
            adapter.setNewData(bean.getUser_skill());
            rvSkill.setAdapter(adapter);
        }
        // Uses the same rule as skills: an empty experience list shows its placeholder, and a
        // non-empty one shows a vertical list built from the bean's entries.
        if (bean.getProject_experience().size() == 0) {
            tvNoExperience.setVisibility(View.VISIBLE);
            rvExperience.setVisibility(View.GONE);
        } else {
            tvNoExperience.setVisibility(View.GONE);
            rvExperience.setVisibility(View.VISIBLE);
            rvExperience.setLayoutManager(WUtils.verManager(mContext));
            ExperienceAdapter adapter = new ExperienceAdapter(mContext, bean.getProject_experience());
            rvExperience.setAdapter(adapter);
        }
    }

    /**
     * Only shows the presenter's message as a short toast. The card keeps its current data.
     */
    @Override
    public void refreshTopSuccess(String msg) {
        toastS(msg);
    }
}
