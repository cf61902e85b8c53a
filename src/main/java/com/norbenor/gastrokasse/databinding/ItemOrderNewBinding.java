/*
 * Gives typed, null-checked access to the views of the item_order_new card, whose fields include a
 * Chronometer and a start text view. Callers either inflate the layout, which then calls bind, or
 * call bind on a tree they already hold. bind looks up ten child ids one after another, leaves the
 * labeled block at the first null, and throws with that view's resource name. Otherwise it builds
 * the holder, whose final fields never change.
 */
package com.norbenor.gastrokasse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.norbenor.gastrokasse.R;

/**
 * Datenbindungsklassen für die Layout item_order_new
 */
public final class ItemOrderNewBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final Chronometer chOrderTime;

  /**
   * Required container; a layout without cl_order fails in bind right after the chronometer check.
   */
  @NonNull
  public final ConstraintLayout clOrder;

  @NonNull
  public final MaterialCardView mcvOrderCard;

  @NonNull
  public final RecyclerView rvOrderPositions;

  @NonNull
  public final TextView tvHighPriority;

  @NonNull
  public final TextView tvLeftBracket;

  @NonNull
  public final TextView tvPositionsCount;

  @NonNull
  public final TextView tvRightBracket;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvTableName;

  @NonNull
  public final TextView tvTableNumber;

  private ItemOrderNewBinding(@NonNull MaterialCardView rootView,
      @NonNull Chronometer chOrderTime, @NonNull ConstraintLayout clOrder,
      @NonNull MaterialCardView mcvOrderCard, @NonNull RecyclerView rvOrderPositions,
      @NonNull TextView tvHighPriority, @NonNull TextView tvLeftBracket,
      @NonNull TextView tvPositionsCount, @NonNull TextView tvRightBracket,
      @NonNull TextView tvStart, @NonNull TextView tvTableName, @NonNull TextView tvTableNumber) {
    this.rootView = rootView;
    this.chOrderTime = chOrderTime;
    this.clOrder = clOrder;
    this.mcvOrderCard = mcvOrderCard;
    this.rvOrderPositions = rvOrderPositions;
    this.tvHighPriority = tvHighPriority;
    this.tvLeftBracket = tvLeftBracket;
    this.tvPositionsCount = tvPositionsCount;
    this.tvRightBracket = tvRightBracket;
    this.tvStart = tvStart;
    this.tvTableName = tvTableName;
    this.tvTableNumber = tvTableNumber;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the card itself. The manual addView below attaches
    // it when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_order_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderNewBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so the error path after the block knows which view was
    // absent.
    int id;
    missingId: {
      id = R.id.ch_order_time;
      Chronometer chOrderTime = (Chronometer) rootView.findViewById(id);
      if (chOrderTime == null) {
        break missingId;
      }

      id = R.id.cl_order;
      ConstraintLayout clOrder = (ConstraintLayout) rootView.findViewById(id);
      if (clOrder == null) {
        break missingId;
      }

      // Not looked up: the card is the root and is cast directly, so there is no missing-id case
      // for it.
      MaterialCardView mcvOrderCard = (MaterialCardView) rootView;

      id = R.id.rv_order_positions;
      RecyclerView rvOrderPositions = (RecyclerView) rootView.findViewById(id);
      if (rvOrderPositions == null) {
        break missingId;
      }

      id = R.id.tv_high_priority;
      TextView tvHighPriority = (TextView) rootView.findViewById(id);
      if (tvHighPriority == null) {
        break missingId;
      }

      id = R.id.tv_left_bracket;
      TextView tvLeftBracket = (TextView) rootView.findViewById(id);
      if (tvLeftBracket == null) {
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

      // tv_start is checked after the bracket and count views; if several are missing, the
      // earliest in this sequence is the one reported.
      id = R.id.tv_start;
      TextView tvStart = (TextView) rootView.findViewById(id);
      if (tvStart == null) {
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

      return new ItemOrderNewBinding((MaterialCardView) rootView, chOrderTime, clOrder,
          mcvOrderCard, rvOrderPositions, tvHighPriority, tvLeftBracket, tvPositionsCount,
          tvRightBracket, tvStart, tvTableName, tvTableNumber);
    }
    // Reached only through a break. Example: a missing tv_table_name leaves id at
    // R.id.tv_table_name, and the NullPointerException message ends with that id's full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
