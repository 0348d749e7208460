/*
 * Tests second-hand tool listings through PublishSecondActivity: a full publish from the publish
 * menu followed by the success screen, an edit, and a re-publish. The edit and the re-publish go
 * through fromMyListings. It stores a listing on the server, sets its status, opens the listing
 * from the me tab's 二手交易 list and checks that the form arrives filled. The tests then read the
 * second_hand table.
 */
package com.selbelor.workerwebsite.publish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.selbelor.workerwebsite.R;
import com.selbelor.workerwebsite.Wait;
import com.selbelor.workerwebsite.ui.MainActivity;
import com.selbelor.workerwebsite.ui.fourpage.my_publish.second.MySecondActivity;
import com.selbelor.workerwebsite.ui.publish.second.PublishSecondActivity;
import com.selbelor.workerwebsite.ui.publish.success.PublishSuccessActivity;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

/** Publishing, editing and re-publishing a second-hand tool; the success screen recommends the listings. */
public class PublishSecondTest extends PublishTestBase {

    @Test
    public void publishesSecondHandToolAndRecommendsListings() throws Exception {
        MainActivity main = publishMenu();
        PublishSecondActivity screen = menuEntry(main, R.id.second, PublishSecondActivity.class);
        type(screen, R.id.et_title, "九成新电锤");
        click(screen, R.id.tv_transaction);
        // Row 1 of the transaction wheel is stored as type "2".
        chooseInWheel(1);
        click(screen, R.id.tv_category);
        // Row 1 of the category wheel gives label 手动工具.
        chooseInWheel(1);
        click(screen, R.id.tv_district);
        // 朝阳区 is stored as district_id 110105.
        chooseDistrict("朝阳区");
        type(screen, R.id.et_person, "王工");
        type(screen, R.id.et_desc, "用了三个月");
        pickPhoto(screen, screen.findViewById(R.id.recyclerView));
        click(screen, R.id.tv_publish);

        Wait.until(() -> screen.isFinishing());
        Map<String, Object> row = last("second_hand");
        assertEquals("九成新电锤", row.get("title"));
        assertEquals("2", row.get("type"));
        assertEquals("手动工具", row.get("label"));
        assertEquals(110105, row.get("district_id"));
        String url = String.valueOf(((Map<?, ?>) ((List<?>) row.get("img_list")).get(0)).get("url"));
        // The picked photo is stored under the server's files/ path, so it was uploaded before the
        // listing was sent.
        assertTrue(url.startsWith(server.baseUrl() + "files/"));

        Intent next = nextStarted(screen);
        // Starts the success screen with the intent the form left, because Robolectric does not
        // launch started activities by itself.
        PublishSuccessActivity success = start(PublishSuccessActivity.class, next);
        // The recommendations show up after the screen does, hence the wait.
        Wait.until(() -> texts(success).contains("九成新电锤"));
        click(success, R.id.tv_another);
        // tv_another leads back to a new publish form.
        follow(success, PublishSecondActivity.class);
    }

    @Test
    public void editsAPublishedListingUnderItsId() throws Exception {
        PublishSecondActivity form = fromMyListings(R.id.tv_edit);
        type(form, R.id.et_title, "八成新电锤");
        click(form, R.id.tv_publish);
        Wait.until(form::isFinishing);
        // One row and the old description: the edit changed the listing under its id instead of
        // adding one.
        assertEquals(1, mine("second_hand").size());
        assertEquals("八成新电锤", last("second_hand").get("title"));
        assertEquals("用了三个月", last("second_hand").get("description"));
    }

    @Test
    public void republishesACompletedListingAsANewOne() throws Exception {
        PublishSecondActivity form = fromMyListings(R.id.tv_re_pub);
        click(form, R.id.tv_publish);
        Wait.until(form::isFinishing);
        assertEquals(2, mine("second_hand").size());
        // The new row copies the title, label, district and phone from the completed one.
        assertEquals(Arrays.asList("九成新电锤", "手动工具", 110105, "13900000002"), Arrays.asList(last("second_hand").get("title"),
                last("second_hand").get("label"), last("second_hand").get("district_id"), last("second_hand").get("mobile")));
    }

    /** Publishes a listing (completed, for 重新发布), taps the button on its row in 我的 → 二手交易, checks the form is filled. */
    private PublishSecondActivity fromMyListings(int button) throws Exception {
        MainActivity main = startApp(0);
        post("addSecondHandTool", "title", "九成新电锤", "type", "1", "label_id", "62", "province_id", "110000",
                "city_id", "110100", "district_id", "110105", "address", "北京市朝阳区", "contact", "王工",
                "mobile", "13900000002", "description", "用了三个月", "img_list", "[{\"url\":\"a.jpg\"}]");
        // Set directly in the server's row: 5 (completed) for tv_re_pub, 1 otherwise.
        last("second_hand").put("status", button == R.id.tv_re_pub ? 5 : 1);
        click(main, R.id.radio4);
        clickText(main, "二手交易");
        MySecondActivity mine = follow(main, MySecondActivity.class);
        RecyclerView all = mine.findViewById(R.id.recyclerView);
        // Lays the list out on each check, since the rows arrive after the request and the
        // RecyclerView has no child until it is laid out.
        Wait.until(() -> {
            layoutAll(all);
            return all.getChildCount() == 1;
        });
        click(all.getChildAt(0).findViewById(button));
        PublishSecondActivity form = follow(mine, PublishSecondActivity.class);
        View shown = form.getWindow().getDecorView();
        assertEquals(Arrays.asList("九成新电锤", "手动工具", "13900000002"), Arrays.asList(text(shown, R.id.et_title),
                text(shown, R.id.tv_category), text(shown, R.id.et_phone)));
        return form;
    }
}
