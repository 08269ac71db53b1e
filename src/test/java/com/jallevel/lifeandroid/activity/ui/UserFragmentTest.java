/*
 * Tests the user tab of MainActivity for a newly logged-in user, whose record is read straight
 * from the backend and compared with the screen. Each test starts only after the invite code text
 * has filled in. The tests then check the profile shown, copying the invite code to the clipboard,
 * the agreement opening in a WebActivity that can be closed, and logging out.
 */
package com.jallevel.lifeandroid.activity.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.jallevel.lifeandroid.Backend;
import com.jallevel.lifeandroid.R;
import com.jallevel.lifeandroid.activity.LoginActivity;
import com.jallevel.lifeandroid.activity.MainActivity;
import com.jallevel.lifeandroid.activity.WebActivity;
import com.jallevel.lifeandroid.utils.SpUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class UserFragmentTest {
    private MainActivity activity;
    private TextView tvCode;
    private JSONObject user;

    @Before
    public void openUserTab() throws Exception {
        String token = Backend.login("");
        // The backend's own record is read before the screen loads, giving expected values that do
        // not depend on what the app shows.
        user = Backend.userData(token);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.navigation_user).performClick();
        tvCode = activity.findViewById(R.id.tv_code);
        // The wait is on the invite code because it fills in only after the user reply arrives,
        // and the tests read it straight away.
        Backend.waitFor(() -> tvCode.getText().length() > 0);
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheSavedTokensUser() {
        assertEquals(user.getString("nickName"), text(R.id.tv_nikeName));
        assertEquals(user.getString("inviteCode"), text(R.id.tv_code));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_popCode).getVisibility());
        // A new user is expected at level 0 with a zero balance.
        assertEquals("VIP0", text(R.id.tv_vip));
        assertEquals("¥0", text(R.id.tv_amount));
    }

    @Test
    public void tappingTheInviteCodeCopiesIt() {
        tvCode.performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The first clip item must hold exactly the invite code text.
        assertEquals(user.getString("inviteCode"), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("邀请码复制成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void agreementOpensInWebActivity() {
        activity.findViewById(R.id.tv_agreement).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), intent.getComponent().getClassName());
        // The WebActivity is built from the started intent, so the url it loads comes from the
        // user screen's extra.
        WebActivity web = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        assertEquals("http://www.app-host.example/agreement.html", shadowOf((WebView) web.findViewById(R.id.web)).getLastLoadedUrl());
        web.findViewById(R.id.iv_close).performClick();
        assertTrue(web.isFinishing());
    }

    @Test
    public void exitClearsTheTokenAndOpensLogin() {
        activity.findViewById(R.id.ll_exit).performClick();
        // The default "x" would come back if the key were gone, so an empty result means exit
        // wrote an empty token.
        assertEquals("", SpUtils.getString("token", "x", activity));
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
