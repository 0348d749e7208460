/*
 * Sets the logged-in user's server record before the tab loads, then checks the profile, the panel
 * switch and the service dialog. The user map from login() is the server's own record, so the puts
 * below change what the tab's profile request returns.
 */
package com.selbelor.workerwebsite.me;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.selbelor.workerwebsite.R;
import com.selbelor.workerwebsite.Wait;
import com.selbelor.workerwebsite.ui.MainActivity;
import com.selbelor.workerwebsite.views.dialog.CustomServiceDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The me tab shows the user's record, switches panels and calls customer service. */
public class MeTabTest extends MeTestBase {

    @Test
    public void meTabShowsProfileSwitchesPanelAndCallsService() {
        login();
        user.put("nick_name", "老王");
        user.put("coin", 35);
        // member_type 2 must render as the member label the wait below looks for, alongside the
        // nickname and the coin count 35.
        user.put("member_type", 2);
        MainActivity main = meTab();
        Wait.until(() -> texts(main).contains("老王") && texts(main).contains("钻石会员")
                && texts(main).contains("35"));

        // no shop yet: the business panel lists what is left to do
        main.findViewById(R.id.tv_translate).performClick();
        Wait.until(() -> texts(main).contains("完善店铺信息"));

        // A second tap switches back to the panel that holds the customer-service entry.
        main.findViewById(R.id.tv_translate).performClick();
        Wait.until(() -> texts(main).contains("联系客服"));
        clickText(main, "联系客服");
        Wait.until(() -> ShadowDialog.getLatestDialog() instanceof CustomServiceDialog);
        TextView content = ShadowDialog.getLatestDialog().findViewById(R.id.tv_content);
        // The dialog text must match exactly, full-width colon included.
        assertEquals("客服电话：4000000000", content.getText().toString());
    }
}
