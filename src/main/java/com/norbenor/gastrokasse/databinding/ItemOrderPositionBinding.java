/*
 * Holds the single text view of the item_order_position row, reached through inflate or through
 * bind on an existing view. bind checks that tv_position_name exists and casts the root to
 * ConstraintLayout. If the text view is missing, it throws with that id's resource name.
 */
package com.norbenor.gastrokasse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norbenor.gastrokasse.R;

/**
 * Datenbindungsklassen für die Layout item_order_position
 */
public final class ItemOrderPositionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvPositionName;

  private ItemOrderPositionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvPositionName) {
    this.rootView = rootView;
    this.tvPositionName = tvPositionName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderPositionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned root is the row itself; attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.item_order_position, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderPositionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_position_name;
      TextView tvPositionName = (TextView) rootView.findViewById(id);
      if (tvPositionName == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the layout root is not a ConstraintLayout.
      return new ItemOrderPositionBinding((ConstraintLayout) rootView, tvPositionName);
    }
    // Reached only when tv_position_name is absent, so id names that view here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
