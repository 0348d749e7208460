/*
 * Covers the shop-settling flow started from the grid: the list of settled shops, the refusal for
 * a user who already owns one, a full new-shop form, and an edit of an existing shop. The new-shop
 * test fills the form through dialogs and activity results. Pictures come from gallery picks in
 * pickFromGallery, the address comes from a returned place bundle, and the service area is chosen
 * through pickArea. It then checks the shop_info the server stored, and that the settle list grows
 * by one with the new shop first. The edit test starts the form with a full shop already on the
 * user, and checks that an empty contact is refused while a change keeps the shop's id.
 */
package com.selbelor.workerwebsite.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.selbelor.workerwebsite.R;
import com.selbelor.workerwebsite.Wait;
import com.selbelor.workerwebsite.ui.mainpage.navgation.settle.BusinessSettleActivity;
import com.selbelor.workerwebsite.ui.mainpage.navgation.settle.info.SettlePerfectInfoActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

/** The settled shops, and settling a shop of one's own. */
public class SettleTest extends NavTest {

    @Test
    public void settledShopsListedAndAShopOwnerIsNotAskedAgain() {
        loginWith("13900001001", "is_shop", 1);
        BusinessSettleActivity screen = start(BusinessSettleActivity.class, openFromGrid("商家入驻"));
        RecyclerView list = screen.findViewById(R.id.rv_company);
        // The adapter is set only after loading, so it is checked for null before its count is
        // read.
        Wait.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 6);

