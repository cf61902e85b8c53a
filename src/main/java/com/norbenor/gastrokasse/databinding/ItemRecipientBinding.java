/*
 * Binds item_recipient, a ConstraintLayout row with a selection CheckBox and TextViews for a name
 * and a description. bind looks up the three children in a fixed order and stops at the first
 * absent one, throwing with its resource name. Otherwise it builds the holder. Both inflate
 * overloads route through bind, so they apply the same checks.
 */
package com.norbenor.gastrokasse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norbenor.gastrokasse.R;

public final class ItemRecipientBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbSelected;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvName;

  private ItemRecipientBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbSelected,
      @NonNull TextView tvDescription, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.cbSelected = cbSelected;
    this.tvDescription = tvDescription;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecipientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecipientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below keeps the attach step under this method's
    // control. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.item_recipient, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecipientBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run cb_selected, then tv_description, then tv_name. If the checkbox and the name
    // were both missing, only cb_selected is named, because the first failed check breaks out of
    // the block.
    missingId: {
      id = R.id.cb_selected;
      CheckBox cbSelected = (CheckBox) rootView.findViewById(id);
      if (cbSelected == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = (TextView) rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type makes this cast throw
      // ClassCastException after all three children were found.
      return new ItemRecipientBinding((ConstraintLayout) rootView, cbSelected, tvDescription,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
