/*
 * Shows the logged-in shop's own profile page and lets the owner edit it. initView asks the
 * presenter for user info. showUserInfo then stores the service type (1, 2 or 3), shows or hides
 * sections for that type and requests the shop detail. showDetail fills the qualifications,
 * products or machines, services, cases and completion progress. Each edit or add button starts a
 * screen for a result with its own request code, and onActivityResult reloads the data when that
 * screen returns RESULT_OK.
 */
package com.selbelor.workerwebsite.ui.fourpage.mypage.mpage;

import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cc.shinichi.library.ImagePreview;

import com.bumptech.glide.Glide;
import com.selbelor.workerwebsite.R;
import com.selbelor.workerwebsite.application.MyApp;
import com.selbelor.workerwebsite.base.BaseActivity;
import com.selbelor.workerwebsite.model.CompanyDetailBean;
import com.selbelor.workerwebsite.model.LoginBean;
import com.selbelor.workerwebsite.ui.fourpage.info.add.qualification.AddQualificationsActivity;
import com.selbelor.workerwebsite.ui.fourpage.material.MyMaterialActivity;
import com.selbelor.workerwebsite.ui.fourpage.my_publish.machine.MyMachine2Activity;
import com.selbelor.workerwebsite.ui.fourpage.my_publish.service.MyServiceActivity;
import com.selbelor.workerwebsite.ui.fourpage.mypage.mcase.MyCaseActivity;
import com.selbelor.workerwebsite.ui.mainpage.navgation.material.detail.company.CompanyDetailsActivity;
import com.selbelor.workerwebsite.ui.mainpage.navgation.material.detail.material.MaterialDetailsActivity;
import com.selbelor.workerwebsite.ui.mainpage.navgation.settle.info.SettlePerfectInfoActivity;
import com.selbelor.workerwebsite.ui.publish.pcase.PublishCaseActivity;
import com.selbelor.workerwebsite.utils.LogUtil;
import com.selbelor.workerwebsite.utils.WUtils;
import com.selbelor.workerwebsite.utils.adapter.QualificationAdapter;
import com.selbelor.workerwebsite.views.dialog.SimpleDialog;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class MyPageActivity extends BaseActivity<MyPagePresenter> implements MyPageContract {


    @BindView(R.id.left)
    ImageView left;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.right)
    TextView right;
    @BindView(R.id.iv_head)
    CircleImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_edit_info)
    TextView tvEditInfo;
    @BindView(R.id.tv_industry)
    TextView tvIndustry;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_manage_address)
    TextView tvManageAddress;
    @BindView(R.id.tv_person)
    TextView tvPerson;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.rv_case)
    RecyclerView rvCase;
    @BindView(R.id.tv_service_info)
    TextView tvServiceInfo;
    @BindView(R.id.rv_good)
    RecyclerView rvGood;
    @BindView(R.id.tv_good_detail)
    TextView tvGoodDetail;
    @BindView(R.id.tv_good_title)
    TextView tvGoodTitle;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_old_price)
    TextView tvOldPrice;
    @BindView(R.id.tv_edit_service)
    TextView tvEditService;
    @BindView(R.id.tv_add_case)
    TextView tvAddCase;
    @BindView(R.id.tv_add_qualification)
    TextView tvAddQualification;
    @BindView(R.id.tv_edit_case)
    TextView tvEditCase;
    @BindView(R.id.tv_edit_good)
    TextView tvEditGood;
    @BindView(R.id.tv_no_case)
    TextView tvNoCase;
    @BindView(R.id.ll_case)
    LinearLayout llCase;
    @BindView(R.id.tv_no_good)
    TextView tvNoGood;
    @BindView(R.id.ll_good)
    LinearLayout llGood;
    @BindView(R.id.tv_no_service)
    TextView tvNoService;
    @BindView(R.id.tv_my_industry)
    TextView tvMyIndustry;
    @BindView(R.id.tv_my_service)
    TextView tvMyService;
    @BindView(R.id.tv_my_price)
    TextView tvMyPrice;
    @BindView(R.id.ll_service)
    LinearLayout llService;
    @BindView(R.id.ll_have_service)
    LinearLayout llHaveService;
    @BindView(R.id.progress)
    ProgressBar progress;
    @BindView(R.id.tv_progress)
    TextView tvProgress;
    @BindView(R.id.rv_qualification)
    RecyclerView rvQualification;
    @BindView(R.id.tv_no_qualification)
    TextView tvNoQualification;
    @BindView(R.id.ll_material)
    LinearLayout llMaterial;

    /**
     * Taken from the shop info in showUserInfo, and again when preview is clicked. The values 1, 2
     * and 3 pick which sections showDetail fills and which screen the product edit button opens.
     * It stays 0 until user info arrives, and then the type-specific branches do nothing.
     */
    private int serviceType;
    /**
     * Backs the two-column qualifications grid. Created in initView and filled by showDetail
     * through setNewData.
     */
    QualificationAdapter qualificationAdapter;
    /**
     * Image URLs kept parallel to the certification list, so entry i is the image of certification
     * i. A tap on the image at a position is looked up here by that same index.
     */
    List<String> qualificationImageList = new ArrayList<>();

    @Override
    protected MyPagePresenter createPresenter() {
        // The presenter gets this activity as its contract and reports back through showUserInfo,
        // showDetail and deleteSuccess.
        return new MyPagePresenter(this);
    }

    @Override
    public void initEvent() {

    }

    @Override
    public void initView() {
        left.setImageResource(R.mipmap.back);
        title.setText("我的主页");
        title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        right.setText("预览");
        // Starts the load chain. Detail is requested only from showUserInfo, because it needs the
        // shop id and service type that user info supplies.
        mPresenter.getUserInfo();
        qualificationAdapter = new QualificationAdapter(mContext);
        // Child clicks in a qualification cell: the delete icon asks for confirmation, and the
        // image opens a full-screen preview.
        qualificationAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (R.id.iv_delete == view.getId()) {
                // Reads the title from detailBean at the tapped position. This needs showDetail to
                // have run, and the adapter data to be the same certification list.
                SimpleDialog dialog = new SimpleDialog(mContext, "确认删除专业资质\n" + detailBean.getCertification_list().get(position).getTitle() + "?", true);
                // On confirm, the presenter deletes the certificate by id. deleteSuccess then
                // reloads the whole detail instead of removing the row locally.
                dialog.setResultListener(() -> mPresenter.deleteQualification(detailBean.getCertification_list().get(position).getId(), position));
                dialog.show();
            } else if (view.getId() == R.id.iv_image) {
                LogUtil.d("资质证书图片列表" + position+qualificationImageList.toString());
                // Preview hides the download button and can be closed by dragging.
                ImagePreview.getInstance().setContext(mContext).setShowDownButton(false).setImage(qualificationImageList.get(position)).setEnableDragClose(true).start();
            }
        });
        rvQualification.setLayoutManager(new GridLayoutManager(mContext, 2));
        rvQualification.setAdapter(qualificationAdapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler below to this activity's views.
        ButterKnife.bind(this);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_my_page;
    }

    /**
     * Each edit or add button starts a screen for a result. The request codes 300 to 305 are the
     * ones onActivityResult matches to decide what to reload.
     */
    @OnClick({R.id.tv_edit_info, R.id.tv_edit_service, R.id.tv_edit_good, R.id.tv_edit_case, R.id.tv_add_case, R.id.tv_add_qualification, R.id.right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_edit_info:
                Intent intentInfo = new Intent(mContext, SettlePerfectInfoActivity.class);
                intentInfo.putExtra("tag", "info");
                // Request code 300 makes onActivityResult reload user info rather than only the
                // detail.
                startActivityForResult(intentInfo, 300);
                break;
            case R.id.tv_edit_service:
                Intent intentService = new Intent(mContext, MyServiceActivity.class);
                intentService.putExtra("tag", "编辑服务");
                startActivityForResult(intentService, 301);
                break;
            case R.id.tv_edit_good:
                // The target depends on serviceType: 2 opens the material list and 3 opens the
                // machine list, both with code 302. Any other value, such as 1 or 0 before user
                // info arrives, starts nothing.
                if (serviceType == 2) {
                    Intent intentGood = new Intent(mContext, MyMaterialActivity.class);
                    intentGood.putExtra("tag", "good");
                    startActivityForResult(intentGood, 302);
                } else if (serviceType == 3) {
//                    加入机械商产品管理
                    Intent intentMachine = new Intent(mContext, MyMachine2Activity.class);
                    startActivityForResult(intentMachine, 302);
                }
                break;
            case R.id.tv_edit_case:
                // Case management returns with code 305, which reloads the detail.
                startActivityForResult(new Intent(mContext, MyCaseActivity.class), 305);
                break;
            case R.id.tv_add_case:


                Intent intentCase = new Intent(mContext, PublishCaseActivity.class);
                startActivityForResult(intentCase, 303);
                break;
            case R.id.tv_add_qualification:
                Intent intentQualification = new Intent(mContext, AddQualificationsActivity.class);
                startActivityForResult(intentQualification, 304);
                break;
            case R.id.right:
                // serviceType is re-read from the cached login bean before the preview screen is
                // chosen. Types 1 and 3 both open CompanyDetailsActivity, told apart by tag 2 or
                // 3; type 2 opens MaterialDetailsActivity with tag 1. Other values open nothing.
                serviceType = MyApp.loginBean.getShop_info().getService_type();
                switch (serviceType) {
                    case 1:
                        Intent intent1 = new Intent(mContext, CompanyDetailsActivity.class);
                        intent1.putExtra("id", MyApp.loginBean.getShop_info().getId());
                        intent1.putExtra("tag", 2);
                        startActivity(intent1);
                        break;
                    case 2:
                        Intent intent2 = new Intent(mContext, MaterialDetailsActivity.class);
                        intent2.putExtra("id", MyApp.loginBean.getShop_info().getId());
                        intent2.putExtra("tag", 1);
                        startActivity(intent2);
                        break;
                    case 3:
                        Intent intent3 = new Intent(mContext, CompanyDetailsActivity.class);
                        intent3.putExtra("id", MyApp.loginBean.getShop_info().getId());
                        intent3.putExtra("tag", 3);
                        startActivity(intent3);
                        break;
                }
                break;
        }
    }

    /**
     * The last detail received. It is null until the first showDetail and is read later by the
     * delete dialog.
     */
    CompanyDetailBean detailBean;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After an info edit, user info is reloaded, which also fetches the detail again.
        // RESULT_OK is set on mContext so the screen that opened this page can refresh too.
        if (300 == requestCode && resultCode == RESULT_OK) {
            mPresenter.getUserInfo();
            mContext.setResult(RESULT_OK);
        } else if (301 == requestCode && resultCode == RESULT_OK) {
            // Codes 301 to 305 all just reload the detail with the current shop id and
            // serviceType. Results other than RESULT_OK are ignored for every code.
            mPresenter.getDetail(MyApp.loginBean.getShop_info().getId(), serviceType);
        } else if (302 == requestCode && resultCode == RESULT_OK) {
            mPresenter.getDetail(MyApp.loginBean.getShop_info().getId(), serviceType);
        } else if (303 == requestCode && resultCode == RESULT_OK) {
            mPresenter.getDetail(MyApp.loginBean.getShop_info().getId(), serviceType);
        } else if (304 == requestCode && resultCode == RESULT_OK) {
            mPresenter.getDetail(MyApp.loginBean.getShop_info().getId(), serviceType);
        } else if (305 == requestCode && resultCode == RESULT_OK) {
            mPresenter.getDetail(MyApp.loginBean.getShop_info().getId(), serviceType);
        }
    }

    @Override
    public void showDetail(CompanyDetailBean bean) {
        // Kept so the delete dialog can look up the title and id by position.
        detailBean = bean;
        LogUtil.d("MyPageActivity接收到的店铺详情为" + bean.toString());
        // The add-qualification button is shown in both branches; only the empty label depends on
        // the list size.
        if (bean.getCertification_list().size() == 0) {
            tvNoQualification.setVisibility(View.VISIBLE);
            tvAddQualification.setVisibility(View.VISIBLE);
        } else {
            tvNoQualification.setVisibility(View.GONE);
            tvAddQualification.setVisibility(View.VISIBLE);
        }
        // For machine shops the preview button is hidden once the detail arrives.
        if (serviceType == 3)
            right.setVisibility(View.GONE);

        // Material shops see only the first entry of prod_list: its images in a grid, and its
        // prices, title and detail text.
        if (serviceType == 2) {
            List<CompanyDetailBean.ProdListBean> goodList = bean.getProd_list();
            LogUtil.d("身份为工建材商，产品长度为" + goodList.size());
            if (goodList.size() == 0) {
                tvNoGood.setVisibility(View.VISIBLE);
                llMaterial.setVisibility(View.GONE);
            } else {
                tvNoGood.setVisibility(View.GONE);
                llMaterial.setVisibility(View.VISIBLE);
                rvGood.setLayoutManager(new GridLayoutManager(mContext, 2));
                // With no images, rvGood is cleared so no older images remain.
                if (goodList.get(0).getImg_list().size() != 0) {
                    CommonAdapter<CompanyDetailBean.ProdListBean.ImgListBeanXX> goodAdapter = new CommonAdapter<CompanyDetailBean.ProdListBean.ImgListBeanXX>(mContext, R.layout.item_page_good, goodList.get(0).getImg_list()) {
                        @Override
                        protected void convert(ViewHolder holder, CompanyDetailBean.ProdListBean.ImgListBeanXX o, int position) {
                            // The URL is read by position from the first product's image list, the
                            // same list handed to the adapter, so cell and data match.
                            String url = goodList.get(0).getImg_list().get(position).getUrl();
                            Glide.with(mContext).load(url).apply(WUtils.goodOptions).into((ImageView) holder.getView(R.id.iv_good));
                            holder.setOnClickListener(R.id.iv_good, view -> ImagePreview.getInstance().setContext(mContext).setShowDownButton(false).setImage(url).setEnableDragClose(true).start());
                        }
                    };
                    rvGood.setAdapter(goodAdapter);
                } else {
                    rvGood.setAdapter(null);
                }
                // The strike-through bit is ORed into the existing paint flags, which keeps the
                // other flags. Repeating it on later reloads changes nothing.
                tvOldPrice.getPaint().setFlags(tvOldPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                tvOldPrice.setText(goodList.get(0).getOrgin_price());
                tvPrice.setText(goodList.get(0).getPrice());
                tvGoodTitle.setText(goodList.get(0).getTitle());
                tvGoodDetail.setText(goodList.get(0).getDetail());
            }
        }
        // This second check also switches between the empty label and the grid.
        if (bean.getCertification_list().size() == 0) {
            tvNoQualification.setVisibility(View.VISIBLE);
            rvQualification.setVisibility(View.GONE);
        } else {
            // Rebuilt from scratch on each reload, in the same order as the certification list, so
            // position i in the grid maps to image i here.
            qualificationImageList = new ArrayList<>();
            tvNoQualification.setVisibility(View.GONE);
            rvQualification.setVisibility(View.VISIBLE);
            for (int i = 0; i < detailBean.getCertification_list().size(); i++) {
                String img = detailBean.getCertification_list().get(i).getImg();
                LogUtil.d("资质证书图片添加" + img);
                qualificationImageList.add(img);
            }
            // Gives the adapter the same certification list that the image list was built from,
            // keeping their positions aligned.
            qualificationAdapter.setNewData(detailBean.getCertification_list());
        }
        // Only the first service entry is shown: business, domain, price and description.
        if (bean.getService_list().size() == 0) {
            tvNoService.setVisibility(View.VISIBLE);
            llHaveService.setVisibility(View.GONE);
        } else {
            tvNoService.setVisibility(View.GONE);
            llHaveService.setVisibility(View.VISIBLE);
            CompanyDetailBean.ServiceListBean bean1 = bean.getService_list().get(0);
            tvMyIndustry.setText(bean1.getBusiness());
            tvMyService.setText(bean1.getDomain());
            tvMyPrice.setText(bean1.getPrice());
            tvServiceInfo.setText(bean1.getDescription());
        }
        // Engineering companies get a vertical list of cases, with a fresh adapter built on every
        // reload.
        if (serviceType == 1) {
            LogUtil.d("身份为工程企业，案例长度为" + bean.getService_list().size());
            if (bean.getCase_list().size() == 0) {
                tvNoCase.setVisibility(View.VISIBLE);
                rvCase.setVisibility(View.GONE);
            } else {
                tvNoCase.setVisibility(View.GONE);
                rvCase.setVisibility(View.VISIBLE);
                rvCase.setLayoutManager(WUtils.verManager(mContext));
                CommonAdapter<CompanyDetailBean.CaseListBean> caseAdapter = new CommonAdapter<CompanyDetailBean.CaseListBean>(mContext, R.layout.item_deal_case, bean.getCase_list()) {
                    @Override
                    protected void convert(ViewHolder holder, CompanyDetailBean.CaseListBean caseBean, int position) {
                        // The first image is used as the cover and is skipped when the case has no
                        // images.
                        if (caseBean.getImg_list().size() > 0) {
                            Glide.with(mContext).load(caseBean.getImg_list().get(0).getUrl()).apply(WUtils.goodOptions).into((ImageView) holder.getView(R.id.image));
                        }
                        holder.setText(R.id.title, caseBean.getTitle());
                        // The area gets a square-metre sign, so area "120" shows as "120㎡".
                        holder.setText(R.id.tv_content, caseBean.getArea() + "㎡");
                        holder.setText(R.id.tv_price, caseBean.getAmount());
                    }
                };
                rvCase.setAdapter(caseAdapter);
            }
        }
        // Machine shops reuse rvGood and llGood for their machine list. llMaterial is hidden in
        // both branches because its price and title block is filled only for material shops.
        if (serviceType == 3) {
            LogUtil.d("身份为机械商，机械产品长度为" + bean.getMachine_list().size());
            if (bean.getMachine_list().size() == 0) {
                llGood.setVisibility(View.VISIBLE);
                llMaterial.setVisibility(View.GONE);
                tvNoGood.setVisibility(View.VISIBLE);
            } else {
                tvNoGood.setVisibility(View.GONE);
                llGood.setVisibility(View.VISIBLE);
                llMaterial.setVisibility(View.GONE);
                CommonAdapter<CompanyDetailBean.MachineListBean> machineAdapter = new CommonAdapter<CompanyDetailBean.MachineListBean>(mContext, R.layout.item_engineer_machine, bean.getMachine_list()) {
                    @Override
                    protected void convert(ViewHolder holder, CompanyDetailBean.MachineListBean bean, int i) {
                        if (bean.getImg_listX().size() > 0) {
                            Glide.with(mContext).load(bean.getImg_listX().get(0).getUrl()).apply(WUtils.goodOptions).into((ImageView) holder.getView(R.id.image));
                        }
                        Glide.with(mContext).load(bean.getLogo()).apply(WUtils.headOptions).into((ImageView) holder.getView(R.id.iv_user));
                        holder.setText(R.id.title, bean.getTxt_line1());
                        holder.setText(R.id.intro, bean.getTxt_line2());
                        holder.setText(R.id.tv_user, bean.getUser_name());
                        holder.setText(R.id.price, bean.getPrice_txt());
                    }
                };
                // A vertical layout manager is set here, so rvGood shows a list rather than the
                // two-column grid used for material shops.
                rvGood.setLayoutManager(WUtils.verManager(mContext));
                rvGood.setAdapter(machineAdapter);
            }
        }
        // info_finish_rate drives both the bar and the label, for example 75 sets progress 75 and
        // the text "75%".
        progress.setProgress(bean.getInfo_finish_rate());
        tvProgress.setText(bean.getInfo_finish_rate() + "%");
    }

    @Override
    public void showUserInfo(LoginBean bean1) {
        LoginBean.ShopInfoBean bean = bean1.getShop_info();
        // The fresh login bean is handed to WUtils.refreshLoginBean before its values are used on
        // this page.
        WUtils.refreshLoginBean(bean1);
        // Set before getDetail is called below, so the detail request and the later showDetail
        // both use the new type.
        serviceType = bean.getService_type();
        // Each type gets its industry label and section visibility. An unknown value leaves the
        // label and sections as they were.
        switch (serviceType) {
            case 1:
                tvIndustry.setText("工程企业");
                llCase.setVisibility(View.VISIBLE);
                llService.setVisibility(View.VISIBLE);
                llGood.setVisibility(View.GONE);
                break;
            case 2:
                tvIndustry.setText("建材商");
                llGood.setVisibility(View.VISIBLE);
                llMaterial.setVisibility(View.VISIBLE);
                llCase.setVisibility(View.GONE);
                llService.setVisibility(View.GONE);
                break;
            case 3:
                tvIndustry.setText("机械商");
                llGood.setVisibility(View.VISIBLE);
                llMaterial.setVisibility(View.GONE);
                llCase.setVisibility(View.GONE);
                llService.setVisibility(View.GONE);
                break;
        }
        // The service zone fills both this field and tvArea.
        tvAddress.setText(bean.getService_zone());
        tvManageAddress.setText(bean.getAddress());
        tvPerson.setText(bean.getContact());
        tvPhone.setText(bean.getMobile());
        tvTime.setText(bean.getBusiness_hour());
        tvArea.setText(bean.getService_zone());
        tvContent.setText(bean.getService_content());
        // The detail is requested with the shop id from MyApp.loginBean, paired with the
        // serviceType just stored.
        mPresenter.getDetail(MyApp.loginBean.getShop_info().getId(), serviceType);
        tvName.setText(bean1.getShop_info().getShop_name());
        // A shop_type of 1 shows the personal label, and any other value shows the enterprise
        // label.
        tvSex.setText("店铺机构：" + (bean.getShop_type() == 1 ? "个人" : "企业"));
        Glide.with(mContext).load(bean1.getShop_info().getLogo()).apply(WUtils.headOptions).into(ivHead);
        // The listener is replaced on each reload, so the preview always opens the latest logo
        // URL.
        ivHead.setOnClickListener(view -> {
            ImagePreview.getInstance().setContext(mContext).setShowDownButton(false).setImage(bean1.getShop_info().getLogo()).setEnableDragClose(true).start();
        });
    }

    @Override
    public void deleteSuccess(int position) {
        // The position is not used. The whole detail is reloaded, so the certification list and
        // qualificationImageList are rebuilt together in showDetail.
        mPresenter.getDetail(MyApp.loginBean.getShop_info().getId(), serviceType);
    }
}
