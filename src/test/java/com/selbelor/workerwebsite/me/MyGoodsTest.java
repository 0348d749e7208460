/*
 * Covers the shop owner's machine and case lists, reached from the business panel. Rows are put
 * straight into the server tables with insert, and the test taps row buttons. It then waits on the
 * returned row maps, which the server changes in place, or on row(table, id) returning null after
 * a delete.
 */
package com.selbelor.workerwebsite.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.selbelor.workerwebsite.R;
import com.selbelor.workerwebsite.Wait;
import com.selbelor.workerwebsite.ui.MainActivity;
import com.selbelor.workerwebsite.ui.fourpage.my_publish.machine.MyMachine2Activity;
import com.selbelor.workerwebsite.ui.fourpage.mypage.mcase.MyCaseActivity;
import com.selbelor.workerwebsite.ui.mainpage.navgation.CaseDetailsActivity;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Map;

/** The shop's own machines and cases - listed by kind, taken down, deleted, opened. */
public class MyGoodsTest extends MeTestBase {

    @Test
    public void machinesAreListedTakenDownAndDeleted() throws Exception {
        login();
        // Service type 3 is the machines kind, which the panel needs before it offers the machine
        // list.
        shop(3);
        Map<String, Object> digger = machine(1, "三一挖掘机");
        Map<String, Object> loader = machine(1, "徐工装载机");
        // Two machines of type 1 and one of type 2; the list opened here shows only type 1, so the
        // type 2 title must be absent.
        machine(2, "出租吊车");
        MainActivity main = meTab();
        main.findViewById(R.id.tv_translate).performClick();
        clickText(main, "我的机械商品");
        MyMachine2Activity mine = follow(main, MyMachine2Activity.class);
        RecyclerView list = mine.findViewById(R.id.recyclerView);
        // row waits until a laid-out row shows the title, so it also serves as the wait for the
        // list to load.
        row(list, "徐工装载机");
        assertFalse(texts(mine).contains("出租吊车"));

        click(row(list, "三一挖掘机").findViewById(R.id.tv_down));
        // Taking the machine down sets its status from 1 to 2 on the server; the list then shows
        // the unpublished label.
        Wait.until(() -> Integer.valueOf(2).equals(((Number) digger.get("status")).intValue()));
        row(list, "未发布");

        click(row(list, "徐工装载机").findViewById(R.id.tv_delete));
        Wait.until(() -> !texts(mine).contains("徐工装载机"));
        // The delete needs no confirm dialog here, unlike the case delete below; the row must
        // leave both the list and the machine table.
        assertNull(row("machine", loader.get("id")));
    }

    @Test
    public void caseIsOpenedAndDeleted() throws Exception {
        login();
        shop(1);
        Map<String, Object> deal = insert("case", "shop_id", user.get("id"), "title", "别墅装修", "area", "300",
                "amount", "50万", "detail", "全包", "img_list", photos());
        MainActivity main = meTab();
        main.findViewById(R.id.tv_translate).performClick();
        clickText(main, "我的案例");
        MyCaseActivity cases = follow(main, MyCaseActivity.class);
        RecyclerView list = cases.findViewById(R.id.recyclerView);
        // Tapping the row body opens CaseDetailsActivity; only the started intent is checked, the
        // details screen is never run.
        click(row(list, "别墅装修"));
        Intent detail = nextStarted(cases);
        assertEquals(CaseDetailsActivity.class.getName(), detail.getComponent().getClassName());

        click(row(list, "别墅装修").findViewById(R.id.tv_delete));
        // Deleting a case asks for confirmation first; tv_sure sends the delete.
        inDialog(R.id.tv_sure).performClick();
        Wait.until(() -> !texts(cases).contains("别墅装修"));
        assertNull(row("case", deal.get("id")));
    }

    /**
     * Gives the case a non-empty img_list whose entries take the url-key shape.
     */
    private static java.util.List<Object> photos() {
        java.util.List<Object> photos = new ArrayList<>();
        photos.add(java.util.Collections.singletonMap("url", "http://127.0.0.1/none.jpg"));
        return photos;
    }

    /**
     * Every machine starts at status 1 with an empty img_list; only type and title vary.
     */
    private Map<String, Object> machine(int type, String title) throws Exception {
        return insert("machine", "type", type, "txt_line1", title, "txt_line2", "2020年", "price_txt", "面议",
                "img_list", new ArrayList<>(), "status", 1);
    }
}
