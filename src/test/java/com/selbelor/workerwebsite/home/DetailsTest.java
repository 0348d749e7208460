/*
 * Exercises the recruit and worker detail screens: calling a contact at a coin cost, rating the
 * call, favourites, sharing, and reports with or without a photo. Screens are opened the way the
 * lists open them, with the row id as a String extra, and the tests read balances straight from
 * server.user(mobile) to check what each action charged. Dialogs are reached through
 * ShadowDialog.getLatestDialog, so every step that opens a dialog must run before the click that
 * uses it.
 */
package com.selbelor.workerwebsite.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.selbelor.workerwebsite.R;
import com.selbelor.workerwebsite.Wait;
import com.selbelor.workerwebsite.ui.secondpage.details.RecruitDetailsActivity;
import com.selbelor.workerwebsite.ui.secondpage.details.report.ReportActivity;
import com.selbelor.workerwebsite.ui.secondpage.details.report.other.OtherReportActivity;
import com.selbelor.workerwebsite.ui.thirdpage.detail.WorkerDetailsActivity;
import com.selbelor.workerwebsite.views.dialog.BottomCallDialog;
import com.selbelor.workerwebsite.views.dialog.BottomShareDialog;
import com.selbelor.workerwebsite.views.dialog.ChargeDialog;
import com.selbelor.workerwebsite.views.dialog.EvaluateCallDialog;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;

/** Recruit and worker details (call, evaluate, favourite, share) and reports. */
public class DetailsTest extends HomeTest {

    /** A detail screen opened the way the lists open it: the row's id as a String extra. */
    private static Intent detail(Class<? extends Activity> screen, String id) {
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("id", id);
    }

    private static View decor(Activity screen) {
        return screen.getWindow().getDecorView();
    }

    private static View dialog() {
        // Decor view of the most recently shown dialog. A dialog must already have been shown;
        // otherwise getLatestDialog returns null.
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    private long coins(String mobile) {
        // The user map may hold the balance as an Integer (the tests put ints) or as a Long, so it
        // is read through Number.
        return ((Number) server.user(mobile).get("coin")).longValue();
    }

    @Test
    public void callRecruiterSpendsACoinThenEvaluates() {
        String mobile = "13600000001";
        loginAs(mobile);
        // Three coins, so one paid call must leave two.
        server.user(mobile).put("coin", 3);
        // Kept as a controller rather than opened with start, so the test can later take the
        // activity through a stop and restart, as when coming back from the dialer.
        ActivityController<RecruitDetailsActivity> controller =
                Robolectric.buildActivity(RecruitDetailsActivity.class, detail(RecruitDetailsActivity.class, "301")).setup();
        RecruitDetailsActivity screen = controller.get();
        // Until the call is paid for, the number is shown masked.
        waitForText(decor(screen), "电话号码：138****0001");
        // similar posts, the same work type first
        waitForText(decor(screen), "福田装修招装修木工");

        click(screen.findViewById(R.id.tv_call));
        // The first click opens a confirm dialog; the dialog's own tv_call confirms the call and
        // spends the coin.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_call));
        TextView phone = screen.findViewById(R.id.tv_phone);
        // The full number replaces the masked one once the call has been charged.
        Wait.until(() -> "13800000001".equals(phone.getText().toString()));
        assertEquals(2, coins(mobile));
        Intent dial = nextStarted(screen);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13800000001", dial.getDataString());

        // back from the dialer: rate the call
        controller.pause().stop().restart().start().resume();
        assertTrue(ShadowDialog.getLatestDialog() instanceof EvaluateCallDialog);
        clickText(dialog(), "号码真实");
        click(dialog().findViewById(R.id.tv_sure));
        Wait.until(() -> "评价成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void callWithTooFewCoinsOffersCharge() {
        String mobile = "13600000002";
        loginAs(mobile);
        // No coins are put for this user, so the balance is 0 and the call cannot be paid.
        RecruitDetailsActivity screen = start(RecruitDetailsActivity.class, detail(RecruitDetailsActivity.class, "302"));
        waitForText(decor(screen), "电话号码：138****0002");

        click(screen.findViewById(R.id.tv_call));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_call));
        Wait.until(() -> ShadowDialog.getLatestDialog() instanceof ChargeDialog);
        // The number stays masked and the balance stays 0: nothing was charged, and the charge
        // dialog was offered instead.
        assertEquals("电话号码：138****0002", ((TextView) screen.findViewById(R.id.tv_phone)).getText().toString());
        assertEquals(0, coins(mobile));
    }

    @Test
    public void favouriteTogglesAndDetailsRemember() {
        loginAs("13600000003");
        WorkerDetailsActivity first = start(WorkerDetailsActivity.class, detail(WorkerDetailsActivity.class, "502"));
        waitForText(decor(first), "联系人:  吴师傅");
        click(first.findViewById(R.id.iv_collect));
        Wait.until(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));

