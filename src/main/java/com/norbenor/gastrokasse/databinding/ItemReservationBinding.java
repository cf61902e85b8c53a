/*
 * Holds typed references into item_reservation, a ConstraintLayout row that shows a reservation's
 * date, name and people count, positioned against two Guideline views. bind resolves five children
 * in sequence and returns a holder in which clReservation and the private rootView are the same
 * root object. The guidelines are required just like the TextViews, so removing either one from
 * the layout makes bind throw.
 */
package com.norbenor.gastrokasse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.norbenor.gastrokasse.R;

public final class ItemReservationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clReservation;

  /**
   * Guidelines are invisible constraint anchors. They still need their IDs in the layout because
   * bind treats them as required views.
   */
  @NonNull
  public final Guideline guidelineReservation;

  @NonNull
  public final Guideline guidelineReservationLabel;

  @NonNull
  public final TextView tvReservationDate;

  @NonNull
  public final TextView tvReservationName;

  @NonNull
  public final TextView tvReservationPeopleCount;

  private ItemReservationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clReservation, @NonNull Guideline guidelineReservation,
      @NonNull Guideline guidelineReservationLabel, @NonNull TextView tvReservationDate,
      @NonNull TextView tvReservationName, @NonNull TextView tvReservationPeopleCount) {
    this.rootView = rootView;
    this.clReservation = clReservation;
    this.guidelineReservation = guidelineReservation;
    this.guidelineReservationLabel = guidelineReservationLabel;
    this.tvReservationDate = tvReservationDate;
    this.tvReservationName = tvReservationName;
    this.tvReservationPeopleCount = tvReservationPeopleCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReservationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated unattached and added only on request. A null parent with attachToParent
    // set to true fails at addView.
    View root = inflater.inflate(R.layout.item_reservation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReservationBinding bind(@NonNull View rootView) {
    // The root serves as clReservation and is not looked up by ID. A root of any other type throws
    // ClassCastException before the first child check.
    ConstraintLayout clReservation = (ConstraintLayout) rootView;

    int id;
    // Guidelines are checked first, then the three TextViews. id always holds the last ID tried,
    // which is the one the break path reports. Example: if tv_reservation_name is absent, the
    // first three checks pass, id becomes tv_reservation_name, and the exception names it.
    missingId: {
      id = R.id.guideline_reservation;
      Guideline guidelineReservation = (Guideline) rootView.findViewById(id);
      if (guidelineReservation == null) {
        break missingId;
      }

      id = R.id.guideline_reservation_label;
      Guideline guidelineReservationLabel = (Guideline) rootView.findViewById(id);
      if (guidelineReservationLabel == null) {
        break missingId;
      }

      id = R.id.tv_reservation_date;
      TextView tvReservationDate = (TextView) rootView.findViewById(id);
      if (tvReservationDate == null) {
        break missingId;
      }

      id = R.id.tv_reservation_name;
      TextView tvReservationName = (TextView) rootView.findViewById(id);
      if (tvReservationName == null) {
        break missingId;
      }

      id = R.id.tv_reservation_people_count;
      TextView tvReservationPeopleCount = (TextView) rootView.findViewById(id);
      if (tvReservationPeopleCount == null) {
        break missingId;
      }

      return new ItemReservationBinding((ConstraintLayout) rootView, clReservation,
          guidelineReservation, guidelineReservationLabel, tvReservationDate, tvReservationName,
          tvReservationPeopleCount);
    }
    // The ID is turned into its resource name so the message identifies the view in the layout
    // rather than showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
