/*
 * Tests GoodsListActivity's paging and GoodsListAdapter's row recycling. The first test opens
 * category 11 and expects a full first page of 20, then a second page of 3 after load-more. Once a
 * page comes back short, no further loading is allowed. A refresh resets the list to the first
 * page, and a row click opens details for that goods. The second test binds one row to goods with
 * a picture, rebinds it to goods with none, and expects the old image to be cleared.
 */
package com.jallevel.lifeandroid.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jallevel.lifeandroid.Backend;
import com.jallevel.lifeandroid.R;
import com.jallevel.lifeandroid.activity.adapter.GoodsListAdapter;
import com.jallevel.lifeandroid.entity.GoodsListEntity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class GoodsListActivityTest {

    @Test
    public void pagesLoadUntilAShortPageAndRefreshStartsOver() throws Exception {
        Backend.login("");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodsListActivity.class)
                .putExtra("categoryId", 11).putExtra("title", "零食");
        GoodsListActivity activity = Robolectric.buildActivity(GoodsListActivity.class, intent).setup().get();
        RecyclerView rvGoods = activity.findViewById(R.id.rv_goods);
        SmartRefreshLayout srlRefresh = activity.findViewById(R.id.srl_refresh);
        assertEquals("零食", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        // The wait covers laid-out children as well as the count, so rows exist for the click
        // further down.
        Backend.waitFor(() -> rvGoods.getAdapter().getItemCount() == 20 && rvGoods.getChildCount() > 0);

        // autoLoadMore returns true when it starts loading, which requests the next page.
        assertTrue(srlRefresh.autoLoadMore());
        Backend.waitFor(() -> rvGoods.getAdapter().getItemCount() == 23);
        // The layout has to return to None first; otherwise the next autoLoadMore could be refused
        // for being busy, not for the short page.
        Backend.waitFor(() -> srlRefresh.getState() == RefreshState.None);
        assertFalse("a short page ends loading", srlRefresh.autoLoadMore());

        assertTrue(srlRefresh.autoRefresh());
        // The count is back to 20, not 23, because the refresh replaces the list instead of
        // appending to it.
        Backend.waitFor(() -> rvGoods.getAdapter().getItemCount() == 20);

        // The second row is expected to carry goods id 2 into the details intent.
        rvGoods.getChildAt(1).findViewById(R.id.cl_details).performClick();
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(GoodsDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(2, details.getIntExtra("goodsId", 0));

        activity.findViewById(R.id.iv_return).performClick();
        assertTrue(activity.isFinishing());
    }

    /**
     * Only albumPics is set; every other field keeps its default value.
     */
    private static GoodsListEntity.DataBean.ItemsBean goods(String albumPics) {
        GoodsListEntity.DataBean.ItemsBean goods = new GoodsListEntity.DataBean.ItemsBean();
        goods.setAlbumPics(albumPics);
        return goods;
    }

    @Test
    public void aRecycledRowDropsThePictureOfTheGoodsItShowedBefore() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // An android.resource URI for a bundled mipmap, so the image loads without using the
        // network.
        String picture = "android.resource://com.jallevel.lifeandroid/" + R.mipmap.icon_fail;
        // The first item's albumPics is a comma-separated list whose first entry is the loadable
        // picture; the second item's is empty.
        RecyclerView.Adapter adapter = new GoodsListAdapter(context, Arrays.asList(goods(picture + ",b.jpg"), goods("")));
        // createViewHolder and bindViewHolder drive the adapter directly, with a bare FrameLayout
        // as parent, so no RecyclerView is needed.
        RecyclerView.ViewHolder row = adapter.createViewHolder(new FrameLayout(context), 0);
        ImageView ivImg = row.itemView.findViewById(R.id.iv_img);
        adapter.bindViewHolder(row, 0);
        // The image loads asynchronously, so the looper is pumped until a drawable has been set.
        Backend.waitFor(() -> ivImg.getDrawable() != null);

        // Rebinding the same holder to the item with no picture must clear the earlier drawable
        // right away.
        adapter.bindViewHolder(row, 1);
        assertNull(ivImg.getDrawable());
    }
}
