/*
 * Partner invitation screen showing the user's QR code, avatar and name from MyApp.loginBean, a
 * banner of share posters and the invitation rule text. initView builds the views and asks the
 * presenter for the banner images and the rule text, which return through showBanner and
 * showBottomRule. The banner's current page sets currentId, and both the share button and a long
 * press on a poster pass that id to getShareImage. The resulting image URL comes back to
 * showImgUrl, which either opens the share dialog or downloads the image once storage permissions
 * are granted.
 */
package com.selbelor.workerwebsite.ui.fourpage.partner.share;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.lzj.gallery.library.views.BannerViewPager;
import com.selbelor.workerwebsite.R;
import com.selbelor.workerwebsite.application.MyApp;
import com.selbelor.workerwebsite.base.BaseActivity;
import com.selbelor.workerwebsite.model.DownShareImgBean;
import com.selbelor.workerwebsite.model.ImageListBean;
import com.selbelor.workerwebsite.model.SystemParamBean;
import com.selbelor.workerwebsite.utils.ImgDonwload;
import com.selbelor.workerwebsite.utils.LogUtil;
import com.selbelor.workerwebsite.utils.QRCodeUtil;
import com.selbelor.workerwebsite.utils.WUtils;
import com.selbelor.workerwebsite.views.dialog.BottomShareDialog;
import com.permissionx.guolindev.PermissionX;

import java.util.ArrayList;
import java.util.List;

/**
 * <邀请好友>
 */
public class PartnerShareActivity extends BaseActivity<PartnerSharePresenter> implements PartnerShareContract{
	@BindView(R.id.left)
	ImageView left;
	@BindView(R.id.title)
	TextView title;
	@BindView(R.id.right)
	TextView right;
	@BindView(R.id.rl_title)
	RelativeLayout rlTitle;
	@BindView(R.id.banner)
	BannerViewPager banner;
	@BindView(R.id.tv_share_title)
	TextView tvShareTitle;
	@BindView(R.id.tv_share_desc)
	TextView tvShareDesc;
	@BindView(R.id.iv_qr)
	ImageView ivQr;
	@BindView(R.id.iv_head)
	ImageView ivHead;
	@BindView(R.id.tv_name)
	TextView tvName;
	@BindView(R.id.tv_share_now)
	TextView tvShareNow;
	@BindView(R.id.tv_rule)
	TextView tvRule;
	@BindView(R.id.step1)
	ImageView step1;
	@BindView(R.id.step2)
	ImageView step2;

	/**
	 * QR bitmap last drawn into ivQr, and also the image the long-press handler saves; null until
	 * the first layout pass.
	 */
	private Bitmap code;

