/*
 * Base for the app's activities: each one is registered in ActivityCollector for its lifetime. On
 * creation it runs initView and then initData, so initData can use the views that initView built.
 */
package com.jallevel.lifeandroid.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.jallevel.lifeandroid.utils.ActivityCollector;

public abstract class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityCollector.addActivity(this);
        initView();
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removal on destroy keeps ActivityCollector from holding activities that are already
        // gone.
        ActivityCollector.removeActivity(this);
    }

    protected abstract void initView();

    protected abstract void initData();
}
