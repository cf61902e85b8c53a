/*
 * Binds the dialog_fragment_split layout: a ViewSwitcher root with two included children, each
 * wrapped in its own binding, DialogSplitConfirmBinding and DialogSplitProgressBinding. bind
 * resolves the include roots in order and delegates to those classes' bind methods. A failure in
 * either nested binding therefore propagates out of this one.
 */
package com.norbenor.gastrokasse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norbenor.gastrokasse.R;

public final class DialogFragmentSplitBinding implements ViewBinding {
  @NonNull
  private final ViewSwitcher rootView;

  /**
   * Binding for the subtree under confirm_dialog. Its views are reached through this object, not
   * as fields of this class.
   */
  @NonNull
  public final DialogSplitConfirmBinding confirmDialog;

  @NonNull
  public final DialogSplitProgressBinding progressDialog;

  @NonNull
  public final ViewSwitcher viewSwitcher;

  private DialogFragmentSplitBinding(@NonNull ViewSwitcher rootView,
      @NonNull DialogSplitConfirmBinding confirmDialog,
      @NonNull DialogSplitProgressBinding progressDialog, @NonNull ViewSwitcher viewSwitcher) {
    this.rootView = rootView;
    this.confirmDialog = confirmDialog;
    this.progressDialog = progressDialog;
    this.viewSwitcher = viewSwitcher;
  }

  @Override
  @NonNull
  public ViewSwitcher getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentSplitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentSplitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_fragment_split, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentSplitBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.confirm_dialog;
      View confirmDialog = rootView.findViewById(id);
      if (confirmDialog == null) {
        break missingId;
      }
      // The confirm binding is built before progress_dialog is even looked up. If progress_dialog
      // is missing, the exception is thrown after that work, and the confirm binding is discarded.
      DialogSplitConfirmBinding binding_confirmDialog = DialogSplitConfirmBinding.bind(confirmDialog);

      id = R.id.progress_dialog;
      View progressDialog = rootView.findViewById(id);
      if (progressDialog == null) {
        break missingId;
      }
      DialogSplitProgressBinding binding_progressDialog = DialogSplitProgressBinding.bind(progressDialog);

      // The switcher field is the root cast again, not a separate child, so viewSwitcher and
      // getRoot return the same object.
      ViewSwitcher viewSwitcher = (ViewSwitcher) rootView;

      return new DialogFragmentSplitBinding((ViewSwitcher) rootView, binding_confirmDialog,
          binding_progressDialog, viewSwitcher);
    }
    // The message names only the outer include id here; an id missing inside a nested layout is
    // reported by that layout's own bind instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
