/*
 * Binds the dialog_card_types layout, a ConstraintLayout containing a RecyclerView, three
 * TextViews and a divider View. inflate builds the tree and bind looks up those five ids in a
 * fixed order. bind returns the binding only when all are found; otherwise it throws a
 * NullPointerException naming the first id not found.
 */
package com.norbenor.gastrokasse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norbenor.gastrokasse.R;

public final class DialogCardTypesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvCardTypes;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCardTypesDialogTitle;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Held as a plain View, so any view type under view_horizontal_divider satisfies bind.
   */
  @NonNull
  public final View viewHorizontalDivider;

  /**
   * Reached only from bind, which has checked each argument for null.
   */
  private DialogCardTypesBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvCardTypes, @NonNull TextView tvCancel,
      @NonNull TextView tvCardTypesDialogTitle, @NonNull TextView tvConfirm,
      @NonNull View viewHorizontalDivider) {
    this.rootView = rootView;
    this.rvCardTypes = rvCardTypes;
    this.tvCancel = tvCancel;
    this.tvCardTypesDialogTitle = tvCardTypesDialogTitle;
    this.tvConfirm = tvConfirm;
    this.viewHorizontalDivider = viewHorizontalDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCardTypesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCardTypesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the method gets the layout root back. When attachToParent is true,
    // the root is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_card_types, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCardTypesBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup stores its id and breaks out here. For example, if tv_cancel is not found,
    // the checks stop before the title, confirm and divider lookups.
    missingId: {
      RecyclerView rvCardTypes = rootView.findViewById(R.id.rv_card_types);
      if (rvCardTypes == null) {
        id = R.id.rv_card_types;
        break missingId;
      }
      TextView tvCancel = rootView.findViewById(R.id.tv_cancel);
      if (tvCancel == null) {
        id = R.id.tv_cancel;
        break missingId;
      }
      TextView tvCardTypesDialogTitle = rootView.findViewById(R.id.tv_card_types_dialog_title);
      if (tvCardTypesDialogTitle == null) {
        id = R.id.tv_card_types_dialog_title;
        break missingId;
      }
      TextView tvConfirm = rootView.findViewById(R.id.tv_confirm);
      if (tvConfirm == null) {
        id = R.id.tv_confirm;
        break missingId;
      }
      View viewHorizontalDivider = rootView.findViewById(R.id.view_horizontal_divider);
      if (viewHorizontalDivider == null) {
        id = R.id.view_horizontal_divider;
        break missingId;
      }
      // Throws ClassCastException if the root passed to bind is not a ConstraintLayout.
      return new DialogCardTypesBinding((ConstraintLayout) rootView, rvCardTypes, tvCancel,
          tvCardTypesDialogTitle, tvConfirm, viewHorizontalDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
