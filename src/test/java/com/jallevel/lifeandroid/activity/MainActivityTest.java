/*
 * Checks MainActivity's three-tab layout: the bottom navigation titles, the home page as the
 * pager's first page, and that navigation and pager stay in step in both directions. Tapping the
 * user tab moves the pager to page 2. Moving the pager to page 1 selects the wisdom tab and shows
 * its dashboard text.
 */
package com.jallevel.lifeandroid.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.jallevel.lifeandroid.Backend;
import com.jallevel.lifeandroid.R;
import com.jallevel.lifeandroid.activity.ui.HomeFragment;
import com.jallevel.lifeandroid.activity.ui.UserFragment;
import com.jallevel.lifeandroid.activity.ui.WisdomFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launchShowsHomeAndTabsFollowThePager() throws Exception {
        Backend.start();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        BottomNavigationView navView = activity.findViewById(R.id.nav_view);
        ViewPager viewPager = activity.findViewById(R.id.viewpager);

        assertEquals("首页", navView.getMenu().getItem(0).getTitle().toString());
        assertEquals("智慧", navView.getMenu().getItem(1).getTitle().toString());
        assertEquals("我的", navView.getMenu().getItem(2).getTitle().toString());
        assertEquals(0, viewPager.getCurrentItem());
        // instantiateItem on a position already created returns that page's fragment, so this
        // confirms which fragment fills the page.
        assertTrue(viewPager.getAdapter().instantiateItem(viewPager, 0) instanceof HomeFragment);
        // The banner belongs to the home page, so its being shown means page 0 is on screen.
        assertTrue(activity.findViewById(R.id.banner).isShown());

        activity.findViewById(R.id.navigation_user).performClick();
        // Idling the main looper lets the posted page change run before the current item is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, viewPager.getCurrentItem());
        assertTrue(viewPager.getAdapter().instantiateItem(viewPager, 2) instanceof UserFragment);

        viewPager.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        // Setting the pager directly must update the navigation's selection, the reverse of the
        // tap above.
        assertEquals(R.id.navigation_wisdom, navView.getSelectedItemId());
        assertTrue(viewPager.getAdapter().instantiateItem(viewPager, 1) instanceof WisdomFragment);
        assertTrue(activity.findViewById(R.id.text_dashboard).isShown());
    }
}
