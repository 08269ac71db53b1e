/*
 * Binds the fragment_user layout to 25 typed views under a ConstraintLayout root: image views,
 * container layouts, four radio buttons and their radio group, text views and one plain View.
 * inflate builds the tree and passes it to bind. bind looks each ID up in a fixed order and stops
 * at the first one that is absent. Only when all 25 are found does it construct the holder, so a
 * caller never gets a partly filled instance.
 */
package com.jallevel.lifeandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jallevel.lifeandroid.R;

/**
 * Immutable holder: every field is final and assigned once in the private constructor, and bind is
 * the only code that calls it.
 */
public final class FragmentUserBinding implements ViewBinding {
  /**
   * Exposed through getRoot, whose covariant return type gives callers the ConstraintLayout
   * without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAmount;

  @NonNull
  public final ImageView ivGold;

  @NonNull
  public final ImageView ivHeadImg;

  @NonNull
  public final LinearLayout llExit;

  /**
   * Declared as ConstraintLayout, so the view under ll_money must be a ConstraintLayout or the
   * lookup in bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout llMoney;

  @NonNull
  public final LinearLayout llNum;

  @NonNull
  public final LinearLayout llSave;

  /**
   * The four RadioButtons and rgSelect are each found by their own ID; bind does not check that
   * the buttons sit inside that group.
   */
  @NonNull
  public final RadioButton rbMonth;

  @NonNull
  public final RadioButton rbSum;

  @NonNull
  public final RadioButton rbToday;

  @NonNull
  public final RadioButton rbWeeks;

  @NonNull
  public final RadioGroup rgSelect;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmountTitle;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvGold;

  @NonNull
  public final TextView tvGoldTitle;

  @NonNull
  public final TextView tvNikeName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPopCode;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvVip;

  @NonNull
  public final TextView tvWithdraw;

  @NonNull
  public final View vLine;

