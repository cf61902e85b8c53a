/*
 * Wraps the split_to_new_table_item card, which exposes no child views. bind only checks that the
 * root is non-null and is a CardView, and inflate builds the layout and passes its root to bind.
 */
package com.norbenor.gastrokasse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.norbenor.gastrokasse.R;

import java.util.Objects;

public final class SplitToNewTableItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  private SplitToNewTableItemBinding(@NonNull CardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SplitToNewTableItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplitToNewTableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.split_to_new_table_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplitToNewTableItemBinding bind(@NonNull View rootView) {
    // With no IDs to resolve there is no missing-ID path; a null root throws a
    // NullPointerException with the message "rootView".
    Objects.requireNonNull(rootView, "rootView");

    // The layout root must be a CardView, or this cast throws a ClassCastException.
    return new SplitToNewTableItemBinding((CardView) rootView);
  }
}
