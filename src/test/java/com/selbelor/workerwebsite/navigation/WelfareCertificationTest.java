/*
 * Drives the welfare centre and the certification screen reached from its third task row. welfare
 * logs in with fixed coin, temp_coin and sign_days values and waits for the six task rows.
 * certification builds on it: it opens row 2, grants camera and storage permissions, and starts
 * the certification screen from the intent that row fired. ID-card scanning is played out by
 * setting OCR test results, writing a picture at the FileUtil.getSaveFile path and returning
 * RESULT_OK to each camera request. Company certification goes through a gallery pick and an
 * upload that refuses to run without a picture, and the tests end by checking the user record the
 * server holds.
 */
package com.selbelor.workerwebsite.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.baidu.ocr.sdk.OCR;
import com.google.android.material.tabs.TabLayout;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.baidu.ocr.sdk.model.Word;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.selbelor.workerwebsite.R;
import com.selbelor.workerwebsite.Wait;
import com.selbelor.workerwebsite.ui.mainpage.navgation.settle.certification.MyCertificationActivity;
import com.selbelor.workerwebsite.ui.mainpage.navgation.welfare.WelfareCenterActivity;
import com.selbelor.workerwebsite.utils.FileUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Map;

/** The welfare centre, and personal and company certification opened from it. */
public class WelfareCertificationTest extends NavTest {

    /** The welfare centre of a user with these coins and sign streak. */
    private WelfareCenterActivity welfare(String mobile) {
        // The values 12, 3 and 4 are what the first test expects in the formal, temporary and
        // streak fields.
        loginWith(mobile, "coin", 12, "temp_coin", 3, "sign_days", 4);
        WelfareCenterActivity screen = start(WelfareCenterActivity.class, openFromGrid("福利中心"));
        RecyclerView tasks = screen.findViewById(R.id.recyclerView);
        // More than one laid-out child means row 1's holder exists when the first test reads it.
        Wait.until(() -> tasks.getAdapter() != null && tasks.getAdapter().getItemCount() == 6 && tasks.getChildCount() > 1);
        return screen;
    }

