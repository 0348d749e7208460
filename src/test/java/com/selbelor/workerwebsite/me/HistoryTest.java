/*
 * Checks the browse-history and favourites screens against the server's visit and favourite
 * tables. Rows are inserted straight into the server, and the opened detail or the favourite is
 * then expected in the list. From there the entry is opened again, or deleted and cleared in edit
 * mode. Each test waits for the server table to empty and then for the text to leave the screen.
 */
package com.selbelor.workerwebsite.me;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.selbelor.workerwebsite.R;
import com.selbelor.workerwebsite.Wait;
import com.selbelor.workerwebsite.ui.MainActivity;
import com.selbelor.workerwebsite.ui.fourpage.browserecord.BrowseRecordActivity;
import com.selbelor.workerwebsite.ui.mainpage.navgation.material.detail.company.CompanyDetailsActivity;
import com.selbelor.workerwebsite.ui.secondpage.details.RecruitDetailsActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Map;

/** Browse history and favourites - what was opened or kept is listed, opened again, deleted, cleared. */
public class HistoryTest extends MeTestBase {

    @Test
    public void openedRecruitIsInHistoryAndDeleted() throws Exception {
        login();
        // The recruit row is inserted into the server directly, and its generated id is passed to
        // the detail screen as a string extra.
        Map<String, Object> recruit = insert("recruit", "uid", 999, "title", "招木工3名", "description", "长期",
                "amount", "0.00", "num", 0, "occupation", "木工", "address", "朝阳", "status", 1, "logo", "",
                "name", "张老板", "contact", "张", "mobile", "13900000009", "auth_person_status", 0,
                "is_top", "0", "is_ad", "0", "visite_count", 0, "create_time", "2026-12-01 08:00:00");
        RecruitDetailsActivity detail = start(RecruitDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RecruitDetailsActivity.class)
                        .putExtra("id", String.valueOf(recruit.get("id"))));
        waitForText(detail, "招木工3名");

        MainActivity main = meTab();
        // Opening the detail records one visit, and the me tab's browse count must read "1".
        Wait.until(() -> "1".equals(((TextView) main.findViewById(R.id.tv_browse)).getText().toString()));
        click(main.findViewById(R.id.show_browse));
        BrowseRecordActivity records = follow(main, BrowseRecordActivity.class);
        waitForText(records, "招木工3名");
        click(records.findViewById(R.id.right));   // 编辑
        // In edit mode, tapping the title selects the entry instead of opening it.
        clickText(records, "招木工3名");           // select it
        click(records.findViewById(R.id.tv_delete));
        // Deletion empties the visit table first, and the list is then expected to drop the title.
        Wait.until(() -> rows("visit").isEmpty());
        Wait.until(() -> !texts(records).contains("招木工3名"));
    }

    @Test
    public void favouriteShopOpensAfterTabSwitchAndIsCleared() throws Exception {
        login();
        Map<String, Object> shop = insert("shop", "uid", 999, "shop_name", "宏达建材城", "shop_type", 2,
                "service_type", 2, "address", "朝阳路8号", "img_list", new ArrayList<>(), "logo", "");
        // A favourite with collect_type "3" points at the shop by its id as a string.
        insert("favourite", "user_id", user.get("id"), "collect_type", "3", "relate_id", String.valueOf(shop.get("id")),
                "create_time", "2026-12-01 08:00:00");
        MainActivity main = meTab();
        click(main.findViewById(R.id.show_collect));
        BrowseRecordActivity records = follow(main, BrowseRecordActivity.class);
        TabLayout tabs = records.findViewById(R.id.tabLayout);
        tabs.getTabAt(2).select();   // 建材
        // idle lets the chosen tab load its list before the click.
        idle();
        clickText(records, "宏达建材城");
        // Opening a shop favourite must launch CompanyDetailsActivity with tag 1.
        Intent opened = nextStarted(records);
        assertEquals(CompanyDetailsActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(1, opened.getIntExtra("tag", 0));

        click(records.findViewById(R.id.right));   // 编辑
        // Clearing in edit mode removes every favourite on the server.
        click(records.findViewById(R.id.tv_clear));
        Wait.until(() -> rows("favourite").isEmpty());
        Wait.until(() -> !texts(records).contains("宏达建材城"));
    }
}
