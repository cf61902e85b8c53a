/*
 * Gives typed access to the horizontal table-overview dialog, which holds a RecyclerView and seven
 * text views. inflate and bind follow the same sequence as the other bindings in this package,
 * with bind as the single place where views are found and the only caller of the constructor. Its
 * field names and lookup order match DialogTableOverviewVerticalBinding exactly, yet the two
 * classes share no type beyond ViewBinding. Code that handles both must therefore treat them
 * separately or work only through getRoot.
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

public final class DialogTableOverviewHorizontalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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

  /**
   * Takes the root plus eight children in the same order as the fields; only bind passes them,
   * after checking each for null.
   */
  private DialogTableOverviewHorizontalBinding(@NonNull ConstraintLayout rootView,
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
    // Returns the exact view that was passed to bind, cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static DialogTableOverviewHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTableOverviewHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the layout resource differs from the vertical binding; every ID that bind expects is
    // the same.
    View root = inflater.inflate(R.layout.dialog_table_overview_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTableOverviewHorizontalBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is not found.
    int id;
    // Eight IDs are checked, from rv_order_positions to tv_waiter_name. A layout lacking tv_name
    // stops at the fourth lookup, and the exception names tv_name even if later IDs are also
    // absent.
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

      // Reached only when all eight lookups returned views, so each constructor argument is
      // non-null as the annotations promise.
      return new DialogTableOverviewHorizontalBinding((ConstraintLayout) rootView, rvOrderPositions,
          tvGuests, tvLeftBracket, tvName, tvNext, tvRightBracket, tvTableNumber, tvWaiterName);
    }
    // The exception type is NullPointerException even though no null was dereferenced, so callers
    // that want to catch a missing view must catch that type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
