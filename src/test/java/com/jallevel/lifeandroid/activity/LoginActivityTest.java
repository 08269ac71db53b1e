/*
 * Walks LoginActivity's WeChat login from end to end. With an invite code typed in, login is
 * refused with a toast until the agreement is accepted, and the agreement link opens WebActivity.
 * After the agreement is accepted, the intent that login starts is fed to WXEntryActivity. Once
 * that activity finishes, the test checks for a saved token whose backend user carries the typed
 * popCode, a started MainActivity, and a finished login screen.
 */
package com.jallevel.lifeandroid.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.jallevel.lifeandroid.Backend;
import com.jallevel.lifeandroid.R;
import com.jallevel.lifeandroid.utils.SpUtils;
import com.jallevel.lifeandroid.wxapi.WXEntryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Test
    public void wechatLoginNeedsTheAgreementThenSavesTheTokenAndOpensMain() throws Exception {
        Backend.start();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_code)).setText("INV001");
        login.findViewById(R.id.tv_wxLogin).performClick();
        assertEquals("请先阅读并同意用户协议", ShadowToast.getTextOfLatestToast());
        // No activity may start while the agreement has not been accepted.
        assertNull(shadowOf(login).getNextStartedActivity());

        login.findViewById(R.id.tv_agreement).performClick();
        Intent web = shadowOf(login).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("http://www.app-host.example/agreement.html", web.getStringExtra("url"));

        // Clicking ll_agreement accepts the agreement, so the next login click does start an
        // activity.
        login.findViewById(R.id.ll_agreement).performClick();
        login.findViewById(R.id.tv_wxLogin).performClick();
        Intent wechat = shadowOf(login).getNextStartedActivity();
        // Building WXEntryActivity from the started intent lets its onCreate handle that intent as
        // the SDK callback.
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class, wechat).setup().get();
        Backend.waitFor(entry::isFinishing);

        String token = SpUtils.getString("token", "", login);
        assertFalse(token.isEmpty());
        // The backend user holds INV001, which shows the typed code was saved as popCode and sent
        // with the login request.
        assertEquals("INV001", Backend.userData(token).getString("popCode"));
        assertEquals(MainActivity.class.getName(), shadowOf(entry).getNextStartedActivity().getComponent().getClassName());
        // The login screen finishes because WXEntryActivity finishes every collected activity.
        assertTrue(login.isFinishing());
    }
}
