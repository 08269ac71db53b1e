/*
 * Wraps the item_home_classes layout in a holder of typed views. inflate creates the tree and
 * calls bind. bind takes the root as clParent and then requires iv_img and tv_name, throwing on
 * the first one it cannot find. Callers reach the views through the final fields and the root
 * through getRoot.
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

public final class ItemHomeClassesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root returned by getRoot, assigned by casting rather than found by id.
   */
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvName;

  private ItemHomeClassesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clParent, @NonNull ImageView ivImg, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.ivImg = ivImg;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeClassesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeClassesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, with parent used only for layout parameters. Attaching is
    // a separate addView, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_classes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeClassesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Throws ClassCastException here, before either lookup, if the top view of the layout is not
      // a ConstraintLayout.
      ConstraintLayout clParent = (ConstraintLayout) rootView;

      // Checked in order: if iv_img is absent, tv_name is never searched and the message names
      // iv_img.
      id = R.id.iv_img;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemHomeClassesBinding((ConstraintLayout) rootView, clParent, ivImg, tvName);
    }
    // The failing id is turned into a resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
