/*
 * Lists top-level categories, each row holding its title and a four-column grid of its children
 * built by HomeClassesAdapter. A tap on a child cell is turned from a grid position into that
 * child's id and name. These are passed up through OnItemChildViewClickListener.
 */
package com.jallevel.lifeandroid.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.jallevel.lifeandroid.custom.NoScrollGridLayoutManager;
import com.jallevel.lifeandroid.databinding.ItemHomeClassBinding;
import com.jallevel.lifeandroid.entity.GoodsCategoryEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * One row per top category: its name and a grid of its children.
 */
public class HomeClassAdapter extends BaseAdapter {

    private Context context;
    /**
     * Held by reference, so the caller's list and this adapter see the same items.
     */
    private List<GoodsCategoryEntity.DataBean.ItemsBean> itemsBeanList;

    public HomeClassAdapter(Context context, List<GoodsCategoryEntity.DataBean.ItemsBean> itemsBeanList) {
        this.context = context;
        this.itemsBeanList = itemsBeanList;
    }

    @Override
    public int getCount() {
        return itemsBeanList.size();
    }

    @Override
    public Object getItem(int position) {
        return itemsBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift whenever the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is rebound rather than inflated again.
        ItemHomeClassBinding binding = convertView == null
                ? ItemHomeClassBinding.inflate(LayoutInflater.from(context), parent, false)
                : ItemHomeClassBinding.bind(convertView);
        GoodsCategoryEntity.DataBean.ItemsBean item = itemsBeanList.get(position);
        binding.tvTitle.setText(item.getName());

        final List<GoodsCategoryEntity.DataBean.ItemsBean.ChildrenBean> children =
                item.getChildren() == null ? new ArrayList<>() : item.getChildren();
        // The layout manager and the grid adapter are replaced on every getView, recycled rows
        // included; the non-scrolling grid leaves scrolling to the outer list.
        binding.rvClasses.setLayoutManager(new NoScrollGridLayoutManager(context, 4));
        HomeClassesAdapter adapter = new HomeClassesAdapter(context, children);
        adapter.setOnItemViewClickListener(new HomeClassesAdapter.OnItemViewClickListener() {
            @Override
            public void onItemClick(int childPosition) {
                GoodsCategoryEntity.DataBean.ItemsBean.ChildrenBean child = children.get(childPosition);
                // The child listener must be set before any child is tapped, since it is called
                // here without a null check.
                onItemChildViewClickListener.onItemChildClick(child.getId(), child.getName());
            }
        });
        binding.rvClasses.setAdapter(adapter);
        return binding.getRoot();
    }

    //子分类点击的事件
    private OnItemChildViewClickListener onItemChildViewClickListener;

    //子分类点击的接口
    public interface OnItemChildViewClickListener {
        /**
         * Receives the id and name of the tapped child category.
         */
        void onItemChildClick(int categoryId, String title);
    }

    public void setOnItemChildViewClickListener(OnItemChildViewClickListener onItemChildViewClickListener) {
        this.onItemChildViewClickListener = onItemChildViewClickListener;
    }
}
