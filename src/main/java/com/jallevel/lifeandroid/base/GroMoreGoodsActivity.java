/*
 * Plays one rewarded video ad per load for a screen and turns a verified view into a reward
 * fetched from the backend. loadAd() asks AdRewardManager to fetch an ad. The callback built in
 * initAdLoader() sets mLoadSuccess and, once the material is cached, calls showRewardAd(), which
 * attaches the listener from initListener() and plays the ad. When onRewardVerify() sees a
 * server-side verified reward with an accepted error code, getReward() requests the reward over
 * Retrofit and stores it in rewardEntity. The ad close always calls showReward(), and a reply
 * arriving after the close calls it again, so subclasses can see it twice, first with rewardEntity
 * still null.
 */
package com.jallevel.lifeandroid.base;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback;
import com.jallevel.lifeandroid.entity.AdRewardEntity;
import com.jallevel.lifeandroid.http.BaseObserver;
import com.jallevel.lifeandroid.http.RetrofitHttpUtil;
import com.jallevel.lifeandroid.utils.csj.AdRewardManager;
import com.jallevel.lifeandroid.utils.csj.TToast;
import com.ss.android.socialbase.downloader.logger.Logger;

import java.util.Map;

/**
 * 激励视频的Activity封装
 * <p>
 * Abstract base for screens that play a rewarded video ad. Subclasses must call initAdLoader()
 * before loadAd() and initListener() before the ad is shown. Otherwise mAdRewardManager or the
 * listener is still null.
 */
public abstract class GroMoreGoodsActivity extends BaseActivity {

    private static final String TAG = "GroMoreGoodsActivity";
    /**
     * Created by initAdLoader() and null until then. loadAd() dereferences it without a check.
     */
    private AdRewardManager mAdRewardManager;
    /**
     * Set by loadAd() and never cleared in this class, so every later onRewardVideoCached() also
     * plays the ad.
     */
    private boolean mIsLoadedAndShow;

    private GMRewardedAdListener mGMRewardedAdListener;//激励视频的监听器，里面的方法是广告的反馈
    private GMRewardedAdListener mGMRewardedPlayAgainListener;//再看一次的监听器

    /**
     * True between a load or cache success and the next show. A load failure clears it, and
     * showRewardAd() refuses to play while it is false.
     */
    private boolean mLoadSuccess;
    /**
     * Reward data from the backend, set only when the reply carries a rewardAmount above 0 and
     * null otherwise. Subclasses read it in showReward().
     */
    protected AdRewardEntity.DataBean rewardEntity = null;
    /**
     * Set when the ad closes, so that a getReward() reply arriving after the close still shows it.
     */
    private boolean mAdClosed;

    /**
     * Nothing to prepare at this level.
     */
    @Override
    protected void initData() {

    }

    /**
     *
     * @param codeId  广告位id
     */
    protected void loadAd(String codeId) {
        // Resets the state for a new ad. mLoadSuccess is cleared again by showRewardAd(), so one
        // load gives at most one show.
        mLoadSuccess = false;
        // Makes the next onRewardVideoCached() play the ad at once.
        mIsLoadedAndShow = true;
        // Cleared so a reward from an earlier ad cannot reach this ad's showReward().
        rewardEntity = null;
        mAdClosed = false;
        // Loading is asynchronous. The ad plays later from onRewardVideoCached(), not from this
        // call.
        mAdRewardManager.loadAdWithCallback(codeId, 1);
    }

