/*
 * Binds the selection_top_label layout: a select-all check box, a cancel image and two text views,
 * with getRoot giving the ConstraintLayout around them. Instances come only from bind, called
 * either directly on an existing view or through inflate. bind searches four IDs in a fixed order
 * and throws a NullPointerException naming the first absent one, so every instance holds all four
 * references.
 */
package com.norbenor.gastrokasse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norbenor.gastrokasse.R;

public final class SelectionTopLabelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbSelectAll;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final TextView tvDeleteProducts;

  @NonNull
  public final TextView tvEditProducts;

  /**
   * The constructor is private and only stores references, so the null checks in bind are the only
   * guard on these fields.
   */
  private SelectionTopLabelBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbSelectAll,
      @NonNull ImageView ivCancel, @NonNull TextView tvDeleteProducts,
      @NonNull TextView tvEditProducts) {
    this.rootView = rootView;
    this.cbSelectAll = cbSelectAll;
    this.ivCancel = ivCancel;
    this.tvDeleteProducts = tvDeleteProducts;
    this.tvEditProducts = tvEditProducts;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectionTopLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectionTopLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only; attaching through addView needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.selection_top_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectionTopLabelBinding bind(@NonNull View rootView) {
    // id is updated before each search so that a break leaves the failing ID in it. For example,
    // if iv_cancel is absent, the message names iv_cancel and the two text views are not searched.
    int id;
    missingId: {
      id = R.id.cb_select_all;
      CheckBox cbSelectAll = rootView.findViewById(id);
      if (cbSelectAll == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      ImageView ivCancel = rootView.findViewById(id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.tv_delete_products;
      TextView tvDeleteProducts = rootView.findViewById(id);
      if (tvDeleteProducts == null) {
        break missingId;
      }

      id = R.id.tv_edit_products;
      TextView tvEditProducts = rootView.findViewById(id);
      if (tvEditProducts == null) {
        break missingId;
      }

      // The root is cast without a check; a root of another class throws ClassCastException.
      return new SelectionTopLabelBinding((ConstraintLayout) rootView, cbSelectAll, ivCancel,
          tvDeleteProducts, tvEditProducts);
    }
    // The resource name is looked up only on failure, so a successful bind costs just the four
    // searches.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
