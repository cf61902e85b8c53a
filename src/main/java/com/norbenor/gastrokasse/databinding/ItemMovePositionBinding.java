/*
 * Binds the item_move_position layout: a ConstraintLayout root holding a radio button and two text
 * views for a position's amount and title. inflate builds the view tree and passes it to bind.
 * bind finds the three children by id and throws a NullPointerException naming the first missing
 * one; otherwise it returns an instance with final references.
 */
package com.norbenor.gastrokasse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norbenor.gastrokasse.R;

public final class ItemMovePositionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton rbChosenItem;

  @NonNull
  public final TextView tvPositionAmount;

  @NonNull
  public final TextView tvPositionTitle;

  private ItemMovePositionBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton rbChosenItem, @NonNull TextView tvPositionAmount,
      @NonNull TextView tvPositionTitle) {
    this.rootView = rootView;
    this.rbChosenItem = rbChosenItem;
    this.tvPositionAmount = tvPositionAmount;
    this.tvPositionTitle = tvPositionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMovePositionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMovePositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the layout root, which bind needs, instead of
    // parent.
    View root = inflater.inflate(R.layout.item_move_position, parent, false);
    if (attachToParent) {
      // Throws when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMovePositionBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out with its id.
    int id;
    // Lookups go rb_chosen_item, tv_position_amount, tv_position_title. The reported id is the
    // earliest missing one in that order.
    missingId: {
      id = R.id.rb_chosen_item;
      RadioButton rbChosenItem = rootView.findViewById(id);
      if (rbChosenItem == null) {
        break missingId;
      }

      id = R.id.tv_position_amount;
      TextView tvPositionAmount = rootView.findViewById(id);
      if (tvPositionAmount == null) {
        break missingId;
      }

      id = R.id.tv_position_title;
      TextView tvPositionTitle = rootView.findViewById(id);
      if (tvPositionTitle == null) {
        break missingId;
      }

      // Reached only after all three views are found; the cast needs the root to be a
      // ConstraintLayout.
      return new ItemMovePositionBinding((ConstraintLayout) rootView, rbChosenItem,
          tvPositionAmount, tvPositionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
