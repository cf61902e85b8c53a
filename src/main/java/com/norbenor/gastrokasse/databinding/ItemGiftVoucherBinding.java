/*
 * Gives typed access to a gift voucher row: a remove button, a progress bar, name and value texts
 * and a ViewSwitcher, all under a ConstraintLayout root. inflate loads the layout and passes its
 * root to bind, which looks up the five children by ID in a fixed order and returns the holder
 * only when all are present. getRoot returns the root the holder was built from.
 */
package com.norbenor.gastrokasse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norbenor.gastrokasse.R;

public final class ItemGiftVoucherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton ibRemove;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final ViewSwitcher vsRemove;

  private ItemGiftVoucherBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton ibRemove, @NonNull ProgressBar progressBar, @NonNull TextView tvName,
      @NonNull TextView tvValue, @NonNull ViewSwitcher vsRemove) {
    this.rootView = rootView;
    this.ibRemove = ibRemove;
    this.progressBar = progressBar;
    this.tvName = tvName;
    this.tvValue = tvValue;
    this.vsRemove = vsRemove;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the root is added to parent afterwards only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_gift_voucher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftVoucherBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findViewById searches the whole subtree of the root, so each of these views is found by ID
      // however deeply it sits, including inside vsRemove.
      id = R.id.ib_remove;
      ImageButton ibRemove = rootView.findViewById(id);
      if (ibRemove == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = rootView.findViewById(id);
      if (tvValue == null) {
        break missingId;
      }

      // vs_remove is checked last; if it and an earlier one such as tv_value were both missing,
      // the error would name tv_value, the first null in this order.
      id = R.id.vs_remove;
      ViewSwitcher vsRemove = rootView.findViewById(id);
      if (vsRemove == null) {
        break missingId;
      }

      // The root cast comes after all five lookups, so a missing child is reported before a wrong
      // root type.
      return new ItemGiftVoucherBinding((ConstraintLayout) rootView, ibRemove, progressBar, tvName,
          tvValue, vsRemove);
    }
    // id names the view whose lookup failed; a successful run always returns before this line.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
