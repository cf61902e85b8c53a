/*
 * Holds typed references to the five named views of the dialog_components layout, found under a
 * ConstraintLayout root. Both inflate overloads end in bind. bind can also be called on a view
 * tree that already exists, such as an included subtree. It either returns a binding with every
 * field set or throws, so callers never receive a binding with a null field.
 */
package com.norbenor.gastrokasse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norbenor.gastrokasse.R;

public final class DialogComponentsBinding implements ViewBinding {
  /**
   * The ConstraintLayout that bind cast from its argument. getRoot hands it back, and every other
   * field was found by searching from it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton ibEditMode;

  @NonNull
  public final RecyclerView rvComponents;

  @NonNull
  public final TextView tvBackButton;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewHorizontalDivider;

  private DialogComponentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton ibEditMode, @NonNull RecyclerView rvComponents,
      @NonNull TextView tvBackButton, @NonNull TextView tvTitle,
      @NonNull View viewHorizontalDivider) {
    this.rootView = rootView;
    this.ibEditMode = ibEditMode;
    this.rvComponents = rvComponents;
    this.tvBackButton = tvBackButton;
    this.tvTitle = tvTitle;
    this.viewHorizontalDivider = viewHorizontalDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogComponentsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container, so the caller must
    // supply them when placing it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogComponentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the inflater build the root's layout
    // params from parent without adding it. The add happens below only when requested, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_components, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogComponentsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup sets id before searching, so after a break id names exactly the absent view. For
    // example, if ib_edit_mode is found but rv_components is absent, id is R.id.rv_components.
    missingId: {
      id = R.id.ib_edit_mode;
      ImageButton ibEditMode = rootView.findViewById(id);
      if (ibEditMode == null) {
        break missingId;
      }

      id = R.id.rv_components;
      RecyclerView rvComponents = rootView.findViewById(id);
      if (rvComponents == null) {
        break missingId;
      }

      id = R.id.tv_back_button;
      TextView tvBackButton = rootView.findViewById(id);
      if (tvBackButton == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_horizontal_divider;
      View viewHorizontalDivider = rootView.findViewById(id);
      if (viewHorizontalDivider == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. Any other root type throws
      // ClassCastException here, after all lookups have succeeded.
      return new DialogComponentsBinding((ConstraintLayout) rootView, ibEditMode, rvComponents,
          tvBackButton, tvTitle, viewHorizontalDivider);
    }
    // getResourceName turns the int id into its readable form, such as <package>:id/rv_components,
    // so the exception message names the absent view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
