/*
 * Gives typed access to the fragment_products layout: a LinearLayout root containing a view
 * switcher, an included empty-state layout and a product list. inflate builds the layout and
 * passes the root to bind. bind checks the three ids in a fixed order, wraps the empty state in
 * its own binding, and returns an instance only if all three are found.
 */
package com.norbenor.gastrokasse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norbenor.gastrokasse.R;

public final class FragmentProductsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmptyStateViewBinding emptyState;

  @NonNull
  public final RecyclerView rvProducts;

  /**
   * Unlike a root-level switcher, this one is found by id below the root, so a layout without
   * view_switcher makes bind throw.
   */
  @NonNull
  public final ViewSwitcher viewSwitcher;

  private FragmentProductsBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyStateViewBinding emptyState, @NonNull RecyclerView rvProducts,
      @NonNull ViewSwitcher viewSwitcher) {
    this.rootView = rootView;
    this.emptyState = emptyState;
    this.rvProducts = rvProducts;
    this.viewSwitcher = viewSwitcher;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the LinearLayout as the returned view. If it were true, the parent would
    // come back. Attaching is done afterward, and only when asked for.
    View root = inflater.inflate(R.layout.fragment_products, parent, false);
    // parent has no null check, so it must be supplied whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view is named in the exception.
    int id;
    // Each failed lookup breaks to the throw below, which reports the current id. With rv_products
    // and view_switcher both missing, rv_products is named because it is checked first.
    missingId: {
      id = R.id.empty_state;
      View emptyState = rootView.findViewById(id);
      if (emptyState == null) {
        break missingId;
      }
      // The nested bind may throw for a view missing inside empty_state before rv_products is
      // tried.
      EmptyStateViewBinding binding_emptyState = EmptyStateViewBinding.bind(emptyState);

      id = R.id.rv_products;
      RecyclerView rvProducts = rootView.findViewById(id);
      if (rvProducts == null) {
        break missingId;
      }

      id = R.id.view_switcher;
      ViewSwitcher viewSwitcher = rootView.findViewById(id);
      if (viewSwitcher == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Any other type fails this cast with ClassCastException
      // after all three lookups pass.
      return new FragmentProductsBinding((LinearLayout) rootView, binding_emptyState, rvProducts,
          viewSwitcher);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
