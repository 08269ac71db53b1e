/*
 * Drives GoodsDetailsActivity against the shared backend. open starts the screen for a goodsId and
 * waits until the name has been filled in from the reply. The single test first checks the goods
 * shown, then the daily rewarded video. The first open plays the ad, credits 5 to the user and
 * shows the award dialog. A second open for the same user adds nothing. A reward listener called
 * directly credits a second user even though the ad closed first.
 */
package com.jallevel.lifeandroid.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener;
import com.jallevel.lifeandroid.Backend;
import com.jallevel.lifeandroid.R;
import com.jallevel.lifeandroid.base.GroMoreGoodsActivity;
import com.youth.banner.Banner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class GoodsDetailsActivityTest {

    private GoodsDetailsActivity open(int goodsId) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodsDetailsActivity.class).putExtra("goodsId", goodsId);
        GoodsDetailsActivity activity = Robolectric.buildActivity(GoodsDetailsActivity.class, intent).setup().get();
        TextView tvName = activity.findViewById(R.id.tv_name);
        // An empty name means the details reply has not been applied yet, and waiting on it keeps
        // the later asserts from racing the request.
        Backend.waitFor(() -> tvName.getText().length() > 0);
        return activity;
    }

    /** One screen for both jobs: a details screen left behind would play its ad in a later test. */
    @Test
    public void detailsShowTheGoodsAndTheDailyVideoPaysOnce() throws Exception {
        // login saves this user's token where the activity reads it, so the award is credited to
        // this user.
        String token = Backend.login("");
        GoodsDetailsActivity activity = open(24);
        assertEquals("矿泉水", ((TextView) activity.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("¥24.50", ((TextView) activity.findViewById(R.id.tv_amount)).getText().toString());
        assertEquals(1, ((Banner) activity.findViewById(R.id.banner)).getRealCount());
        assertEquals("<p>矿泉水</p>", shadowOf((WebView) activity.findViewById(R.id.webview)).getLastLoadDataWithBaseURL().data);

        // the ad plays, the backend credits the award, and the dialog follows when the ad closes
        Backend.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("恭喜获得 5 元奖励", ((TextView) dialog.findViewById(R.id.tv_msg)).getText().toString());
        // compareTo is used instead of equals, since BigDecimal.equals also compares scale, and 5
        // and 5.00 would differ.
        assertEquals(0, new BigDecimal(5).compareTo(Backend.userData(token).getBigDecimal("commission")));
        dialog.findViewById(R.id.tv_close).performClick();
        assertFalse(dialog.isShowing());
        activity.findViewById(R.id.iv_return).performClick();
        assertTrue(activity.isFinishing());

        // watched today: a second open plays no ad and shows no dialog
        GoodsDetailsActivity watched = open(3);
        // Advancing 30 seconds of looper time gives any delayed ad or dialog the chance to run
        // before the count is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        assertEquals(0, new BigDecimal(5).compareTo(Backend.userData(token).getBigDecimal("commission")));

        // as the ad SDK may call it: verified with error code 0, closed before the reward's reply
        String other = Backend.login("");
        // The listener is a private field of GroMoreGoodsActivity, read by reflection from the
        // second screen, which is still open.
        Field field = GroMoreGoodsActivity.class.getDeclaredField("mGMRewardedAdListener");
        field.setAccessible(true);
        GMRewardedAdListener listener = (GMRewardedAdListener) field.get(watched);
        Map<String, Object> customData = new HashMap<>();
        customData.put("isGroMoreServerSideVerify", true);
        customData.put("errorCode", 0);
        listener.onRewardVerify(new RewardItem() {
            @Override
            public boolean rewardVerify() {
                return true;
            }

            @Override
            public Map<String, Object> getCustomData() {
                return customData;
            }
        });
        // Closing right after verify, before the reward reply has returned, checks that the dialog
        // still appears once the reply lands.
        listener.onRewardedAdClosed();
        // Two shown dialogs means the first screen's dialog plus this one.
        Backend.waitFor(() -> ShadowDialog.getShownDialogs().size() == 2);
        assertEquals("恭喜获得 5 元奖励", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_msg)).getText().toString());
        assertEquals(0, new BigDecimal(5).compareTo(Backend.userData(other).getBigDecimal("commission")));
    }
}
