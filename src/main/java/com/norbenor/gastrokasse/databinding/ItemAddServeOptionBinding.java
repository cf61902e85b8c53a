/*
 * Binds the layout for adding a serve option, under a ConstraintLayout root: an EditText for the
 * name, an ImageView for confirming it and a separator View. bind looks them up in that order. It
 * returns a binding only when all three exist, and otherwise throws naming the first missing one.
 */
package com.norbenor.gastrokasse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norbenor.gastrokasse.R;

public final class ItemAddServeOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etServeOptionName;

  @NonNull
  public final ImageView ivConfirmNewServeOption;

  /**
   * Kept as a plain View, since bind looks it up without narrowing its type.
   */
  @NonNull
  public final View vSeparator;

  private ItemAddServeOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etServeOptionName, @NonNull ImageView ivConfirmNewServeOption,
      @NonNull View vSeparator) {
    this.rootView = rootView;
    this.etServeOptionName = etServeOptionName;
    this.ivConfirmNewServeOption = ivConfirmNewServeOption;
    this.vSeparator = vSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddServeOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddServeOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params, but attachment waits for the flag below, which then requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_add_serve_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddServeOptionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et_serve_option_name;
      EditText etServeOptionName = rootView.findViewById(id);
      if (etServeOptionName == null) {
        break missingId;
      }

      id = R.id.iv_confirm_new_serve_option;
      ImageView ivConfirmNewServeOption = rootView.findViewById(id);
      if (ivConfirmNewServeOption == null) {
        break missingId;
      }

      id = R.id.v_separator;
      // A plain View lookup, so a view of any type with this ID satisfies the check.
      View vSeparator = rootView.findViewById(id);
      if (vSeparator == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root fails with
      // ClassCastException.
      return new ItemAddServeOptionBinding((ConstraintLayout) rootView, etServeOptionName,
          ivConfirmNewServeOption, vSeparator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
