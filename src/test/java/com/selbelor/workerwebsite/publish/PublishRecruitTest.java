/*
 * Tests publishing recruit posts through PublishRecruitActivity: a plain publish, a paid reward
 * that leaves an unpaid order, and the title-length and details checks. It also covers a contact
 * phone other than the login phone, which needs an SMS code, and the me tab's 修改 and 重新发布 actions
 * on a post stored beforehand by postedRecruit. fillForm gives each publish test the same valid
 * form, which single tests then change, and results are read from the server's recruit and order
 * tables.
 */
package com.selbelor.workerwebsite.publish;

import static org.junit.Assert.assertEquals;

import com.selbelor.workerwebsite.R;
import com.selbelor.workerwebsite.Wait;
import android.widget.TextView;

import com.selbelor.workerwebsite.ui.MainActivity;
import com.selbelor.workerwebsite.ui.fourpage.my_publish.recruit.MyRecruitActivity;
import com.selbelor.workerwebsite.ui.publish.recruit.PublishRecruitActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** Publishing a recruit post from the publish menu. */
public class PublishRecruitTest extends PublishTestBase {

    /** Fills the form the way a user does: title, work type, place, details. */
    static void fillForm(PublishRecruitActivity screen) {
        type(screen, R.id.et_title, "招模板木工两名");
        click(screen, R.id.tv_work_type);
        // Picks 装修木工 in the rv3 list of the work-type dialog; the stored row later shows
        // occupation_id2 101 for it.
        clickText(inDialog(R.id.rv3), "装修木工");
        click(screen, R.id.tv_address);
        // Answers the map pick started by tv_address with 朝阳路1号 in 朝阳区.
        pickPlace(screen);
        type(screen, R.id.et_details, "工地在朝阳，包吃住");
    }

    @Test
    public void publishesRecruitFromMenu() throws Exception {
        MainActivity main = publishMenu();
        PublishRecruitActivity screen = menuEntry(main, R.id.recruit, PublishRecruitActivity.class);
        fillForm(screen);
        click(screen, R.id.tv_publish);

        Wait.until(() -> screen.isFinishing());
        Map<String, Object> row = last("recruit");
        assertEquals("招模板木工两名", row.get("title"));
        assertEquals("装修木工", row.get("occupation"));
        assertEquals(101, row.get("occupation_id2"));
        // With et_phone untouched, the post carries the login phone.
        assertEquals(PHONE, row.get("mobile"));
        // the detailed address of the map pick, not the region names the form shows
        assertEquals("朝阳路1号", row.get("address"));
        assertEquals("3", nextStarted(screen).getStringExtra("type"));
    }

    @Test
    public void rewardLeavesUnpaidOrder() throws Exception {
        MainActivity main = publishMenu();
        PublishRecruitActivity screen = menuEntry(main, R.id.recruit, PublishRecruitActivity.class);
        fillForm(screen);
        click(screen, R.id.cb_reward);
        // 2.5 per person for 4 people: the order amount is 2.5 × 4 = 10.00, while the recruit row
        // keeps the per-person 2.50.
        type(screen, R.id.et_money, "2.5");
        type(screen, R.id.et_count, "4");
        click(screen, R.id.tv_publish);
        // Alipay gives pay_type 2, and the wait below for 支付失败 shows that payment does not
        // complete, which leaves the order at status 0.
        clickText(inDialog(R.id.tv_alipay), "支付宝支付");

        Wait.until(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        Map<String, Object> order = last("order");
        assertEquals("10.00", order.get("amount"));
        assertEquals(0, order.get("status"));
        assertEquals(2, order.get("pay_type"));
        assertEquals("2.50", last("recruit").get("amount"));
    }

    @Test
    public void requiredFieldsAndTitleLength() throws Exception {
        MainActivity main = publishMenu();
        PublishRecruitActivity screen = menuEntry(main, R.id.recruit, PublishRecruitActivity.class);
        fillForm(screen);
        // 招工 is two characters, below the allowed 3, so the title check rejects it before the
        // details are checked.
        type(screen, R.id.et_title, "招工");
        click(screen, R.id.tv_publish);
        assertEquals("标题长度应在3-30之间", ShadowToast.getTextOfLatestToast());
        type(screen, R.id.et_title, "招模板木工两名");
        type(screen, R.id.et_details, "");
        click(screen, R.id.tv_publish);
        assertEquals("请输入用工详情", ShadowToast.getTextOfLatestToast());
        // Neither refused attempt stored a post.
        assertEquals(0, mine("recruit").size());
    }

    @Test
    public void otherPhoneNeedsSmsCode() throws Exception {
        MainActivity main = publishMenu();
        PublishRecruitActivity screen = menuEntry(main, R.id.recruit, PublishRecruitActivity.class);
        fillForm(screen);
        String other = "13900000002";
        type(screen, R.id.et_phone, other);
        click(screen, R.id.tv_publish);
        // A phone other than the login phone asks for a code before anything is sent.
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());

        // Unlike the missing-code toast, the wrong-code toast arrives later, hence the wait.
        type(screen, R.id.et_code, "000000");
        click(screen, R.id.tv_publish);
        Wait.until(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));

