/*
 * Binds the split screen, whose split_fragment root is itself a SwipeRefreshLayout holding the
 * rv_vouchers RecyclerView. bind looks up only the list by ID and takes the refresh layout from
 * the root, so one object fills two fields. Both inflate overloads end in bind.
 */
package com.norbenor.gastrokasse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.norbenor.gastrokasse.R;

public final class SplitFragmentBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView rvVouchers;

  /**
   * Refers to the same object as rootView, so getRoot() and this field can be used
   * interchangeably.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private SplitFragmentBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView rvVouchers, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.rvVouchers = rvVouchers;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplitFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view gets its layout params from the parent without being attached; addView runs only when
   * attachToParent is true and needs a non-null parent.
   */
  @NonNull
  public static SplitFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.split_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplitFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only ID lookup, so a missing list is the only failure reported by name.
      id = R.id.rv_vouchers;
      RecyclerView rvVouchers = rootView.findViewById(id);
      if (rvVouchers == null) {
        break missingId;
      }

      // The refresh layout is taken from the root rather than found by ID, so a root of any other
      // type throws a ClassCastException here instead of the missing-ID exception.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      return new SplitFragmentBinding((SwipeRefreshLayout) rootView, rvVouchers,
          swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
