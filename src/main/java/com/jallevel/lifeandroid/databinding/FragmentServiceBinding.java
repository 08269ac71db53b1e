/*
 * Binds the fragment_service layout: a ListView, a RecyclerView, a SmartRefreshLayout and a
 * TextView under a ConstraintLayout root. inflate creates the tree using the given parent's layout
 * params and hands it to bind. bind resolves the four IDs in order and either returns a holder or
 * throws, naming the first missing one.
 */
package com.jallevel.lifeandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jallevel.lifeandroid.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentServiceBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type narrows ViewBinding's View to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ListView lvCategoryList;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final TextView tvSearch;

  private FragmentServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ListView lvCategoryList, @NonNull RecyclerView rvGoods,
      @NonNull SmartRefreshLayout srlRefresh, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.lvCategoryList = lvCategoryList;
    this.rvGoods = rvGoods;
    this.srlRefresh = srlRefresh;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // For callers that place the root in a container themselves; the root gets no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServiceBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before testing, so on a break id is the one that failed; for
    // example, if srl_refresh and tv_search are both missing, the message names srl_refresh.
    missingId: {
      id = R.id.lv_category_list;
      ListView lvCategoryList = rootView.findViewById(id);
      if (lvCategoryList == null) {
        break missingId;
      }

      id = R.id.rv_goods;
      RecyclerView rvGoods = rootView.findViewById(id);
      if (rvGoods == null) {
        break missingId;
      }

      id = R.id.srl_refresh;
      SmartRefreshLayout srlRefresh = rootView.findViewById(id);
      if (srlRefresh == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      // Casting throws ClassCastException if the tree's root is not a ConstraintLayout.
      return new FragmentServiceBinding((ConstraintLayout) rootView, lvCategoryList, rvGoods,
          srlRefresh, tvSearch);
    }
    // Reached only through a break, so id always holds an ID that was just looked up and not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
