/*
 * Binds the item_module layout, a ConstraintLayout root with one module-name text view. inflate
 * creates the view tree and passes it to bind. bind finds tv_module_name by id and either wraps
 * both views in a new instance or throws a NullPointerException naming the missing id.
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

public final class ItemModuleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvModuleName;

  private ItemModuleBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvModuleName) {
    this.rootView = rootView;
    this.tvModuleName = tvModuleName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemModuleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root rather than parent; parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.item_module, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemModuleBinding bind(@NonNull View rootView) {
    // Look up the required child; if missing, break out with its id.
    int id;
    missingId: {
      id = R.id.tv_module_name;
      TextView tvModuleName = rootView.findViewById(id);
      if (tvModuleName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed; otherwise ClassCastException
      // is thrown.
      return new ItemModuleBinding((ConstraintLayout) rootView, tvModuleName);
    }
    // With a single lookup, the only name this can produce is the one for tv_module_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
