/*
 * Shows one goods item and may start a rewarded video ad. initData fires two independent requests.
 * The details reply fills the banner, name, price and HTML body. The watch-status reply can chain
 * into an ad-id request and then into loadAd, which comes from GroMoreGoodsActivity. initView must
 * run first, because both reply handlers write into binding and initAdLoader is called there
 * before any loadAd.
 */
package com.jallevel.lifeandroid.activity;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.jallevel.lifeandroid.R;
import com.jallevel.lifeandroid.base.GroMoreGoodsActivity;
import com.jallevel.lifeandroid.databinding.ActivityGoodsDetailsBinding;
import com.jallevel.lifeandroid.databinding.DialogRewardBinding;
import com.jallevel.lifeandroid.entity.AdIdEntity;
import com.jallevel.lifeandroid.entity.GoodsDetailsEntity;
import com.jallevel.lifeandroid.entity.WatchVideoEntity;
import com.jallevel.lifeandroid.http.BaseObserver;
import com.jallevel.lifeandroid.http.RetrofitHttpUtil;
import com.jallevel.lifeandroid.utils.SpUtils;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.Arrays;

/**
 * 商品详情 (extra goodsId)，当天未看过激励视频时播放一次
 */
public class GoodsDetailsActivity extends GroMoreGoodsActivity {

    // adverType of the rewarded video ad unit
    private static final int AD_TYPE_REWARD_VIDEO = 1;

    /**
     * Set once in initView; every reply handler and the reward dialog reach their views through
     * it.
     */
    private ActivityGoodsDetailsBinding binding;

    @Override
    protected void initView() {
        binding = ActivityGoodsDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.ivReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Runs before initData, so the ad loader exists by the time a reply reaches loadAd.
        initAdLoader();
        initListener();
    }

    @Override
    protected void initData() {
        // A missing goodsId extra yields 0, which is still sent as the id.
        getGoodsDetails(getIntent().getIntExtra("goodsId", 0));
        getIsWatchVideo();
    }

    private void getGoodsDetails(int goodsId) {
        RetrofitHttpUtil.getInstance().getGoodsDetails(this, goodsId, new BaseObserver<GoodsDetailsEntity>() {
            @Override
            public void onHandleSuccess(GoodsDetailsEntity goodsDetailsEntity) {
                GoodsDetailsEntity.DataBean data = goodsDetailsEntity.getData();
                // A reply without data leaves every view untouched.
                if (data == null) {
                    return;
                }
                if (!TextUtils.isEmpty(data.getAlbumPics())) {
                    // String.split drops trailing empty parts, so "a.jpg,b.jpg," gives two banner
                    // pages and a value with no comma gives one; with no pictures the banner gets
                    // no adapter at all.
                    binding.banner.setAdapter(new BannerImageAdapter<String>(Arrays.asList(data.getAlbumPics().split(","))) {
                        @Override
                        public void onBindView(BannerImageHolder holder, String path, int position, int size) {
                            holder.imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                            // Glide shows banner_fail in place of any picture that fails to load.
                            Glide.with(GoodsDetailsActivity.this).load(path)
                                    .error(R.mipmap.banner_fail)
                                    .into(holder.imageView);
                        }
                    });
                }
                binding.tvName.setText(data.getName());
                binding.tvAmount.setText("¥" + data.getPrice());
                // The null base URL makes the HTML load as inline data rather than from a page
                // address.
                binding.webview.loadDataWithBaseURL(null, data.getDetailHtml(), "text/html", "utf-8", null);
            }

            @Override
            public void onHandleError(String errorCode, String message) {

            }
        });
    }

    /**
     * 当天未看过视频时，获取广告位id并加载激励视频
     */
    private void getIsWatchVideo() {
        // An absent token is sent as the empty default.
        String token = SpUtils.getString("token", "", this);
        RetrofitHttpUtil.getInstance().getIsWatchVideo(this, token, new BaseObserver<WatchVideoEntity>() {
            @Override
            public void onHandleSuccess(WatchVideoEntity watchVideoEntity) {
                // Comparing against Boolean.FALSE means only an explicit false starts the ad
                // chain; true or null data both skip it.
                if (Boolean.FALSE.equals(watchVideoEntity.getData())) {
                    getAdId();
                }
            }

            @Override
            public void onHandleError(String errorCode, String message) {

            }
        });
    }

    private void getAdId() {
        // Asks for the ad unit of AD_TYPE_REWARD_VIDEO; the codeId in the reply is what loadAd
        // receives.
        RetrofitHttpUtil.getInstance().getAdID(this, AD_TYPE_REWARD_VIDEO, new BaseObserver<AdIdEntity>() {
            @Override
            public void onHandleSuccess(AdIdEntity adIdEntity) {
                // Both a missing data object and an empty codeId stop here, so loadAd is never
                // called without an id.
                if (adIdEntity.getData() != null && !TextUtils.isEmpty(adIdEntity.getData().getCodeId())) {
                    loadAd(adIdEntity.getData().getCodeId());
                }
            }

            @Override
            public void onHandleError(String errorCode, String message) {

            }
        });
    }

    @Override
    protected void showReward() {
        // Returns without a dialog while the inherited rewardEntity is still null.
        if (rewardEntity == null) {
            return;
        }
        final Dialog dialog = new Dialog(this);
        DialogRewardBinding dialogBinding = DialogRewardBinding.inflate(getLayoutInflater());
        dialog.setContentView(dialogBinding.getRoot());
        // The reward_msg string is formatted with the reward amount as its argument.
        dialogBinding.tvMsg.setText(getString(R.string.reward_msg, rewardEntity.getRewardAmount()));
        dialogBinding.tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    protected Context getContext() {
        // Hands the activity itself to GroMoreGoodsActivity as its context.
        return this;
    }
}