        click(screen, R.id.tv_get_code);
        // The code the server recorded for this number is typed in, as a user would copy it from
        // the SMS.
        Wait.until(() -> server.codeSentTo(other) != null);
        type(screen, R.id.et_code, server.codeSentTo(other));
        click(screen, R.id.tv_publish);
        Wait.until(() -> screen.isFinishing());
        assertEquals(other, last("recruit").get("mobile"));
    }

    /** A post of the user's own, stored the way an earlier visit to the publish screen left it. */
    void postedRecruit() throws Exception {
        // Stores the post with occupation_id2 102 and region ids 110000/110100/110105, the same
        // region that pickPlace returns.
        post("addRecruit", "title", "招钢筋工", "occupation_id2", "102", "occupation_id3", "10201", "province_id", "110000",
                "city_id", "110100", "district_id", "110105", "address", "朝阳路1号", "lng", "116.4", "lat", "39.9",
                "contact", "老板", "mobile", PHONE, "description", "长期");
    }

    /** Opens the me tab's list of the user's recruit posts and taps a row's action. */
    static PublishRecruitActivity fromMyRecruits(MainActivity main, String action) {
        click(main, R.id.radio4);
        clickText(main.getWindow().getDecorView(), "我的发布");
        MyRecruitActivity mine = follow(main, MyRecruitActivity.class);
        clickText(mine.getWindow().getDecorView(), action);
        return follow(mine, PublishRecruitActivity.class);
    }

    @Test
    public void editsOwnRecruitFromMeTab() throws Exception {
        MainActivity main = startApp(0);
        postedRecruit();
        PublishRecruitActivity screen = fromMyRecruits(main, "修改");
        // The form opens filled from the stored post.
        assertEquals("招钢筋工", ((TextView) screen.findViewById(R.id.et_title)).getText().toString());
        type(screen, R.id.et_title, "招钢筋工三名");
        click(screen, R.id.tv_publish);

        Wait.until(() -> screen.isFinishing());
        // Still one post: 修改 updates it in place.
        assertEquals(1, mine("recruit").size());
        assertEquals("招钢筋工三名", last("recruit").get("title"));
        // The occupation shows as 钢筋绑扎 although the form never touched it, so the edit keeps the
        // stored occupation ids.
        assertEquals("钢筋绑扎", last("recruit").get("occupation"));
    }

    @Test
    public void republishesFilledRecruitAsNewPost() throws Exception {
        MainActivity main = startApp(0);
        postedRecruit();
        // Sets the post to status 5 so that its row in the list offers 重新发布.
        post("changeRecruitStatus", "id", String.valueOf(last("recruit").get("id")), "status", "5");
        PublishRecruitActivity screen = fromMyRecruits(main, "重新发布");
        click(screen, R.id.tv_publish);

        Wait.until(() -> screen.isFinishing());
        assertEquals(2, mine("recruit").size());
        // The old post keeps status 5; the copy is a second row with status 1 and the old title.
        assertEquals(5, mine("recruit").get(0).get("status"));
        assertEquals("招钢筋工", mine("recruit").get(1).get("title"));
        assertEquals(1, mine("recruit").get(1).get("status"));
    }
}
