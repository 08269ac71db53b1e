/*
 * Shows the top-level goods categories in a RecyclerView, one item_home_goodscategory row per
 * category, with an icon and the category's name. Rows are created in onCreateViewHolder and
 * filled in onBindViewHolder. A tap on a row hands the bound position to the listener given to
 * setOnItemViewClickListener, which must be set before rows are clicked.
 */
package com.jallevel.lifeandroid.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jallevel.lifeandroid.R;
import com.jallevel.lifeandroid.entity.GoodsCategoryEntity;

import java.util.List;

public class HomeGoodsCategoryAdapter extends RecyclerView.Adapter<HomeGoodsCategoryAdapter.ViewHolder> {

    private Context context;
    /**
     * The list is held by reference, so changes to it must be followed by a notify call on this
     * adapter.
     */
    private List<GoodsCategoryEntity.DataBean.ItemsBean> itemsBeanList;

    public HomeGoodsCategoryAdapter(Context context, List<GoodsCategoryEntity.DataBean.ItemsBean> itemsBeanList) {
        this.context = context;
        this.itemsBeanList = itemsBeanList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_home_goodscategory, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // A failed icon load falls back to icon_fail, and unlike the child-category rows the icon
        // is not rounded.
        Glide.with(context)
                .load(itemsBeanList.get(position).getIconUrl())
                .error(R.mipmap.icon_fail)
                .into(holder.ivIcon);
        holder.tvName.setText(itemsBeanList.get(position).getName());

        //itemClick事件
        holder.item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position passed on is the one captured when this row was bound.
                onItemViewClickListener.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return itemsBeanList.size();
    }

    //itemClick的事件
    private OnItemViewClickListener onItemViewClickListener;

    //itemClick的接口
    public interface OnItemViewClickListener {
        void onItemClick(int position);
    }

    //itemClick接口的暴露方法
    public void setOnItemViewClickListener(OnItemViewClickListener onItemViewClickListener) {
        this.onItemViewClickListener = onItemViewClickListener;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout item;
        private ImageView ivIcon;
        private TextView tvName;

        public ViewHolder(View itemView) {
            super(itemView);
            initView(itemView);
        }

        private void initView(View itemView) {
            // Each id must exist in item_home_goodscategory with the view type of its field.
            item = itemView.findViewById(R.id.item);
            ivIcon = itemView.findViewById(R.id.iv_icon);
            tvName = itemView.findViewById(R.id.tv_name);
        }
    }



}
