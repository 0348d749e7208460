/*
 * Covers a service-type-1 shop publishing a service from the publish menu through wheel choices
 * and a description. It also edits a service stored beforehand, opened from the me tab's service
 * list, and both tests check the server's service table.
 */
package com.selbelor.workerwebsite.publish;

import static org.junit.Assert.assertEquals;

import com.selbelor.workerwebsite.R;
import com.selbelor.workerwebsite.Wait;
import com.selbelor.workerwebsite.ui.MainActivity;
import com.selbelor.workerwebsite.ui.fourpage.my_publish.service.MyServiceActivity;
import com.selbelor.workerwebsite.ui.publish.service.PublishServiceActivity;

import org.junit.Test;

import java.util.Map;

/** A shop publishes a service from the publish menu. */
public class PublishServiceTest extends PublishTestBase {

    @Test
    public void shopPublishesService() throws Exception {
        MainActivity main = publishMenu(1);
        PublishServiceActivity screen = menuEntry(main, R.id.service, PublishServiceActivity.class);
        click(screen, R.id.tv_category);
        chooseInWheel(1);
        click(screen, R.id.tv_area);
        chooseInWheel(2);
        click(screen, R.id.tv_price);
        // Row 0 of the price wheel is stored as 面议.
        chooseInWheel(0);
        type(screen, R.id.et_extra, "家装水电改造");
        click(screen, R.id.tv_submit);

        Wait.until(() -> screen.isFinishing());
        Map<String, Object> row = last("service");
        assertEquals("家装水电改造", row.get("description"));
        // The service is linked to the shop that startApp created for this user.
        assertEquals(((Map<?, ?>) server.user(PHONE).get("shop_info")).get("id"), row.get("shop_id"));
        assertEquals("面议", row.get("price"));
        // Services pass type extra 1 to the next screen.
        assertEquals("1", nextStarted(screen).getStringExtra("type"));
    }

    @Test
    public void editsOwnServiceFromMeTab() throws Exception {
        MainActivity main = startApp(1);
        // Stores a service with fixed business, domain and price ids, so the list has one row to
        // edit.
        post("addService", "business_id", "31", "domain_id", "41", "price_id", "52", "description", "室内设计");
        click(main, R.id.radio4);
        click(main, R.id.tv_translate);
        click(main, R.id.tv_my_service);
        MyServiceActivity mine = follow(main, MyServiceActivity.class);
        clickText(mine.getWindow().getDecorView(), "编辑");
        PublishServiceActivity screen = follow(mine, PublishServiceActivity.class);
        type(screen, R.id.et_extra, "室内设计，免费量房");
        click(screen, R.id.tv_submit);

        Wait.until(() -> screen.isFinishing());
        // One row only: the edit updated the stored service.
        assertEquals(1, mine("service").size());
        assertEquals("室内设计，免费量房", last("service").get("description"));
    }
}
