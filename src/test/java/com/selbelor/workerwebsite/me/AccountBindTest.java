/*
 * Goes from the me tab through settings to the account-binding screen and checks bind and unbind
 * against MeTestBase's user record. The identity seeded in ShareSDK supplies the ids: binding
 * writes third_1 and wx_bind_status, and unbinding, after the confirm dialog, removes third_1.
 * Tapping QQ without its client installed only shows a toast.
 */
package com.selbelor.workerwebsite.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.widget.TextView;

import com.selbelor.workerwebsite.R;
import com.selbelor.workerwebsite.Wait;
import com.selbelor.workerwebsite.ui.MainActivity;
import com.selbelor.workerwebsite.ui.fourpage.setting.SettingActivity;
import com.selbelor.workerwebsite.ui.fourpage.setting.bind.AccountBindActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

/** Bind a WeChat login account and unbind it; QQ without its client is refused. */
public class AccountBindTest extends MeTestBase {

    @Test
    public void wechatIsBoundThenUnboundAndQqNeedsItsClient() {
        ShareSDK.setTestIdentity(Wechat.NAME, "wx-open-1", "wx-union-1", "老王", "");
        MainActivity main = meTab();
        click(main.findViewById(R.id.iv_setting));
        SettingActivity settings = follow(main, SettingActivity.class);
        click(settings.findViewById(R.id.ll_bind));
        AccountBindActivity bind = follow(settings, AccountBindActivity.class);
        TextView wechat = bind.findViewById(R.id.tv_wechat);
        // The initial label comes from a server reply, so the test waits for it before clicking.
        Wait.until(() -> "未绑定".contentEquals(wechat.getText()));

        click(wechat);
        Wait.until(() -> "已绑定".contentEquals(wechat.getText()));
        assertEquals("wx-open-1", ((Map<?, ?>) user.get("third_1")).get("openid"));
        assertEquals(1L, ((Number) user.get("wx_bind_status")).longValue());

        click(wechat);
        // Unbinding goes through a confirm dialog first.
        inDialog(R.id.tv_sure).performClick();
        Wait.until(() -> "未绑定".contentEquals(wechat.getText()));
        assertNull(user.get("third_1"));

        click(bind.findViewById(R.id.tv_qq));
        Wait.until(() -> "您尚未安装客户端".equals(ShadowToast.getTextOfLatestToast()));
        // The refused QQ attempt leaves third_2 unset.
        assertNull(user.get("third_2"));
    }
}
