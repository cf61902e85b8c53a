/*
 * Binds the kitchen_monitor_activity layout, whose only named child is a toolbar that is itself
 * wrapped in a ToolbarKitchenMonitorLayoutBinding. bind finds the toolbar view by id, hands it to
 * the nested binding's bind, and builds this binding around the ConstraintLayout root. A missing
 * toolbar aborts with a NullPointerException naming its id.
 */
package com.norbenor.gastrokasse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norbenor.gastrokasse.R;

public final class KitchenMonitorActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the nested binding rather than the raw toolbar view, so the toolbar's children are
   * reached through it.
   */
  @NonNull
  public final ToolbarKitchenMonitorLayoutBinding kitchenMonitorToolbar;

  private KitchenMonitorActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToolbarKitchenMonitorLayoutBinding kitchenMonitorToolbar) {
    this.rootView = rootView;
    this.kitchenMonitorToolbar = kitchenMonitorToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KitchenMonitorActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KitchenMonitorActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent without attaching, so the layout's own root is returned;
    // attaching afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.kitchen_monitor_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KitchenMonitorActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.kitchen_monitor_toolbar;
      View kitchenMonitorToolbar = rootView.findViewById(id);
      if (kitchenMonitorToolbar == null) {
        break missingId;
      }
      // The toolbar view is only checked for presence here; binding its children is left to the
      // nested binding class.
      ToolbarKitchenMonitorLayoutBinding binding_kitchenMonitorToolbar = ToolbarKitchenMonitorLayoutBinding.bind(kitchenMonitorToolbar);

      return new KitchenMonitorActivityBinding((ConstraintLayout) rootView, binding_kitchenMonitorToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
