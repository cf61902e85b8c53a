/*
 * Binds the dialog_edit_guest_amount layout: an EditText and three TextViews under a
 * ConstraintLayout root, held as final public fields. inflate creates the view tree and delegates
 * to bind. bind resolves each id in declaration order and constructs the binding only once all
 * four views are present.
 */
package com.norbenor.gastrokasse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norbenor.gastrokasse.R;

public final class DialogEditGuestAmountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This binding only exposes the EditText; reading or checking its text is left to whoever holds
   * the binding.
   */
  @NonNull
  public final EditText etGuestAmount;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  private DialogEditGuestAmountBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etGuestAmount, @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etGuestAmount = etGuestAmount;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditGuestAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditGuestAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. parent only serves to produce the root's layout params,
    // and addView runs separately when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_edit_guest_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditGuestAmountBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checks run in the order et_guest_amount, tv_cancel, tv_confirm, tv_title. If two views are
    // missing, only the first in that order is reported.
    missingId: {
      id = R.id.et_guest_amount;
      EditText etGuestAmount = rootView.findViewById(id);
      if (etGuestAmount == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogEditGuestAmountBinding((ConstraintLayout) rootView, etGuestAmount, tvCancel,
          tvConfirm, tvTitle);
    }
    // Reached only via break. The NullPointerException carries the resource name of the absent id,
    // so no partial binding is ever returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
