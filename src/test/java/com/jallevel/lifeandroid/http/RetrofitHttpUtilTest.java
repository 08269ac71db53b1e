/*
 * Exercises each RetrofitHttpUtil call against the shared backend through Reply, an observer that
 * records whichever callback fires. Reply.await pumps the looper until one has fired and fails if
 * it was the error. The tests check that each reply decodes into its entity, and that a backend
 * error code reaches onHandleError with the code first. A reward call made without a login in that
 * test closes the older screen and opens LoginActivity from the newest one, with neither callback
 * run.
 */
package com.jallevel.lifeandroid.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import com.jallevel.lifeandroid.Backend;
import com.jallevel.lifeandroid.BuildConfig;
import com.jallevel.lifeandroid.activity.LoginActivity;
import com.jallevel.lifeandroid.activity.WebActivity;
import com.jallevel.lifeandroid.entity.AdIdEntity;
import com.jallevel.lifeandroid.entity.AdRewardEntity;
import com.jallevel.lifeandroid.entity.BannerEntity;
import com.jallevel.lifeandroid.entity.BaseResultEntity;
import com.jallevel.lifeandroid.entity.GoodsCategoryEntity;
import com.jallevel.lifeandroid.entity.GoodsCategoryIdEntity;
import com.jallevel.lifeandroid.entity.GoodsDetailsEntity;
import com.jallevel.lifeandroid.entity.GoodsListEntity;
import com.jallevel.lifeandroid.entity.UserInfoEntity;
import com.jallevel.lifeandroid.entity.WatchVideoEntity;
import com.jallevel.lifeandroid.utils.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.math.BigDecimal;

