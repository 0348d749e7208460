package com.selbelor.workerwebsite.login;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;

import com.selbelor.workerwebsite.AppTest;
import com.selbelor.workerwebsite.R;
import com.selbelor.workerwebsite.Wait;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;

/** Steps the login screens share: the SMS code, the screens they open. */
abstract class LoginAppTest extends AppTest {

    /** Asks the screen for an SMS code to this phone and types the code the stand-in sent. */
    void enterSmsCode(Activity screen, String phone) {
        type(screen, R.id.et_phone, phone);
        click(screen, R.id.tv_get_code);
        // sent, and the screen has heard so: its countdown disables the button
        Wait.until(() -> server.codeSentTo(phone) != null && !screen.findViewById(R.id.tv_get_code).isEnabled());
        type(screen, R.id.et_code, server.codeSentTo(phone));
    }

    /**
     * Answers the screen's last permission request with a refusal of every permission asked. The
     * device's permission infos, which PermissionX's dialog lists, are registered first.
     */
    static void refusePermissions(Activity screen) {
        Wait.until(() -> shadowOf(screen).getLastRequestedPermission() != null);
        ShadowActivity.PermissionsRequest asked = shadowOf(screen).getLastRequestedPermission();
        for (String permission : asked.requestedPermissions) {
            PermissionInfo info = new PermissionInfo();
            info.name = permission;
            shadowOf(screen.getPackageManager()).addPermissionInfo(info);
        }
        int[] results = new int[asked.requestedPermissions.length];
        Arrays.fill(results, PackageManager.PERMISSION_DENIED);
        screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, results);
    }

    /** The next started screen of this class (others started meanwhile are passed over). */
    static Intent started(Class<? extends Activity> screen) {
        Intent[] found = new Intent[1];
        Wait.until(() -> {
            for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                if (i.getComponent() != null && screen.getName().equals(i.getComponent().getClassName())) {
                    found[0] = i;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    static <T extends Activity> T open(Class<T> screen) {
        return start(screen, started(screen));
    }

    static void copyToClipboard(String text) {
        ((ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE))
                .setPrimaryClip(ClipData.newPlainText("", text));
    }
}
