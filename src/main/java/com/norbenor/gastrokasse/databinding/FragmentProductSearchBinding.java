/*
 * Gives typed access to the fragment_product_search layout, whose root is itself a ViewSwitcher
 * holding an empty-state layout and a product list. inflate builds the layout and then calls bind.
 * bind finds the two child ids, wraps the included empty state in its own binding, and reuses the
 * root as the switcher.
 */
package com.norbenor.gastrokasse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norbenor.gastrokasse.R;

public final class FragmentProductSearchBinding implements ViewBinding {
  @NonNull
  private final ViewSwitcher rootView;

  @NonNull
  public final EmptyStateViewBinding emptyState;

  @NonNull
  public final RecyclerView rvProducts;

  /**
   * This is the same object as rootView, since bind assigns the root here instead of looking it
   * up.
   */
  @NonNull
  public final ViewSwitcher viewSwitcher;

  private FragmentProductSearchBinding(@NonNull ViewSwitcher rootView,
      @NonNull EmptyStateViewBinding emptyState, @NonNull RecyclerView rvProducts,
      @NonNull ViewSwitcher viewSwitcher) {
    this.rootView = rootView;
    this.emptyState = emptyState;
    this.rvProducts = rvProducts;
    this.viewSwitcher = viewSwitcher;
  }

  @Override
  @NonNull
  public ViewSwitcher getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the ViewSwitcher root comes back rather than the parent. Attaching
    // to the parent, which must then be non-null, follows on the next line.
    View root = inflater.inflate(R.layout.fragment_product_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view is named in the exception.
    int id;
    // Only empty_state and rv_products can break out to the throw below. id holds whichever failed
    // first, so empty_state is reported if both are missing.
    missingId: {
      id = R.id.empty_state;
      View emptyState = rootView.findViewById(id);
      if (emptyState == null) {
        break missingId;
      }
      EmptyStateViewBinding binding_emptyState = EmptyStateViewBinding.bind(emptyState);

      id = R.id.rv_products;
      RecyclerView rvProducts = rootView.findViewById(id);
      if (rvProducts == null) {
        break missingId;
      }

      // No lookup is made for the switcher, so it cannot be reported missing. A root that is not a
      // ViewSwitcher throws ClassCastException here instead.
      ViewSwitcher viewSwitcher = (ViewSwitcher) rootView;

      return new FragmentProductSearchBinding((ViewSwitcher) rootView, binding_emptyState,
          rvProducts, viewSwitcher);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
