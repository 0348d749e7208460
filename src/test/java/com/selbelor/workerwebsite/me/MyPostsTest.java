/*
 * Exercises the user's own recruit, second-hand and service lists. Each test inserts rows owned by
 * the logged-in user and opens the list from the me tab. It taps a row button, confirms the dialog
 * where one appears, and waits for the row map it holds to take the new status, since the server
 * writes to that same map. Recruits go to 5 when marked full, to 2 when stopped and back to 1 when
 * restarted. A second-hand trade goes to 5 when completed. A service refreshes once, is refused a
 * second refresh that day, and is then deleted.
 */
package com.selbelor.workerwebsite.me;

import static org.junit.Assert.assertNull;

import androidx.recyclerview.widget.RecyclerView;

import com.selbelor.workerwebsite.R;
import com.selbelor.workerwebsite.Wait;
import com.selbelor.workerwebsite.ui.MainActivity;
import com.selbelor.workerwebsite.ui.fourpage.my_publish.recruit.MyRecruitActivity;
import com.selbelor.workerwebsite.ui.fourpage.my_publish.second.MySecondActivity;
import com.selbelor.workerwebsite.ui.fourpage.my_publish.service.MyServiceActivity;
import com.selbelor.workerwebsite.ui.mainpage.navgation.second.detail.SecondDetailsActivity;
import com.selbelor.workerwebsite.ui.secondpage.details.RecruitDetailsActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Map;

/** My recruits, second-hand posts and services - details, status changes, refresh, delete. */
public class MyPostsTest extends MeTestBase {

    @Test
    public void recruitsAreMarkedFullStoppedAndRestarted() throws Exception {
        login();
        // Both recruits start at status 1 with amount 0.00, so the buttons tapped below act on
        // published posts.
        Map<String, Object> plasterers = recruit("招抹灰工5名", "0.00");
        Map<String, Object> welders = recruit("招电焊工", "0.00");
        MainActivity main = meTab();
        clickText(main, "我的发布");
        MyRecruitActivity mine = follow(main, MyRecruitActivity.class);
        RecyclerView all = mine.findViewById(R.id.recyclerView);

        click(row(all, "招抹灰工5名").findViewById(R.id.tv_full));
        inDialog(R.id.tv_sure).performClick();
        // Status 5 is the server's side of marking full; the label wait then confirms the list
        // redrew the row.
        Wait.until(() -> ((Number) plasterers.get("status")).intValue() == 5);
        Wait.until(() -> texts(mine).contains("已招满"));

        click(row(all, "招电焊工").findViewById(R.id.tv_stop));
        inDialog(R.id.tv_sure).performClick();
        Wait.until(() -> ((Number) welders.get("status")).intValue() == 2);
        // The restart button shows only once the stopped row is redrawn, so it is waited for
        // before being tapped.
        Wait.until(() -> row(all, "招电焊工").findViewById(R.id.tv_restart).isShown());
        click(row(all, "招电焊工").findViewById(R.id.tv_restart));
        inDialog(R.id.tv_sure).performClick();
        // Restarting returns the recruit to 1, the status it was inserted with.
        Wait.until(() -> ((Number) welders.get("status")).intValue() == 1);
    }

    @Test
    public void secondHandTradeIsCompleted() throws Exception {
        login();
        Map<String, Object> drill = insert("second_hand", "title", "九成新电钻", "type", 1, "contact", "王", "address", "朝阳",
                "img_list", new ArrayList<>(), "status", 1);
        MainActivity main = meTab();
        clickText(main, "二手交易");
        MySecondActivity mine = follow(main, MySecondActivity.class);
        RecyclerView all = mine.findViewById(R.id.recyclerView);
        click(row(all, "九成新电钻").findViewById(R.id.tv_complete));
        inDialog(R.id.tv_sure).performClick();
        // Completing the trade sets status 5, and the list must then show the completed label.
        Wait.until(() -> ((Number) drill.get("status")).intValue() == 5);
        Wait.until(() -> texts(mine).contains("已完成"));
    }

    @Test
    public void myRecruitAndListingOpenTheirDetails() throws Exception {
        login();
        recruit("招钢筋工3名", "0.00");
        insert("second_hand", "title", "九成新切割机", "type", 1, "contact", "王", "address", "朝阳",
                "img_list", new ArrayList<>(), "status", 1);
        MainActivity main = meTab();
        clickText(main, "我的发布");
        MyRecruitActivity recruits = follow(main, MyRecruitActivity.class);
        click(row(recruits.findViewById(R.id.recyclerView), "招钢筋工3名"));
        // follow takes the screen started from the recruit list; the details screen must load the
        // same title, proving the right post was passed.
        waitForText(follow(recruits, RecruitDetailsActivity.class), "招钢筋工3名");
        // main is still alive under the other screens, so the second entry is tapped on it
        // directly.
        clickText(main, "二手交易");
        MySecondActivity listings = follow(main, MySecondActivity.class);
        click(row(listings.findViewById(R.id.recyclerView), "九成新切割机"));
        waitForText(follow(listings, SecondDetailsActivity.class), "九成新切割机");
    }

    @Test
    public void serviceIsRefreshedOnceADayAndDeleted() throws Exception {
        login();
        Map<String, Object> shop = shop(1);
        // This service's shop_id is the shop row's id, and it starts at status 1.
        Map<String, Object> service = insert("service", "shop_id", shop.get("id"), "business", "室内设计", "domain", "家装",
                "description", "免费量房", "price_txt", "100元/㎡", "status", 1);
        MainActivity main = meTab();
        main.findViewById(R.id.tv_translate).performClick();
        click(main.findViewById(R.id.tv_my_service));
        MyServiceActivity mine = follow(main, MyServiceActivity.class);
        RecyclerView all = mine.findViewById(R.id.recyclerView);
        // The row shows business and domain joined by a space, which is the text used to find it.
        click(row(all, "室内设计 家装").findViewById(R.id.tv_refresh));
        Wait.until(() -> "刷新成功".equals(ShadowToast.getTextOfLatestToast()));
        click(row(all, "室内设计 家装").findViewById(R.id.tv_refresh));
        // A second refresh on the same day is answered with a refusal toast rather than a success.
        Wait.until(() -> "今天已经刷新过了，明天再来吧".equals(ShadowToast.getTextOfLatestToast()));

        click(row(all, "室内设计 家装").findViewById(R.id.tv_delete));
        inDialog(R.id.tv_sure).performClick();
        Wait.until(() -> !texts(mine).contains("室内设计 家装"));
        assertNull(row("service", service.get("id")));
    }

    /**
     * Recruits share every field but title and amount; all start at status 1 with num 0.
     */
    private Map<String, Object> recruit(String title, String amount) throws Exception {
        return insert("recruit", "title", title, "description", "长期", "amount", amount, "num", 0,
                "occupation", "抹灰工", "address", "朝阳", "status", 1);
    }
}
