/*
 * Base class for the tab fragments that restyles the hosting activity's status bar each time a
 * fragment view is created: translucent with alpha 0, and with dark icons and text.
 */
package com.jallevel.lifeandroid.activity.ui;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.jaeger.library.StatusBarUtil;

public class BaseFragment extends Fragment {

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // 沉浸式状态栏
        StatusBarUtil.setTranslucentForImageViewInFragment(getActivity(), 0, null);
        // 黑色字体
        StatusBarUtil.setLightMode(getActivity());
    }
}
