/*
 * Ties a bottom navigation bar to a ViewPager over three fragments, so either one drives the
 * other. Menu item i and page i must stay in the same order, because both listeners map between
 * them by index only.
 */
package com.jallevel.lifeandroid.activity;

import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.navigation.NavigationBarView;
import com.jallevel.lifeandroid.activity.ui.HomeFragment;
import com.jallevel.lifeandroid.activity.ui.UserFragment;
import com.jallevel.lifeandroid.activity.ui.WisdomFragment;
import com.jallevel.lifeandroid.base.BaseActivity;
import com.jallevel.lifeandroid.databinding.ActivityMainBinding;

/**
 * 主页：底部导航与ViewPager联动
 */
public class MainActivity extends BaseActivity {

    private ActivityMainBinding binding;
    /**
     * Created once with the activity and returned by getItem every time, so each page always gets
     * the same fragment instance.
     */
    private final Fragment[] fragments = {new HomeFragment(), new WisdomFragment(), new UserFragment()};

    @Override
    protected void initView() {
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // A limit equal to the page count keeps the view of every fragment alive while switching
        // pages.
        binding.viewpager.setOffscreenPageLimit(fragments.length);
        binding.viewpager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return fragments[position];
            }

            @Override
            public int getCount() {
                return fragments.length;
            }
        });
        binding.viewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // A swipe selects page position, and the menu item at the same index is checked to
                // follow it.
                binding.navView.getMenu().getItem(position).setChecked(true);
            }
        });
        binding.navView.setOnItemSelectedListener(new NavigationBarView.OnItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                // Finds the index of the tapped item by identity within the menu, then shows the
                // page at that index.
                for (int i = 0; i < binding.navView.getMenu().size(); i++) {
                    if (binding.navView.getMenu().getItem(i) == item) {
                        binding.viewpager.setCurrentItem(i);
                    }
                }
                // Returning true lets the bar show the tapped item as selected.
                return true;
            }
        });
    }

    @Override
    protected void initData() {

    }
}
