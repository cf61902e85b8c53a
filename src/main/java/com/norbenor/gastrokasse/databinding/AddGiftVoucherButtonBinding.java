/*
 * Binds the add_gift_voucher_button layout, whose root is itself a TextView. Because of that, bind
 * needs no child lookups: it casts the given view and stores it as both the root and
 * tvAddGiftVoucher.
 */
package com.norbenor.gastrokasse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norbenor.gastrokasse.R;

public final class AddGiftVoucherButtonBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvAddGiftVoucher;

  private AddGiftVoucherButtonBinding(@NonNull TextView rootView,
      @NonNull TextView tvAddGiftVoucher) {
    this.rootView = rootView;
    this.tvAddGiftVoucher = tvAddGiftVoucher;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AddGiftVoucherButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddGiftVoucherButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent's layout parameters still apply and the layout
    // root is returned. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.add_gift_voucher_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddGiftVoucherButtonBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the view passed in is not a TextView; the same object
    // fills both fields.
    TextView tvAddGiftVoucher = (TextView) rootView;

    return new AddGiftVoucherButtonBinding((TextView) rootView, tvAddGiftVoucher);
  }
}
