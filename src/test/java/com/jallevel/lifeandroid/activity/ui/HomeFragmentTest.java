/*
 * Tests HomeFragment inside a newly built MainActivity, with a login first so requests carry a
 * token. One test expects the categories in both the five-column grid and the list, with each list
 * row holding its children. Tapping a child must open GoodsListActivity with that child's id and
 * name. The other test expects the first banner page, of type 1, to open its goods details and the
 * next page to open nothing. shownPage finds the view of the banner's current page.
 */
package com.jallevel.lifeandroid.activity.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jallevel.lifeandroid.Backend;
import com.jallevel.lifeandroid.R;
import com.jallevel.lifeandroid.activity.GoodsDetailsActivity;
import com.jallevel.lifeandroid.activity.GoodsListActivity;
import com.jallevel.lifeandroid.activity.MainActivity;
import com.youth.banner.Banner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    private MainActivity activity;
    private Banner banner;

    @Before
    public void openHome() throws Exception {
        Backend.login("");
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        banner = activity.findViewById(R.id.banner);
    }

    @Test
    public void categoriesFillBothWidgetsAndAChildOpensItsGoodsList() throws Exception {
        RecyclerView rvGoodsCategory = activity.findViewById(R.id.rv_goodsCategory);
        ListView lvClass = activity.findViewById(R.id.lv_class);
        // All three widgets fill from asynchronous replies, and each list row nests its own
        // RecyclerView, so one wait covers the grid, the list and the first row's two children
        // together.
        Backend.waitFor(() -> rvGoodsCategory.getChildCount() == 3 && lvClass.getChildCount() > 0
                && ((RecyclerView) lvClass.getChildAt(0).findViewById(R.id.rv_classes)).getChildCount() == 2);
        assertEquals(3, lvClass.getAdapter().getCount());
        assertEquals(5, ((GridLayoutManager) rvGoodsCategory.getLayoutManager()).getSpanCount());
        assertEquals("日用", ((TextView) rvGoodsCategory.getChildAt(1).findViewById(R.id.tv_name)).getText().toString());
        // getView with a null convertView builds row 2 even when it is not laid out on screen.
        assertEquals("数码", ((TextView) lvClass.getAdapter().getView(2, null, lvClass).findViewById(R.id.tv_title)).getText().toString());

        RecyclerView children = lvClass.getChildAt(0).findViewById(R.id.rv_classes);
        // The first row's second child is expected to map to the id and title asserted below.
        children.getChildAt(1).performClick();
        Intent list = shadowOf(activity).getNextStartedActivity();
        assertEquals(GoodsListActivity.class.getName(), list.getComponent().getClassName());
        assertEquals(12, list.getIntExtra("categoryId", 0));
        assertEquals("饮料", list.getStringExtra("title"));
    }

    @Test
    public void onlyATypeOneBannerOpensItsGoods() throws Exception {
        Backend.waitFor(() -> banner.getRealCount() == 2 && shownPage() != null);
        shownPage().performClick();
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(GoodsDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(3, details.getIntExtra("goodsId", 0));

        // Stepping one page forward without smooth scrolling lands on the second banner, whose
        // click must start nothing.
        banner.setCurrentItem(banner.getCurrentItem() + 1, false);
        Backend.waitFor(() -> shownPage() != null);
        shownPage().performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    private View shownPage() {
        // ViewPager2 keeps its pages in an internal RecyclerView, its first child, so the current
        // page's view is looked up by position there.
        RecyclerView pages = (RecyclerView) banner.getViewPager2().getChildAt(0);
        // Returns null until that position has been laid out, which is why callers wait on it.
        return pages.getLayoutManager().findViewByPosition(banner.getCurrentItem());
    }
}
