/*
 * Shows a centered dialog saying the user's coins are short, with two ways forward: open the
 * membership screen, or open a share sheet that earns temporary coins. onCreate inflates the
 * layout, binds the views and widens the window. It then builds the note and title from
 * MyApp.systemParamBean and highlights the numbers with colored, bold, larger spans. The id and
 * content type given to the constructor are only passed on to BottomShareDialog when the share
 * action is tapped.
 */
package com.selbelor.workerwebsite.views.dialog;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selbelor.workerwebsite.R;
import com.selbelor.workerwebsite.application.MyApp;
import com.selbelor.workerwebsite.base.BaseActivity;
import com.selbelor.workerwebsite.ui.mainpage.navgation.member.MemberActivity;

/**
 * 余额不足弹窗
 */
public class ChargeDialog extends Dialog {


    @BindView(R.id.ll_member)
    LinearLayout llMember;

    @BindView(R.id.tv_note)
    TextView tvNote;

    @BindView(R.id.tv_recherge)
    TextView tvRecherge;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * Typed as BaseActivity because it serves as the dialog's context, starts the membership
     * activity and hosts the share dialog.
     */
    private BaseActivity mContext;
    private String mId;
    private int mType;

    public ChargeDialog(BaseActivity context, String id, int contentType) {
        super(context);
        this.mContext = context;
        this.mId = id;
        this.mType = contentType;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setContentView(R.layout.dialog_recharge);
        // Binding must come after setContentView, because the binder searches the window's decor
        // view and throws when a required view is absent.
        ButterKnife.bind(this);

        // A transparent window background removes the default dialog frame so the layout's own
        // background shows. The width is then set to match the screen, and the dialog is centered.
        Window window = this.getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            //使dialog可以充满屏幕宽度，背景效果才能铺满屏幕
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            if (params != null) {
                //设置dialog的具体宽高
                params.width = LinearLayout.LayoutParams.MATCH_PARENT;
                params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                params.gravity = Gravity.CENTER;
                window.setAttributes(params);
            }
            // From Lollipop on, the translucent status flag is cleared and fullscreen plus
            // layout-in-screen are set, so the window is laid out over the full screen area.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
            }
        }

        // Without system parameters neither the discount nor the coin count is known. In that case
        // the note is hidden and the title keeps its layout text.
        if (MyApp.systemParamBean != null) {
            String note = "注：购买工工网会员，可享受购买招工找活套餐" + MyApp.systemParamBean.getMember_order_discount() + "折优惠，立即开通";
            String share_temp_coin_num = MyApp.systemParamBean.getShare_temp_coin_num();
            // The required coin count is written as the literal "1", and the span offsets below
            // assume that one-character value.
            String title = "当前工币不足,只需要" + "1" + "个工币即可查看完整电话。\n您可以将工工网分享到微信群和朋友圈，将获得" + share_temp_coin_num + "个临时工币。";

            SpannableString spannableString = new SpannableString(note);
            SpannableString spannableStringNum = new SpannableString(title);
            // Spans are only added on API level M and above; on older versions the same strings
            // are set as plain text.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // Colors the last four characters of the note, the call to action at its end.
                spannableString.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.moneyRed)), note.length() - 4, note.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                // Offset 10 is the length of the prefix before the count, and the end is that
                // prefix plus "1", so the span covers exactly index 10 up to 11.
                spannableStringNum.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.moneyRed)), 10, new String("当前工币不足,只需要" + 1).length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                spannableStringNum.setSpan(new StyleSpan(Typeface.BOLD), 10, new String("当前工币不足,只需要" + 1).length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);


                spannableStringNum.setSpan(new AbsoluteSizeSpan(17, true), 10, new String("当前工币不足,只需要" + 1).length(), (Spanned.SPAN_EXCLUSIVE_EXCLUSIVE));

                // The start is the length of everything before the temporary coin count, and the
                // end adds that count's text. A count of "5" gives a one-character span and "10"
                // gives two. If the getter returns null, the concatenation yields "null" and the
                // span covers those four characters.
                spannableStringNum.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.moneyRed)), new String("当前工币不足,只需要" + 1 + "个工币即可查看完整电话。\n您可以将工工网分享到微信群和朋友圈，将获得").length(), new String("当前工币不足,只需要" + 1 + "个工币即可查看完整电话。\n您可以将工工网分享到微信群和朋友圈，将获得" + share_temp_coin_num).length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                spannableStringNum.setSpan(new StyleSpan(Typeface.BOLD), new String("当前工币不足,只需要" + 1 + "个工币即可查看完整电话。\n您可以将工工网分享到微信群和朋友圈，将获得").length(), new String("当前工币不足,只需要" + 1 + "个工币即可查看完整电话。\n您可以将工工网分享到微信群和朋友圈，将获得" + share_temp_coin_num).length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                spannableStringNum.setSpan(new AbsoluteSizeSpan(17, true), new String("当前工币不足,只需要" + 1 + "个工币即可查看完整电话。\n您可以将工工网分享到微信群和朋友圈，将获得").length(), new String("当前工币不足,只需要" + 1 + "个工币即可查看完整电话。\n您可以将工工网分享到微信群和朋友圈，将获得" + share_temp_coin_num).length(), (Spanned.SPAN_EXCLUSIVE_EXCLUSIVE));


            }
            tvNote.setText(spannableString);
            tvTitle.setText(spannableStringNum);
        } else {
            tvNote.setVisibility(View.GONE);

        }

    }


    /**
     * The member row and the note both open the membership screen; the recharge text opens the
     * share dialog instead.
     */
    @OnClick({R.id.ll_member, R.id.tv_note, R.id.tv_recherge})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_member:
            case R.id.tv_note:
                //跳转到会员界面
                Intent intent = new Intent(mContext, MemberActivity.class);
                mContext.startActivity(intent);
                // Each branch dismisses this dialog once the next step has been started, so the
                // prompt does not stay open behind it.
                dismiss();
                break;
            case R.id.tv_recherge:

                //弹出底部分享框  分享
                new BottomShareDialog(mContext,mType, mId).show();
                // The share dialog was given this dialog's type and id unchanged before this one
                // closes.
                dismiss();
                break;
        }
    }
}
