/*
 * Shows a category's child entries in a RecyclerView, one item_home_classes row per child, with a
 * rounded icon and the child's name. Rows are created in onCreateViewHolder and filled in
 * onBindViewHolder. A tap reports the bound position to the listener given to
 * setOnItemViewClickListener, which has to be set before any row can be clicked.
 */
package com.jallevel.lifeandroid.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.jallevel.lifeandroid.R;
import com.jallevel.lifeandroid.entity.GoodsCategoryEntity;

import java.util.List;

public class HomeClassesAdapter extends RecyclerView.Adapter<HomeClassesAdapter.ViewHolder> {

    private Context context;
    /**
     * The list is held by reference and read directly by binding and getItemCount, so changes to
     * it need a notify call on this adapter.
     */
    private List<GoodsCategoryEntity.DataBean.ItemsBean.ChildrenBean> childrenBeanList;

    public HomeClassesAdapter(Context context, List<GoodsCategoryEntity.DataBean.ItemsBean.ChildrenBean> childrenBeanList) {
        this.context = context;
        this.childrenBeanList = childrenBeanList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_home_classes, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // The icon is clipped to 10-pixel rounded corners, and if loading fails banner_fail is
        // shown instead. A new load into the same ImageView replaces the request made for it
        // before, so a recycled row does not keep an earlier child's icon.
        Glide.with(context)
                .load(childrenBeanList.get(position).getIconUrl())
                .error(R.mipmap.banner_fail)
                .transform(new RoundedCorners(10))
                .into(holder.ivImg);
        holder.tvName.setText(childrenBeanList.get(position).getName());

        //itemClick事件
        holder.clParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is the one captured when the row was bound, not one looked up again
                // at click time.
                onItemViewClickListener.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return childrenBeanList.size();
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

    /**
     * 自定义ViewHolder
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        private ConstraintLayout clParent;
        private ImageView ivImg;
        private TextView tvName;

        public ViewHolder(View itemView) {
            super(itemView);
            initView(itemView);
        }

        /**
         * Every id has to exist in item_home_classes with the view type of its field.
         */
        private void initView(View itemView) {
            clParent = itemView.findViewById(R.id.cl_parent);
            ivImg = itemView.findViewById(R.id.iv_img);
            tvName = itemView.findViewById(R.id.tv_name);
        }
    }


}
