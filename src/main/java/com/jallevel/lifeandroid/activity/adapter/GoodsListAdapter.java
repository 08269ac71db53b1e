/*
 * Feeds a RecyclerView from a list of goods items, one item_goodslist row per item, showing the
 * item's first album picture and its name. Rows are inflated in onCreateViewHolder, whose
 * ViewHolder looks up its views once, and are filled in onBindViewHolder each time a row is shown
 * or reused. A tap on a row passes that row's position to the listener given to
 * setOnItemViewClickListener. That listener must be set before any row is clicked, because onClick
 * calls it without a null check.
 */
package com.jallevel.lifeandroid.activity.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jallevel.lifeandroid.R;
import com.jallevel.lifeandroid.entity.GoodsListEntity;

import java.util.List;

public class GoodsListAdapter extends RecyclerView.Adapter<GoodsListAdapter.ViewHolder> {

    private Context context;
    /**
     * The list is held by reference, not copied, and getItemCount and binding read it directly, so
     * any change to it must be followed by a notify call on this adapter.
     */
    private List<GoodsListEntity.DataBean.ItemsBean> items;

    public GoodsListAdapter(Context context, List<GoodsListEntity.DataBean.ItemsBean> items) {
        this.context = context;
        this.items = items;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_goodslist, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // albumPics holds comma-separated picture URLs and only the first is shown: "a.jpg,b.jpg"
        // loads "a.jpg". A null or empty value leaves the image view empty.
        String albumPics = items.get(position).getAlbumPics();
        // a recycled row drops the picture (or the load) of the item it showed before
        Glide.with(context).clear(holder.ivImg);
        if (!TextUtils.isEmpty(albumPics)) {
            String[] pictures = albumPics.split(",");
            if (pictures.length > 0) {
                // A leading comma gives an empty first entry: ",b.jpg" splits to ["", "b.jpg"],
                // and then no picture is loaded at all.
                if (!TextUtils.isEmpty(pictures[0])) {
                    Glide.with(context).load(pictures[0]).into(holder.ivImg);

                }
            }
        }


        holder.tvTitle.setText(items.get(position).getName());

        //itemClick事件
        holder.clDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener gets the position this row had when it was bound, which is the
                // index of the item the row last showed.
                onItemViewClickListener.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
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

        private ConstraintLayout clDetails;
        private ImageView ivImg;
        private TextView tvTitle;
        private TextView tvAmount;
        private TextView tvVIPAmount;

        public ViewHolder(View itemView) {
            super(itemView);
            initView(itemView);
        }

        private void initView(View itemView) {
            clDetails = itemView.findViewById(R.id.cl_details);
            ivImg = itemView.findViewById(R.id.iv_img);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvAmount = itemView.findViewById(R.id.tv_amount);
            tvVIPAmount = itemView.findViewById(R.id.tv_vip_amount);
        }
    }


}
