/*
 * Binds the payment_values_view layout: three SuffixEditText input fields and eleven text views
 * for totals, change, tip, gift vouchers and their labels, all under a ConstraintLayout root. The
 * inflate overloads end in bind, which looks each ID up under the root and stores the results in
 * final public fields. The horizontal and vertical payment bindings call this bind on their
 * included payment_values section. A missing view stops binding with a NullPointerException naming
 * it.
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
import com.norbenor.gastrokasse.utils.SuffixEditText;

public final class PaymentValuesViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The input fields are typed SuffixEditText, and findViewById takes that type from the
   * assignment. A view with this ID but of another class therefore makes bind throw
   * ClassCastException rather than NullPointerException.
   */
  @NonNull
  public final SuffixEditText etCurrentTotal;

  @NonNull
  public final SuffixEditText etProvided;

  @NonNull
  public final SuffixEditText etTip;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvChangeLabel;

  @NonNull
  public final TextView tvCurrentTotalLabel;

  @NonNull
  public final TextView tvGiftVouchers;

  @NonNull
  public final TextView tvGiftVouchersLabel;

  @NonNull
  public final TextView tvProvidedLabel;

  @NonNull
  public final TextView tvSubTotal;

  @NonNull
  public final TextView tvSubTotalLabel;

  @NonNull
  public final TextView tvTipLabel;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotalLabel;

  /**
   * The constructor is private, so bind is the only way to get an instance, and bind passes only
   * references it has already checked for null.
   */
  private PaymentValuesViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull SuffixEditText etCurrentTotal, @NonNull SuffixEditText etProvided,
      @NonNull SuffixEditText etTip, @NonNull TextView tvChange,
      @NonNull TextView tvChangeLabel, @NonNull TextView tvCurrentTotalLabel,
      @NonNull TextView tvGiftVouchers, @NonNull TextView tvGiftVouchersLabel,
      @NonNull TextView tvProvidedLabel, @NonNull TextView tvSubTotal,
      @NonNull TextView tvSubTotalLabel, @NonNull TextView tvTipLabel,
      @NonNull TextView tvTotal, @NonNull TextView tvTotalLabel) {
    this.rootView = rootView;
    this.etCurrentTotal = etCurrentTotal;
    this.etProvided = etProvided;
    this.etTip = etTip;
    this.tvChange = tvChange;
    this.tvChangeLabel = tvChangeLabel;
    this.tvCurrentTotalLabel = tvCurrentTotalLabel;
    this.tvGiftVouchers = tvGiftVouchers;
    this.tvGiftVouchersLabel = tvGiftVouchersLabel;
    this.tvProvidedLabel = tvProvidedLabel;
    this.tvSubTotal = tvSubTotal;
    this.tvSubTotalLabel = tvSubTotalLabel;
    this.tvTipLabel = tvTipLabel;
    this.tvTotal = tvTotal;
    this.tvTotalLabel = tvTotalLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentValuesViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentValuesViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. When attachToParent is true, the root is added by
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.payment_values_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentValuesViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order of the field names, not the order of the views in the layout.
      // When several views are absent, the exception names the earliest in this sequence: with
      // both et_tip and tv_total absent, et_tip is reported and tv_total is never searched.
      id = R.id.et_current_total;
      SuffixEditText etCurrentTotal = rootView.findViewById(id);
      if (etCurrentTotal == null) {
        break missingId;
      }

      id = R.id.et_provided;
      SuffixEditText etProvided = rootView.findViewById(id);
      if (etProvided == null) {
        break missingId;
      }

      id = R.id.et_tip;
      SuffixEditText etTip = rootView.findViewById(id);
      if (etTip == null) {
        break missingId;
      }

      id = R.id.tv_change;
      TextView tvChange = rootView.findViewById(id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tv_change_label;
      TextView tvChangeLabel = rootView.findViewById(id);
      if (tvChangeLabel == null) {
        break missingId;
      }

      id = R.id.tv_current_total_label;
      TextView tvCurrentTotalLabel = rootView.findViewById(id);
      if (tvCurrentTotalLabel == null) {
        break missingId;
      }

      id = R.id.tv_gift_vouchers;
      TextView tvGiftVouchers = rootView.findViewById(id);
      if (tvGiftVouchers == null) {
        break missingId;
      }

      id = R.id.tv_gift_vouchers_label;
      TextView tvGiftVouchersLabel = rootView.findViewById(id);
      if (tvGiftVouchersLabel == null) {
        break missingId;
      }

      id = R.id.tv_provided_label;
      TextView tvProvidedLabel = rootView.findViewById(id);
      if (tvProvidedLabel == null) {
        break missingId;
      }

      id = R.id.tv_sub_total;
      TextView tvSubTotal = rootView.findViewById(id);
      if (tvSubTotal == null) {
        break missingId;
      }

      id = R.id.tv_sub_total_label;
      TextView tvSubTotalLabel = rootView.findViewById(id);
      if (tvSubTotalLabel == null) {
        break missingId;
      }

      id = R.id.tv_tip_label;
      TextView tvTipLabel = rootView.findViewById(id);
      if (tvTipLabel == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tv_total_label;
      TextView tvTotalLabel = rootView.findViewById(id);
      if (tvTotalLabel == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout without a check, so a root of another class throws
      // ClassCastException here.
      return new PaymentValuesViewBinding((ConstraintLayout) rootView, etCurrentTotal, etProvided,
          etTip, tvChange, tvChangeLabel, tvCurrentTotalLabel, tvGiftVouchers, tvGiftVouchersLabel,
          tvProvidedLabel, tvSubTotal, tvSubTotalLabel, tvTipLabel, tvTotal, tvTotalLabel);
    }
    // id still holds the ID whose lookup returned null, and its resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
