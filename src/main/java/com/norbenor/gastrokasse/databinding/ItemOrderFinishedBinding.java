/*
 * Gives typed, null-checked access to the views of the item_order_finished card layout. Both
 * inflate overloads build the view tree and pass it to bind. bind looks up each required child by
 * id, stops at the first one that is missing, and otherwise constructs the holder through the
 * private constructor. bind may also be called on a view tree that already exists. The card root
 * is reached through two fields, rootView and mcvOrderCard, which refer to the same object, and
 * all fields are final and set once.
 */
package com.norbenor.gastrokasse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.norbenor.gastrokasse.R;

/**
 * Datenbindungsklassen für die Layout item_order_finished
 */
public final class ItemOrderFinishedBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ConstraintLayout clOrder;

  /**
   * Assigned in bind from the cast root itself rather than from a child lookup, so it is the same
   * object that getRoot returns and has no id of its own to check.
   */
  @NonNull
  public final MaterialCardView mcvOrderCard;

  /**
   * bind only checks that this list exists; its adapter and layout manager are left to the caller.
   */
  @NonNull
  public final RecyclerView rvOrderPositions;

  @NonNull
  public final TextView tvLeftBracket;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvPositionsCount;

  @NonNull
  public final TextView tvRightBracket;

  @NonNull
  public final TextView tvTableName;

  @NonNull
  public final TextView tvTableNumber;

  private ItemOrderFinishedBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout clOrder, @NonNull MaterialCardView mcvOrderCard,
      @NonNull RecyclerView rvOrderPositions, @NonNull TextView tvLeftBracket,
      @NonNull TextView tvOrderTime, @NonNull TextView tvPositionsCount,
      @NonNull TextView tvRightBracket, @NonNull TextView tvTableName,
      @NonNull TextView tvTableNumber) {
    this.rootView = rootView;
    this.clOrder = clOrder;
    this.mcvOrderCard = mcvOrderCard;
    this.rvOrderPositions = rvOrderPositions;
    this.tvLeftBracket = tvLeftBracket;
    this.tvOrderTime = tvOrderTime;
    this.tvPositionsCount = tvPositionsCount;
    this.tvRightBracket = tvRightBracket;
    this.tvTableName = tvTableName;
    this.tvTableNumber = tvTableNumber;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderFinishedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderFinishedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the parent only supplies layout params. Attaching by hand below keeps the
    // returned root as the card rather than the parent. When attachToParent is true, parent must
    // not be null, since addView is called on it.
    View root = inflater.inflate(R.layout.item_order_finished, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderFinishedBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it still holds the id of the view that was
    // not found.
    int id;
    missingId: {
      id = R.id.cl_order;
      ConstraintLayout clOrder = (ConstraintLayout) rootView.findViewById(id);
      if (clOrder == null) {
        break missingId;
      }

      // No lookup or null check here, because the root is the card; this cast throws
      // ClassCastException if the layout root is of another type.
      MaterialCardView mcvOrderCard = (MaterialCardView) rootView;

      id = R.id.rv_order_positions;
      RecyclerView rvOrderPositions = (RecyclerView) rootView.findViewById(id);
      if (rvOrderPositions == null) {
        break missingId;
      }

      id = R.id.tv_left_bracket;
      TextView tvLeftBracket = (TextView) rootView.findViewById(id);
      if (tvLeftBracket == null) {
        break missingId;
      }

      id = R.id.tv_order_time;
      TextView tvOrderTime = (TextView) rootView.findViewById(id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tv_positions_count;
      TextView tvPositionsCount = (TextView) rootView.findViewById(id);
      if (tvPositionsCount == null) {
        break missingId;
      }

      id = R.id.tv_right_bracket;
      TextView tvRightBracket = (TextView) rootView.findViewById(id);
      if (tvRightBracket == null) {
        break missingId;
      }

      id = R.id.tv_table_name;
      TextView tvTableName = (TextView) rootView.findViewById(id);
      if (tvTableName == null) {
        break missingId;
      }

      id = R.id.tv_table_number;
      TextView tvTableNumber = (TextView) rootView.findViewById(id);
      if (tvTableNumber == null) {
        break missingId;
      }

      return new ItemOrderFinishedBinding((MaterialCardView) rootView, clOrder, mcvOrderCard,
          rvOrderPositions, tvLeftBracket, tvOrderTime, tvPositionsCount, tvRightBracket,
          tvTableName, tvTableNumber);
    }
    // Lookups run in the order written, so only the first missing view is named. Example: with
    // cl_order present but rv_order_positions absent, id is R.id.rv_order_positions here, and the
    // message ends with its full resource name of the form package:id/rv_order_positions.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
