/*
 * Exercises three recruit screens reached from the navigation grid: a category list with keyword
 * search, the nearby map with its detail panel and list view, and the hometown circle. Lists are
 * checked through their row text and counts once their loads finish. Each opened row is checked
 * against the id extra of the activity it starts. The nearby test reaches into the screen's
 * private fields through field and find to get its markers and the map's marker-click listener. It
 * tracks a user's coins across coin and temp_coin through coins.
 */
package com.selbelor.workerwebsite.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.model.Marker;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.selbelor.workerwebsite.R;
import com.selbelor.workerwebsite.Wait;
import com.selbelor.workerwebsite.ui.mainpage.navgation.circle.CountryCircleActivity;
import com.selbelor.workerwebsite.ui.mainpage.navgation.common.CommonRecruitActivity;
import com.selbelor.workerwebsite.ui.mainpage.navgation.nearby.NearByRecruitActivity;
import com.selbelor.workerwebsite.utils.adapter.MultiRecruitAdapter;

import org.junit.Test;

/** The recruit lists of one category, nearby and of the hometown. */
public class RecruitListsTest extends NavTest {

    @Test
    public void categoryRecruitsSearchedByKeyword() {
        Intent intent = openFromGrid("招技术工人");
        // The grid entry passes its category as the int extra "type", and this entry must pass 4;
        // a missing extra would read as the default 0.
        assertEquals(4, intent.getIntExtra("type", 0));
        CommonRecruitActivity screen = start(CommonRecruitActivity.class, intent);
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        // Six posts belong to this category before the search; the keyword narrows them to the two
        // whose titles are checked next.
        Wait.until(() -> list.getAdapter().getItemCount() == 6);

        ((EditText) screen.findViewById(R.id.et_search_blank)).setText("木工");
        screen.findViewById(R.id.tv_search).performClick();
        Wait.until(() -> list.getAdapter().getItemCount() == 2 && rows(list).contains("南山工地招模板木工")
                && rows(list).contains("福田装修招装修木工"));

        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rl_item).performClick();
        // The id handed on as the "id" extra must be the one held by the adapter's own data at
        // position 0, the row just clicked.
        assertEquals(((MultiRecruitAdapter) list.getAdapter()).getData().get(0).getId(), nextStarted(screen).getStringExtra("id"));
    }

    @Test
    public void categoryListsOnlyItsOwnPostsAndWorkTypes() {
        // one post filed under an engineer's work type (工程师 > 土建工程师); the others are skilled workers'
        Map<String, Object> post = rows("recruit").get(0);
        post.put("occupation_id2", "4");
        post.put("occupation_id3", "401");
        CommonRecruitActivity screen = start(CommonRecruitActivity.class, openFromGrid("招工程师"));
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        // A single row proves the list filters on occupation_id2; every other post stays in the
        // skilled-worker category.
        Wait.until(() -> list.getAdapter().getItemCount() == 1 && rows(list).contains((String) post.get("title")));

        click(screen, R.id.ll_type);
        Wait.until(() -> popup() != null);
        // The work-type popup must offer the engineer's sub-types only, not those of skilled
        // workers.
        String workTypes = rows(popup());
        assertTrue(workTypes.contains("土建工程师") && !workTypes.contains("木工"));
    }

    @Test
    public void nearbyRecruitsOnMapCallFromPanelThenList() throws Exception {
        loginWith("13900000302", "coin", 5);
        NearByRecruitActivity screen = start(NearByRecruitActivity.class, openFromGrid("附近招工"));
        List<Marker> markers = field(screen, "markerList");
        // markerList fills after the posts load; six matches the six rows the list view shows at
        // the end of this test.
        Wait.until(() -> markers.size() == 6);
        // a tap on the map's marker: the map draws no markers here, so its listener is called
        AMap map = field(screen, "aMap");
        // find looks through the map's field a and up to three levels of com.amap objects below it
        // for the first marker-click listener.
        AMap.OnMarkerClickListener tap = find(field(map, "a"), AMap.OnMarkerClickListener.class, 3);
        Marker marker = markers.get(0);
        // The marker's object is cast to an int and used as an index into the adapter's data, so
        // the post id the marker stands for is read from there.
        String id = ((MultiRecruitAdapter) ((RecyclerView) screen.findViewById(R.id.recyclerView)).getAdapter())
                .getData().get((int) marker.getObject()).getId();
        tap.onMarkerClick(marker);
        assertTrue(screen.findViewById(R.id.ll_item).isShown());

        click(screen.findViewById(R.id.iv_call));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_call));
        // the stand-in takes a coin for the contact, then the app dials it
        Wait.until(() -> coins("13900000302") == 4 && shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertEquals(Intent.ACTION_DIAL, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getAction());

        click(screen.findViewById(R.id.ll_item));
        // Tapping the panel opens the post, and its id must match the one read for the tapped
        // marker.
        assertEquals(id, nextStarted(screen).getStringExtra("id"));

        // the same posts as a list, with their distance
        click(screen.findViewById(R.id.right));
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        // "km" in the row text shows that the rows carry a distance.
        Wait.until(() -> list.getAdapter().getItemCount() == 6 && rows(list).contains("km"));
    }

    /**
     * Returns the user's coin plus temp_coin as the server holds them; a missing temp_coin counts
     * as 0, for example coin 4 with no temp_coin gives 4.
     */
    private int coins(String mobile) {
        Map<String, Object> user = server.user(mobile);
        return ((Number) user.get("coin")).intValue() + (user.get("temp_coin") == null ? 0 : ((Number) user.get("temp_coin")).intValue());
    }

    @SuppressWarnings("unchecked")
    private static <T> T field(Object owner, String name) throws Exception {
        // getDeclaredField sees only fields declared on the object's own class, not inherited
        // ones, and throws NoSuchFieldException when the name is absent.
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return (T) field.get(owner);
    }

    /** The first value of this type held in the fields of owner, looking depth levels deep. */
    @SuppressWarnings("unchecked")
    private static <T> T find(Object owner, Class<T> type, int depth) throws Exception {
        // Walks the class and each superclass short of Object, so inherited fields are searched
        // too.
        for (Class<?> c = owner.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                // Static fields do not belong to owner, and a primitive field can never hold an
                // instance of type, so both are passed over.
                if (java.lang.reflect.Modifier.isStatic(field.getModifiers()) || field.getType().isPrimitive()) {
                    continue;
                }
                field.setAccessible(true);
                Object value = field.get(owner);
                if (type.isInstance(value)) {
                    return (T) value;
                }
                // Only com.amap objects are descended into, and depth drops by one per level; with
                // depth 3 the search reaches three levels below owner, and with depth 0 only
                // owner's own fields are checked.
                if (value != null && depth > 0 && value.getClass().getName().startsWith("com.amap")) {
                    T found = find(value, type, depth - 1);
                    if (found != null) {
                        return found;
                    }
                }
            }
        }
        // Null when no field within reach holds a value of type.
        return null;
    }

    @Test
    public void hometownWorkersOfMyHomeProvince() {
        loginWith("13900000301", "home_province_id", 430000, "home_city_id", 430100);
        CountryCircleActivity screen = start(CountryCircleActivity.class, openFromGrid("老乡圈"));
        ViewPager pager = screen.findViewById(R.id.viewPager);
        RecyclerView list = pager.getChildAt(0).findViewById(R.id.recyclerView);
        // The hometown text in the rows must reflect the home_province_id and home_city_id given
        // at login, and four workers must be listed.
        Wait.until(() -> list.getAdapter().getItemCount() == 4 && rows(list).contains("家乡：湖南省长沙市"));
    }
}
