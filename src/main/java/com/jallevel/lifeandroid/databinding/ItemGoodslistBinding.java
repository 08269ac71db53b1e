/*
 * Binds the item_goodslist layout to typed fields. inflate creates the tree and hands it to bind.
 * bind resolves iv_car, iv_img, tv_amount, tv_title and tv_vip_amount in that order and builds a
 * holder only if every one exists. Otherwise it throws, naming the first id it could not find. The
 * root ConstraintLayout is exposed twice: through getRoot and through clDetails.
 */
package com.jallevel.lifeandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jallevel.lifeandroid.R;

public final class ItemGoodslistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the root view itself, taken by cast in bind rather than found among the children.
   */
  @NonNull
  public final ConstraintLayout clDetails;

  @NonNull
  public final ImageView ivCar;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVipAmount;

  private ItemGoodslistBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDetails, @NonNull ImageView ivCar, @NonNull ImageView ivImg,
      @NonNull TextView tvAmount, @NonNull TextView tvTitle, @NonNull TextView tvVipAmount) {
    this.rootView = rootView;
    this.clDetails = clDetails;
    this.ivCar = ivCar;
    this.ivImg = ivImg;
    this.tvAmount = tvAmount;
    this.tvTitle = tvTitle;
    this.tvVipAmount = tvVipAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodslistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodslistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached during inflation. Passing parent only gives the root matching
    // layout parameters, and attachToParent then adds it explicitly, which fails if parent is
    // null.
    View root = inflater.inflate(R.layout.item_goodslist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodslistBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // A root of any other type makes this cast throw ClassCastException before the id checks
      // start.
      ConstraintLayout clDetails = (ConstraintLayout) rootView;

      // Each lookup first stores its id, so whichever check breaks out leaves the id of the absent
      // view for the message below. If only tv_title is missing, iv_car, iv_img and tv_amount are
      // found and the error names tv_title.
      id = R.id.iv_car;
      ImageView ivCar = rootView.findViewById(id);
      if (ivCar == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_vip_amount;
      TextView tvVipAmount = rootView.findViewById(id);
      if (tvVipAmount == null) {
        break missingId;
      }

      return new ItemGoodslistBinding((ConstraintLayout) rootView, clDetails, ivCar, ivImg,
          tvAmount, tvTitle, tvVipAmount);
    }
    // Resolves the id that failed into its resource name so the exception identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
