/*
 * Holds references to a kitchen-categories screen: a list, a shadow image, a view switcher and an
 * included empty-state section exposed as a nested EmptyStateViewBinding. inflate inflates the
 * layout and passes the root to bind, which resolves the empty state first, then the image, list
 * and switcher. bind either returns a complete binding or throws a NullPointerException naming the
 * first missing ID.
 */
package com.norbenor.gastrokasse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norbenor.gastrokasse.R;

/**
 * A view binding for {@link com.norbenor.gastrokasse.R.layout#fragment_kitchen_categories} layout.
 */
public final class FragmentKitchenCategoriesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EmptyStateViewBinding emptyState;

  @NonNull
  public final ImageView ivTopShadow;

  @NonNull
  public final RecyclerView rvKitchenCategories;

  @NonNull
  public final ViewSwitcher viewSwitcher;

  private FragmentKitchenCategoriesBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyStateViewBinding emptyState, @NonNull ImageView ivTopShadow,
      @NonNull RecyclerView rvKitchenCategories, @NonNull ViewSwitcher viewSwitcher) {
    this.rootView = rootView;
    this.emptyState = emptyState;
    this.ivTopShadow = ivTopShadow;
    this.rvKitchenCategories = rvKitchenCategories;
    this.viewSwitcher = viewSwitcher;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKitchenCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKitchenCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; with attachToParent true it is appended through
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_kitchen_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKitchenCategoriesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.empty_state;
      View emptyState = rootView.findViewById(id);
      if (emptyState == null) {
        break missingId;
      }
      // The included section is wrapped before any other lookup, so errors from its own bind take
      // precedence over views missing later in this method.
      EmptyStateViewBinding binding_emptyState = EmptyStateViewBinding.bind(emptyState);

      id = R.id.iv_top_shadow;
      ImageView ivTopShadow = rootView.findViewById(id);
      if (ivTopShadow == null) {
        break missingId;
      }

      id = R.id.rv_kitchen_categories;
      RecyclerView rvKitchenCategories = rootView.findViewById(id);
      if (rvKitchenCategories == null) {
        break missingId;
      }

      // Checked last; findViewById searches only this root and its descendants, so a view_switcher
      // in another layout does not satisfy it.
      id = R.id.view_switcher;
      ViewSwitcher viewSwitcher = rootView.findViewById(id);
      if (viewSwitcher == null) {
        break missingId;
      }

      return new FragmentKitchenCategoriesBinding((ConstraintLayout) rootView, binding_emptyState,
          ivTopShadow, rvKitchenCategories, viewSwitcher);
    }
    // id keeps the failed lookup's ID, e.g. iv_top_shadow when the shadow image is absent, and
    // getResourceName expands it to the full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
