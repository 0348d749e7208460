/*
 * Shows one product that arrives as a JSON string in the "data" intent extra. Gson parses it into
 * CompanyDetailBean.ProdListBean, which fills the title, price, original price and detail texts
 * and a swiping image banner. The original price is drawn with a strike-through line. Tapping a
 * banner page opens a full-screen preview of all the banner images, starting at that page. No
 * presenter is used.
 */
package com.selbelor.workerwebsite.ui.mainpage.navgation;

import android.graphics.Paint;
import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cc.shinichi.library.ImagePreview;

import com.google.gson.Gson;
import com.lzj.gallery.library.views.BannerViewPager;
import com.selbelor.workerwebsite.R;
import com.selbelor.workerwebsite.base.BaseActivity;
import com.selbelor.workerwebsite.base.BasePresenter;
import com.selbelor.workerwebsite.model.CompanyDetailBean;

import java.util.ArrayList;
import java.util.List;

public class GoodsDetailsActivity extends BaseActivity {

    @BindView(R.id.banner)
    BannerViewPager banner;
    @BindView(R.id.good_title)
    TextView goodTitle;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_old_price)
    TextView tvOldPrice;
    @BindView(R.id.good_intro)
    TextView goodIntro;
    @BindView(R.id.tv_indicator)
    TextView tvIndicator;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_goods_details;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initView() {
        if (getIntent() != null) {
            String data = getIntent().getStringExtra("data");
            // Field values go to setText unchanged, with no empty-string substitution as in
            // CaseDetailsActivity.
            CompanyDetailBean.ProdListBean goodsBean = new Gson().fromJson(data, CompanyDetailBean.ProdListBean.class);
            goodTitle.setText(goodsBean.getTitle());
            tvPrice.setText(goodsBean.getPrice());
            tvOldPrice.setText(goodsBean.getOrgin_price());
            goodIntro.setText(goodsBean.getDetail());
            showBanner(goodsBean.getImg_list());
        }
        // OR-ing onto the current flags adds the strike-through and keeps the other paint flags.
        // This line is outside the intent check, so it runs even when there is no intent.
        tvOldPrice.getPaint().setFlags(tvOldPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中划线

    }


    /**
     * Turns the image beans into URLs in the same order, so the banner and the preview share one
     * list. With three images the indicator reads "3", and tapping position 1 previews the second
     * URL.
     */
    public void showBanner(List<CompanyDetailBean.ProdListBean.ImgListBeanXX> imgList) {
        List<String> banners = new ArrayList<>();
        for (int i = 0; i < imgList.size(); i++) {
            banners.add(imgList.get(i).getUrl());
        }
        tvIndicator.setText(String.valueOf(imgList.size()));
        banner.initBanner(banners, false).addPageMargin(0, 0).addPointMargin(6).
                addStartTimer(5).addPointBottom(7).addDefaultImg(0).finishConfig().addBannerListener(position -> {
            ImagePreview.getInstance()
                    // 上下文
                    .setContext(mContext)
                    // 不显示下载按钮
                    .setShowDownButton(false)
                    // 需要预览图片的url
                    .setImageList(banners)
                    // 从点击的图片开始预览
                    .setIndex(position)
                    // 开启拖拽关闭功能
                    .setEnableDragClose(true)
                    // 开始预览
                    .start();
        });
    }

    @Override
    public void initEvent() {

    }


}
