/*
 * Binds the reservations dialog layout to typed fields for a list, three text views and a divider.
 * Callers get an instance from inflate, which inflates the layout and forwards the root to bind,
 * or they call bind directly on a root they already hold. The view references are fixed at
 * construction, and the class keeps no other state.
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

public final class DialogReservationsBinding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvReservations;

  @NonNull
  public final TextView tvReservationsCancel;

  @NonNull
  public final TextView tvReservationsConfirm;

  @NonNull
  public final TextView tvReservationsLabel;

  @NonNull
  public final View viewHorizontalDivider;

  private DialogReservationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvReservations, @NonNull TextView tvReservationsCancel,
      @NonNull TextView tvReservationsConfirm, @NonNull TextView tvReservationsLabel,
      @NonNull View viewHorizontalDivider) {
    this.rootView = rootView;
    this.rvReservations = rvReservations;
    this.tvReservationsCancel = tvReservationsCancel;
    this.tvReservationsConfirm = tvReservationsConfirm;
    this.tvReservationsLabel = tvReservationsLabel;
    this.viewHorizontalDivider = viewHorizontalDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReservationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReservationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_reservations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds each required view by ID under rootView, in field order, and builds the binding only
   * when all five are present.
   */
  @NonNull
  public static DialogReservationsBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is not found.
    int id;
    missingId: {
      id = R.id.rv_reservations;
      RecyclerView rvReservations = rootView.findViewById(id);
      if (rvReservations == null) {
        break missingId;
      }

      id = R.id.tv_reservations_cancel;
      TextView tvReservationsCancel = rootView.findViewById(id);
      if (tvReservationsCancel == null) {
        break missingId;
      }

      id = R.id.tv_reservations_confirm;
      TextView tvReservationsConfirm = rootView.findViewById(id);
      if (tvReservationsConfirm == null) {
        break missingId;
      }

      id = R.id.tv_reservations_label;
      TextView tvReservationsLabel = rootView.findViewById(id);
      if (tvReservationsLabel == null) {
        break missingId;
      }

      // view_horizontal_divider is also looked up by DialogRecipientsBinding. Because findViewById
      // only searches rootView and its descendants, the shared ID resolves to this layout's own
      // divider.
      id = R.id.view_horizontal_divider;
      View viewHorizontalDivider = rootView.findViewById(id);
      if (viewHorizontalDivider == null) {
        break missingId;
      }

      // The cast is reached only after every lookup succeeds. A root of another type therefore
      // fails here with a ClassCastException, not with the missing-view message.
      return new DialogReservationsBinding((ConstraintLayout) rootView, rvReservations,
          tvReservationsCancel, tvReservationsConfirm, tvReservationsLabel, viewHorizontalDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
