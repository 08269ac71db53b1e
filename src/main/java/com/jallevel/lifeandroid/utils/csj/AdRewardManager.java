/*
 * Wraps one rewarded-video ad object per manager. Each load destroys the previous ad, creates a
 * new GMRewardAd for the given ad unit and loads it with the callback fixed at construction.
 * getGMRewardAd exposes the current ad, which is null before the first load and after destroy. The
 * print methods log only while an ad exists.
 */
package com.jallevel.lifeandroid.utils.csj;

import android.app.Activity;
import android.util.Log;

import com.bytedance.msdk.api.v2.ad.reward.GMRewardAd;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;

/**
 * 激励视频广告的加载管理
 */
public class AdRewardManager {
    private static final String TAG = "AdRewardManager";
    private final Activity mActivity;
    private final GMRewardedAdLoadCallback mGMRewardedAdLoadCallback;
    /**
     * Null until the first load and again after destroy.
     */
    private GMRewardAd mGMRewardAd;

    public AdRewardManager(Activity activity, GMRewardedAdLoadCallback callback) {
        mActivity = activity;
        mGMRewardedAdLoadCallback = callback;
    }

    public GMRewardAd getGMRewardAd() {
        return mGMRewardAd;
    }

    /**
     * @param codeId      广告位id
     * @param orientation 1 竖屏，2 横屏
     */
    public void loadAdWithCallback(String codeId, int orientation) {
        // Destroying first frees the previous ad, so at most one exists per manager.
        destroy();
        mGMRewardAd = new GMRewardAd(mActivity, codeId);
        GMAdSlotRewardVideo adSlot = new GMAdSlotRewardVideo.Builder()
                .setOrientation(orientation)
                .build();
        // The same callback receives the result of every load this manager makes.
        mGMRewardAd.loadAd(adSlot, mGMRewardedAdLoadCallback);
    }

    public void printLoadAdInfo() {
        if (mGMRewardAd != null) {
            Log.d(TAG, "load ad: adNetworkPlatformId " + mGMRewardAd.getAdNetworkPlatformId()
                    + ", adNetworkRitId " + mGMRewardAd.getAdNetworkRitId() + ", preEcpm " + mGMRewardAd.getPreEcpm());
        }
    }

    public void printLoadFailAdnInfo() {
        if (mGMRewardAd != null) {
            Log.d(TAG, "load info of each ad network: " + mGMRewardAd.getAdLoadInfoList());
        }
    }

    public void printSHowAdInfo() {
        if (mGMRewardAd != null) {
            Log.d(TAG, "show ad: ecpm " + mGMRewardAd.getShowEcpm());
        }
    }

    public void destroy() {
        if (mGMRewardAd != null) {
            // Clearing the field makes a second destroy call do nothing.
            mGMRewardAd.destroy();
            mGMRewardAd = null;
        }
    }
}
