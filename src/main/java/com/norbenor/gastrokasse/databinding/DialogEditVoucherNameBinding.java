/*
 * Gives typed access to the dialog_edit_voucher_name layout's EditText and its cancel, confirm and
 * title TextViews, rooted in a ConstraintLayout. Callers either inflate a new tree, which funnels
 * into bind, or bind an existing one. bind either returns a complete binding or throws an
 * exception naming the first absent id.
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

public final class DialogEditVoucherNameBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etVoucherName;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  private DialogEditVoucherNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etVoucherName, @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etVoucherName = etVoucherName;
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
  public static DialogEditVoucherNameBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument overload is the detached case: no parent and nothing added. Layout
    // params stay unset until the caller places the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditVoucherNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_edit_voucher_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditVoucherNameBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The labelled block stands in for nested ifs. Every failed lookup jumps straight past the
    // constructor to the error path, with id still set to that lookup's id.
    missingId: {
      id = R.id.et_voucher_name;
      EditText etVoucherName = rootView.findViewById(id);
      if (etVoucherName == null) {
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

      // tv_cancel, tv_confirm and tv_title share their id names with the guest amount dialog, but
      // each lookup here searches only from this rootView.
      return new DialogEditVoucherNameBinding((ConstraintLayout) rootView, etVoucherName, tvCancel,
          tvConfirm, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
