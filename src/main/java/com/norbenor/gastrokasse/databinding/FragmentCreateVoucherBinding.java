/*
 * Holds references to a voucher-creation form: a count field with add and subtract icons, a
 * confirm action, a title, and an embedded reservation-assignment section exposed as its own
 * nested binding. inflate inflates the layout and passes its root to bind, which resolves the
 * views by ID in order and wraps the included section with ViewReservationAssignmentBinding.bind.
 * If any view is missing, bind throws a NullPointerException naming the first missing ID.
 */
package com.norbenor.gastrokasse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norbenor.gastrokasse.R;

public final class FragmentCreateVoucherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etCreateVoucherCount;

  @NonNull
  public final ImageView ivCreateVoucherAdd;

  @NonNull
  public final ImageView ivCreateVoucherSubtract;

  @NonNull
  public final TextView tvCreateVoucherConfirm;

  @NonNull
  public final TextView tvCreateVoucherTitle;

  /**
   * A nested binding rather than a view; its root is the view found under v_assign_reservation.
   */
  @NonNull
  public final ViewReservationAssignmentBinding vAssignReservation;

  private FragmentCreateVoucherBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etCreateVoucherCount, @NonNull ImageView ivCreateVoucherAdd,
      @NonNull ImageView ivCreateVoucherSubtract, @NonNull TextView tvCreateVoucherConfirm,
      @NonNull TextView tvCreateVoucherTitle,
      @NonNull ViewReservationAssignmentBinding vAssignReservation) {
    this.rootView = rootView;
    this.etCreateVoucherCount = etCreateVoucherCount;
    this.ivCreateVoucherAdd = ivCreateVoucherAdd;
    this.ivCreateVoucherSubtract = ivCreateVoucherSubtract;
    this.tvCreateVoucherConfirm = tvCreateVoucherConfirm;
    this.tvCreateVoucherTitle = tvCreateVoucherTitle;
    this.vAssignReservation = vAssignReservation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_create_voucher, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateVoucherBinding bind(@NonNull View rootView) {
    int id;
    // The section is resolved last, only after the five direct views all exist.
    missingId: {
      id = R.id.et_create_voucher_count;
      EditText etCreateVoucherCount = rootView.findViewById(id);
      if (etCreateVoucherCount == null) {
        break missingId;
      }

      id = R.id.iv_create_voucher_add;
      ImageView ivCreateVoucherAdd = rootView.findViewById(id);
      if (ivCreateVoucherAdd == null) {
        break missingId;
      }

      id = R.id.iv_create_voucher_subtract;
      ImageView ivCreateVoucherSubtract = rootView.findViewById(id);
      if (ivCreateVoucherSubtract == null) {
        break missingId;
      }

      id = R.id.tv_create_voucher_confirm;
      TextView tvCreateVoucherConfirm = rootView.findViewById(id);
      if (tvCreateVoucherConfirm == null) {
        break missingId;
      }

      id = R.id.tv_create_voucher_title;
      TextView tvCreateVoucherTitle = rootView.findViewById(id);
      if (tvCreateVoucherTitle == null) {
        break missingId;
      }

      id = R.id.v_assign_reservation;
      // Looked up as a plain View because only the nested binding below needs it; the null check
      // here covers the section itself, not its children.
      View vAssignReservation = rootView.findViewById(id);
      if (vAssignReservation == null) {
        break missingId;
      }
      // Any exception raised by the nested bind propagates unchanged from this call and bypasses
      // this method's missing-ID message.
      ViewReservationAssignmentBinding binding_vAssignReservation = ViewReservationAssignmentBinding.bind(vAssignReservation);

      return new FragmentCreateVoucherBinding((ConstraintLayout) rootView, etCreateVoucherCount,
          ivCreateVoucherAdd, ivCreateVoucherSubtract, tvCreateVoucherConfirm, tvCreateVoucherTitle,
          binding_vAssignReservation);
    }
    // Only reached for views of this layout; e.g. a missing subtract icon gives a message ending
    // in id/iv_create_voucher_subtract.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
