/*
 * Builds one Retrofit ApiService on first use and wraps each endpoint in a method that adds
 * parameters, reads the stored token where needed and runs the request on the IO scheduler. Every
 * wrapper calls getService, so whichever request comes first creates the client, and all later
 * requests share it. Results reach the caller's observer on the Android main thread. That observer
 * also receives the Disposable through onSubscribe and owns cancellation. Most wrappers take a
 * BaseObserver, so the success check and login redirect apply; getWxLogin, getUserInfo and
 * getIsWatchVideo accept any Observer and receive raw entities.
 */
package com.jallevel.lifeandroid.http;

import android.content.Context;

import com.jallevel.lifeandroid.BuildConfig;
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
import com.jallevel.lifeandroid.utils.Constants;
import com.jallevel.lifeandroid.utils.SpUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.fastjson.FastJsonConverterFactory;

public class RetrofitHttpUtil {
    private static final String TAG = "RetrofitHttpUtil";
    /**
     * Created eagerly when the class loads, so getInstance never returns null.
     */
    private static RetrofitHttpUtil retrofitHttpUtil = new RetrofitHttpUtil();
    /**
     * Null until the first getService call; after that, every wrapper reuses this instance and its
     * OkHttp client.
     */
    private ApiService service;

    private RetrofitHttpUtil() {

    }

    public static RetrofitHttpUtil getInstance() {
        return retrofitHttpUtil;
    }

