/*
 * Binds item_serve_option, a ConstraintLayout row that pairs a CheckBox with an EditText for a
 * serve option's name. bind resolves the two children in order and either returns the holder or
 * throws naming the first absent ID. Both inflate overloads build the row and then hand it to
 * bind.
 */
package com.norbenor.gastrokasse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norbenor.gastrokasse.R;

public final class ItemServeOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbSelected;

  @NonNull
  public final EditText etServeOptionName;

  /**
   * Private, so a holder exists only after bind has found both children.
   */
  private ItemServeOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbSelected, @NonNull EditText etServeOptionName) {
    this.rootView = rootView;
    this.cbSelected = cbSelected;
    this.etServeOptionName = etServeOptionName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServeOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServeOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given. Adding to parent happens only through the
    // explicit branch below.
    View root = inflater.inflate(R.layout.item_serve_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServeOptionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The checkbox is checked first. If both children were missing, cb_selected is the ID
      // reported.
      id = R.id.cb_selected;
      CheckBox cbSelected = (CheckBox) rootView.findViewById(id);
      if (cbSelected == null) {
        break missingId;
      }

      id = R.id.et_serve_option_name;
      // The ID must belong to an EditText or a subclass of it. A plain TextView with this ID
      // passes the null check but fails the cast with ClassCastException.
      EditText etServeOptionName = (EditText) rootView.findViewById(id);
      if (etServeOptionName == null) {
        break missingId;
      }

      return new ItemServeOptionBinding((ConstraintLayout) rootView, cbSelected,
          etServeOptionName);
    }
    // Reached only through a break. id then holds the ID of the view that findViewById could not
    // find.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
