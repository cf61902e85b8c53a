/*
 * Binds the view_products_to_prepare layout, whose root is itself a single TextView. There are no
 * children to look up, and the binding exposes only getRoot. inflate creates the view, and bind
 * checks it for null and casts it.
 */
package com.norbenor.gastrokasse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norbenor.gastrokasse.R;

public final class ViewProductsToPrepareBinding implements ViewBinding {
  /**
   * Both the root and the only content view.
   */
  @NonNull
  private final TextView rootView;

  private ViewProductsToPrepareBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProductsToPrepareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProductsToPrepareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_products_to_prepare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProductsToPrepareBinding bind(@NonNull View rootView) {
    // The only validation; a root that is not a TextView passes this check and then fails with
    // ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewProductsToPrepareBinding((TextView) rootView);
  }
}
