/*
 * Covers the map screens and two other screens: picking an address by map search, showing a place
 * and routing to it, a shop's recommended goods, and filling in the recommendation profile. Map
 * search results are injected by calling the activity's onPoiSearched callback directly. Results
 * between screens are passed back by hand with receiveResult, so the select screen sees what the
 * search screen returned. The profile test reads occupation_id and city_id from server.user to
 * check what was submitted.
 */
package com.selbelor.workerwebsite.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.selbelor.workerwebsite.R;
import com.selbelor.workerwebsite.Wait;
import com.selbelor.workerwebsite.ui.RecommendGoodActivity;
import com.selbelor.workerwebsite.ui.common.map.MapSearchActivity;
import com.selbelor.workerwebsite.ui.common.map.MapSelectActivity;
import com.selbelor.workerwebsite.ui.common.map.NavActivity;
import com.selbelor.workerwebsite.ui.common.perfect.PerfectRecommendActivity;
import com.selbelor.workerwebsite.ui.mainpage.navgation.GoodsDetailsActivity;
import com.selbelor.workerwebsite.views.dialog.BottomNavDialog;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

/** Profile for recommendations, picking and showing a place, a shop's goods. */
public class MapsAndMoreTest extends HomeTest {

    private static View decor(Activity screen) {
        return screen.getWindow().getDecorView();
    }

