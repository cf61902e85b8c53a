/*
 * Exposes the radio button of the item_portion_option row as a typed field. inflate builds the row
 * and calls bind, which requires rb_portion_option and a ConstraintLayout root and otherwise
 * throws, naming the missing id.
 */
package com.norbenor.gastrokasse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norbenor.gastrokasse.R;

/**
 * Datenbindungsklassen für die Layout item_portion_option
 */
public final class ItemPortionOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only child bind checks; its checked state is not touched here.
   */
  @NonNull
  public final RadioButton rbPortionOption;

  private ItemPortionOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton rbPortionOption) {
    this.rootView = rootView;
    this.rbPortionOption = rbPortionOption;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPortionOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPortionOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the row itself comes back; with attachToParent true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.item_portion_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPortionOptionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rb_portion_option;
      RadioButton rbPortionOption = (RadioButton) rootView.findViewById(id);
      if (rbPortionOption == null) {
        break missingId;
      }

      return new ItemPortionOptionBinding((ConstraintLayout) rootView, rbPortionOption);
    }
    // Reached only when rb_portion_option is missing, since it is the sole lookup. getResourceName
    // turns the numeric id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