    /**
     * 初始化监听器
     */
    protected void initListener() {
        // Most callbacks here only log and show debug toasts. The reward flow lives in
        // onRewardedAdClosed() and onRewardVerify().
        mGMRewardedAdListener = new GMRewardedAdListener() {
            @Override
            public void onRewardedAdShow() {
                //广告的展示回调
                Log.e(TAG,"广告的展示回调");
                TToast.debugShow(getContext(),"激励onRewardedAdShow！");
                Log.d(TAG, "onRewardedAdShow");
            }

            @Override
            public void onRewardedAdShowFail(AdError error) {
                //广告show失败的回调, error解释了失败的原因
                Log.e(TAG,"show失败回调");
                // A null error has no fields to report, so the callback ends before the toast and
                // log that read them.
                if (error == null) {
                    return;
                }
                TToast.debugShow(getContext(),"激励onRewardedAdShowFail！ errCode: " + error.code + ", errMsg: " + error.message);
                Log.d(TAG, "onRewardedAdShowFail, errCode: " + error.code + ", errMsg: " + error.message);
            }

            @Override
            public void onRewardClick() {
                //广告的点击回调
                Log.d(TAG, "onRewardClick");
                TToast.debugShow(getContext(),"激励onRewardClick！");
            }

            @Override
            public void onRewardedAdClosed() {
                //广告关闭时回调
                Log.d(TAG, "广告关闭的回调");
                TToast.debugShow(getContext(),"激励onRewardedAdClosed！");
                // rewardEntity is set asynchronously by the getReward() reply, so it may still be
                // null when the ad closes: the reply then shows it.
                mAdClosed = true;
                showReward();
            }

            @Override
            public void onVideoComplete() {
                //视频播放完毕时的回调
                Log.d(TAG, "视频播放完毕的回调");
                TToast.debugShow(getContext(),"激励onVideoComplete！");
            }

            @Override
            public void onVideoError() {
                //激励视频播放失败的回调
                Log.d(TAG, "视频播放失败的回调");
                TToast.debugShow(getContext(),"激励onVideoError！");
            }

            @Override
            public void onRewardVerify(RewardItem rewardItem) {
                Log.d(TAG, "激励视频播放完毕，验证是否有效发放奖励的回调");
                // With no custom data attached, only the trailing log and toast run.
                Map<String, Object> customData = rewardItem.getCustomData();
                if (customData != null) {

                    // Only an explicit Boolean true takes the server-side branch. A missing key or
                    // false falls to the per-network logging below.
                    Boolean isServerSideVerify = (Boolean) customData.get("isGroMoreServerSideVerify");
                    //gro more 服务端验证结果
                    if (isServerSideVerify != null && isServerSideVerify) {
                        //验证奖励：
                        boolean rewardVerify = rewardItem.rewardVerify();
                        Log.e(TAG, "验证奖励：" + rewardVerify);
                        // 奖励失败等其他原因
                        Integer reason = (Integer) customData.get("reason");
                        if (reason != null) {
                            Logger.d(TAG, "rewardItem，开发者服务器回传的reason，开发者不传时为空");
                        }
                        // gro more 服务端验证结果
                        Integer errorCode = (Integer) customData.get("errorCode");
                        // Reads the same key as isServerSideVerify, which this branch has already
                        // checked to be non-null and true, so the unboxing cannot throw.
                        boolean isRewardValid = (boolean) customData.get("isGroMoreServerSideVerify");
                        Log.e(TAG, "验证奖励：" + isRewardValid + "___" + errorCode);
                        // Example: errorCode 20000 with the flag true calls getReward(). errorCode
                        // 1 only logs the error message.
                        if (errorCode != null) {
                            String errorMsg = (String) customData.get("errorMsg");
                            Logger.d(TAG, "rewardItem, gromore服务端验证异常时的错误信息，未发生异常时为0或20000：" + "errorCode:" + errorCode + ", errMsg: " + errorMsg);
                            // The reward is requested only when errorCode is 0 or 20000. A null
                            // errorCode skips it, and the rewardVerify() result above is only
                            // logged.
                            if ((errorCode == 0 || errorCode == 20000) && isRewardValid) {
                                //奖励验证成功时发放奖励
                                getReward();
                            }
                        }
                        Logger.d(TAG, "rewardItem, 开发者通过AdSlot传入的extra信息，会透传给媒体的服务器。开发者不传时为空，extra:" + customData.get("gromoreExtra"));
                        Logger.d(TAG, "rewardItem, gromore服务端验证产生的transId，一次广告播放会产生的唯一的transid: " + customData.get("transId"));
                    } else {
                        //服务端验证关闭时，按广告网络输出相关信息
                        String adnName = (String) customData.get("adnName");
                        // TextUtils.isEmpty() treats null and "" alike, which also keeps the
                        // string switch below from running on null.
                        if (!TextUtils.isEmpty(adnName)) {
                            // Only the gdt network has a case. Every other name falls to default
                            // and logs nothing.
                            switch (adnName) {
                                case "gdt":
                                    //广点通
                                    Logger.d(TAG, "rewardItem gdt: " + customData.get("transId"));
                                    break;
                                default:
                                    break;
                            }
                        }
                    }
                }
                Log.d(TAG, "onRewardVerify");
                TToast.debugShow(getContext(),"onRewardVerify！");
            }

            @Override
            public void onSkippedVideo() {
                //视频播放跳过回调
            }
        };
    }

