// Stand-in for the GroMore ad SDK, which no registry here serves: only the members this app calls.
// No ad network is reached: a load of a non-empty ad unit succeeds and is cached at once, and a
// show plays a video of VIDEO_MILLIS that GroMore's server-side verification passes.
package com.bytedance.msdk.api.v2.ad.reward;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class GMRewardAd {
    public static final long VIDEO_MILLIS = 15000;
    private static final int NETWORK_PLATFORM_ID = 1;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final String adUnitId;
    private final List<String> adLoadInfoList = new ArrayList<>();
    private GMRewardedAdListener listener;
    private boolean ready;
    private boolean destroyed;

    public GMRewardAd(Activity activity, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(final GMAdSlotRewardVideo adSlot, final GMRewardedAdLoadCallback callback) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (destroyed) {
                    return;
                }
                if (TextUtils.isEmpty(adUnitId)) {
                    adLoadInfoList.add("no ad unit id");
                    callback.onRewardVideoLoadFail(new AdError(40001, "no ad unit id"));
                    return;
                }
                adLoadInfoList.add(adUnitId + " loaded, orientation " + adSlot.getOrientation());
                callback.onRewardVideoAdLoad();
                ready = true;
                callback.onRewardVideoCached();
            }
        });
    }

    public boolean isReady() {
        return ready && !destroyed;
    }

    public void setRewardAdListener(GMRewardedAdListener listener) {
        this.listener = listener;
    }

    /** This stand-in offers no second play of an ad. */
    public void setRewardPlayAgainListener(GMRewardedAdListener listener) {
    }

    /**
     * No ad is put on screen: the activity is ignored, unlike GroMore, which plays the ad full
     * screen over it.
     */
    public void showRewardAd(Activity activity) {
        if (listener == null) {
            return;
        }
        if (!isReady()) {
            listener.onRewardedAdShowFail(new AdError(40002, "ad not ready"));
            return;
        }
        ready = false;
        final Map<String, Object> customData = new HashMap<>();
        customData.put("isGroMoreServerSideVerify", true);
        customData.put("errorCode", 20000);
        customData.put("errorMsg", "");
        customData.put("transId", UUID.randomUUID().toString());
        // Show, completion and reward verification all fire at once, whereas GroMore reports
        // completion only once the video has played through; only the close waits VIDEO_MILLIS.
        listener.onRewardedAdShow();
        listener.onVideoComplete();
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
        final GMRewardedAdListener shown = listener;
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                shown.onRewardedAdClosed();
            }
        }, VIDEO_MILLIS);
    }

    public int getAdNetworkPlatformId() {
        return NETWORK_PLATFORM_ID;
    }

    public String getAdNetworkRitId() {
        return adUnitId;
    }

    public String getPreEcpm() {
        return "0";
    }

    public String getShowEcpm() {
        return "0";
    }

    public List<String> getAdLoadInfoList() {
        return adLoadInfoList;
    }

    public void destroy() {
        destroyed = true;
        handler.removeCallbacksAndMessages(null);
    }
}
