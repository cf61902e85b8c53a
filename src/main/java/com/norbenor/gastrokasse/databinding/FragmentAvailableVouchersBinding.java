/*
 * Binds a voucher list screen whose root is a SwipeRefreshLayout containing a ViewSwitcher, a
 * RecyclerView and an embedded empty-state block. bind resolves each view by ID and delegates the
 * empty-state block to EmptyStateViewBinding.bind, so an instance exposes a nested binding rather
 * than a raw view. A missing ID makes bind throw with that ID's resource name.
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

import com.norbenor.gastrokasse.R;

public final class FragmentAvailableVouchersBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  /**
   * Nested binding for the included empty-state layout, giving access to its icon and title.
   */
  @NonNull
  public final EmptyStateViewBinding emptyState;

  @NonNull
  public final RecyclerView rvAvailableVouchers;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final ViewSwitcher viewSwitcher;

  private FragmentAvailableVouchersBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull EmptyStateViewBinding emptyState, @NonNull RecyclerView rvAvailableVouchers,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull ViewSwitcher viewSwitcher) {
    this.rootView = rootView;
    this.emptyState = emptyState;
    this.rvAvailableVouchers = rvAvailableVouchers;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.viewSwitcher = viewSwitcher;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAvailableVouchersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAvailableVouchersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_available_vouchers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAvailableVouchersBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.empty_state;
      View emptyState = rootView.findViewById(id);
      if (emptyState == null) {
        break missingId;
      }
      // The nested bind requires the found view to be a LinearLayout with iv_icon and tv_title; if
      // either child is missing, its exception escapes here before rv_available_vouchers is
      // checked.
      EmptyStateViewBinding binding_emptyState = EmptyStateViewBinding.bind(emptyState);

      id = R.id.rv_available_vouchers;
      RecyclerView rvAvailableVouchers = rootView.findViewById(id);
      if (rvAvailableVouchers == null) {
        break missingId;
      }

      // This is the root itself, so swipeRefreshLayout and rootView refer to one object.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.view_switcher;
      ViewSwitcher viewSwitcher = rootView.findViewById(id);
      if (viewSwitcher == null) {
        break missingId;
      }

      // The root is cast again for the private field; a root of any other class has already failed
      // at the earlier cast.
      return new FragmentAvailableVouchersBinding((SwipeRefreshLayout) rootView, binding_emptyState,
          rvAvailableVouchers, swipeRefreshLayout, viewSwitcher);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
