/*
 * Binds the view_reservation_assignment layout: a ConstraintLayout root with a text view, a radio
 * group and two radio buttons, all as public final fields. inflate creates the tree unattached and
 * hands the root to bind. bind finds the four children by ID and builds the holder only when all
 * exist, so callers never see a null field. Which button is checked is not stored here; callers
 * read it from the views.
 */
package com.norbenor.gastrokasse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norbenor.gastrokasse.R;

public final class ViewReservationAssignmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up from the root rather than from rgAssignReservation, so the binding does not depend
   * on the button sitting inside the group.
   */
  @NonNull
  public final RadioButton rbAssignReservationNo;

  @NonNull
  public final RadioButton rbAssignReservationYes;

  /**
   * Looked up after both buttons; if the group and a button are both missing, the button's ID is
   * reported.
   */
  @NonNull
  public final RadioGroup rgAssignReservation;

  @NonNull
  public final TextView tvAssignReservation;

  private ViewReservationAssignmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton rbAssignReservationNo, @NonNull RadioButton rbAssignReservationYes,
      @NonNull RadioGroup rgAssignReservation, @NonNull TextView tvAssignReservation) {
    this.rootView = rootView;
    this.rbAssignReservationNo = rbAssignReservationNo;
    this.rbAssignReservationYes = rbAssignReservationYes;
    this.rgAssignReservation = rgAssignReservation;
    this.tvAssignReservation = tvAssignReservation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewReservationAssignmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewReservationAssignmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately because inflate with attachToRoot true would return parent, not
    // this layout's root, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.view_reservation_assignment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewReservationAssignmentBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.rb_assign_reservation_no;
      RadioButton rbAssignReservationNo = rootView.findViewById(id);
      if (rbAssignReservationNo == null) {
        break missingId;
      }

      id = R.id.rb_assign_reservation_yes;
      RadioButton rbAssignReservationYes = rootView.findViewById(id);
      if (rbAssignReservationYes == null) {
        break missingId;
      }

      id = R.id.rg_assign_reservation;
      RadioGroup rgAssignReservation = rootView.findViewById(id);
      if (rgAssignReservation == null) {
        break missingId;
      }

      id = R.id.tv_assign_reservation;
      TextView tvAssignReservation = rootView.findViewById(id);
      if (tvAssignReservation == null) {
        break missingId;
      }

      return new ViewReservationAssignmentBinding((ConstraintLayout) rootView, rbAssignReservationNo,
          rbAssignReservationYes, rgAssignReservation, tvAssignReservation);
    }
    // Reached only via a break, with id holding the last ID tried; for example, a missing group
    // reports com.norbenor.gastrokasse:id/rg_assign_reservation.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
