/*
 * Gives typed access to the views of the fragment_payment_bottom layout, so callers need no
 * lookups of their own. inflate builds the layout and passes its root to bind. bind can also be
 * called alone on a root that is already inflated. bind finds each required id, wraps the three
 * included layouts in their own binding objects, and then either returns an instance with every
 * field filled or throws. The private constructor sets all fields once.
 */
package com.norbenor.gastrokasse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norbenor.gastrokasse.R;

public final class FragmentPaymentBottomBinding implements ViewBinding {
  /**
   * The root is typed ConstraintLayout because bind casts the view it is given to that type.
   * Outside code reaches it only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clVoucherItems;

  /**
   * This holds a binding object, not a plain view, so the included layout's children are reached
   * through it. paymentStatusBar and paymentView work the same way.
   */
  @NonNull
  public final EmptyStateViewBinding emptyState;

  @NonNull
  public final ImageView ivBottomShadow;

  @NonNull
  public final ImageView ivTopShadow;

  @NonNull
  public final PaymentStatusBinding paymentStatusBar;

  @NonNull
  public final PaymentViewHorizontalBinding paymentView;

  @NonNull
  public final ProgressBar pbPaymentStatus;

  @NonNull
  public final ViewSwitcher viewSwitcher;

  private FragmentPaymentBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clVoucherItems, @NonNull EmptyStateViewBinding emptyState,
      @NonNull ImageView ivBottomShadow, @NonNull ImageView ivTopShadow,
      @NonNull PaymentStatusBinding paymentStatusBar,
      @NonNull PaymentViewHorizontalBinding paymentView, @NonNull ProgressBar pbPaymentStatus,
      @NonNull ViewSwitcher viewSwitcher) {
    this.rootView = rootView;
    this.clVoucherItems = clVoucherItems;
    this.emptyState = emptyState;
    this.ivBottomShadow = ivBottomShadow;
    this.ivTopShadow = ivTopShadow;
    this.paymentStatusBar = paymentStatusBar;
    this.paymentView = paymentView;
    this.pbPaymentStatus = pbPaymentStatus;
    this.viewSwitcher = viewSwitcher;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater cannot build LayoutParams from the root's layout_*
    // attributes, and the view stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached here. With attachToRoot set to true, LayoutInflater returns the
    // parent instead of the layout root, and bind needs the layout root.
    View root = inflater.inflate(R.layout.fragment_payment_bottom, parent, false);
    // When attachToParent is true, parent must be non-null, because it is used without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentBottomBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view is named in the exception.
    int id;
    // A break leaves this labeled block, skips the return and reaches the throw below, with id
    // still holding the id that failed. Ids are tried in the listed order. If both iv_top_shadow
    // and view_switcher are missing, iv_top_shadow is the one reported.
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
      // The included layout's own bind may throw for a view missing inside it, before the
      // remaining ids here are checked.
      EmptyStateViewBinding binding_emptyState = EmptyStateViewBinding.bind(emptyState);

      id = R.id.iv_bottom_shadow;
      ImageView ivBottomShadow = rootView.findViewById(id);
      if (ivBottomShadow == null) {
        break missingId;
      }

      id = R.id.iv_top_shadow;
      ImageView ivTopShadow = rootView.findViewById(id);
      if (ivTopShadow == null) {
        break missingId;
      }

      id = R.id.payment_status_bar;
      View paymentStatusBar = rootView.findViewById(id);
      if (paymentStatusBar == null) {
        break missingId;
      }
      PaymentStatusBinding binding_paymentStatusBar = PaymentStatusBinding.bind(paymentStatusBar);

      id = R.id.payment_view;
      View paymentView = rootView.findViewById(id);
      if (paymentView == null) {
        break missingId;
      }
      PaymentViewHorizontalBinding binding_paymentView = PaymentViewHorizontalBinding.bind(paymentView);

      id = R.id.pb_payment_status;
      ProgressBar pbPaymentStatus = rootView.findViewById(id);
      if (pbPaymentStatus == null) {
        break missingId;
      }

      id = R.id.view_switcher;
      ViewSwitcher viewSwitcher = rootView.findViewById(id);
      if (viewSwitcher == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout. Any other type fails here with
      // ClassCastException, even after every lookup has succeeded.
      return new FragmentPaymentBottomBinding((ConstraintLayout) rootView, clVoucherItems,
          binding_emptyState, ivBottomShadow, ivTopShadow, binding_paymentStatusBar,
          binding_paymentView, pbPaymentStatus, viewSwitcher);
    }
    // This is reached only through a break. getResourceName turns the numeric id into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
