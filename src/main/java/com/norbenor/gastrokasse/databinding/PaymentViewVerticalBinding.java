/*
 * Binds the payment_view_vertical layout to two section bindings: a keyboard typed as
 * KeyboardViewVerticalBinding and the payment values. It uses the same keyboard and payment_values
 * IDs as PaymentViewHorizontalBinding but has no payment buttons section. Code that handles both
 * orientations therefore finds paymentButtons only on the horizontal binding. Creation ends in
 * bind, which throws a NullPointerException naming the first absent ID.
 */
package com.norbenor.gastrokasse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norbenor.gastrokasse.R;

public final class PaymentViewVerticalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final KeyboardViewVerticalBinding keyboard;

  @NonNull
  public final PaymentValuesViewBinding paymentValues;

  private PaymentViewVerticalBinding(@NonNull ConstraintLayout rootView,
      @NonNull KeyboardViewVerticalBinding keyboard,
      @NonNull PaymentValuesViewBinding paymentValues) {
    this.rootView = rootView;
    this.keyboard = keyboard;
    this.paymentValues = paymentValues;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentViewVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentViewVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached by addView only when asked, so a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.payment_view_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentViewVerticalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.keyboard;
      View keyboard = rootView.findViewById(id);
      if (keyboard == null) {
        break missingId;
      }
      // The same R.id.keyboard as in the horizontal layout is bound here with
      // KeyboardViewVerticalBinding. Because this happens before payment_values is searched, an
      // exception from inside the keyboard section comes first.
      KeyboardViewVerticalBinding binding_keyboard = KeyboardViewVerticalBinding.bind(keyboard);

      id = R.id.payment_values;
      View paymentValues = rootView.findViewById(id);
      if (paymentValues == null) {
        break missingId;
      }
      // The values section is checked by PaymentValuesViewBinding.bind, which reports its own
      // missing children.
      PaymentValuesViewBinding binding_paymentValues = PaymentValuesViewBinding.bind(paymentValues);

      return new PaymentViewVerticalBinding((ConstraintLayout) rootView, binding_keyboard,
          binding_paymentValues);
    }
    // id is the last ID tried, so the message names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