    private MyCertificationActivity certification(String mobile) {
        WelfareCenterActivity screen = welfare(mobile);
        RecyclerView tasks = screen.findViewById(R.id.recyclerView);
        // Row 2 may be off screen, so the list is scrolled and its holder awaited before the
        // click.
        tasks.scrollToPosition(2);
        Wait.until(() -> tasks.findViewHolderForAdapterPosition(2) != null);
        tasks.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.rl_item).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The intent the task row fired is taken from the welfare screen and started as a new
        // certification screen.
        return start(MyCertificationActivity.class, nextStarted(screen));
    }

    @Test
    public void welfareShowsMyCoinsAndStreakAndSignsIn() {
        WelfareCenterActivity screen = welfare("13900001101");
        assertEquals("12", ((TextView) screen.findViewById(R.id.tv_formal)).getText().toString());
        assertEquals("3", ((TextView) screen.findViewById(R.id.tv_temp)).getText().toString());
        assertEquals("已连续签到4天", ((TextView) screen.findViewById(R.id.tv_sign_times)).getText().toString());

        RecyclerView tasks = screen.findViewById(R.id.recyclerView);
        // Row 1 is the sign-in task; clicking it ends the welfare screen with result code 300
        // instead of opening another screen.
        assertTrue(rows(tasks.findViewHolderForAdapterPosition(1).itemView).contains("签到|"));
        tasks.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.rl_item).performClick();
        assertEquals(300, shadowOf(screen).getResultCode());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void personalCertificationFromScannedIdCard() throws Exception {
        MyCertificationActivity screen = certification("13900001102");
        // Front and back results are set before scanning; idCard(null, null) leaves the back with
        // no name or number.
        OCR.setTestIDCardResult("front", idCard("李小明", "440305199001011234"));
        OCR.setTestIDCardResult("back", idCard(null, null));

        click(screen.findViewById(R.id.tv_scan));
        // Two camera requests, front then back, are each answered by scanned with a picture at the
        // save path.
        scanned(screen);
        scanned(screen);
        // The name shown after both scans comes from the front result set above.
        Wait.until(() -> "李小明".equals(((TextView) screen.findViewById(R.id.tv_result_name)).getText().toString()));

        click(screen.findViewById(R.id.tv_submit));
        Wait.until(() -> "认证成功".equals(toast()));
        Map<String, Object> user = server.user("13900001102");
        // A successful personal certification sets auth_person_status to 2, stores the id number,
        // and shows the name with its middle character masked.
        assertEquals(2, ((Number) user.get("auth_person_status")).intValue());
        assertEquals("440305199001011234", user.get("id_card_no"));
        assertEquals("李*明", ((TextView) screen.findViewById(R.id.tv_name)).getText().toString());
    }

    @Test
    public void companyCertificationGoesUnderReview() throws Exception {
        MyCertificationActivity screen = certification("13900001103");
        ((TabLayout) screen.findViewById(R.id.tabLayout)).getTabAt(1).select();
        ((EditText) screen.findViewById(R.id.et_company_name)).setText("鹏城建筑工程有限公司");
        ((EditText) screen.findViewById(R.id.et_company_id)).setText("91440300MA5F000000");
        ((EditText) screen.findViewById(R.id.et_name)).setText("张三");
        ((EditText) screen.findViewById(R.id.et_idCard)).setText("440305198001011234");
        ((CheckBox) screen.findViewById(R.id.cb_agree)).setChecked(true);
        click(screen.findViewById(R.id.tv_next));
        // The next step follows the click after a delay, so the clock is moved on by a second
        // before the upload part is used.
        advance(Duration.ofSeconds(1));

        click(screen.findViewById(R.id.tv_upload));
        // Uploading with no picture is refused at once with a toast.
        assertEquals("请至少选择一张图片", toast());
        click(screen.findViewById(R.id.iv_image));
        // The picture dialog opens after the tap, so the wait lasts until its gallery option
        // tv_second is present.
        Wait.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_second) != null);
        pickerReady();
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_second));
        LocalMedia licence = new LocalMedia();
        licence.setPath(picture(new File(screen.getCacheDir(), "licence.jpg")).getAbsolutePath());
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(licence);
        shadowOf(screen).receiveResult(nextStarted(screen), Activity.RESULT_OK, PictureSelector.putIntentResult(picked));

        click(screen.findViewById(R.id.tv_upload));
        Wait.until(() -> "提交成功，请等待审核".equals(toast()));
        Map<String, Object> user = server.user("13900001103");
        // Company certification stays under review with status 1, and the company name is kept in
        // auth_business_info.
        assertEquals(1, ((Number) user.get("auth_business_status")).intValue());
        assertEquals("鹏城建筑工程有限公司", ((Map<?, ?>) user.get("auth_business_info")).get("company_name"));
    }

    @Test
    public void idCardScanWithoutTheOcrServiceFails() throws Exception {
        MyCertificationActivity screen = certification("13900001104");
        click(screen.findViewById(R.id.tv_submit));
        // Submitting before any scan is refused at once with a toast.
        assertEquals("身份证信息识别有误，请重新扫描！", toast());

        click(screen.findViewById(R.id.tv_scan));
        scanned(screen);
        // No OCR result is set in this test, so the scan ends in the failure toast and
        // auth_person_status stays 0.
        Wait.until(() -> "识别失败".equals(toast()));
        assertEquals(0, ((Number) server.user("13900001104").get("auth_person_status")).intValue());
    }

    /** The OCR camera screen writes its picture and returns. */
    private static void scanned(Activity screen) throws Exception {
        // The camera screen's start is peeked for first; the picture is then written at
        // FileUtil.getSaveFile's path before RESULT_OK is fed back, since the empty result intent
        // carries no data.
        Wait.until(() -> shadowOf(screen).peekNextStartedActivity() != null);
        picture(FileUtil.getSaveFile(screen));
        shadowOf(screen).receiveResult(nextStarted(screen), Activity.RESULT_OK, new Intent());
    }

    private static File picture(File file) throws Exception {
        // Writes a 40×30 RGB JPEG to file and returns the same file, so callers can use it inline.
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(40, 30, java.awt.image.BufferedImage.TYPE_INT_RGB), "jpg", file);
        return file;
    }

    private static IDCardResult idCard(String name, String number) {
        IDCardResult result = new IDCardResult();
        // Name and number are set only together; a null name leaves both unset, as used for the
        // back of the card.
        if (name != null) {
            result.setName(new Word(name));
            result.setIdNumber(new Word(number));
        }
        return result;
    }
}
