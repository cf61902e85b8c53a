/*
 * Holds references to an intentions screen with a list, a view switcher and an included
 * empty-state section bound as a nested EmptyStateViewBinding. bind resolves the empty-state view
 * first and wraps it, then looks up the list and switcher. It returns a binding only when all
 * three are present and otherwise throws a NullPointerException with the missing ID's name.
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

/**
 * A view binding for {@link com.norbenor.gastrokasse.R.layout#fragment_intentions} layout.
 */
public final class FragmentIntentionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding whose root is the view found under empty_state.
   */
  @NonNull
  public final EmptyStateViewBinding emptyState;

  @NonNull
  public final RecyclerView rvIntentions;

  @NonNull
  public final ViewSwitcher viewSwitcher;

  private FragmentIntentionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyStateViewBinding emptyState, @NonNull RecyclerView rvIntentions,
      @NonNull ViewSwitcher viewSwitcher) {
    this.rootView = rootView;
    this.emptyState = emptyState;
    this.rvIntentions = rvIntentions;
    this.viewSwitcher = viewSwitcher;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIntentionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntentionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_intentions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntentionsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.empty_state;
      View emptyState = rootView.findViewById(id);
      if (emptyState == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so an exception from it surfaces even
      // if rv_intentions or view_switcher is also missing.
      EmptyStateViewBinding binding_emptyState = EmptyStateViewBinding.bind(emptyState);

      id = R.id.rv_intentions;
      RecyclerView rvIntentions = rootView.findViewById(id);
      if (rvIntentions == null) {
        break missingId;
      }

      id = R.id.view_switcher;
      ViewSwitcher viewSwitcher = rootView.findViewById(id);
      if (viewSwitcher == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; the cast happens only after all three lookups
      // succeed.
      return new FragmentIntentionsBinding((ConstraintLayout) rootView, binding_emptyState,
          rvIntentions, viewSwitcher);
    }
    // e.g. a missing switcher gives a message ending in id/view_switcher.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