@RunWith(RobolectricTestRunner.class)
public class RetrofitHttpUtilTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final RetrofitHttpUtil http = RetrofitHttpUtil.getInstance();

    /** Keeps what BaseObserver hands on. */
    static class Reply<T extends BaseResultEntity> extends BaseObserver<T> {
        /**
         * Both fields start null, and await treats either one being set as the reply having
         * arrived.
         */
        T entity;
        String error;

        @Override
        public void onHandleSuccess(T responseResult) {
            entity = responseResult;
        }

        @Override
        public void onHandleError(String msg, String logMsg) {
            // The two messages are joined with a space, so a code passed as msg leads the string,
            // as the 20001 check relies on.
            error = msg + " " + logMsg;
        }

        T await() throws InterruptedException {
            Backend.waitFor(() -> entity != null || error != null);
            // Failing here reports the error text, which tells more than a later null entity
            // would.
            assertNull(error);
            return entity;
        }
    }

    @Test
    public void everyCallDecodesItsEntity() throws Exception {
        // the default build is the debug build of the life flavour, whose appCode every request carries
        assertFalse(BuildConfig.isSHQM);
        assertEquals("dshgh", Constants.APP_CODE);
        String token = Backend.login("POP001");

        Reply<UserInfoEntity> user = new Reply<>();
        http.getUserInfo(context, token, user);
        UserInfoEntity.DataBean info = user.await().getData();
        // Only the nickname's prefix is fixed; the invite code is checked just by its length of
        // six.
        assertTrue(info.getNickName().startsWith("微信用户"));
        assertEquals(6, info.getInviteCode().length());
        assertEquals(0, info.getIntegral());
        assertEquals(0, BigDecimal.ZERO.compareTo(info.getCommission()));

        Reply<BannerEntity> banner = new Reply<>();
        http.getBanner(context, banner);
        assertEquals(2, banner.await().getData().size());
        // banner.entity is read directly because await has already returned that same object.
        assertEquals(1, banner.entity.getData().get(0).getType());
        assertEquals(3, banner.entity.getData().get(0).getGoodsId());
        assertEquals("img/banner1.png", banner.entity.getData().get(0).getPath());

        Reply<GoodsCategoryEntity> categories = new Reply<>();
        http.getGoodsCategory(context, categories);
        GoodsCategoryEntity.DataBean.ItemsBean food = categories.await().getData().getItems().get(0);
        assertEquals(3, categories.entity.getData().getItems().size());
        assertEquals("食品", food.getName());
        assertEquals(11, food.getChildren().get(0).getId());
        assertEquals("零食", food.getChildren().get(0).getName());

        Reply<GoodsCategoryIdEntity> newest = new Reply<>();
        http.getGoodsCategoryId(context, newest);
        assertEquals(Integer.valueOf(31), newest.await().getData());

        Reply<GoodsListEntity> secondPage = new Reply<>();
        // Page 2 of category 11 holds the three items after the first 20, starting at id 21,
        // matching the 23 the list test pages through.
        http.getGoodsList(context, 2, 11, secondPage);
        assertEquals(3, secondPage.await().getData().getItems().size());
        assertEquals(21, secondPage.entity.getData().getItems().get(0).getId());
        assertEquals("img/g21_1.png,img/g21_2.png", secondPage.entity.getData().getItems().get(0).getAlbumPics());

        Reply<GoodsDetailsEntity> details = new Reply<>();
        http.getGoodsDetails(context, 3, details);
        assertEquals("零食礼包3号", details.await().getData().getName());
        // The price comes back as a string and keeps its trailing zero.
        assertEquals("11.90", details.entity.getData().getPrice());
        assertEquals("<p>零食礼包3号</p>", details.entity.getData().getDetailHtml());

        Reply<AdIdEntity> adId = new Reply<>();
        http.getAdID(context, 1, adId);
        assertEquals("reward-video-unit-001", adId.await().getData().getCodeId());

        // The order matters: watched is false, the first reward is 5, the second is 0, then
        // watched is true and commission is 5, which shows the reward pays once.
        Reply<WatchVideoEntity> before = new Reply<>();
        http.getIsWatchVideo(context, token, before);
        assertEquals(Boolean.FALSE, before.await().getData());
        Reply<AdRewardEntity> reward = new Reply<>();
        // getAdReward is passed no token; the user it credits is the one whose token login saved.
        http.getAdReward(context, reward);
        assertEquals(Integer.valueOf(5), reward.await().getData().getRewardAmount());
        Reply<AdRewardEntity> again = new Reply<>();
        http.getAdReward(context, again);
        assertEquals(Integer.valueOf(0), again.await().getData().getRewardAmount());
        Reply<WatchVideoEntity> after = new Reply<>();
        http.getIsWatchVideo(context, token, after);
        assertEquals(Boolean.TRUE, after.await().getData());
        assertEquals(0, new BigDecimal(5).compareTo(Backend.userData(token).getBigDecimal("commission")));
    }

    @Test
    public void errorReplyReachesOnHandleError() throws Exception {
        Backend.login("");
        Reply<GoodsDetailsEntity> details = new Reply<>();
        // An id of 999 yields an error reply, and its code 20001 leads the error text.
        http.getGoodsDetails(context, 999, details);
        Backend.waitFor(() -> details.error != null);
        assertTrue(details.error.startsWith("20001 "));
        assertNull(details.entity);
    }

    @Test
    public void loginRequiredOpensLoginFromTheNewestScreen() throws Exception {
        Backend.start();
        // Two screens are opened so the test can tell which one starts LoginActivity.
        WebActivity older = Robolectric.buildActivity(WebActivity.class, new Intent().putExtra("url", "about:blank")).setup().get();
        WebActivity newest = Robolectric.buildActivity(WebActivity.class, new Intent().putExtra("url", "about:blank")).setup().get();
        Reply<AdRewardEntity> reward = new Reply<>();
        http.getAdReward(context, reward);
        // The older screen finishing is the sign that the login-required handling has run.
        Backend.waitFor(older::isFinishing);
        Intent login = shadowOf(newest).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // The newest screen starts LoginActivity but stays open itself, while the older one is
        // finished.
        assertFalse(newest.isFinishing());
        assertNull(reward.entity);
        // Neither callback runs for this reply, so a caller waiting in Reply.await would time out.
        assertNull(reward.error);
    }
}