	/**
	 * Id of the poster on the banner's current page; it stays -1 until showBanner has run, which
	 * the share button checks.
	 */
	private int currentId = -1; //banner图对应类型Id

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ButterKnife.bind(this);
	}

	@Override
	protected PartnerSharePresenter createPresenter() {
		return new PartnerSharePresenter(this);
	}

	@Override
	public void initView() {
		left.setImageResource(R.mipmap.back);
		title.setText("合伙人中心");
		title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));


		// The QR code is generated inside a layout listener because ivQr only has a real width and
		// height after layout. The listener stays registered, so each later layout pass builds a
		// new bitmap.
		ivQr.getViewTreeObserver().addOnGlobalLayoutListener(
				() -> {
					code = QRCodeUtil.createQRCodeBitmap(MyApp.loginBean.getQrcode_str(), ivQr.getWidth(), ivQr.getHeight());
					ivQr.setImageBitmap(code);
				});
		ivQr.setOnLongClickListener(view -> {
			if(code!=null){
				WUtils.saveImageToPhoto(mContext,code,System.currentTimeMillis() + "邀请合伙人");
			}else {
				toastS("保存图片失败");
			}
			return true;
		});

		Glide.with(mContext).load(MyApp.loginBean.getLogo()).apply(WUtils.headOptions).into(ivHead);
		tvName.setText(MyApp.loginBean.getName());
		mPresenter.getImage();
		mPresenter.getBottomRule();//获取分享下方规则
	}

	@Override
	public void initEvent() {
	}

	@Override
	public void showBanner(List<ImageListBean.DataBean> imageList) {
		List<String> imgList = new ArrayList<>();
		for(ImageListBean.DataBean da:imageList){
			imgList.add(da.getLogo());
		}
		banner.initBanner(imgList,false)
				.addPageMargin(18,50)
				.addPointMargin(6)
				.addStartTimer(5)
				.addPointBottom(7)
				.addRoundCorners(-5)
				.finishConfig()
				.addBannerListener(currentPosition->{
					//点击事件
				})
				.addBanneLongrListener(currentPosition -> { //长按事件，生成分享海报
					// A long press picks that poster's id and requests the image with share set to
					// false, which matches the download branch of showImgUrl.
					currentId = imageList.get(currentPosition).getId();
					mPresenter.getShareImage(currentId,false);
				})
				.stopTimer();

		banner.setOnPageSelectedListener(position -> {
			currentId = imageList.get(position).getId();
			LogUtil.d("轮播图切换"+position+"、"+currentId);
		});
		// Seeds currentId from the page shown at start, so the share button works before the user
		// swipes.
		currentId = imageList.get(banner.getCurrentItem()).getId();
		LogUtil.d("轮播图当前位置"+banner.getCurrentItem());

	}

	@Override
	public void showRule(SystemParamBean bean) {
		// Each year line shows the level-1 and level-2 commission percentages from the bean; for
		// example, a year-1 level-1 value of 10 reads as 10%.
		tvRule.setText("·成功邀请好友成为合伙人\n" +
				"        第1年：即可获得一级合伙人消费总额的"+bean.getCommission_level_1_year_1()+"%，二级合伙人消费总额的"+bean.getCommission_level_2_year_1()+"%。" +
				"\n        第2年：即可获得一级合伙人消费总额的"+bean.getCommission_level_1_year_2()+"%，二级合伙人消费总额的"+bean.getCommission_level_2_year_2()+"%。 " +
				"\n        第3年：即可获得一级合伙人消费总额的"+bean.getCommission_level_1_year_3()+"%，二级合伙人消费总额的"+bean.getCommission_level_2_year_3()+"%。 ");
	}

	@Override
	public void showImgUrl(DownShareImgBean bean,boolean share) {
		// url stays empty if reading it from the bean throws, as with a null bean, so the
		// emptiness check below covers both cases.
		String url = "";
		try {
			url = bean.getUrl();
		} catch (Exception e) {
			e.printStackTrace();
		}
		//合成的图片地址
		if(TextUtils.isEmpty(url)){
			toastS("图片路径不合法！");
			return;
		}
		if(share){ //分享
			BottomShareDialog dialog = new BottomShareDialog(mContext, 7, String.valueOf(MyApp.loginBean.getId()));
			dialog.setImageUrl(url);
			dialog.show();
		}else { //下载
			List<String> permissionList = new ArrayList<>();
			permissionList.add(Manifest.permission.READ_EXTERNAL_STORAGE);
			permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);

			// The lambda below needs an effectively final copy, since url is reassigned above.
			String finalUrl = url;
			PermissionX.init(this).permissions(permissionList).onForwardToSettings((scope, deniedList) -> {
						scope.showForwardToSettingsDialog(deniedList, "需要获取拍照和相册读写权限才能选择图片", "好的", "取消");
					}
			)
					.onExplainRequestReason((scope, deniedList) -> {
						scope.showRequestReasonDialog(deniedList, "需要获取拍照和相册读写权限才能选择图片", "好的", "取消");
					})
					.request((allGranted, grantedList, deniedList) -> {
						// The download starts only when both storage permissions are granted; a
						// partial grant shows a toast instead.
						if (allGranted) {
							ImgDonwload.donwloadImg(this, finalUrl);
						} else {
							toastS("更新软件需要申请存储读写权限");
						}
					});
		}
	}

	@Override
	public void showBottomRule(String resule) {
		// Replaces whatever showRule may have written to the same view.
		tvRule.setText("成功邀请好友成为合伙人\n" + resule);
	}

	@Override
	public int getLayout() {
		return R.layout.activity_partner_share;
	}

	@OnClick(R.id.tv_share_now)
	public void onViewClicked() {
		if(currentId == -1){
			toastS("请稍后重试");
		}else {
			mPresenter.getShareImage(currentId,true);
		}
	}
}
