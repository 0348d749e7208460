package com.selbelor.workerwebsite.publish;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.selbelor.workerwebsite.AppTest;
import com.selbelor.workerwebsite.R;
import com.selbelor.workerwebsite.Wait;
import com.selbelor.workerwebsite.application.MyApp;
import com.selbelor.workerwebsite.ui.MainActivity;
import com.selbelor.workerwebsite.views.LoopView;

import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** Steps the publishing tests share: the publish menu, dialogs, the map picker. */
abstract class PublishTestBase extends AppTest {

    static final String PHONE = "13800000001";

    /** Logs in, starts the app and opens the publish menu (fl_publish). */
    MainActivity publishMenu() throws Exception {
        return publishMenu(0);
    }

    /** The same for the owner of a shop of this service type (0: no shop). */
    MainActivity publishMenu(int shopServiceType) throws Exception {
        MainActivity main = startApp(shopServiceType);
        click(main, R.id.fl_publish);
        return main;
    }

    /** Logs in (as the owner of a shop of this service type; 0: no shop) and starts the app. */
    MainActivity startApp(int shopServiceType) throws Exception {
        loginAs(PHONE);
        if (shopServiceType > 0) {
            makeShop(shopServiceType);
        }
        MainActivity main = start(MainActivity.class);
        Wait.until(() -> MyApp.systemParamBean != null && MyApp.loginBean.getIs_shop() == (shopServiceType > 0 ? 1 : 0));
        return main;
    }

    /** The user opens a shop of this service type (3 sells and rents machines), as the settle screen does. */
    void makeShop(int serviceType) throws Exception {
        post("addShop", "shop_name", "好工程店", "shop_type", "1", "service_type", String.valueOf(serviceType),
                "address", "朝阳路1号", "contact", "王工", "mobile", PHONE, "business_hour", "8:00-18:00",
                "service_zone", "北京市", "service_content", "施工", "logo", "logo.jpg", "img_list", "[{\"url\":\"a.jpg\"}]");
    }

    /** Sends a form to the stand-in as the logged-in user, as an earlier visit to the app would have. */
    void post(String route, String... fields) throws Exception {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < fields.length; i += 2) {
            form.add(fields[i], fields[i + 1]);
        }
        Request request = new Request.Builder().url(server.baseUrl() + "v1/" + route)
                .header("token", String.valueOf(server.user(PHONE).get("token"))).post(form.build()).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            if (!response.body().string().contains("\"code\":1")) {
                throw new AssertionError(route + " failed");
            }
        }
    }

    /** Opens the me tab and taps one of its tools (shops: 发布服务, 发布案例, 建材商品, 机械商品). */
    static <T extends Activity> T meTool(MainActivity main, String tool, Class<T> screen) {
        click(main, R.id.radio4);
        click(main, R.id.tv_translate);
        clickText(main.getWindow().getDecorView(), tool);
        return follow(main, screen);
    }

    /** Clicks the publish menu's entry and builds the screen it starts. */
    static <T extends Activity> T menuEntry(MainActivity main, int entry, Class<T> screen) {
        ShadowDialog.getLatestDialog().findViewById(entry).performClick();
        idle();
        return follow(main, screen);
    }

    /** Turns the wheel of the choice dialog shown last to this row and confirms. */
    static void chooseInWheel(int row) {
        ((LoopView) inDialog(R.id.loop1)).setInitPosition(row);
        inDialog(R.id.tv_right).performClick();
        idle();
    }

    /** Picks one district in the region dialog shown last and confirms. */
    static void chooseDistrict(String district) {
        clickText(inDialog(R.id.rv3), district);
        inDialog(R.id.tv_right).performClick();
        idle();
    }

    static void type(View form, int id, String text) {
        ((TextView) form.findViewById(id)).setText(text);
    }

    /** Answers the map picker (MapSelectActivity, request 300) the way it returns a place: code 350. */
    static void pickPlace(Activity screen) {
        ShadowActivity.IntentForResult map = shadowOf(screen).getNextStartedActivityForResult();
        Bundle place = new Bundle();
        place.putString("address", "朝阳路1号");
        place.putDouble("longitude", 116.4);
        place.putDouble("latitude", 39.9);
        place.putString("provinceName", "北京市");
        place.putString("cityName", "北京市");
        place.putString("districtName", "朝阳区");
        place.putString("provinceId", "110000");
        place.putString("cityId", "110100");
        place.putString("districtId", "110105");
        shadowOf(screen).receiveResult(map.intent, 350, new Intent().putExtra("address", place));
    }

    /** The rows of this table that the logged-in user stored. */
    List<Map<String, Object>> mine(String table) throws Exception {
        Object uid = server.user(PHONE).get("id");
        List<Map<String, Object>> mine = new ArrayList<>();
        for (Map<String, Object> row : rows(table)) {
            if (uid.equals(row.get("uid"))) {
                mine.add(row);
            }
        }
        return mine;
    }

    /** The row of this table that was stored last. */
    Map<String, Object> last(String table) throws Exception {
        List<Map<String, Object>> rows = rows(table);
        return rows.get(rows.size() - 1);
    }
}
