/*
 * Wraps an inflated voucher-dashboard layout whose root is a ViewSwitcher. It gives typed fields
 * for a container, three shadow images, two progress bars, an inner switcher and three nested
 * bindings. Both inflate overloads end in bind, which checks each ID in turn and wraps the bottom
 * view, empty state and payment status bar in their own bindings. bind builds the instance only if
 * nothing is missing; otherwise it throws a NullPointerException naming the missing ID.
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

public final class FragmentVoucherDashboardCategoriesLeftProductsLeftBinding implements ViewBinding {
  @NonNull
  private final ViewSwitcher rootView;

  /**
   * Nested binding objects rather than raw views, so the children of these sub-views are reached
   * through the fields of those bindings.
   */
  @NonNull
  public final VoucherDetailsBottomViewBinding bottomView;

  @NonNull
  public final ConstraintLayout clVoucherDashboard;

  @NonNull
  public final EmptyStateViewBinding emptyState;

  @NonNull
  public final ImageView ivBottomCategoriesShadow;

  @NonNull
  public final ImageView ivBottomViewShadow;

  @NonNull
  public final ImageView ivTopShadow;

  @NonNull
  public final PaymentStatusBinding paymentStatusBar;

  @NonNull
  public final ProgressBar pbPaymentStatus;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Holds the very same object as rootView, so getRoot() and viewSwitcher are interchangeable; the
   * inner switcher is vsLoadingIndicator.
   */
  @NonNull
  public final ViewSwitcher viewSwitcher;

  @NonNull
  public final ViewSwitcher vsLoadingIndicator;

  /**
   * Private, so instances come only from bind, after every lookup and nested bind has run without
   * a null.
   */
  private FragmentVoucherDashboardCategoriesLeftProductsLeftBinding(
      @NonNull ViewSwitcher rootView, @NonNull VoucherDetailsBottomViewBinding bottomView,
      @NonNull ConstraintLayout clVoucherDashboard, @NonNull EmptyStateViewBinding emptyState,
      @NonNull ImageView ivBottomCategoriesShadow, @NonNull ImageView ivBottomViewShadow,
      @NonNull ImageView ivTopShadow, @NonNull PaymentStatusBinding paymentStatusBar,
      @NonNull ProgressBar pbPaymentStatus, @NonNull ProgressBar progressBar,
      @NonNull ViewSwitcher viewSwitcher, @NonNull ViewSwitcher vsLoadingIndicator) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.clVoucherDashboard = clVoucherDashboard;
    this.emptyState = emptyState;
    this.ivBottomCategoriesShadow = ivBottomCategoriesShadow;
    this.ivBottomViewShadow = ivBottomViewShadow;
    this.ivTopShadow = ivTopShadow;
    this.paymentStatusBar = paymentStatusBar;
    this.pbPaymentStatus = pbPaymentStatus;
    this.progressBar = progressBar;
    this.viewSwitcher = viewSwitcher;
    this.vsLoadingIndicator = vsLoadingIndicator;
  }

  @Override
  @NonNull
  public ViewSwitcher getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVoucherDashboardCategoriesLeftProductsLeftBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVoucherDashboardCategoriesLeftProductsLeftBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attachment happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_voucher_dashboard_categories_left_products_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs the root to be a ViewSwitcher and its subtree to contain all ten looked-up IDs.
   */
  @NonNull
  public static FragmentVoucherDashboardCategoriesLeftProductsLeftBinding bind(
      @NonNull View rootView) {
    // Every required view is looked up in turn; the first missing one ends in the exception below.
    int id;
    missingId: {
      id = R.id.bottom_view;
      View bottomView = rootView.findViewById(id);
      if (bottomView == null) {
        break missingId;
      }
      // The nested bind runs before the later IDs are checked, so any failure it raises comes
      // ahead of a missing ID further down.
      VoucherDetailsBottomViewBinding bindingBottomView = VoucherDetailsBottomViewBinding.bind(bottomView);

      id = R.id.cl_voucher_dashboard;
      ConstraintLayout clVoucherDashboard = (ConstraintLayout) rootView.findViewById(id);
      if (clVoucherDashboard == null) {
        break missingId;
      }

      id = R.id.empty_state;
      View emptyState = rootView.findViewById(id);
      if (emptyState == null) {
        break missingId;
      }
      EmptyStateViewBinding bindingEmptyState = EmptyStateViewBinding.bind(emptyState);

      id = R.id.iv_bottom_categories_shadow;
      ImageView ivBottomCategoriesShadow = (ImageView) rootView.findViewById(id);
      if (ivBottomCategoriesShadow == null) {
        break missingId;
      }

      id = R.id.iv_bottom_view_shadow;
      ImageView ivBottomViewShadow = (ImageView) rootView.findViewById(id);
      if (ivBottomViewShadow == null) {
        break missingId;
      }

      id = R.id.iv_top_shadow;
      ImageView ivTopShadow = (ImageView) rootView.findViewById(id);
      if (ivTopShadow == null) {
        break missingId;
      }

      id = R.id.payment_status_bar;
      View paymentStatusBar = rootView.findViewById(id);
      if (paymentStatusBar == null) {
        break missingId;
      }
      PaymentStatusBinding bindingPaymentStatusBar = PaymentStatusBinding.bind(paymentStatusBar);

      id = R.id.pb_payment_status;
      ProgressBar pbPaymentStatus = (ProgressBar) rootView.findViewById(id);
      if (pbPaymentStatus == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // No lookup here: the root itself fills this field, so there is no missing-ID check. A root
      // of another class throws ClassCastException at this cast.
      ViewSwitcher viewSwitcher = (ViewSwitcher) rootView;

      // Example: a layout lacking vs_loading_indicator passes every earlier check, breaks here,
      // and the message names vs_loading_indicator.
      id = R.id.vs_loading_indicator;
      ViewSwitcher vsLoadingIndicator = (ViewSwitcher) rootView.findViewById(id);
      if (vsLoadingIndicator == null) {
        break missingId;
      }

      return new FragmentVoucherDashboardCategoriesLeftProductsLeftBinding((ViewSwitcher) rootView,
          bindingBottomView, clVoucherDashboard, bindingEmptyState, ivBottomCategoriesShadow,
          ivBottomViewShadow, ivTopShadow, bindingPaymentStatusBar, pbPaymentStatus, progressBar,
          viewSwitcher, vsLoadingIndicator);
    }
    // id still holds the last ID assigned before the break, which is the one that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
