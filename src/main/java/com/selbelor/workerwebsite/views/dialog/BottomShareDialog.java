/*
 * Bottom sheet that fetches share content for an id and type from the server, then shares it to
 * WeChat, WeChat Moments or QQ through OnekeyShare, or copies a link to the clipboard. onCreate
 * must run first: it creates the api service and subscription holder, then prefetches content so
 * that a later click finds shareInfoBean set. A click made before the data arrives restarts the
 * fetch with the platform name, and the response handler then calls shareThree itself. shareThree
 * opens the share sheet and at once calls the server share endpoint. An imageUrl set beforehand
 * replaces the fetched logo, title, text and url.
 */
package com.selbelor.workerwebsite.views.dialog;

import android.content.ClipData;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.ClipboardManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.selbelor.workerwebsite.R;
import com.selbelor.workerwebsite.api.ApiRetrofit;
import com.selbelor.workerwebsite.api.ApiService;
import com.selbelor.workerwebsite.application.MyApp;
import com.selbelor.workerwebsite.base.BaseActivity;
import com.selbelor.workerwebsite.base.BaseResponse;
import com.selbelor.workerwebsite.model.EventStrBean;
import com.selbelor.workerwebsite.model.ShareInfoBean;
import com.selbelor.workerwebsite.ui.fourpage.partner.share.PartnerShareActivity;
import com.selbelor.workerwebsite.utils.LogUtil;
import com.selbelor.workerwebsite.utils.UIUtils;
import com.selbelor.workerwebsite.utils.WUtils;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Tip:公共的底部分享选择弹窗
 */

public class BottomShareDialog extends BottomSheetDialog {

