/*
 * Binds the payment_view_horizontal layout, which holds three included sections: a keyboard, the
 * payment buttons and the payment values. Its public fields are binding objects for those sections
 * rather than plain views. Each is built by passing the found section view to that section's own
 * bind, so PaymentButtonsBinding and PaymentValuesViewBinding take over checking the section's
 * children. An absent view, in this layout or inside a section, ends in a NullPointerException
 * naming its ID.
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

public final class PaymentViewHorizontalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final KeyboardViewBinding keyboard;

  @NonNull
  public final PaymentButtonsBinding paymentButtons;

  @NonNull
  public final PaymentValuesViewBinding paymentValues;

  private PaymentViewHorizontalBinding(@NonNull ConstraintLayout rootView,
      @NonNull KeyboardViewBinding keyboard, @NonNull PaymentButtonsBinding paymentButtons,
      @NonNull PaymentValuesViewBinding paymentValues) {
    this.rootView = rootView;
    this.keyboard = keyboard;
    this.paymentButtons = paymentButtons;
    this.paymentValues = paymentValues;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentViewHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentViewHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below rather than by the inflater, so attachToParent set to
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.payment_view_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentViewHorizontalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.keyboard;
      // The view is found as a plain View because it only serves as the root handed to
      // KeyboardViewBinding.bind.
      View keyboard = rootView.findViewById(id);
      if (keyboard == null) {
        break missingId;
      }
      // The section is bound at once, before the next ID is searched. If a view inside the
      // keyboard section is missing, its bind throws first, and a missing payment_buttons would go
      // unreported.
      KeyboardViewBinding binding_keyboard = KeyboardViewBinding.bind(keyboard);

      id = R.id.payment_buttons;
      View paymentButtons = rootView.findViewById(id);
      if (paymentButtons == null) {
        break missingId;
      }
      PaymentButtonsBinding binding_paymentButtons = PaymentButtonsBinding.bind(paymentButtons);

      id = R.id.payment_values;
      View paymentValues = rootView.findViewById(id);
      if (paymentValues == null) {
        break missingId;
      }
      // PaymentValuesViewBinding.bind casts this view to ConstraintLayout and searches its
      // fourteen IDs under this view only, not the whole screen.
      PaymentValuesViewBinding binding_paymentValues = PaymentValuesViewBinding.bind(paymentValues);

      return new PaymentViewHorizontalBinding((ConstraintLayout) rootView, binding_keyboard,
          binding_paymentButtons, binding_paymentValues);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
