/*
 * Vertical counterpart of the table-overview binding, with the same views, the same IDs and the
 * same checks, but it inflates dialog_table_overview_vertical. Construction always passes through
 * bind, either from one of the inflate methods or from a caller that already owns a root view. A
 * returned binding always has every field set, and it holds no state besides these final
 * references.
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

import com.norbenor.gastrokasse.R;

public final class DialogTableOverviewVerticalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every field here, final and assigned once in the constructor, so a binding stays tied to
   * one inflated view tree.
   */
  @NonNull
  public final RecyclerView rvOrderPositions;

  @NonNull
  public final TextView tvGuests;

  @NonNull
  public final TextView tvLeftBracket;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvRightBracket;

  @NonNull
  public final TextView tvTableNumber;

  @NonNull
  public final TextView tvWaiterName;

  private DialogTableOverviewVerticalBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvOrderPositions, @NonNull TextView tvGuests,
      @NonNull TextView tvLeftBracket, @NonNull TextView tvName, @NonNull TextView tvNext,
      @NonNull TextView tvRightBracket, @NonNull TextView tvTableNumber,
      @NonNull TextView tvWaiterName) {
    this.rootView = rootView;
    this.rvOrderPositions = rvOrderPositions;
    this.tvGuests = tvGuests;
    this.tvLeftBracket = tvLeftBracket;
    this.tvName = tvName;
    this.tvNext = tvNext;
    this.tvRightBracket = tvRightBracket;
    this.tvTableNumber = tvTableNumber;
    this.tvWaiterName = tvWaiterName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTableOverviewVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attachment, so the caller must place getRoot()
    // somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTableOverviewVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true. LayoutInflater returns the
    // parent when it attaches, so attaching through addView afterwards keeps root pointing at the
    // inflated layout.
    View root = inflater.inflate(R.layout.dialog_table_overview_vertical, parent, false);
    // When attachToParent is true, parent must not be null; for example, inflate(inflater, null,
    // true) fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTableOverviewVerticalBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is not found.
    int id;
    // Lookups happen in declaration order. id is updated before each search, so it always names
    // the view being looked for when a break occurs.
    missingId: {
      id = R.id.rv_order_positions;
      RecyclerView rvOrderPositions = rootView.findViewById(id);
      if (rvOrderPositions == null) {
        break missingId;
      }

      id = R.id.tv_guests;
      TextView tvGuests = rootView.findViewById(id);
      if (tvGuests == null) {
        break missingId;
      }

      id = R.id.tv_left_bracket;
      TextView tvLeftBracket = rootView.findViewById(id);
      if (tvLeftBracket == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_right_bracket;
      TextView tvRightBracket = rootView.findViewById(id);
      if (tvRightBracket == null) {
        break missingId;
      }

      id = R.id.tv_table_number;
      TextView tvTableNumber = rootView.findViewById(id);
      if (tvTableNumber == null) {
        break missingId;
      }

      id = R.id.tv_waiter_name;
      TextView tvWaiterName = rootView.findViewById(id);
      if (tvWaiterName == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Several are TextViews, so
      // swapping two would still compile but would bind the wrong views.
      return new DialogTableOverviewVerticalBinding((ConstraintLayout) rootView, rvOrderPositions,
          tvGuests, tvLeftBracket, tvName, tvNext, tvRightBracket, tvTableNumber, tvWaiterName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
