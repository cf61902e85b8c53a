/*
 * Binds the split bottom bar with amount entry. bind resolves the amount EditText, four
 * ImageButtons and the cancel and split TextViews from split_bottom_view under a ConstraintLayout
 * root. inflate and bind share a single path, so the lookup order and the missing-ID message are
 * the same either way. The stored references stay fixed for the life of this object.
 */
package com.norbenor.gastrokasse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norbenor.gastrokasse.R;

public final class SplitBottomViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etSplitAmount;

  @NonNull
  public final ImageButton ivMoveAllLeft;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final ImageButton tvMoveAllRight;

  @NonNull
  public final ImageButton tvMoveLeft;

  @NonNull
  public final ImageButton tvMoveRight;

  @NonNull
  public final TextView tvSplit;

  private SplitBottomViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etSplitAmount, @NonNull ImageButton ivMoveAllLeft,
      @NonNull TextView tvCancel, @NonNull ImageButton tvMoveAllRight,
      @NonNull ImageButton tvMoveLeft, @NonNull ImageButton tvMoveRight,
      @NonNull TextView tvSplit) {
    this.rootView = rootView;
    this.etSplitAmount = etSplitAmount;
    this.ivMoveAllLeft = ivMoveAllLeft;
    this.tvCancel = tvCancel;
    this.tvMoveAllRight = tvMoveAllRight;
    this.tvMoveLeft = tvMoveLeft;
    this.tvMoveRight = tvMoveRight;
    this.tvSplit = tvSplit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplitBottomViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for layout params during inflation; attachment follows separately and
   * needs a non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static SplitBottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.split_bottom_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplitBottomViewBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups run in a fixed order, and the first failure leaves id set to that lookup's ID.
    // For example, if et_split_amount and iv_move_all_left are found but tv_cancel is not, the
    // message names tv_cancel.
    missingId: {
      id = R.id.et_split_amount;
      EditText etSplitAmount = rootView.findViewById(id);
      if (etSplitAmount == null) {
        break missingId;
      }

      id = R.id.iv_move_all_left;
      ImageButton ivMoveAllLeft = rootView.findViewById(id);
      if (ivMoveAllLeft == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      // The view declared as tv_move_all_right must be an ImageButton or a subclass, because the
      // result is assigned to an ImageButton. The same holds for tv_move_left and tv_move_right
      // below; a TextView there would throw a ClassCastException.
      id = R.id.tv_move_all_right;
      ImageButton tvMoveAllRight = rootView.findViewById(id);
      if (tvMoveAllRight == null) {
        break missingId;
      }

      id = R.id.tv_move_left;
      ImageButton tvMoveLeft = rootView.findViewById(id);
      if (tvMoveLeft == null) {
        break missingId;
      }

      id = R.id.tv_move_right;
      ImageButton tvMoveRight = rootView.findViewById(id);
      if (tvMoveRight == null) {
        break missingId;
      }

      id = R.id.tv_split;
      TextView tvSplit = rootView.findViewById(id);
      if (tvSplit == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, or this cast throws a ClassCastException.
      return new SplitBottomViewBinding((ConstraintLayout) rootView, etSplitAmount, ivMoveAllLeft,
          tvCancel, tvMoveAllRight, tvMoveLeft, tvMoveRight, tvSplit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