    /**
     * Called from onRewardedAdClosed() and from the getReward() reply. rewardEntity is null when
     * no positive reward has arrived yet.
     */
    protected abstract void showReward();

    /**
     * Supplies the Context for the debug toasts and for the reward request.
     */
    protected abstract Context getContext();

    /**
     * 初始化广告加载器
     */
    protected void initAdLoader() {
        //初始化广告管理器
        mAdRewardManager = new AdRewardManager(this, new GMRewardedAdLoadCallback() {

            // Clears mLoadSuccess, so a later showRewardAd() shows the load-first toast instead of
            // playing.
            @Override
            public void onRewardVideoLoadFail(AdError adError) {
                /**
                 * 广告加载失败回调
                 */
                mLoadSuccess = false;
                Log.e(TAG, "load RewardVideo ad error : " + adError.code + ", " + adError.message);
                mAdRewardManager.printLoadFailAdnInfo();
            }

            @Override
            public void onRewardVideoAdLoad() {
                /**
                 * 激励视频广告加载成功回调
                 */
                mLoadSuccess = true;
                // A load success alone does not play the ad. Playing waits for
                // onRewardVideoCached().
                Log.e(TAG, "load RewardVideo ad success !");
                mAdRewardManager.printLoadAdInfo();
                mAdRewardManager.printLoadFailAdnInfo();
            }

            @Override
            public void onRewardVideoCached() {
                /**
                 * 素材缓存成功回调，需要时直接展示广告
                 */
                mLoadSuccess = true;
                Log.d(TAG, "onRewardVideoCached....缓存成功");
                TToast.debugShow(getContext(),"激励视频素材缓存成功！");
                // loadAd() sets this flag, so an ad requested through loadAd() plays as soon as
                // its material is cached.
                if (mIsLoadedAndShow) {
                    showRewardAd();//展示广告
                }
            }
        });
    }

    /**
     * 展示激励视频广告
     */
    private void showRewardAd() {
        // Guards against a call before initAdLoader() or before a successful load. Either case
        // only shows a toast.
        if (mLoadSuccess && mAdRewardManager != null) {
            // 判断广告是否可以展示
            if (mAdRewardManager.getGMRewardAd() == null ||!mAdRewardManager.getGMRewardAd().isReady()) {
                TToast.show(this,"当前广告不满足show的条件");
                return;
            }
            // Attached right before showing, so the callbacks from initListener() receive this
            // ad's events.
            mAdRewardManager.getGMRewardAd().setRewardAdListener(mGMRewardedAdListener);
            mAdRewardManager.getGMRewardAd().setRewardPlayAgainListener(mGMRewardedPlayAgainListener);
            //showRewardAd:正式展示广告
            mAdRewardManager.getGMRewardAd().showRewardAd(this);
            mAdRewardManager.printSHowAdInfo();
            // Cleared after showing, so the same load cannot be shown twice until loadAd() runs
            // again.
            mLoadSuccess = false;
        } else {
            TToast.show(this,"请先加载广告");
        }
    }

    /**
     * 获取看广告的奖励
     */
    private void getReward() {
        // Sent only after onRewardVerify() accepted the server-side result. The reply can arrive
        // before or after the ad closes.
        RetrofitHttpUtil.getInstance().getAdReward(getContext(),new BaseObserver<AdRewardEntity>(){


            @Override
            public void onHandleSuccess(AdRewardEntity adRewardEntity) {
                // Example: a reply with no data, or with rewardAmount null or 0, sets rewardEntity
                // to null. A rewardAmount of 5 stores the data.
                if(adRewardEntity!=null&&adRewardEntity.getData()!=null
                        &&adRewardEntity.getData().getRewardAmount()!=null
                &&adRewardEntity.getData().getRewardAmount()>0){
                    rewardEntity = adRewardEntity.getData();
                }else{
                    rewardEntity = null;
                }
                // Runs showReward() only if the close already happened, because otherwise
                // onRewardedAdClosed() will call it. isFinishing() skips it once the screen is
                // closing.
                if (mAdClosed && !isFinishing()) {
                    showReward();
                }
            }

            @Override
            public void onHandleError(String code, String msg) {

            }
        });
    }

    /**
     * 销毁广告
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers a screen destroyed before initAdLoader() ran.
        if (mAdRewardManager != null) {
            mAdRewardManager.destroy();
        }
    }

}
