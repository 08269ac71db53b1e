/*
 * Declares the backend's HTTP endpoints as a Retrofit interface, where each endpoint is a GET that
 * returns an RxJava Observable of a response entity. RetrofitHttpUtil builds the one
 * implementation, with API_HOST as its default base URL, and its wrappers add threading before
 * passing results to observers. BaseObserver compares each entity's success field with
 * REQUEST_SUCCESS. Endpoints that need a session take the token as a header named token.
 */
package com.jallevel.lifeandroid.http;

import com.jallevel.lifeandroid.entity.AdIdEntity;
import com.jallevel.lifeandroid.entity.AdRewardEntity;
import com.jallevel.lifeandroid.entity.BannerEntity;
import com.jallevel.lifeandroid.entity.GoodsCategoryEntity;
import com.jallevel.lifeandroid.entity.GoodsCategoryIdEntity;
import com.jallevel.lifeandroid.entity.GoodsDetailsEntity;
import com.jallevel.lifeandroid.entity.GoodsListEntity;
import com.jallevel.lifeandroid.entity.LoginEntity;
import com.jallevel.lifeandroid.entity.UserInfoEntity;
import com.jallevel.lifeandroid.entity.WatchVideoEntity;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface ApiService {
    /**
     * Default base URL, which RetrofitHttpUtil uses only when the api.host system property is
     * unset.
     */
    String API_HOST = "https://203.0.113.10:13000";
    /**
     * The value of a response's success field that BaseObserver treats as success; any other value
     * takes its error path.
     */
    int REQUEST_SUCCESS = 1;

    /**
     * 微信登录
     *
     * @param params
     * @return
     */
    @GET("/api/wxAccount/WxAuth/WxAuth")
    Observable<LoginEntity> getWxLogin(@QueryMap Map<String, String> params);

    /**
     * 获取用户信息
     *
     * @param key
     * @return
     */
    @GET("/api/user/queryByUserInfo")
    Observable<UserInfoEntity> getUserInfo(@Header("token") String key);

    /**
     * 轮播图
     *
     * @return
     */
    @GET("/api/banner/getBannerList")
    Observable<BannerEntity> getBanner();

    /**
     * 商品分类
     *
     * @return
     */
    @GET("/api/pms/category/selectPmsGoodsCategory")
    Observable<GoodsCategoryEntity> getGoodsCategory(@QueryMap Map<String, Integer> params);

    /**
     * 获取最新上架商品ID
     *
     * @return
     */
    @GET("/api/pms/category/getGoodsSecondCategoryId")
    Observable<GoodsCategoryIdEntity> getGoodsCategoryId();

    /**
     * 分类商品
     *
     * @param params
     * @return
     */
    @GET("/api/pms/category/getGoodsCategory")
    Observable<GoodsListEntity> getGoodsList(@Header("token") String key, @QueryMap Map<String, Integer> params);

    /**
     * 获取是否观看视频
     *
     * @param key
     * @return
     */
    @GET("/api/user/judgeWatchVideo")
    Observable<WatchVideoEntity> getJudgeWatchVideo(@Header("token") String key);

    /**
     * 商品详情
     *
     * @param key
     * @param goodsId
     * @return
     */
    @GET("/api/goods/findById")
    Observable<GoodsDetailsEntity> getGoodsDetails(@Header("token") String key, @Query("id") Integer goodsId);

    /**
     * 获取广告ID
     * @param key
     * @param types
     * @return
     */
    @GET("/api/advertisementConfig/getAdvertisementConfig")
    Observable<AdIdEntity> getAdId(@Header("token") String key, @Query("adverType") Integer types);

    /**
     * 获取广告是否可以领取奖励
     * @param key
     * @return
     */
    @GET("api/advertisement/getAdvertisementAward")
    Observable<AdRewardEntity> getAdReward(@Header("token") String key);


}
