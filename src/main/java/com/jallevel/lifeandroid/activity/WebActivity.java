/*
 * Full-screen web page for the "url" extra, with a close button that finishes the activity.
 */
package com.jallevel.lifeandroid.activity;

import android.view.View;

import com.jallevel.lifeandroid.base.BaseActivity;
import com.jallevel.lifeandroid.databinding.ActivityWebBinding;

/**
 * Shows the page of the "url" extra.
 */
public class WebActivity extends BaseActivity {

    private ActivityWebBinding binding;

    @Override
    protected void initView() {
        binding = ActivityWebBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        // Loading waits until initData, after initView has set up binding and the WebView.
        binding.web.loadUrl(getIntent().getStringExtra("url"));
    }
}