  /**
   * Parameters follow the field order. Twelve of them are TextViews, so swapping two arguments in
   * the call at the end of bind would still compile but would bind the wrong views.
   */
  private FragmentUserBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAmount,
      @NonNull ImageView ivGold, @NonNull ImageView ivHeadImg, @NonNull LinearLayout llExit,
      @NonNull ConstraintLayout llMoney, @NonNull LinearLayout llNum, @NonNull LinearLayout llSave,
      @NonNull RadioButton rbMonth, @NonNull RadioButton rbSum, @NonNull RadioButton rbToday,
      @NonNull RadioButton rbWeeks, @NonNull RadioGroup rgSelect, @NonNull TextView tvAgreement,
      @NonNull TextView tvAmount, @NonNull TextView tvAmountTitle, @NonNull TextView tvCode,
      @NonNull TextView tvGold, @NonNull TextView tvGoldTitle, @NonNull TextView tvNikeName,
      @NonNull TextView tvNum, @NonNull TextView tvPopCode, @NonNull TextView tvSave,
      @NonNull TextView tvVip, @NonNull TextView tvWithdraw, @NonNull View vLine) {
    this.rootView = rootView;
    this.ivAmount = ivAmount;
    this.ivGold = ivGold;
    this.ivHeadImg = ivHeadImg;
    this.llExit = llExit;
    this.llMoney = llMoney;
    this.llNum = llNum;
    this.llSave = llSave;
    this.rbMonth = rbMonth;
    this.rbSum = rbSum;
    this.rbToday = rbToday;
    this.rbWeeks = rbWeeks;
    this.rgSelect = rgSelect;
    this.tvAgreement = tvAgreement;
    this.tvAmount = tvAmount;
    this.tvAmountTitle = tvAmountTitle;
    this.tvCode = tvCode;
    this.tvGold = tvGold;
    this.tvGoldTitle = tvGoldTitle;
    this.tvNikeName = tvNikeName;
    this.tvNum = tvNum;
    this.tvPopCode = tvPopCode;
    this.tvSave = tvSave;
    this.tvVip = tvVip;
    this.tvWithdraw = tvWithdraw;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added below only on request, so a null parent with
    // attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserBinding bind(@NonNull View rootView) {
    int id;
    // All 25 lookups share this block; each sets id before searching, so a break carries out the
    // ID of the first view not found.
    missingId: {
      id = R.id.iv_amount;
      ImageView ivAmount = rootView.findViewById(id);
      if (ivAmount == null) {
        break missingId;
      }

      id = R.id.iv_gold;
      ImageView ivGold = rootView.findViewById(id);
      if (ivGold == null) {
        break missingId;
      }

      id = R.id.iv_headImg;
      ImageView ivHeadImg = rootView.findViewById(id);
      if (ivHeadImg == null) {
        break missingId;
      }

      id = R.id.ll_exit;
      LinearLayout llExit = rootView.findViewById(id);
      if (llExit == null) {
        break missingId;
      }

      id = R.id.ll_money;
      // The assignment casts whatever view carries ll_money; a view of another type fails here
      // with ClassCastException rather than with the missing-view error.
      ConstraintLayout llMoney = rootView.findViewById(id);
      if (llMoney == null) {
        break missingId;
      }

      id = R.id.ll_num;
      LinearLayout llNum = rootView.findViewById(id);
      if (llNum == null) {
        break missingId;
      }

      id = R.id.ll_save;
      LinearLayout llSave = rootView.findViewById(id);
      if (llSave == null) {
        break missingId;
      }

      // The radio buttons are looked up before rg_select, so a layout missing both a button and
      // the group reports the button's ID.
      id = R.id.rb_month;
      RadioButton rbMonth = rootView.findViewById(id);
      if (rbMonth == null) {
        break missingId;
      }

      id = R.id.rb_sum;
      RadioButton rbSum = rootView.findViewById(id);
      if (rbSum == null) {
        break missingId;
      }

      id = R.id.rb_today;
      RadioButton rbToday = rootView.findViewById(id);
      if (rbToday == null) {
        break missingId;
      }

      id = R.id.rb_weeks;
      RadioButton rbWeeks = rootView.findViewById(id);
      if (rbWeeks == null) {
        break missingId;
      }

      id = R.id.rg_select;
      RadioGroup rgSelect = rootView.findViewById(id);
      if (rgSelect == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = rootView.findViewById(id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_amount_title;
      TextView tvAmountTitle = rootView.findViewById(id);
      if (tvAmountTitle == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_gold;
      TextView tvGold = rootView.findViewById(id);
      if (tvGold == null) {
        break missingId;
      }

      id = R.id.tv_gold_title;
      TextView tvGoldTitle = rootView.findViewById(id);
      if (tvGoldTitle == null) {
        break missingId;
      }

      // As with every lookup here, an ID present under a different view type throws
      // ClassCastException at the assignment rather than taking the break.
      id = R.id.tv_nikeName;
      TextView tvNikeName = rootView.findViewById(id);
      if (tvNikeName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_popCode;
      TextView tvPopCode = rootView.findViewById(id);
      if (tvPopCode == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_vip;
      TextView tvVip = rootView.findViewById(id);
      if (tvVip == null) {
        break missingId;
      }

      id = R.id.tv_withdraw;
      TextView tvWithdraw = rootView.findViewById(id);
      if (tvWithdraw == null) {
        break missingId;
      }

      id = R.id.v_line;
      // Typed as View, so any view type under v_line is accepted; only its absence fails.
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list exactly; the compiler catches
      // type mismatches but not two same-typed views in swapped places.
      return new FragmentUserBinding((ConstraintLayout) rootView, ivAmount, ivGold, ivHeadImg,
          llExit, llMoney, llNum, llSave, rbMonth, rbSum, rbToday, rbWeeks, rgSelect, tvAgreement,
          tvAmount, tvAmountTitle, tvCode, tvGold, tvGoldTitle, tvNikeName, tvNum, tvPopCode,
          tvSave, tvVip, tvWithdraw, vLine);
    }
    // For example, if only tv_vip is absent, the earlier lookups pass, id is R.id.tv_vip at the
    // break, and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
