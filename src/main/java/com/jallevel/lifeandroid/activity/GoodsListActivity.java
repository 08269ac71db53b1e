/*
 * Pages through the goods of one category into a pull-to-refresh list and opens
 * GoodsDetailsActivity for a tapped row. The items list is shared with GoodsListAdapter, so
 * getGoodsList changes it in place and then notifies the adapter. Refresh asks for page 1 and
 * load-more asks for pageIndex + 1. pageIndex advances only when a page arrives, so a failed
 * load-more retries the same page next time.
 */
package com.jallevel.lifeandroid.activity;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jallevel.lifeandroid.activity.adapter.GoodsListAdapter;
import com.jallevel.lifeandroid.base.BaseActivity;
import com.jallevel.lifeandroid.databinding.ActivityGoodsListBinding;
import com.jallevel.lifeandroid.entity.GoodsListEntity;
import com.jallevel.lifeandroid.http.BaseObserver;
import com.jallevel.lifeandroid.http.RetrofitHttpUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 分类商品列表 (extras categoryId, title)
 */
public class GoodsListActivity extends BaseActivity {

    // the page size RetrofitHttpUtil.getGoodsList asks for
    private static final int PAGE_SIZE = 20;

    private ActivityGoodsListBinding binding;
    /**
     * The same list object is given to the adapter, so it must be changed in place and never
     * reassigned.
     */
    private final List<GoodsListEntity.DataBean.ItemsBean> items = new ArrayList<>();
    private GoodsListAdapter adapter;
    /**
     * Read from the extras once in initView; a missing extra gives 0.
     */
    private int categoryId;
    /**
     * The last page that loaded; it starts at 1 to match the first request in initData.
     */
    private int pageIndex = 1;

    @Override
    protected void initView() {
        binding = ActivityGoodsListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        categoryId = getIntent().getIntExtra("categoryId", 0);
        binding.tvTitle.setText(getIntent().getStringExtra("title"));
        binding.ivReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.rvGoods.setLayoutManager(new LinearLayoutManager(this));
        adapter = new GoodsListAdapter(this, items);
        adapter.setOnItemViewClickListener(new GoodsListAdapter.OnItemViewClickListener() {
            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent(GoodsListActivity.this, GoodsDetailsActivity.class);
                // The position indexes items directly, so it matches only while the adapter shows
                // this same list.
                intent.putExtra("goodsId", items.get(position).getId());
                startActivity(intent);
            }
        });
        binding.rvGoods.setAdapter(adapter);

        binding.srlRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getGoodsList(1);
            }
        });
        binding.srlRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getGoodsList(pageIndex + 1);
            }
        });
    }

    @Override
    protected void initData() {
        getGoodsList(1);
    }

    /**
     * 获取一页商品：第1页替换列表，之后的页追加；不足一页时没有更多数据
     */
    private void getGoodsList(final int page) {
        RetrofitHttpUtil.getInstance().getGoodsList(this, page, categoryId, new BaseObserver<GoodsListEntity>() {
            @Override
            public void onHandleSuccess(GoodsListEntity goodsListEntity) {
                // A missing data object or item list is treated as an empty page, which then also
                // counts as the last page.
                List<GoodsListEntity.DataBean.ItemsBean> pageItems = goodsListEntity.getData() == null
                        || goodsListEntity.getData().getItems() == null
                        ? new ArrayList<>() : goodsListEntity.getData().getItems();
                pageIndex = page;
                // Page 1 replaces the list, so a refresh never duplicates rows; later pages
                // append.
                if (page == 1) {
                    items.clear();
                }
                items.addAll(pageItems);
                adapter.notifyDataSetChanged();
                // With PAGE_SIZE 20, a page of 20 items keeps load-more enabled, while a page of 7
                // marks the end.
                boolean noMoreData = pageItems.size() < PAGE_SIZE;
                if (page == 1) {
                    binding.srlRefresh.finishRefresh();
                    // Setting the flag on every refresh also re-enables load-more after an earlier
                    // end was reached.
                    binding.srlRefresh.setNoMoreData(noMoreData);
                } else if (noMoreData) {
                    binding.srlRefresh.finishLoadMoreWithNoMoreData();
                } else {
                    binding.srlRefresh.finishLoadMore();
                }
            }

            @Override
            public void onHandleError(String errorCode, String message) {
                // The reply does not say whether a refresh or a load-more asked for it, so both
                // spinners are stopped with a failure state.
                binding.srlRefresh.finishRefresh(false);
                binding.srlRefresh.finishLoadMore(false);
            }
        });
    }
}