        click(screen.findViewById(R.id.tv_settle));
        // With is_shop 1 the settle button gives this toast and sets RESULT_OK instead of opening
        // the form.
        assertEquals("您已入驻店铺", toast());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
    }

    @Test
    public void shopSettledWithLogoPhotosAddressAndArea() throws Exception {
        loginAs("13900001002");
        BusinessSettleActivity settle = start(BusinessSettleActivity.class, openFromGrid("商家入驻"));
        click(settle.findViewById(R.id.tv_settle));
        Intent formIntent = nextStarted(settle);
        SettlePerfectInfoActivity form = start(SettlePerfectInfoActivity.class, formIntent);
        // Camera and storage permissions are granted before the first photo is picked.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        click(form.findViewById(R.id.rl_head));
        pickFromGallery(form, "logo.jpg");
        RecyclerView photos = form.findViewById(R.id.recyclerView);
        // The first cell of the photo grid starts the second gallery pick, whose picture becomes
        // the one img_list entry asserted below.
        click(photos.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.image));
        pickFromGallery(form, "front.jpg");

        ((EditText) form.findViewById(R.id.et_shop_name)).setText("西丽装修队");
        click(form.findViewById(R.id.tv_service_type));
        // Each picker is confirmed with its right-hand button, accepting the dialog's current
        // choice.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_right));
        click(form.findViewById(R.id.tv_shop_organize));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_right));
        click(form.findViewById(R.id.tv_address));
        Bundle place = new Bundle();
        place.putDouble("longitude", 113.95);
        place.putDouble("latitude", 22.58);
        place.putString("address", "深圳市南山区西丽街道");
        // 350 is passed as the result code for the address request, with the place bundle nested
        // under the "address" extra.
        shadowOf(form).receiveResult(nextStarted(form), 350, new Intent().putExtra("address", place));
        click(form.findViewById(R.id.tv_service_area));
        pickArea(6, 2, 0); // 广东省 > 深圳市 > 全市
        ((EditText) form.findViewById(R.id.et_person)).setText("何师傅");
        ((EditText) form.findViewById(R.id.et_phone)).setText("13900001002");
        ((EditText) form.findViewById(R.id.et_time)).setText("08:00-20:00");
        ((EditText) form.findViewById(R.id.et_service_content)).setText("旧房翻新");

        click(form.findViewById(R.id.tv_save));
        Wait.until(() -> "提交成功".equals(toast()));
        Map<String, Object> user = server.user("13900001002");
        // Saving sets is_shop to 1 and stores the form as shop_info; the city id comes from the
        // area chosen through pickArea.
        assertEquals(1, ((Number) user.get("is_shop")).intValue());
        @SuppressWarnings("unchecked")
        Map<String, Object> shop = (Map<String, Object>) user.get("shop_info");
        assertEquals("西丽装修队", shop.get("shop_name"));
        assertEquals(440300, ((Number) shop.get("service_city_id")).intValue());
        assertEquals("深圳市南山区西丽街道", shop.get("address"));
        // The logo must be stored as an http URL, not as the local file path the gallery handed
        // back.
        assertTrue(String.valueOf(shop.get("logo")).startsWith("http"));
        // Only the picture picked through the grid is in img_list; the logo is stored apart from
        // it.
        assertEquals(1, ((java.util.List<?>) shop.get("img_list")).size());

        // the settle screen closes as settled, and the new shop is among the settled ones
        shadowOf(settle).receiveResult(formIntent, Activity.RESULT_OK, null);
        assertTrue(settle.isFinishing());
        BusinessSettleActivity again = start(BusinessSettleActivity.class, new Intent());
        RecyclerView list = again.findViewById(R.id.rv_company);
        // Seven rows means the six shops listed before plus the new one, which comes first.
        Wait.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 7 && rows(list).startsWith("西丽装修队"));
    }

    @Test
    public void shopEditedButNotWithAFieldLeftEmpty() {
        // A complete shop record is given at login so that the form opens with every field filled,
        // and id 601 lets the save be checked as an edit of this shop.
        Map<String, Object> shop = new java.util.LinkedHashMap<>();
        shop.put("id", 601);
        shop.put("shop_name", "鹏城建筑工程有限公司");
        shop.put("shop_type", 2);
        shop.put("service_type", 1);
        shop.put("address", "深圳市南山区科技园");
        shop.put("lat", "22.54");
        shop.put("lng", "113.95");
        shop.put("contact", "张经理");
        shop.put("mobile", "13800000601");
        shop.put("business_hour", "08:00-18:00");
        shop.put("service_province_id", 440000);
        shop.put("service_city_id", 440300);
        shop.put("service_district_id", 440305);
        shop.put("service_zone", "深圳市南山区");
        shop.put("service_content", "房建施工、装修改造");
        shop.put("logo", server.baseUrl() + "files/logo.jpg");
        shop.put("img_list", Collections.singletonList(Collections.singletonMap("url", server.baseUrl() + "files/front.jpg")));
        loginWith("13900001003", "is_shop", 1, "shop_info", shop);
        // the shop owner's page opens the form to edit the shop
        SettlePerfectInfoActivity form = start(SettlePerfectInfoActivity.class, new Intent().putExtra("tag", "info"));
        EditText contact = form.findViewById(R.id.et_person);
        Wait.until(() -> "张经理".equals(contact.getText().toString()));

        contact.setText("");
        click(form.findViewById(R.id.right));
        // An emptied contact blocks the save, and the toast is checked at once with no request
        // awaited.
        assertEquals("请输入联系人姓名", toast());

        contact.setText("王经理");
        ((EditText) form.findViewById(R.id.et_shop_name)).setText("鹏城建工");
        click(form.findViewById(R.id.right));
        Wait.until(() -> "提交成功".equals(toast()));
        @SuppressWarnings("unchecked")
        Map<String, Object> saved = (Map<String, Object>) server.user("13900001003").get("shop_info");
        // The stored record keeps id 601, so the save updated this shop instead of adding one,
        // while the edited name and contact replace the old values.
        assertEquals(601, ((Number) saved.get("id")).intValue());
        assertEquals("鹏城建工", saved.get("shop_name"));
        assertEquals("王经理", saved.get("contact"));
    }

    /** The photo dialog's gallery choice, and the gallery handing back one picture file. */
    private static void pickFromGallery(Activity screen, String name) throws Exception {
        // The dialog may open after the click returns, so the wait lasts until it is showing with
        // its tv_second option.
        Wait.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_second) != null);
        pickerReady();
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_second));
        File file = new File(screen.getCacheDir(), name);
        // A real 40×30 JPEG is written so that the picked path points to a readable image.
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(40, 30, java.awt.image.BufferedImage.TYPE_INT_RGB), "jpg", file);
        LocalMedia media = new LocalMedia();
        media.setPath(file.getAbsolutePath());
        // The file goes back as the gallery's RESULT_OK, wrapped by
        // PictureSelector.putIntentResult in the form the picture library reads back.
        shadowOf(screen).receiveResult(nextStarted(screen), Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
    }

    /**
     * Clicks one row in each of the dialog's three lists in turn, province, city, then area; the
     * area list's rows are clicked on rl_item, the other two on ll_item.
     */
    private static void pickArea(int province, int city, int area) {
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        int[] lists = {R.id.rv1, R.id.rv2, R.id.rv3};
        int[] rows = {province, city, area};
        int[] items = {R.id.ll_item, R.id.ll_item, R.id.rl_item};
        for (int i = 0; i < 3; i++) {
            RecyclerView list = dialog.findViewById(lists[i]);
            int row = rows[i];
            // A list may fill only after the row above it is clicked, so its count must exceed the
            // wanted row first; row 2, for example, needs at least three entries.
            Wait.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > row);
            // Scrolling brings the row into the laid-out range so it gets a view holder; a far row
            // such as province 6 might otherwise have none.
            list.scrollToPosition(row);
            Wait.until(() -> list.findViewHolderForAdapterPosition(row) != null);
            click(list.findViewHolderForAdapterPosition(row).itemView.findViewById(items[i]));
        }
    }
}
