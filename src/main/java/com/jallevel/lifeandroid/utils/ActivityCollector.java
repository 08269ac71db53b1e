/*
 * Static registry of open activities, fed by BaseActivity. It is used to finish all of them or to
 * reopen the app at the login page.
 */
package com.jallevel.lifeandroid.utils;

import android.app.Activity;
import android.content.Intent;

import com.jallevel.lifeandroid.activity.LoginActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The open activities, oldest first.
 */
public class ActivityCollector {
    /**
     * Static, so it lives for the whole process and is shared by every activity.
     */
    private static final List<Activity> activities = new ArrayList<>();

    public static void addActivity(Activity activity) {
        activities.add(activity);
    }

    public static void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    public static void finishAll() {
        // Iterating a copy keeps the loop unaffected if finishing removes activities from the
        // list.
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
    }

    /**
     * 登录失效：从最新的页面打开登录页，关闭其余页面
     */
    public static void startLoginActivity() {
        if (activities.isEmpty()) {
            return;
        }
        // The last-added activity starts the login page and is the only one this method leaves
        // unfinished.
        Activity newest = activities.get(activities.size() - 1);
        newest.startActivity(new Intent(newest, LoginActivity.class));
        for (Activity activity : new ArrayList<>(activities)) {
            if (activity != newest) {
                activity.finish();
            }
        }
    }
}
