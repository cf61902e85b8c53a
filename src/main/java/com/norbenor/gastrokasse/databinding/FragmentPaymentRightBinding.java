/*
 * Gives typed access to the views of the fragment_payment_right layout: a scrolling payment view,
 * a horizontal button strip, top and vertical shadows, a status bar, a progress bar and a view
 * switcher. Its fields, their types and its lookup order match FragmentPaymentLeftBinding. Only
 * the layout resource inflated here differs. inflate always ends in bind. bind either returns an
 * instance with all nine references set, or throws naming the first id it could not find.
 */
package com.norbenor.gastrokasse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norbenor.gastrokasse.R;

public final class FragmentPaymentRightBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the incoming root to that class. getRoot returns
   * this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clVoucherItems;

  /**
   * The included empty_state layout is exposed through its own binding, so its inner views are one
   * level further down. paymentStatusBar follows the same pattern.
   */
  @NonNull
  public final EmptyStateViewBinding emptyState;

  @NonNull
  public final HorizontalScrollView hsvPaymentButtons;

  @NonNull
  public final ImageView ivTopShadow;

  @NonNull
  public final ImageView ivVerticalShadow;

  @NonNull
  public final PaymentStatusBinding paymentStatusBar;

  @NonNull
  public final ProgressBar pbPaymentStatus;

  @NonNull
  public final ScrollView svPaymentView;

  @NonNull
  public final ViewSwitcher viewSwitcher;

  private FragmentPaymentRightBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clVoucherItems, @NonNull EmptyStateViewBinding emptyState,
      @NonNull HorizontalScrollView hsvPaymentButtons, @NonNull ImageView ivTopShadow,
      @NonNull ImageView ivVerticalShadow, @NonNull PaymentStatusBinding paymentStatusBar,
      @NonNull ProgressBar pbPaymentStatus, @NonNull ScrollView svPaymentView,
      @NonNull ViewSwitcher viewSwitcher) {
    this.rootView = rootView;
    this.clVoucherItems = clVoucherItems;
    this.emptyState = emptyState;
    this.hsvPaymentButtons = hsvPaymentButtons;
    this.ivTopShadow = ivTopShadow;
    this.ivVerticalShadow = ivVerticalShadow;
    this.paymentStatusBar = paymentStatusBar;
    this.pbPaymentStatus = pbPaymentStatus;
    this.svPaymentView = svPaymentView;
    this.viewSwitcher = viewSwitcher;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentRightBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and its layout_* attributes without LayoutParams
    // until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is never asked to attach. If attachToRoot were true, the inflater would return the
    // parent, and bind would then search from the wrong view.
    View root = inflater.inflate(R.layout.fragment_payment_right, parent, false);
    // parent is used without a null check, so callers passing true must also pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentRightBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view is named in the exception.
    int id;
    // Every failed lookup breaks out of this labeled block to the throw below, so the successful
    // path ends only at the return. Ids run in the listed order: with iv_vertical_shadow and
    // pb_payment_status both missing, iv_vertical_shadow is reported.
    missingId: {
      id = R.id.cl_voucher_items;
      ConstraintLayout clVoucherItems = rootView.findViewById(id);
      if (clVoucherItems == null) {
        break missingId;
      }

      id = R.id.empty_state;
      View emptyState = rootView.findViewById(id);
      if (emptyState == null) {
        break missingId;
      }
      EmptyStateViewBinding binding_emptyState = EmptyStateViewBinding.bind(emptyState);

      id = R.id.hsv_payment_buttons;
      HorizontalScrollView hsvPaymentButtons = rootView.findViewById(id);
      if (hsvPaymentButtons == null) {
        break missingId;
      }

      id = R.id.iv_top_shadow;
      ImageView ivTopShadow = rootView.findViewById(id);
      if (ivTopShadow == null) {
        break missingId;
      }

      id = R.id.iv_vertical_shadow;
      ImageView ivVerticalShadow = rootView.findViewById(id);
      if (ivVerticalShadow == null) {
        break missingId;
      }

      id = R.id.payment_status_bar;
      View paymentStatusBar = rootView.findViewById(id);
      if (paymentStatusBar == null) {
        break missingId;
      }
      // PaymentStatusBinding.bind does its own lookups and may throw for a view missing inside the
      // status bar. That happens before pb_payment_status and the later ids are tried.
      PaymentStatusBinding binding_paymentStatusBar = PaymentStatusBinding.bind(paymentStatusBar);

      id = R.id.pb_payment_status;
      ProgressBar pbPaymentStatus = rootView.findViewById(id);
      if (pbPaymentStatus == null) {
        break missingId;
      }

      id = R.id.sv_payment_view;
      ScrollView svPaymentView = rootView.findViewById(id);
      if (svPaymentView == null) {
        break missingId;
      }

      id = R.id.view_switcher;
      ViewSwitcher viewSwitcher = rootView.findViewById(id);
      if (viewSwitcher == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. Otherwise this cast throws ClassCastException after
      // every lookup has passed.
      return new FragmentPaymentRightBinding((ConstraintLayout) rootView, clVoucherItems,
          binding_emptyState, hsvPaymentButtons, ivTopShadow, ivVerticalShadow,
          binding_paymentStatusBar, pbPaymentStatus, svPaymentView, viewSwitcher);
    }
    // This is reached only by a break. getResourceName turns id into its name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
