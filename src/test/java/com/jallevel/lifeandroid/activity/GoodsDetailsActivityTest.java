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

import com.jallevel.lifeandroid.Backend;
import com.jallevel.lifeandroid.R;
import com.youth.banner.Banner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.math.BigDecimal;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class GoodsDetailsActivityTest {

    private GoodsDetailsActivity open(int goodsId) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodsDetailsActivity.class).putExtra("goodsId", goodsId);
        GoodsDetailsActivity activity = Robolectric.buildActivity(GoodsDetailsActivity.class, intent).setup().get();
        TextView tvName = activity.findViewById(R.id.tv_name);
        Backend.waitFor(() -> tvName.getText().length() > 0);
        return activity;
    }

    /** One screen for both jobs: a details screen left behind would play its ad in a later test. */
    @Test
    public void detailsShowTheGoodsAndTheDailyVideoPaysOnce() throws Exception {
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
        assertEquals(0, new BigDecimal(5).compareTo(Backend.userData(token).getBigDecimal("commission")));
        dialog.findViewById(R.id.tv_close).performClick();
        assertFalse(dialog.isShowing());
        activity.findViewById(R.id.iv_return).performClick();
        assertTrue(activity.isFinishing());

        // watched today: a second open plays no ad and shows no dialog
        open(3);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        assertEquals(0, new BigDecimal(5).compareTo(Backend.userData(token).getBigDecimal("commission")));
    }
}