    @BindView(R.id.ll_wwx)
    LinearLayout llWwx;
    @BindView(R.id.ll_friend)
    LinearLayout llFriend;
    @BindView(R.id.ll_qq)
    LinearLayout llQq;
    @BindView(R.id.ll_link)
    LinearLayout llLink;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.ll_dialog)
    LinearLayout llDialog;
    @BindView(R.id.ll_partner)
    LinearLayout llPartner;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Host activity, used for loading, hide and showError, for system services and as the parent
     * of the share sheet.
     */
    private final BaseActivity mContext;
    /**
     * type and id are sent unchanged to both getShareInfo and share; id holds cateId as text, e.g.
     * 42 becomes "42".
     */
    private final int type;
    private final String id;
    /**
     * Optional; when null, clicks are not reported.
     */
    private onShareListener listener;
    /**
     * Both are null until onCreate; getShareInfo and share dereference them, so they only work
     * after the dialog is created.
     */
    private ApiService apiService;
    private CompositeSubscription compositeSubscription;
    /**
     * Starts as the constructor argument or null, and is replaced by the data of each successful
     * fetch; null means no content yet.
     */
    private ShareInfoBean shareInfoBean;

    /**
     * Takes content up front, but onCreate still fetches and overwrites it on success.
     */
    public BottomShareDialog(BaseActivity context, int type, int cateId, ShareInfoBean shareInfoBean) {
        super(context);
        mContext = context;
        this.type = type;
        this.id = String.valueOf(cateId);
        this.shareInfoBean = shareInfoBean;
    }

    /**
     * Leaves shareInfoBean null, so the share buttons rely on the fetch started in onCreate.
     */
    public BottomShareDialog(BaseActivity context, int type, String cateId) {
        super(context);
        mContext = context;
        this.type = type;
        this.id = cateId;
    }

    /**
     * result is the text copied by the link option; imageUrl, when non-empty, is shared and copied
     * instead of the fetched content.
     */
    String result = "";
    String imageUrl = "";

    /**
     * Must be called before a click to take effect; it changes both what shareThree sends and what
     * the link option copies.
     */
    public void setImageUrl(String url) {
        imageUrl = url;
    }

    public void setOnShareListener(onShareListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_share);
        ButterKnife.bind(this);
        // Stretches the sheet to the full screen width with no decor padding, anchored at the
        // bottom; on Lollipop and later the translucent status flag is cleared and content is laid
        // out behind the status bar.
        Window window = getWindow();
        if (window != null) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = WUtils.getScreenWidth(mContext);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            }
            window.setAttributes(layoutParams);
            //显示位置
            window.setGravity(Gravity.BOTTOM);
        }
        // The title shows the coin count from the app's system parameters; if they are not loaded,
        // the layout's own text stays.
        if (MyApp.systemParamBean != null) {
            tvTitle.setText("分享到微信和朋友圈，获得" + MyApp.systemParamBean.getShare_temp_coin_num() + "个工币");
        }
        // The guard means the holder and the service are set up only once, even if onCreate runs
        // again.
        if (compositeSubscription == null) {
            compositeSubscription = new CompositeSubscription();
            apiService = ApiRetrofit.getInstance().getApiService();
        }
        // With an empty platform, a successful reply only stores the bean and hides the loading
        // view, so nothing is shared yet.
        getShareInfo("");
    }

    /**
     * Shows the loading view, requests content on an io thread and handles the reply on the main
     * thread. Code 1 stores the data and, if plat is non-empty, shares straight away, e.g. plat
     * Wechat.NAME leads to shareThree(Wechat.NAME, bean). Codes 10001 and 10004 hide loading and
     * post an "exitToLogin" event; any other code shows the server message, and a transport
     * failure shows a generic network error.
     */
    private void getShareInfo(String plat) {
        mContext.loading();
        //调用获取分享内容接口
        Subscription subsrcibe = apiService.getShareInfo(String.valueOf(id), type)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<BaseResponse<ShareInfoBean>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mContext.showError("网络连接异常");
                        LogUtil.e(e.getLocalizedMessage());
                    }

                    @Override
                    public void onNext(BaseResponse<ShareInfoBean> shareInfoBeanBaseResponse) {
                        if (1 == shareInfoBeanBaseResponse.getCode()) {
                            shareInfoBean = shareInfoBeanBaseResponse.getData();
                            if (!TextUtils.isEmpty(plat)) {
                                shareThree(plat, shareInfoBean);
                            } else {
                                mContext.hide();
                            }
                        } else if (10001 == shareInfoBeanBaseResponse.getCode() || 10004 == shareInfoBeanBaseResponse.getCode()) {
                            mContext.hide();
                            EventBus.getDefault().post(new EventStrBean("exitToLogin"));
                        } else {
                            mContext.showError(shareInfoBeanBaseResponse.getMsg());
                        }
                    }
                });
        compositeSubscription.add(subsrcibe);
    }

    /**
     * Builds a OnekeyShare for one platform. With imageUrl set, it sends that url as both image
     * and link with an empty title, title url and text, and also writes it into the bean's url;
     * otherwise it takes logo, title, url and content from the bean. The bean must be non-null, so
     * callers pass a fresh ShareInfoBean when only imageUrl exists.
     */
    private void shareThree(String plat, ShareInfoBean shareInfoBean) {
        OnekeyShare oneKeyShare = new OnekeyShare();
        if (!TextUtils.isEmpty(imageUrl)) {
            oneKeyShare.setImageUrl(imageUrl);
            oneKeyShare.setTitle("");
            oneKeyShare.setTitleUrl("");
            oneKeyShare.setText("");
            oneKeyShare.setUrl(imageUrl);//微信分享
            shareInfoBean.setUrl(imageUrl);
        } else {
            oneKeyShare.setImageUrl(shareInfoBean.getLogo());
            oneKeyShare.setTitle(shareInfoBean.getTitle());
            oneKeyShare.setTitleUrl(shareInfoBean.getUrl());
            oneKeyShare.setText(shareInfoBean.getContent());
            oneKeyShare.setUrl(shareInfoBean.getUrl());//微信分享
        }
        oneKeyShare.setPlatform(plat);
        // Only when hosted by PartnerShareActivity does a WeChat share get share type 2; other
        // platforms and hosts keep the default.
        if (mContext instanceof PartnerShareActivity) {
            //微信分享回调
            oneKeyShare.setShareContentCustomizeCallback((platform, paramsToShare) -> {
                if (platform.getName().equals(Wechat.NAME)) {
                    paramsToShare.setShareType(2);
                }
            });
        }
        // Success and cancel show a toast and dismiss the dialog; an error only shows a toast and
        // logs the code i with the message.
        oneKeyShare.setCallback(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                LogUtil.d(platform.getName() + "分享onComplete");
                UIUtils.showToast("分享成功");
                dismiss();

            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                LogUtil.d(platform.getName() + "分享onError");
                LogUtil.e("throwable = " + throwable.getMessage() + "、i = " + i);
                UIUtils.showToast("网络连接异常");
            }

            @Override
            public void onCancel(Platform platform, int i) {
                LogUtil.d(platform.getName() + "分享onCancel");
                UIUtils.showToast("取消分享");
                dismiss();
            }
        });
        // Loading is hidden before the sheet appears, and share() runs right away rather than from
        // the callbacks, so the server call is made whatever the user then does in the sheet.
        mContext.hide();
        oneKeyShare.show(mContext);
        share();
    }

    /**
     * Calls the share endpoint with the same id and type. Every outcome is only logged: code 1,
     * codes 10001/10004 and any other code each write a debug line, and a failure writes an error,
     * so nothing reaches the user.
     */
    private void share() {
        Subscription subscription = apiService.share(id, type)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<BaseResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.e(e.getLocalizedMessage());
                    }

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        if (1 == baseResponse.getCode()) {
                            LogUtil.d("分享成功");
                        } else if (10001 == baseResponse.getCode() || 10004 == baseResponse.getCode()) {
                            LogUtil.d("未登录分享消息不跳转");
                        } else {
                            LogUtil.d("分享成功调用分享接口code != 1" + baseResponse.getMsg());
                        }
                    }
                });
        compositeSubscription.add(subscription);
    }

    /**
     * With no bean and no imageUrl, a fetch carrying the platform name is started so the share
     * runs when data arrives (the link button only prefetches), and a toast asks to retry. In
     * every branch the listener is notified and the dialog is dismissed straight away.
     */
    @OnClick({R.id.ll_wwx, R.id.ll_friend, R.id.ll_qq, R.id.ll_link, R.id.tv_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_wwx:
                if (shareInfoBean == null) {
                    if (TextUtils.isEmpty(imageUrl)) {
                        getShareInfo(Wechat.NAME);
                        UIUtils.showToast("请稍后重试");
                    } else {
                        // In this branch shareThree reads only imageUrl, so an empty bean is
                        // enough; it just receives the url.
                        shareThree(Wechat.NAME, new ShareInfoBean());
                    }
                } else {
                    shareThree(Wechat.NAME, shareInfoBean);
                }
                if (listener != null) {
                    listener.share("wechat");
                }
                dismiss();
                break;
            case R.id.ll_friend:
                if (shareInfoBean == null) {
                    if (TextUtils.isEmpty(imageUrl)) {
                        getShareInfo(WechatMoments.NAME);
                        UIUtils.showToast("请稍后重试");
                    } else {
                        shareThree(WechatMoments.NAME, new ShareInfoBean());
                    }
                } else {
                    shareThree(WechatMoments.NAME, shareInfoBean);
                }
                if (listener != null) {
                    listener.share("friend");
                }
                dismiss();
                break;
            case R.id.ll_qq:
                if (shareInfoBean == null) {
                    if (TextUtils.isEmpty(imageUrl)) {
                        getShareInfo(QQ.NAME);
                        UIUtils.showToast("请稍后重试");
                    } else {
                        shareThree(QQ.NAME, new ShareInfoBean());
                    }
                } else {
                    shareThree(QQ.NAME, shareInfoBean);
                }
                if (listener != null) {
                    listener.share("qq");
                }
                dismiss();
                break;
            case R.id.ll_link:
                // imageUrl takes precedence over the bean's url. Without either, a prefetch-only
                // fetch is started and nothing is copied while result is empty.
                if (TextUtils.isEmpty(imageUrl)) {
                    if (shareInfoBean != null) {
                        result = shareInfoBean.getUrl();
                    } else {
                        getShareInfo("");
                        UIUtils.showToast("请稍后重试");
                    }
                } else {
                    result = this.imageUrl;
                }
                // An empty result, e.g. when the bean's url is empty or null, skips the copy but
                // still notifies the listener and dismisses.
                if (!TextUtils.isEmpty(result)) {
                    clipBoard();
                }
                if (listener != null) {
                    listener.share("link");
                }
                dismiss();
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * Puts result on the clipboard as plain text, with the clipboard class chosen by
     * getSDKVersionNumber, then shows a toast and dismisses the dialog.
     */
    private void clipBoard() {
        if (BottomShareDialog.getSDKVersionNumber() >= 11) {
            android.text.ClipboardManager cmb = (android.text.ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
            cmb.setText(result);
        } else {
            android.content.ClipboardManager clipboard = (android.content.ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText(null, result);
            clipboard.setPrimaryClip(clip);
        }
        UIUtils.showToast("已复制到粘贴板");
        dismiss();
    }

    /**
     * Parses the string field Build.VERSION.SDK, e.g. "28" gives 28; a value that is not a number
     * gives 0.
     */
    public static int getSDKVersionNumber() {
        int sdkVersion;
        try {
            sdkVersion = Integer.valueOf(android.os.Build.VERSION.SDK);
        } catch (NumberFormatException e) {
            sdkVersion = 0;
        }
        return sdkVersion;
    }

    /**
     * Receives "wechat", "friend", "qq" or "link" after the matching click; cancel sends nothing.
     */
    public interface onShareListener {
        void share(String platFrom);
    }
}
