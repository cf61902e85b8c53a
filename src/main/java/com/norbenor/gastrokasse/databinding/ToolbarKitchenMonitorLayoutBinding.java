/*
 * Binds the kitchen monitor toolbar layout. bind finds the included products_to_prepare view and
 * wraps it with ViewProductsToPrepareBinding.bind, then finds the Toolbar, and keeps both with the
 * LinearLayout root. The include's own views are reached through the nested binding field. Both
 * inflate overloads end in bind.
 */
package com.norbenor.gastrokasse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.norbenor.gastrokasse.R;

public final class ToolbarKitchenMonitorLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewProductsToPrepareBinding productsToPrepare;

  @NonNull
  public final Toolbar toolbar;

  private ToolbarKitchenMonitorLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ViewProductsToPrepareBinding productsToPrepare, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.productsToPrepare = productsToPrepare;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarKitchenMonitorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation; the later addView runs when
   * attachToParent is true and requires a non-null parent.
   */
  @NonNull
  public static ToolbarKitchenMonitorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toolbar_kitchen_monitor_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarKitchenMonitorLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.products_to_prepare;
      // The include is fetched as a plain View first, so a missing include is reported as
      // products_to_prepare by this method's message.
      View productsToPrepare = rootView.findViewById(id);
      if (productsToPrepare == null) {
        break missingId;
      }
      // The nested binding is built before the toolbar lookup. If toolbar then turns out to be
      // missing, this nested binding is discarded and the exception names toolbar.
      ViewProductsToPrepareBinding binding_productsToPrepare = ViewProductsToPrepareBinding.bind(productsToPrepare);

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout, or this cast throws a ClassCastException.
      return new ToolbarKitchenMonitorLayoutBinding((LinearLayout) rootView,
          binding_productsToPrepare, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
