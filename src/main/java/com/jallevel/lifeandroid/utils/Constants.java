/*
 * Picks per-flavour values from BuildConfig.isSHQM: a state string, a WeChat app id, and the app
 * code that CommonInterceptor sends as appCode.
 */
package com.jallevel.lifeandroid.utils;

import com.jallevel.lifeandroid.BuildConfig;

public class Constants {
    public static final String STATE = BuildConfig.isSHQM ? "shqm_state" : "life_state";
    public static String WX_APPID = BuildConfig.isSHQM ? "WX_APPID_PLACEHOLDER_SHQM" : "WX_APPID_PLACEHOLDER_LIFE";
    public static String APP_CODE = BuildConfig.isSHQM ? "shqm" : "dshgh";


}
