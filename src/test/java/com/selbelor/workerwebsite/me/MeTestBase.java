package com.selbelor.workerwebsite.me;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.selbelor.workerwebsite.AppTest;
import com.selbelor.workerwebsite.R;
import com.selbelor.workerwebsite.Wait;
import com.selbelor.workerwebsite.ui.MainActivity;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import stubserver.StubServer;

/** The me tab's tests: a logged-in user opens the app on tab 4 (radio4). */
public abstract class MeTestBase extends AppTest {

    protected static final String PHONE = "13800000001";

    /** The stand-in's record of the logged-in user. */
    protected Map<String, Object> user;

    /** Logs in (keeping `user` for the test to fill first), starts the app and opens the me tab. */
    protected MainActivity meTab() {
        if (user == null) {
            login();
        }
        MainActivity main = start(MainActivity.class);
        main.findViewById(R.id.radio4).performClick();
        Wait.until(() -> texts(main).contains(user.get("mask_mobile")));
        // the tab's userCenter reply replaces MyApp.loginBean: let it land before a tap reads it
        settle();
        return main;
    }

    protected Map<String, Object> login() {
        loginAs(PHONE);
        user = server.user(PHONE);
        return user;
    }

    /** The row of a list that shows this text (the list laid out first). */
    protected static View row(RecyclerView list, String text) {
        Wait.until(() -> {
            layoutAll(list);
            for (int i = 0; i < list.getChildCount(); i++) {
                if (find(list.getChildAt(i), text) != null) {
                    return true;
                }
            }
            return false;
        });
        for (int i = 0; i < list.getChildCount(); i++) {
            if (find(list.getChildAt(i), text) != null) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError(text);
    }

    /** The stand-in's row of a table with this id. */
    protected Map<String, Object> row(String table, Object id) {
        for (Map<String, Object> row : rows(table)) {
            if (String.valueOf(row.get("id")).equals(String.valueOf(id))) {
                return row;
            }
        }
        return null;
    }

    /** Hands a screen's result back to the screen that asked for it (the last request it made). */
    protected static void returnResult(Activity caller, Activity finished) {
        shadowOf(caller).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(),
                shadowOf(finished).getResultIntent());
        idle();
    }

    /** Gives the user a shop (as navigation's addShop leaves it): service type 1 company, 2 materials, 3 machines. */
    protected Map<String, Object> shop(int serviceType) throws Exception {
        Map<String, Object> shop = insert("shop", "shop_name", "鑫达建材", "shop_type", 2, "service_type", serviceType,
                "address", "朝阳路1号", "contact", "王经理", "mobile", PHONE, "business_hour", "8:00-18:00",
                "service_zone", "北京", "service_content", "瓷砖地板", "logo", "", "img_list", new ArrayList<>());
        user.put("is_shop", 1);
        user.put("shop_info", shop);
        return shop;
    }

    /** Stores a row as another screen of the app would have (a post of the logged-in user: uid set). */
    @SuppressWarnings("unchecked")
    protected Map<String, Object> insert(String table, Object... fields) throws Exception {
        Map<String, Object> row = new LinkedHashMap<>();
        for (int i = 0; i < fields.length; i += 2) {
            row.put((String) fields[i], fields[i + 1]);
        }
        row.putIfAbsent("uid", user.get("id"));
        Method insert = StubServer.class.getDeclaredMethod("insert", String.class, Map.class);
        insert.setAccessible(true);
        return (Map<String, Object>) insert.invoke(server, table, row);
    }
}
