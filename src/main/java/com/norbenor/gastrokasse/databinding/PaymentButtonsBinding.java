/*
 * Binds the payment_buttons layout to typed references: a progress bar and three text views, all
 * under a ConstraintLayout root. Callers either inflate the layout through one of the inflate
 * overloads, which end in bind, or call bind on a view they already have. Either way, every
 * instance is built only after bind's null checks pass, so each public field is non-null. The
 * first lookup that comes back null stops construction with a NullPointerException naming that
 * resource.
 */
package com.norbenor.gastrokasse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norbenor.gastrokasse.R;

public final class PaymentButtonsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar pbPrinting;

  @NonNull
  public final TextView tvCard;

  @NonNull
  public final TextView tvCash;

  @NonNull
  public final TextView tvPrinter;

  private PaymentButtonsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar pbPrinting, @NonNull TextView tvCard, @NonNull TextView tvCash,
      @NonNull TextView tvPrinter) {
    this.rootView = rootView;
    this.pbPrinting = pbPrinting;
    this.tvCard = tvCard;
    this.tvCash = tvCash;
    this.tvPrinter = tvPrinter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params from it, but the attach flag is
    // false here. Attaching, if asked for, happens only through addView below, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.payment_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentButtonsBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that after a break it still holds the ID that failed. For
    // example, if tv_cash is absent, the exception names tv_cash and tv_printer is never searched.
    int id;
    missingId: {
      id = R.id.pb_printing;
      ProgressBar pbPrinting = rootView.findViewById(id);
      if (pbPrinting == null) {
        break missingId;
      }

      id = R.id.tv_card;
      TextView tvCard = rootView.findViewById(id);
      if (tvCard == null) {
        break missingId;
      }

      id = R.id.tv_cash;
      TextView tvCash = rootView.findViewById(id);
      if (tvCash == null) {
        break missingId;
      }

      id = R.id.tv_printer;
      TextView tvPrinter = rootView.findViewById(id);
      if (tvPrinter == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a ConstraintLayout throws
      // ClassCastException here even when all four IDs were found.
      return new PaymentButtonsBinding((ConstraintLayout) rootView, pbPrinting, tvCard, tvCash,
          tvPrinter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
