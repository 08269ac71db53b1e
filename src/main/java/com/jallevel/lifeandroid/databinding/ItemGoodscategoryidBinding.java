/*
 * Binds the item_goodscategoryid layout. It exposes the LinearLayout root both through getRoot and
 * as llCategory, plus one TextView under tv_category. inflate builds the tree and passes it to
 * bind. There, the root needs no lookup, so only the tv_category search can end in the
 * missing-view error.
 */
package com.jallevel.lifeandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jallevel.lifeandroid.R;

public final class ItemGoodscategoryidBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This refers to the same object as rootView, so layout or listener changes made through either
   * reference affect the one view.
   */
  @NonNull
  public final LinearLayout llCategory;

  @NonNull
  public final TextView tvCategory;

  private ItemGoodscategoryidBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCategory, @NonNull TextView tvCategory) {
    this.rootView = rootView;
    this.llCategory = llCategory;
    this.tvCategory = tvCategory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodscategoryidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodscategoryidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachment is done below, and it needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_goodscategoryid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodscategoryidBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned only at the tv_category lookup. No break comes before it, so the error path
    // always sees that ID.
    missingId: {
      // The root layout itself is the category container.
      LinearLayout llCategory = (LinearLayout) rootView;

      id = R.id.tv_category;
      TextView tvCategory = rootView.findViewById(id);
      if (tvCategory == null) {
        break missingId;
      }

      // Both casts act on the same object; a root that is not a LinearLayout already fails at the
      // earlier llCategory cast, before tv_category is searched.
      return new ItemGoodscategoryidBinding((LinearLayout) rootView, llCategory, tvCategory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
