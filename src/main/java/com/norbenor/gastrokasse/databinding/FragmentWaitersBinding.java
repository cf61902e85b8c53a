/*
 * Binds the waiters layout, under a ConstraintLayout root: a nested empty-state binding, the
 * waiter RecyclerView and a ViewSwitcher. bind resolves empty_state, rv_waiters and view_switcher
 * in that order. If all are found it returns the binding; otherwise it throws a
 * NullPointerException whose message carries the resource name of the first missing ID.
 */
package com.norbenor.gastrokasse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norbenor.gastrokasse.R;

public final class FragmentWaitersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EmptyStateViewBinding emptyState;

  @NonNull
  public final RecyclerView rvWaiters;

  @NonNull
  public final ViewSwitcher viewSwitcher;

  private FragmentWaitersBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyStateViewBinding emptyState, @NonNull RecyclerView rvWaiters,
      @NonNull ViewSwitcher viewSwitcher) {
    this.rootView = rootView;
    this.emptyState = emptyState;
    this.rvWaiters = rvWaiters;
    this.viewSwitcher = viewSwitcher;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWaitersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWaitersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses false even when attaching, so the root gets the parent's layout params
    // without the inflater adding it. addView below does the adding, and needs a non-null parent
    // when the flag is true.
    View root = inflater.inflate(R.layout.fragment_waiters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWaitersBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.empty_state;
      View emptyState = rootView.findViewById(id);
      if (emptyState == null) {
        break missingId;
      }
      // The nested binding is built right after its null check, so if a later view is missing it
      // is discarded along with the rest.
      EmptyStateViewBinding binding_emptyState = EmptyStateViewBinding.bind(emptyState);

      id = R.id.rv_waiters;
      RecyclerView rvWaiters = rootView.findViewById(id);
      if (rvWaiters == null) {
        break missingId;
      }

      id = R.id.view_switcher;
      ViewSwitcher viewSwitcher = rootView.findViewById(id);
      if (viewSwitcher == null) {
        break missingId;
      }

      return new FragmentWaitersBinding((ConstraintLayout) rootView, binding_emptyState, rvWaiters,
          viewSwitcher);
    }
    // getResourceName yields the package-qualified name, for example
    // com.norbenor.gastrokasse:id/rv_waiters when that lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
