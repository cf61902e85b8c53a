/*
 * Binds the vouchers_fragment layout, whose root is a SwipeRefreshLayout containing an included
 * empty-state layout, a floating action button, a RecyclerView and a ViewSwitcher. bind finds the
 * include by ID, wraps it with EmptyStateViewBinding.bind, then finds the remaining views. It
 * returns a holder only after all lookups succeed. The root appears twice, as getRoot and as
 * swipeRefreshLayout.
 */
package com.norbenor.gastrokasse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.norbenor.gastrokasse.R;

public final class VouchersFragmentBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  /**
   * A nested binding for the included layout rather than a plain view; its children are reached
   * through this object.
   */
  @NonNull
  public final EmptyStateViewBinding emptyState;

  @NonNull
  public final FloatingActionButton fabVoucherCreate;

  @NonNull
  public final RecyclerView rvVouchers;

  /**
   * Same instance as rootView, taken from the root cast rather than from a lookup.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final ViewSwitcher viewSwitcher;

  private VouchersFragmentBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull EmptyStateViewBinding emptyState,
      @NonNull FloatingActionButton fabVoucherCreate, @NonNull RecyclerView rvVouchers,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull ViewSwitcher viewSwitcher) {
    this.rootView = rootView;
    this.emptyState = emptyState;
    this.fabVoucherCreate = fabVoucherCreate;
    this.rvVouchers = rvVouchers;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.viewSwitcher = viewSwitcher;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VouchersFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VouchersFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vouchers_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VouchersFragmentBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.empty_state;
      View emptyState = rootView.findViewById(id);
      if (emptyState == null) {
        break missingId;
      }
      // Called as soon as the include is found, before the later lookups; any exception it throws
      // propagates out of this method unchanged.
      EmptyStateViewBinding binding_emptyState = EmptyStateViewBinding.bind(emptyState);

      id = R.id.fab_voucher_create;
      FloatingActionButton fabVoucherCreate = rootView.findViewById(id);
      if (fabVoucherCreate == null) {
        break missingId;
      }

      id = R.id.rv_vouchers;
      RecyclerView rvVouchers = rootView.findViewById(id);
      if (rvVouchers == null) {
        break missingId;
      }

      // No lookup here: the root itself is the refresh layout, so this cast throws
      // ClassCastException for another root type, after the first three lookups have passed.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.view_switcher;
      ViewSwitcher viewSwitcher = rootView.findViewById(id);
      if (viewSwitcher == null) {
        break missingId;
      }

      return new VouchersFragmentBinding((SwipeRefreshLayout) rootView, binding_emptyState,
          fabVoucherCreate, rvVouchers, swipeRefreshLayout, viewSwitcher);
    }
    // For example, a missing view switcher reports com.norbenor.gastrokasse:id/view_switcher.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
