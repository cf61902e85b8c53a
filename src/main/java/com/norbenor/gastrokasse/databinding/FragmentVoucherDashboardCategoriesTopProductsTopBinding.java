/*
 * Binds a voucher dashboard layout whose root is a ViewSwitcher to typed fields. inflate builds
 * the view tree and passes it to bind. bind checks required children by ID one after another,
 * wraps the three included layouts in their own bindings, and constructs the instance only when
 * all of them are found. Otherwise it throws for the earliest missing ID, so a returned binding is
 * always complete and never changes its references.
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

public final class FragmentVoucherDashboardCategoriesTopProductsTopBinding implements ViewBinding {
  /**
   * getRoot returns this object, and viewSwitcher refers to the same object.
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
   * This field comes from casting the root in bind, not from findViewById, so it is the same
   * object as getRoot().
   */
  @NonNull
  public final ViewSwitcher viewSwitcher;

  @NonNull
  public final ViewSwitcher vsLoadingIndicator;

  /**
   * The constructor is private, so instances are created only by bind once all views are confirmed
   * present.
   */
  private FragmentVoucherDashboardCategoriesTopProductsTopBinding(@NonNull ViewSwitcher rootView,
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
  public static FragmentVoucherDashboardCategoriesTopProductsTopBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent given, no container layout params are applied, and the caller attaches the
    // detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVoucherDashboardCategoriesTopProductsTopBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false gives layout params of the parent's kind while leaving
    // attachment to the addView below. That call fails unless parent is non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_voucher_dashboard_categories_top_products_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ViewSwitcher with all ten required IDs somewhere in its tree. Otherwise
   * bind throws ClassCastException or NullPointerException.
   */
  @NonNull
  public static FragmentVoucherDashboardCategoriesTopProductsTopBinding bind(
      @NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bottom_view;
      View bottomView = rootView.findViewById(id);
      if (bottomView == null) {
        break missingId;
      }
      // The included layout's root is bound by its own binding class and exposed as a nested
      // object.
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

      // Because this cast follows nine successful lookups, a missing view among those wins over a
      // wrong root type, which would surface as ClassCastException.
      ViewSwitcher viewSwitcher = (ViewSwitcher) rootView;

      id = R.id.vs_loading_indicator;
      ViewSwitcher vsLoadingIndicator = rootView.findViewById(id);
      if (vsLoadingIndicator == null) {
        break missingId;
      }

      // Only reached when every lookup found its view. The root appears twice, as rootView and as
      // viewSwitcher.
      return new FragmentVoucherDashboardCategoriesTopProductsTopBinding((ViewSwitcher) rootView,
          binding_bottomView, clVoucherDashboard, binding_emptyState, ivBottomCategoriesShadow,
          ivBottomViewShadow, ivTopShadow, binding_paymentStatusBar, pbPaymentStatus, progressBar,
          viewSwitcher, vsLoadingIndicator);
    }
    // The format is "package:id/entry". A missing top shadow reads "Missing required view with ID:
    // com.norbenor.gastrokasse:id/iv_top_shadow".
    String missingId = rootView.getResources().getResourceName(id);
    // The lookups stop at the first gap. When payment_status_bar and progressBar are both absent,
    // only payment_status_bar is named in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
