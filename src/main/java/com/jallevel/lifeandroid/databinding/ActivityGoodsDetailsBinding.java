/*
 * Binds the activity_goods_details layout to typed fields. inflate() builds the view tree and
 * hands it to bind(), which looks up the banner, title bar, back icon, amount and name texts and
 * web view by id and wraps them with the root in one immutable object. The root must be a
 * LinearLayout. Any missing child aborts with a NullPointerException that names its resource.
 */
package com.jallevel.lifeandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jallevel.lifeandroid.R;
import com.youth.banner.Banner;

public final class ActivityGoodsDetailsBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot(). The cast in bind() requires it to be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final LinearLayout clTitleBar;

  @NonNull
  public final ImageView ivReturn;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final WebView webview;

  /**
   * Private, so bind() is the only way to build an instance, and it does so only after every
   * lookup succeeded.
   */
  private ActivityGoodsDetailsBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull LinearLayout clTitleBar, @NonNull ImageView ivReturn, @NonNull TextView tvAmount,
      @NonNull TextView tvName, @NonNull WebView webview) {
    this.rootView = rootView;
    this.banner = banner;
    this.clTitleBar = clTitleBar;
    this.ivReturn = ivReturn;
    this.tvAmount = tvAmount;
    this.tvName = tvName;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; it is added by hand instead, while parent still shapes
    // the root's layout params. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_goods_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsDetailsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump past the return, with id still holding the id
    // that was not found.
    missingId: {
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.cl_titleBar;
      LinearLayout clTitleBar = rootView.findViewById(id);
      if (clTitleBar == null) {
        break missingId;
      }

      id = R.id.iv_return;
      ImageView ivReturn = rootView.findViewById(id);
      if (ivReturn == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      // Reached only when all six lookups found a view. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityGoodsDetailsBinding((LinearLayout) rootView, banner, clTitleBar, ivReturn,
          tvAmount, tvName, webview);
    }
    // getResourceName() turns the numeric id into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
