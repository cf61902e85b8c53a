/*
 * Binds the voucher_details_bottom_view layout: a ConstraintLayout root holding four text views
 * identified as payment, send, sum and sum label. inflate creates the tree without attaching it
 * and passes the root to bind. bind resolves the four views in the order payment, send, sum, sum
 * label, and builds the holder only when all are present.
 */
package com.norbenor.gastrokasse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norbenor.gastrokasse.R;

public final class VoucherDetailsBottomViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvVoucherDetailsPayment;

  @NonNull
  public final TextView tvVoucherDetailsSend;

  @NonNull
  public final TextView tvVoucherDetailsSum;

  @NonNull
  public final TextView tvVoucherDetailsSumLabel;

  /**
   * Private; only bind constructs it, after every lookup has returned non-null.
   */
  private VoucherDetailsBottomViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvVoucherDetailsPayment, @NonNull TextView tvVoucherDetailsSend,
      @NonNull TextView tvVoucherDetailsSum, @NonNull TextView tvVoucherDetailsSumLabel) {
    this.rootView = rootView;
    this.tvVoucherDetailsPayment = tvVoucherDetailsPayment;
    this.tvVoucherDetailsSend = tvVoucherDetailsSend;
    this.tvVoucherDetailsSum = tvVoucherDetailsSum;
    this.tvVoucherDetailsSumLabel = tvVoucherDetailsSumLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VoucherDetailsBottomViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root gets no LayoutParams from a container
    // and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoucherDetailsBottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout parameters but not attached here, since attaching would make
    // inflate return the parent instead of this root.
    View root = inflater.inflate(R.layout.voucher_details_bottom_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoucherDetailsBottomViewBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.tv_voucher_details_payment;
      TextView tvVoucherDetailsPayment = rootView.findViewById(id);
      if (tvVoucherDetailsPayment == null) {
        break missingId;
      }

      // The reported ID is always the first absent one in this order; for example, with send and
      // sum both missing, the message names tv_voucher_details_send.
      id = R.id.tv_voucher_details_send;
      TextView tvVoucherDetailsSend = rootView.findViewById(id);
      if (tvVoucherDetailsSend == null) {
        break missingId;
      }

      id = R.id.tv_voucher_details_sum;
      TextView tvVoucherDetailsSum = rootView.findViewById(id);
      if (tvVoucherDetailsSum == null) {
        break missingId;
      }

      id = R.id.tv_voucher_details_sum_label;
      TextView tvVoucherDetailsSumLabel = rootView.findViewById(id);
      if (tvVoucherDetailsSumLabel == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout passes every lookup and then fails with
      // ClassCastException here.
      return new VoucherDetailsBottomViewBinding((ConstraintLayout) rootView,
          tvVoucherDetailsPayment, tvVoucherDetailsSend, tvVoucherDetailsSum,
          tvVoucherDetailsSumLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
