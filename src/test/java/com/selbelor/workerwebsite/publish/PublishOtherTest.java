/*
 * Sends an other-request from the publish menu with the contact phone changed through tv_edit, and
 * checks that the description and mobile are stored as typed.
 */
package com.selbelor.workerwebsite.publish;

import static org.junit.Assert.assertEquals;

import com.selbelor.workerwebsite.R;
import com.selbelor.workerwebsite.Wait;
import com.selbelor.workerwebsite.ui.MainActivity;
import com.selbelor.workerwebsite.ui.publish.other.PublishOtherActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

/** Another request, sent from the publish menu's second row. */
public class PublishOtherTest extends PublishTestBase {

    @Test
    public void sendsOtherRequestWithChangedPhone() throws Exception {
        MainActivity main = publishMenu();
        // Taps more in the menu dialog first; menuEntry then looks in that same latest dialog for
        // the other entry.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.more));
        PublishOtherActivity screen = menuEntry(main, R.id.other, PublishOtherActivity.class);
        type(screen, R.id.et_need, "找人设计阳台");
        // tv_edit is tapped before typing, so the phone field takes the new number.
        click(screen, R.id.tv_edit);
        type(screen, R.id.et_phone, "13900000003");
        click(screen, R.id.tv_submit);

        Wait.until(() -> screen.isFinishing());
        Map<String, Object> row = last("others");
        assertEquals("找人设计阳台", row.get("description"));
        assertEquals("13900000003", row.get("mobile"));
    }
}
