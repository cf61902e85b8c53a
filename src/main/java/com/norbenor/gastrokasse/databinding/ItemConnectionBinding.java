/*
 * Gives typed access to a connection row's three child views: a status image plus name and status
 * texts, under a ConstraintLayout root. inflate loads the layout and hands the root to bind, which
 * looks each child up by ID in a fixed order and builds the holder only if all are found. A
 * missing child stops the lookup at once and turns into a NullPointerException naming that ID.
 */
package com.norbenor.gastrokasse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norbenor.gastrokasse.R;

public final class ItemConnectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivConnectionStatus;

  @NonNull
  public final TextView tvConnectionName;

  @NonNull
  public final TextView tvConnectionStatus;

  private ItemConnectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivConnectionStatus, @NonNull TextView tvConnectionName,
      @NonNull TextView tvConnectionStatus) {
    this.rootView = rootView;
    this.ivConnectionStatus = ivConnectionStatus;
    this.tvConnectionName = tvConnectionName;
    this.tvConnectionStatus = tvConnectionStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets attach set to false so it returns the layout's own root, which bind needs;
    // attaching is done afterwards, only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_connection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConnectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup first stores its ID in id so the throw after the block can report which one
      // failed; the checks run image, name, status, so with both texts missing the error names
      // tv_connection_name.
      id = R.id.iv_connection_status;
      ImageView ivConnectionStatus = rootView.findViewById(id);
      if (ivConnectionStatus == null) {
        break missingId;
      }

      id = R.id.tv_connection_name;
      TextView tvConnectionName = rootView.findViewById(id);
      if (tvConnectionName == null) {
        break missingId;
      }

      id = R.id.tv_connection_status;
      TextView tvConnectionStatus = rootView.findViewById(id);
      if (tvConnectionStatus == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all three children are found, so a missing
      // child is reported before a wrong root type would be.
      return new ItemConnectionBinding((ConstraintLayout) rootView, ivConnectionStatus,
          tvConnectionName, tvConnectionStatus);
    }
    // Only reachable by break from a failed lookup, never by falling through, since the block ends
    // in a return.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
