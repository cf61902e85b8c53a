/*
 * Gives typed, null-checked access to the views of the item_order_in_progress card, including a
 * Chronometer and finish, stop, status and priority text views. inflate builds the tree and hands
 * it to bind. bind checks twelve child ids in a fixed order and throws at the first absent one;
 * otherwise it calls the private constructor. The root card is exposed both by getRoot and as
 * mcvOrderCard, and the holder's final fields never change after construction.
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
 * Datenbindungsklassen für die Layout item_order_in_progress
 */
public final class ItemOrderInProgressBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Only its presence is checked here; starting, stopping and setting its base are left to the
   * caller.
   */
  @NonNull
  public final Chronometer chOrderTime;

  @NonNull
  public final ConstraintLayout clOrder;

  /**
   * Refers to the same card object as rootView, because bind takes it from the root rather than
   * looking it up by id.
   */
  @NonNull
  public final MaterialCardView mcvOrderCard;

  @NonNull
  public final RecyclerView rvOrderPositions;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvHighPriority;

  @NonNull
  public final TextView tvInProgressStatus;

  @NonNull
  public final TextView tvLeftBracket;

  @NonNull
  public final TextView tvPositionsCount;

  @NonNull
  public final TextView tvRightBracket;

  @NonNull
  public final TextView tvStop;

  @NonNull
  public final TextView tvTableName;

  @NonNull
  public final TextView tvTableNumber;

  private ItemOrderInProgressBinding(@NonNull MaterialCardView rootView,
      @NonNull Chronometer chOrderTime, @NonNull ConstraintLayout clOrder,
      @NonNull MaterialCardView mcvOrderCard, @NonNull RecyclerView rvOrderPositions,
      @NonNull TextView tvFinish, @NonNull TextView tvHighPriority,
      @NonNull TextView tvInProgressStatus, @NonNull TextView tvLeftBracket,
      @NonNull TextView tvPositionsCount, @NonNull TextView tvRightBracket,
      @NonNull TextView tvStop, @NonNull TextView tvTableName, @NonNull TextView tvTableNumber) {
    this.rootView = rootView;
    this.chOrderTime = chOrderTime;
    this.clOrder = clOrder;
    this.mcvOrderCard = mcvOrderCard;
    this.rvOrderPositions = rvOrderPositions;
    this.tvFinish = tvFinish;
    this.tvHighPriority = tvHighPriority;
    this.tvInProgressStatus = tvInProgressStatus;
    this.tvLeftBracket = tvLeftBracket;
    this.tvPositionsCount = tvPositionsCount;
    this.tvRightBracket = tvRightBracket;
    this.tvStop = tvStop;
    this.tvTableName = tvTableName;
    this.tvTableNumber = tvTableNumber;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderInProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching. With no parent, the root's layout_
    // attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderInProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true, because the inflater would otherwise return
    // the parent while bind needs the card root. A null parent combined with attachToParent true
    // fails at addView.
    View root = inflater.inflate(R.layout.item_order_in_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderInProgressBinding bind(@NonNull View rootView) {
    // Records the id being looked up; once the labeled block is left by break, it names the
    // missing view.
    int id;
    missingId: {
      // The chronometer is checked first, so if several views are missing, it is the one reported.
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

      // Cast of the root itself; it throws ClassCastException if the layout's root is not a
      // MaterialCardView.
      MaterialCardView mcvOrderCard = (MaterialCardView) rootView;

      id = R.id.rv_order_positions;
      RecyclerView rvOrderPositions = (RecyclerView) rootView.findViewById(id);
      if (rvOrderPositions == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextView tvFinish = (TextView) rootView.findViewById(id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tv_high_priority;
      TextView tvHighPriority = (TextView) rootView.findViewById(id);
      if (tvHighPriority == null) {
        break missingId;
      }

      id = R.id.tv_in_progress_status;
      TextView tvInProgressStatus = (TextView) rootView.findViewById(id);
      if (tvInProgressStatus == null) {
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

      id = R.id.tv_stop;
      TextView tvStop = (TextView) rootView.findViewById(id);
      if (tvStop == null) {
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

      return new ItemOrderInProgressBinding((MaterialCardView) rootView, chOrderTime, clOrder,
          mcvOrderCard, rvOrderPositions, tvFinish, tvHighPriority, tvInProgressStatus,
          tvLeftBracket, tvPositionsCount, tvRightBracket, tvStop, tvTableName, tvTableNumber);
    }
    // Example: if tv_stop is the first absent view, id equals R.id.tv_stop. getResourceName then
    // yields its full name of the form package:id/tv_stop, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