        // a later visit finds it collected, and a second tap removes it
        WorkerDetailsActivity again = start(WorkerDetailsActivity.class, detail(WorkerDetailsActivity.class, "502"));
        waitForText(decor(again), "联系人:  吴师傅");
        click(again.findViewById(R.id.iv_collect));
        Wait.until(() -> "取消收藏".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void callWorkerFromDetails() {
        String mobile = "13600000004";
        loginAs(mobile);
        // One temporary coin and no regular coins: the call is paid from temp_coin, which drops to
        // 0 while coin stays 0.
        server.user(mobile).put("temp_coin", 1);
        WorkerDetailsActivity screen = start(WorkerDetailsActivity.class, detail(WorkerDetailsActivity.class, "501"));
        waitForText(decor(screen), "联系人:  周师傅");
        // similar workers
        waitForText(decor(screen), "吴师傅");

        click(screen.findViewById(R.id.tv_bottom_call));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_call));
        // The BottomCallDialog shows up only after the confirm, and the full number then appears
        // in tv_phone_num.
        Wait.until(() -> ShadowDialog.getLatestDialog() instanceof BottomCallDialog);
        assertEquals("13900000001", ((TextView) screen.findViewById(R.id.tv_phone_num)).getText().toString());
        assertEquals(0L, ((Number) server.user(mobile).get("temp_coin")).longValue());
        assertEquals(0, coins(mobile));
    }

    @Test
    public void reportRecruitByReasonAndByText() {
        loginAs("13600000005");
        RecruitDetailsActivity screen = start(RecruitDetailsActivity.class, detail(RecruitDetailsActivity.class, "303"));
        waitForText(decor(screen), "宝安厂房招钢筋绑扎工");
        click(screen.findViewById(R.id.tv_report));
        Intent toReport = nextStarted(screen);
        assertEquals(ReportActivity.class.getName(), toReport.getComponent().getClassName());

        ReportActivity report = start(ReportActivity.class, toReport);
        // A preset reason is submitted as it is, with no description typed.
        clickText(decor(report), "职介收费!");
        click(report.findViewById(R.id.tv_submit));
        // the stand-in refuses a report without the post's id
        Wait.until(() -> report.isFinishing());
        assertEquals("举报成功，我们会尽快处理", ShadowToast.getTextOfLatestToast());

        // The same intent is reused, so the second report carries the same post id.
        ReportActivity again = start(ReportActivity.class, toReport);
        clickText(decor(again), "其他");
        Intent toOther = nextStarted(again);
        OtherReportActivity other = start(OtherReportActivity.class, toOther);
        click(other.findViewById(R.id.tv_submit));
        // The empty-description check answers at once: the toast is asserted without waiting.
        assertEquals("请输入描述信息", ShadowToast.getTextOfLatestToast());
        ((EditText) other.findViewById(R.id.et_desc)).setText("电话一直打不通");
        click(other.findViewById(R.id.tv_submit));
        Wait.until(() -> other.isFinishing());
        assertEquals("举报成功，我们会尽快处理", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void reportWithAPhotoUploadsItFirst() throws Exception {
        loginAs("13600000007");
        // Granted up front so the add-photo path does not stop at a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // as the report screen opens it for a recruit
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OtherReportActivity.class)
                .putExtra("type", "1").putExtra("id", 305);
        // The id 305 is an int extra here, unlike the String ids that detail() builds.
        OtherReportActivity other = start(OtherReportActivity.class, intent);
        // The add-photo button is found by its tag "add" through withTag.
        click(withTag(decor(other), "add"));
        // tv_second of the chooser dialog starts the gallery picker; its intent is kept so it can
        // be answered below.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_second));
        Intent gallery = nextStarted(other);

        // A real 64x64 JPEG written to the cache directory, so the upload reads an actual image
        // file.
        File photo = new File(other.getCacheDir(), "wall.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getAbsolutePath());
        media.setMimeType("image/jpeg");
        // PictureSelector.putIntentResult packs the media list the way the picker returns it, and
        // receiveResult delivers it to the screen as if the gallery had answered.
        shadowOf(other).receiveResult(gallery, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Arrays.asList(media))));

        ((EditText) other.findViewById(R.id.et_desc)).setText("墙面开裂照片");
        click(other.findViewById(R.id.tv_submit));
        // The screen finishes only after the submit went through, and the toast confirms the
        // report.
        Wait.until(other::isFinishing);
        assertEquals("举报成功，我们会尽快处理", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Depth-first search of the view tree for the first view whose tag equals the given one.
     * Returns the view itself if it matches, and null when nothing in the subtree does.
     */
    private static View withTag(View view, Object tag) {
        // Calling equals on the argument rather than on getTag() means views with no tag (null)
        // are simply skipped.
        if (tag.equals(view.getTag())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withTag(((ViewGroup) view).getChildAt(i), tag);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void shareRecruitEarnsCoins() {
        String mobile = "13600000006";
        loginAs(mobile);
        RecruitDetailsActivity screen = start(RecruitDetailsActivity.class, detail(RecruitDetailsActivity.class, "304"));
        waitForText(decor(screen), "龙岗小区招水电安装");
        click(screen.findViewById(R.id.iv_share));
        // The latest dialog may be the loading spinner, so the share dialog is picked from all
        // shown dialogs; the loop keeps the last BottomShareDialog it meets.
        BottomShareDialog share = null;
        for (android.app.Dialog shown : ShadowDialog.getShownDialogs()) {
            share = shown instanceof BottomShareDialog ? (BottomShareDialog) shown : share;
        }
        // the share text loads while a spinner shows
        Wait.until(() -> !ShadowDialog.getLatestDialog().isShowing());
        // Clicked only once the spinner has gone, that is, after the share text has loaded.
        click(share.findViewById(R.id.ll_wwx));
        // no WeChat here: the share is cancelled, but the stand-in has counted it
        Wait.until(() -> "取消分享".equals(ShadowToast.getTextOfLatestToast()));
        // The count arrives asynchronously; getOrDefault covers a user map that has no temp_coin
        // entry yet, and the value must reach 2.
        Wait.until(() -> ((Number) server.user(mobile).getOrDefault("temp_coin", 0)).intValue() == 2);
    }
}
