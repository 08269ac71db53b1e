/*
 * Binds the fragment_home layout, giving typed access to a Banner from the com.youth.banner
 * library, a ListView and a RecyclerView under a LinearLayout root. Callers either let inflate
 * build the tree or pass an existing root to bind. Both routes end in the same three checked
 * lookups.
 */
package com.jallevel.lifeandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jallevel.lifeandroid.R;
import com.youth.banner.Banner;

/**
 * Immutable holder: every field is final and assigned only by the private constructor, which bind
 * alone calls.
 */
public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ListView lvClass;

  @NonNull
  public final RecyclerView rvGoodsCategory;

  private FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull ListView lvClass, @NonNull RecyclerView rvGoodsCategory) {
    this.rootView = rootView;
    this.banner = banner;
    this.lvClass = lvClass;
    this.rvGoodsCategory = rvGoodsCategory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // The root was inflated unattached, so it is added here only on request; a null parent with
    // attachToParent true throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    // Checks run banner, lv_class, rv_goodsCategory; if only the RecyclerView is missing, id is
    // rv_goodsCategory when the block exits and that name goes in the message.
    missingId: {
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.lv_class;
      ListView lvClass = rootView.findViewById(id);
      if (lvClass == null) {
        break missingId;
      }

      id = R.id.rv_goodsCategory;
      RecyclerView rvGoodsCategory = rootView.findViewById(id);
      if (rvGoodsCategory == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; any other root type throws ClassCastException.
      return new FragmentHomeBinding((LinearLayout) rootView, banner, lvClass, rvGoodsCategory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
