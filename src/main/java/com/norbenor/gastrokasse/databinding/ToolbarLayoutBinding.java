/*
 * Binds the views of the toolbar_layout resource to typed fields. inflate builds the view tree and
 * hands its root to bind, which finds the image view and the toolbar by ID and casts the root to
 * LinearLayout. The binding holds only references fixed at construction, so each instance belongs
 * to one inflated tree.
 */
package com.norbenor.gastrokasse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.norbenor.gastrokasse.R;

public final class ToolbarLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found anywhere under the root by its ID, not only as a direct child.
   */
  @NonNull
  public final ImageView ivNotSynced;

  @NonNull
  public final Toolbar toolbar;

  private ToolbarLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivNotSynced,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.ivNotSynced = ivNotSynced;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout attributes get no LayoutParams from a container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, because with attachment inflate would return the parent rather
    // than the layout root that bind needs; a null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.toolbar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.iv_not_synced;
      ImageView ivNotSynced = rootView.findViewById(id);
      if (ivNotSynced == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new ToolbarLayoutBinding((LinearLayout) rootView, ivNotSynced, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