    private static Intent intent(Class<? extends Activity> screen) {
        // Built with the application context, since no screen is running when the intent is made.
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    @Test
    public void pickAnAddressBySearch() {
        // Coarse location is granted so the select screen does not stop at a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        // as the recruit form opens it (request 300, expecting result 350); no location fix here
        MapSelectActivity select = start(MapSelectActivity.class, intent(MapSelectActivity.class).putExtra("tag", "选择项目所在地"));
        waitForText(decor(select), "选择项目所在地");
        // Tapping the address line opens the search screen; its intent is kept so the result can
        // be routed back with it.
        click(select.findViewById(R.id.tv_address));
        Intent toSearch = nextStarted(select);
        assertEquals(MapSearchActivity.class.getName(), toSearch.getComponent().getClassName());

        MapSearchActivity search = start(MapSearchActivity.class, toSearch);
        ((EditText) search.findViewById(R.id.et_search)).setText("科技园");
        // the map's servers are out of reach: the SDK's answer is handed over as it would arrive
        PoiItem place = new PoiItem("B0001", new LatLonPoint(22.54, 113.94), "科技园", "科技园中路1号");
        place.setProvinceName("广东省");
        place.setCityName("深圳市");
        place.setAdName("南山区");
        place.setProvinceCode("440000");
        place.setAdCode("440305");
        // 1000 is the AMap success code the callback checks for; the result is one page holding
        // one item.
        search.onPoiSearched(PoiResult.createPagedResult(new PoiSearch.Query("科技园", "", "深圳"), null, null, null,
                1, 1, new ArrayList<>(Arrays.asList(place))), 1000);
        // The row text is the province, city, district and street joined together: 广东省 + 深圳市 + 南山区
        // + 科技园中路1号.
        clickText(decor(search), "广东省深圳市南山区科技园中路1号");
        assertEquals(Activity.RESULT_OK, shadowOf(search).getResultCode());

        // Robolectric does not pass results between activities, so the search screen's result
        // intent is delivered to the select screen by hand.
        shadowOf(select).receiveResult(toSearch, Activity.RESULT_OK, shadowOf(search).getResultIntent());
        // The select screen then finishes with its own result code, 350, and an 'address' bundle.
        assertEquals(350, shadowOf(select).getResultCode());
        Bundle address = shadowOf(select).getResultIntent().getBundleExtra("address");
        assertEquals("广东省深圳市南山区科技园中路1号", address.getString("address"));
        // The PoiItem carries no city code, so 440300 is an id the screen works out for itself.
        assertEquals("440300", address.getString("cityId"));
        assertEquals("440305", address.getString("districtId"));
    }

    @Test
    public void showAPlaceAndRouteToIt() {
        // as a recruit detail's map opens it
        Intent intent = intent(NavActivity.class).putExtra("address", "深圳市南山区科技园").putExtra("name", "南山工地招模板木工")
                .putExtra("longitude", "113.9430").putExtra("latitude", "22.5400");
        NavActivity nav = start(NavActivity.class, intent);
        // The name and the address are shown straight from the intent extras.
        assertTrue(texts(decor(nav)).containsAll(Arrays.asList("南山工地招模板木工", "深圳市南山区科技园")));
        click(nav.findViewById(R.id.tv_nav));
        assertTrue(ShadowDialog.getLatestDialog() instanceof BottomNavDialog);
        // tv_native picks the device's own map app; the geo URI gives latitude before longitude,
        // the drive mode and a src parameter.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_native));
        assertEquals("geo:22.5400,113.9430?q=22.5400,113.9430&mode=drive&src=%E7%A4%BA%E4%BE%8B%E5%BA%94%E7%94%A8",
                nextStarted(nav).getDataString());
    }

    @Test
    public void recommendedGoodsOfAShop() {
        // as a material supplier's page opens it, with the shop's id
        RecommendGoodActivity goods = start(RecommendGoodActivity.class, intent(RecommendGoodActivity.class).putExtra("id", 603));
        waitForText(decor(goods), "HRB400螺纹钢");
        clickText(decor(goods), "P.O 42.5水泥");
        Intent detail = nextStarted(goods);
        assertEquals(GoodsDetailsActivity.class.getName(), detail.getComponent().getClassName());
        // The chosen product is passed as a single 'data' string, which is only checked to contain
        // the product name.
        assertTrue(detail.getStringExtra("data").contains("P.O 42.5水泥"));
    }

    @Test
    public void completeProfileForRecommendations() {
        String mobile = "13400000001";
        loginAs(mobile);
        PerfectRecommendActivity perfect = start(PerfectRecommendActivity.class, intent(PerfectRecommendActivity.class));
        click(perfect.findViewById(R.id.submit));
        // The work place is checked first, so an empty form stops at this toast.
        assertEquals("请选择期望工作地", ShadowToast.getTextOfLatestToast());

        // the city list is parsed in the background; the picker opens once it is ready
        Wait.until(() -> {
            // The click is repeated on each poll, because a click made before the city list is
            // ready opens no dialog.
            click(perfect.findViewById(R.id.ll_work_address));
            return ShadowAlertDialog.getLatestAlertDialog() != null;
        });
        // Province first, then city: the second list offers the cities of the chosen province.
        pick("广东省");
        pick("深圳市");
        click(perfect.findViewById(R.id.ll_work_type));
        // The work-type picker is read from the latest dialog's view rather than through pick, and
        // its items are waited for first.
        Wait.until(() -> find(dialogView(), "模板木工") != null);
        clickText(dialogView(), "模板木工");

        click(perfect.findViewById(R.id.submit));
        Wait.until(perfect::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(perfect).getResultCode());
        // String.valueOf lets the check pass whether the server stored the id as a number or as a
        // string.
        assertEquals("10101", String.valueOf(server.user(mobile).get("occupation_id")));
        assertEquals("440300", String.valueOf(server.user(mobile).get("city_id")));
    }

    private static View dialogView() {
        // Null when no dialog has been shown yet; otherwise the latest dialog's decor view.
        return ShadowDialog.getLatestDialog() == null ? null : ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    private static void pick(String item) {
        // Clicks the item of the latest AlertDialog whose text equals item; contentEquals compares
        // the String with any CharSequence item. If nothing matches, it fails and lists the items
        // on offer.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        CharSequence[] items = shadowOf(dialog).getItems();
        for (int i = 0; i < items.length; i++) {
            if (item.contentEquals(items[i])) {
                shadowOf(dialog).clickOnItem(i);
                return;
            }
        }
        throw new AssertionError(item + " not among " + Arrays.toString(items));
    }
}
