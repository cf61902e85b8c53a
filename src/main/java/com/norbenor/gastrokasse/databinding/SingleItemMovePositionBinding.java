/*
 * Binds one row of the move-position screen from single_item_move_position. bind resolves four
 * ImageButtons, three TextViews and two divider Views inside a ConstraintLayout root and keeps
 * them in one holder whose fields never change. inflate always ends in bind, so inflated and
 * existing views pass the same nine lookups in the same order. The first ID that cannot be found
 * ends the process with an exception naming it.
 */
package com.norbenor.gastrokasse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norbenor.gastrokasse.R;

public final class SingleItemMovePositionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton ivMoveAllLeft;

  @NonNull
  public final ImageButton ivMoveAllRight;

  @NonNull
  public final ImageButton ivMoveLeft;

  @NonNull
  public final ImageButton ivMoveRight;

  @NonNull
  public final TextView tvPositionTitle;

  @NonNull
  public final TextView tvSourceAmount;

  @NonNull
  public final TextView tvTargetAmount;

  /**
   * Typed as a plain View, so any widget class declared with this ID satisfies the binding.
   */
  @NonNull
  public final View viewHeaderProductDivider;

  @NonNull
  public final View viewListsDivider;

  private SingleItemMovePositionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton ivMoveAllLeft, @NonNull ImageButton ivMoveAllRight,
      @NonNull ImageButton ivMoveLeft, @NonNull ImageButton ivMoveRight,
      @NonNull TextView tvPositionTitle, @NonNull TextView tvSourceAmount,
      @NonNull TextView tvTargetAmount, @NonNull View viewHeaderProductDivider,
      @NonNull View viewListsDivider) {
    this.rootView = rootView;
    this.ivMoveAllLeft = ivMoveAllLeft;
    this.ivMoveAllRight = ivMoveAllRight;
    this.ivMoveLeft = ivMoveLeft;
    this.ivMoveRight = ivMoveRight;
    this.tvPositionTitle = tvPositionTitle;
    this.tvSourceAmount = tvSourceAmount;
    this.tvTargetAmount = tvTargetAmount;
    this.viewHeaderProductDivider = viewHeaderProductDivider;
    this.viewListsDivider = viewListsDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleItemMovePositionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation; the view is attached separately when
   * attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static SingleItemMovePositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.single_item_move_position, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleItemMovePositionBinding bind(@NonNull View rootView) {
    int id;
    // Nine lookups run in order, and each failure breaks out with id holding the ID just tried.
    // For example, if the first six views are found but tv_target_amount is missing, the seventh
    // check breaks out and the exception names tv_target_amount.
    missingId: {
      id = R.id.iv_move_all_left;
      // The layout must declare iv_move_all_left as an ImageButton or a subclass; any other class
      // makes this assignment throw a ClassCastException instead of the missing-ID exception. The
      // other three button lookups follow the same rule.
      ImageButton ivMoveAllLeft = rootView.findViewById(id);
      if (ivMoveAllLeft == null) {
        break missingId;
      }

      id = R.id.iv_move_all_right;
      ImageButton ivMoveAllRight = rootView.findViewById(id);
      if (ivMoveAllRight == null) {
        break missingId;
      }

      id = R.id.iv_move_left;
      ImageButton ivMoveLeft = rootView.findViewById(id);
      if (ivMoveLeft == null) {
        break missingId;
      }

      id = R.id.iv_move_right;
      ImageButton ivMoveRight = rootView.findViewById(id);
      if (ivMoveRight == null) {
        break missingId;
      }

      id = R.id.tv_position_title;
      TextView tvPositionTitle = rootView.findViewById(id);
      if (tvPositionTitle == null) {
        break missingId;
      }

      id = R.id.tv_source_amount;
      TextView tvSourceAmount = rootView.findViewById(id);
      if (tvSourceAmount == null) {
        break missingId;
      }

      id = R.id.tv_target_amount;
      TextView tvTargetAmount = rootView.findViewById(id);
      if (tvTargetAmount == null) {
        break missingId;
      }

      id = R.id.view_header_product_divider;
      View viewHeaderProductDivider = rootView.findViewById(id);
      if (viewHeaderProductDivider == null) {
        break missingId;
      }

      id = R.id.view_lists_divider;
      View viewListsDivider = rootView.findViewById(id);
      if (viewListsDivider == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, or this cast throws a ClassCastException.
      return new SingleItemMovePositionBinding((ConstraintLayout) rootView, ivMoveAllLeft,
          ivMoveAllRight, ivMoveLeft, ivMoveRight, tvPositionTitle, tvSourceAmount, tvTargetAmount,
          viewHeaderProductDivider, viewListsDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
