/*
 * Builds the home tab: a banner carousel, a grid of top-level goods categories and a list of their
 * subcategories. onCreateView looks up the three views and starts two requests. Each success
 * callback checks the response for null or empty data and fills its view only then, so a failed or
 * empty response leaves that view blank. The category response feeds both the grid and the
 * subcategory list from the same items list. A banner tap of type 1 opens goods details, and a
 * subcategory tap opens the goods list for that category.
 */
package com.jallevel.lifeandroid.activity.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jallevel.lifeandroid.R;
import com.jallevel.lifeandroid.activity.GoodsDetailsActivity;
import com.jallevel.lifeandroid.activity.GoodsListActivity;
import com.jallevel.lifeandroid.activity.adapter.HomeClassAdapter;
import com.jallevel.lifeandroid.activity.adapter.HomeGoodsCategoryAdapter;
import com.jallevel.lifeandroid.custom.NoScrollGridLayoutManager;
import com.jallevel.lifeandroid.entity.BannerEntity;
import com.jallevel.lifeandroid.entity.GoodsCategoryEntity;
import com.jallevel.lifeandroid.http.BaseObserver;
import com.jallevel.lifeandroid.http.RetrofitHttpUtil;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.listener.OnBannerListener;

import java.util.List;

public class HomeFragment extends BaseFragment {

    private static final String TAG = "HomeFragment";

    private Banner banner;
    private RecyclerView rvGoodsCategory;
    private ListView lvClass;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_home, container, false);

        banner = view.findViewById(R.id.banner);
        rvGoodsCategory = view.findViewById(R.id.rv_goodsCategory);
        lvClass = view.findViewById(R.id.lv_class);

        //轮播图
        getBannerList();
        //商品分类
        getGoodsCategory();

        return view;
    }

    /**
     * 商品分类
     */
    private void getGoodsCategory() {
        // The request helper gets the context along with the observer, and the result arrives in
        // onHandleSuccess or onHandleError.
        RetrofitHttpUtil.getInstance().getGoodsCategory(getContext(), new BaseObserver<GoodsCategoryEntity>() {
            @Override
            public void onHandleSuccess(GoodsCategoryEntity goodsCategoryEntity) {
                if (null != goodsCategoryEntity) {
                    if (null != goodsCategoryEntity.getData() && null != goodsCategoryEntity.getData().getItems()) {
                        // An empty items list is treated like a missing one: neither the grid nor
                        // the subcategory list gets an adapter.
                        if (goodsCategoryEntity.getData().getItems().size() > 0) {
                            //商品分类的首页填充
                            initGoodsCategory(goodsCategoryEntity.getData().getItems());
                            //商品分类的子分类
                            initClass(goodsCategoryEntity.getData().getItems());
                        }
                    }
                }
            }

            @Override
            public void onHandleError(String errorCode, String message) {

            }
        });
    }

    /**
     * 商品分类的首页填充
     *
     * @param items
     */
    private void initGoodsCategory(List<GoodsCategoryEntity.DataBean.ItemsBean> items) {
        // There are five categories per row, so 12 categories give three rows of 5, 5 and 2.
        rvGoodsCategory.setLayoutManager(new NoScrollGridLayoutManager(getContext(), 5));
        HomeGoodsCategoryAdapter adapter = new HomeGoodsCategoryAdapter(getContext(), items);
        adapter.setOnItemViewClickListener(new HomeGoodsCategoryAdapter.OnItemViewClickListener() {
            @Override
            public void onItemClick(int position) {

            }
        });
        rvGoodsCategory.setAdapter(adapter);
    }

    /**
     * 商品分类的子分类
     *
     * @param items
     */
    private void initClass(List<GoodsCategoryEntity.DataBean.ItemsBean> items) {
        // HomeClassAdapter gets the whole category list and reports a tapped child by its category
        // id and title. These become the categoryId and title extras of GoodsListActivity.
        HomeClassAdapter adapter = new HomeClassAdapter(getContext(), items);
        adapter.setOnItemChildViewClickListener(new HomeClassAdapter.OnItemChildViewClickListener() {
            @Override
            public void onItemChildClick(int categoryId, String title) {
                Intent intent = new Intent(getContext(), GoodsListActivity.class);
                intent.putExtra("categoryId", categoryId);
                intent.putExtra("title", title);
                startActivity(intent);
            }
        });
        lvClass.setAdapter(adapter);
    }

    /**
     * 轮播图
     */
    private void getBannerList() {
        RetrofitHttpUtil.getInstance().getBanner(getContext(), new BaseObserver<BannerEntity>() {
            @Override
            public void onHandleSuccess(BannerEntity bannerEntity) {
                if (null != bannerEntity) {
                    if (null != bannerEntity.getData() && bannerEntity.getData().size() > 0) {
                        //轮播图填充
                        initBanner(bannerEntity.getData());
                    }
                }
            }

            @Override
            public void onHandleError(String errorCode, String message) {

            }
        });
    }

    /**
     * 轮播图填充
     *
     * @param dataBeanList
     */
    private void initBanner(List<BannerEntity.DataBean> dataBeanList) {
        BannerImageAdapter bannerAdapter = new BannerImageAdapter<BannerEntity.DataBean>(dataBeanList) {
            @Override
            public void onBindView(BannerImageHolder holder, BannerEntity.DataBean data, int position, int size) {

                //图片加载自己实现
                holder.imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                // FIT_XY stretches each picture to the banner's size whatever its aspect ratio,
                // and a failed load shows banner_fail.
                Glide.with(HomeFragment.this.getContext()).load(data.getPath())
                        .error(R.mipmap.banner_fail)
                        .into(holder.imageView);

            }
        };

        banner.setAdapter(bannerAdapter);
        //点击事件
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                // The click position indexes the same list the adapter was built from, so banner
                // page i is dataBeanList.get(i). Only type 1 opens a page, and any other type is
                // ignored.
                BannerEntity.DataBean bean = dataBeanList.get(position);
                if (bean.getType() == 1) {
                    Intent intent = new Intent(getActivity(), GoodsDetailsActivity.class);
                    intent.putExtra("goodsId", bean.getGoodsId());
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
