/*
 * Binds the payment_status layout: a ConstraintLayout root, an image view and a status label.
 * Inflation through either inflate overload ends in bind. bind looks the two children up under the
 * root and throws a NullPointerException naming the first one that is absent. Unlike the other
 * fields, clCardPayment is not looked up; it is the root view itself, so it is the same object
 * getRoot returns.
 */
package com.norbenor.gastrokasse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norbenor.gastrokasse.R;

public final class PaymentStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCardPayment;

  @NonNull
  public final ImageView ivCardPayment;

  @NonNull
  public final TextView tvPaymentStatusLabel;

  private PaymentStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCardPayment, @NonNull ImageView ivCardPayment,
      @NonNull TextView tvPaymentStatusLabel) {
    this.rootView = rootView;
    this.clCardPayment = clCardPayment;
    this.ivCardPayment = ivCardPayment;
    this.tvPaymentStatusLabel = tvPaymentStatusLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done by addView below, so
    // attachToParent set to true with a null parent fails there.
    View root = inflater.inflate(R.layout.payment_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentStatusBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // There is no findViewById here: the root is cast and used as clCardPayment, so this field
      // can never be reported missing. A root of another class fails with ClassCastException
      // instead.
      ConstraintLayout clCardPayment = (ConstraintLayout) rootView;

      id = R.id.iv_card_payment;
      ImageView ivCardPayment = rootView.findViewById(id);
      if (ivCardPayment == null) {
        break missingId;
      }

      id = R.id.tv_payment_status_label;
      TextView tvPaymentStatusLabel = rootView.findViewById(id);
      if (tvPaymentStatusLabel == null) {
        break missingId;
      }

      return new PaymentStatusBinding((ConstraintLayout) rootView, clCardPayment, ivCardPayment,
          tvPaymentStatusLabel);
    }
    // id holds the last ID tried, which is the one that came back null, and getResourceName turns
    // it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