    /**
     * Builds the client only once and returns the cached service on later calls, so settings here,
     * including the api.host property, are read a single time.
     */
    public ApiService getService(Context context) {
        if (null == service) {
            HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
            // full bodies and the token header are only logged in debug builds
            interceptor.setLevel(BuildConfig.DEBUG ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
            // It is added after the logging interceptor, so as an application interceptor it runs
            // inside it, and the log shows the request before CommonInterceptor handles it.
            CommonInterceptor commonInterceptor = new CommonInterceptor("appCode", Constants.APP_CODE);
            // Connect and read each time out after 10 seconds, and a timeout reaches the
            // observer's onError.
            OkHttpClient client = new OkHttpClient()
                    .newBuilder()
                    .addInterceptor(interceptor)
                    .addInterceptor(commonInterceptor)
                    .retryOnConnectionFailure(true)
                    .connectTimeout(10, TimeUnit.SECONDS)
                    .readTimeout(10, TimeUnit.SECONDS)
                    .build();
            // When the api.host system property is set, it overrides API_HOST. The RxJava2 adapter
            // lets ApiService return Observables, and FastJson maps JSON bodies onto the entity
            // classes.
            service = new Retrofit.Builder()
                    .baseUrl(System.getProperty("api.host", ApiService.API_HOST))
                    .client(client)
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(FastJsonConverterFactory.create())
                    .build()
                    .create(ApiService.class);
        }

        return service;
    }

    /**
     * 微信登录
     *
     * @param context
     * @param subscriber
     */
    public void getWxLogin(Context context, String wxAppCode, String popCode, Observer<LoginEntity> subscriber) {
        // Both values go into the query string; a null in either makes Retrofit reject the map,
        // and the observer receives onError.
        HashMap<String, String> param = new HashMap<>();
        param.put("code", wxAppCode);
        param.put("popCode", popCode);
        getService(context).getWxLogin(param)
                .compose(schedulersTransformer())
                .subscribe(subscriber);
    }

    /**
     * 获取用户信息
     *
     * @param key
     * @param observer
     */
    public void getUserInfo(Context context, String key, Observer<UserInfoEntity> observer) {
        // The caller supplies the token here, unlike getGoodsList and the others, which read it
        // through SpUtils.
        getService(context).getUserInfo(key)
                .compose(schedulersTransformer())
                .subscribe(observer);
    }

    /**
     * 获取轮播图
     *
     * @param subscriber
     */
    public void getBanner(Context context, BaseObserver<BannerEntity> subscriber) {
        getService(context).getBanner()
                .compose(schedulersTransformer())
                .subscribe(subscriber);
    }

    /**
     * 获取 商品分类
     *
     * @param subscriber
     */
    public void getGoodsCategory(Context context, BaseObserver<GoodsCategoryEntity> subscriber) {
        // Always asks for the first page with up to 20 categories; the caller cannot choose a
        // page.
        HashMap<String, Integer> param = new HashMap<>();
        param.put("pageIndex", 1);
        param.put("pageSize", 20);
        getService(context).getGoodsCategory(param)
                .compose(schedulersTransformer())
                .subscribe(subscriber);
    }

    /**
     * 获取最新上架商品ID
     */
    public void getGoodsCategoryId(Context context, BaseObserver<GoodsCategoryIdEntity> subscriber) {
        getService(context).getGoodsCategoryId()
                .compose(schedulersTransformer())
                .subscribe(subscriber);
    }

    /**
     * 获取商品列表
     *
     * @param context
     * @param pageIndex
     * @param subscriber
     */
    public void getGoodsList(Context context, int pageIndex, int typeId, BaseObserver<GoodsListEntity> subscriber) {
        // typeId is sent as secondCategoryId; for example, pageIndex 2 and typeId 7 give
        // secondCategoryId=7, pageIndex=2 and pageSize=20, though HashMap order may differ.
        HashMap<String, Integer> param = new HashMap<>();
        param.put("secondCategoryId", typeId);
        param.put("pageIndex", pageIndex);
        param.put("pageSize", 20);
        // Read through SpUtils under the key token on every call, so a token saved after login is
        // used by the next request without rebuilding the service.
        String key = SpUtils.getString("token", "", context);
        getService(context).getGoodsList(key, param)
                .compose(schedulersTransformer())
                .subscribe(subscriber);
    }

    /**
     * 获取是否观看视频
     *
     * @param context
     * @param key
     * @param subscriber
     */
    public void getIsWatchVideo(Context context, String key, Observer<WatchVideoEntity> subscriber) {
        getService(context).getJudgeWatchVideo(key)
                .compose(schedulersTransformer())
                .subscribe(subscriber);
    }

    /**
     * 获取商品详情
     *
     * @param goodsId
     * @param subscriber
     */
    public void getGoodsDetails(Context context, Integer goodsId, BaseObserver<GoodsDetailsEntity> subscriber) {
        // A null goodsId leaves the id parameter out of the query entirely.
        String key = SpUtils.getString("token", "", context);
        getService(context).getGoodsDetails(key, goodsId)
                .compose(schedulersTransformer())
                .subscribe(subscriber);


    }

    /**
     * 获取广告ID
     *
     * @param context
     * @param types
     * @param subscriber
     */
    public void getAdID(Context context, int types, BaseObserver<AdIdEntity> subscriber) {
        // types is sent as the adverType query parameter.
        String key = SpUtils.getString("token", "", context);
        getService(context).getAdId(key, types)
                .compose(schedulersTransformer())
                .subscribe(subscriber);

    }

    /**
     * 获取广告是否可以领取奖励
     * @param context
     * @param subscriber
     */
    public void getAdReward(Context context, BaseObserver<AdRewardEntity> subscriber) {
        // The token is read per call here too, just as in getGoodsList.
        String key = SpUtils.getString("token", "", context);
        getService(context).getAdReward(key)
                .compose(schedulersTransformer())
                .subscribe(subscriber);

    }

    /**
     * Same as schedulersTransformer, but results stay on an IO thread, so observers must not touch
     * views.
     */
    private ObservableTransformer schedulersTransformerChild() {
        return new ObservableTransformer() {
            @Override
            public ObservableSource apply(Observable upstream) {
                return upstream.subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io());
            }
        };
    }

    /**
     * Subscription and disposal run on IO threads, and callbacks are posted to the main thread,
     * where observers may update the UI.
     */
    private ObservableTransformer schedulersTransformer() {
        return new ObservableTransformer() {
            @Override
            public ObservableSource apply(Observable upstream) {
                return upstream.subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }


}
