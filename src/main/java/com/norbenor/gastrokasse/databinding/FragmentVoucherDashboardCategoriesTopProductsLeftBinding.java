/*
 * Binds the views of a voucher dashboard layout that has a ViewSwitcher root. inflate creates the
 * view tree and hands it to bind. bind resolves every required child by ID in one fixed sequence
 * and wraps the three included layouts in their own bindings. It either returns a fully populated
 * instance or throws for the first view it cannot find, so callers never receive a partly filled
 * binding.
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

public final class FragmentVoucherDashboardCategoriesTopProductsLeftBinding implements ViewBinding {
  /**
   * This is the object getRoot returns, and the viewSwitcher field holds the same object.
   */
  @NonNull
  private final ViewSwitcher rootView;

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
   * This field is filled by casting the root in bind, not by an ID lookup, so it always equals
   * getRoot().
   */
  @NonNull
  public final ViewSwitcher viewSwitcher;

  @NonNull
  public final ViewSwitcher vsLoadingIndicator;

  /**
   * The constructor is reachable only through bind, which checks each argument before passing it
   * in.
   */
  private FragmentVoucherDashboardCategoriesTopProductsLeftBinding(@NonNull ViewSwitcher rootView,
      @NonNull VoucherDetailsBottomViewBinding bottomView,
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
  public static FragmentVoucherDashboardCategoriesTopProductsLeftBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The root is inflated detached and without parent layout params, so attaching it is left to
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVoucherDashboardCategoriesTopProductsLeftBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent while passing false yields layout params of the parent's type without
    // attaching. The addView below then attaches the root, and this requires a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_voucher_dashboard_categories_top_products_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root has to be a ViewSwitcher, and all ten IDs must be present in its tree. A wrong root
   * type gives ClassCastException, and a missing ID gives NullPointerException.
   */
  @NonNull
  public static FragmentVoucherDashboardCategoriesTopProductsLeftBinding bind(
      @NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bottom_view;
      View bottomView = rootView.findViewById(id);
      if (bottomView == null) {
        break missingId;
      }
      // The included layout is bound through its own binding class, so callers reach its children
      // as bottomView.something.
      VoucherDetailsBottomViewBinding binding_bottomView = VoucherDetailsBottomViewBinding.bind(bottomView);

      id = R.id.cl_voucher_dashboard;
      ConstraintLayout clVoucherDashboard = rootView.findViewById(id);
      if (clVoucherDashboard == null) {
        break missingId;
      }

      id = R.id.empty_state;
      View emptyState = rootView.findViewById(id);
      if (emptyState == null) {
        break missingId;
      }
      EmptyStateViewBinding binding_emptyState = EmptyStateViewBinding.bind(emptyState);

      id = R.id.iv_bottom_categories_shadow;
      ImageView ivBottomCategoriesShadow = rootView.findViewById(id);
      if (ivBottomCategoriesShadow == null) {
        break missingId;
      }

      id = R.id.iv_bottom_view_shadow;
      ImageView ivBottomViewShadow = rootView.findViewById(id);
      if (ivBottomViewShadow == null) {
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

      id = R.id.pb_payment_status;
      ProgressBar pbPaymentStatus = rootView.findViewById(id);
      if (pbPaymentStatus == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // This cast comes after nine successful lookups, so a missing view checked earlier is
      // reported before any type mismatch of the root.
      ViewSwitcher viewSwitcher = (ViewSwitcher) rootView;

      id = R.id.vs_loading_indicator;
      ViewSwitcher vsLoadingIndicator = rootView.findViewById(id);
      if (vsLoadingIndicator == null) {
        break missingId;
      }

      // This point is reached only when all ten lookups were non-null. The root goes in twice, as
      // rootView and as viewSwitcher.
      return new FragmentVoucherDashboardCategoriesTopProductsLeftBinding((ViewSwitcher) rootView,
          binding_bottomView, clVoucherDashboard, binding_emptyState, ivBottomCategoriesShadow,
          ivBottomViewShadow, ivTopShadow, binding_paymentStatusBar, pbPaymentStatus, progressBar,
          viewSwitcher, vsLoadingIndicator);
    }
    // id still holds the ID that failed. For example, a missing empty state gives "Missing
    // required view with ID: com.norbenor.gastrokasse:id/empty_state".
    String missingId = rootView.getResources().getResourceName(id);
    // The checks stop at the first failure. With iv_bottom_view_shadow and pb_payment_status both
    // missing, only iv_bottom_view_shadow appears in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
