/*
 * Wraps an inflated recipients dialog layout and hands out typed references to its list, three
 * text views and a divider. Callers either inflate the layout through one of the two inflate
 * methods or pass an already inflated root to bind. Both paths end in bind, which looks each view
 * up once and throws if any is absent, so the public fields are never null once an instance
 * exists.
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

public final class DialogRecipientsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvRecipients;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final View viewHorizontalDivider;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded.
   */
  private DialogRecipientsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvRecipients, @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
      @NonNull TextView tvLabel, @NonNull View viewHorizontalDivider) {
    this.rootView = rootView;
    this.rvRecipients = rvRecipients;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvLabel = tvLabel;
    this.viewHorizontalDivider = viewHorizontalDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRecipientsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has nothing to build layout parameters for, so the root
    // element's own layout attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRecipientsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the inflated layout itself rather than the parent,
    // and bind needs that layout. The parent is still passed so that matching layout parameters
    // are created. Passing true for attachToParent with a null parent makes parent.addView throw a
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_recipients, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRecipientsBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is not found.
    int id;
    missingId: {
      id = R.id.rv_recipients;
      RecyclerView rvRecipients = rootView.findViewById(id);
      if (rvRecipients == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.view_horizontal_divider;
      View viewHorizontalDivider = rootView.findViewById(id);
      if (viewHorizontalDivider == null) {
        break missingId;
      }

      return new DialogRecipientsBinding((ConstraintLayout) rootView, rvRecipients, tvCancel,
          tvConfirm, tvLabel, viewHorizontalDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
