/*
 * Holds the three required child views of the item_home_class layout together with its
 * ConstraintLayout root. inflate builds the tree from that layout and passes it to bind. bind
 * finds rv_classes, tv_title and v_bg by id in that order, then wraps them. getRoot returns the
 * root.
 */
package com.jallevel.lifeandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jallevel.lifeandroid.R;

public final class ItemHomeClassBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvClasses;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed only as View, so no widget-specific methods are reachable through it without a cast.
   */
  @NonNull
  public final View vBg;

  private ItemHomeClassBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvClasses, @NonNull TextView tvTitle, @NonNull View vBg) {
    this.rootView = rootView;
    this.rvClasses = rvClasses;
    this.tvTitle = tvTitle;
    this.vBg = vBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view. A non-null parent only supplies layout parameters, and
    // attachToParent true requires one for the addView call.
    View root = inflater.inflate(R.layout.item_home_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeClassBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root is cast to ConstraintLayout only in the return below. So a missing child raises
      // the NullPointerException before a wrong root type could raise ClassCastException.
      id = R.id.rv_classes;
      RecyclerView rvClasses = rootView.findViewById(id);
      if (rvClasses == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_bg;
      View vBg = rootView.findViewById(id);
      if (vBg == null) {
        break missingId;
      }

      return new ItemHomeClassBinding((ConstraintLayout) rootView, rvClasses, tvTitle, vBg);
    }
    // id still holds the last id assigned, which is the one whose lookup came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
