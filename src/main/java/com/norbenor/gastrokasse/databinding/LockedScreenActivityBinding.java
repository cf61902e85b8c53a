/*
 * Binds the locked_screen_activity layout, whose root FrameLayout is also exposed as
 * lockedScreenContainer. bind has no children to look up; it only checks the root for null and
 * casts it, so both fields refer to the same view.
 */
package com.norbenor.gastrokasse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norbenor.gastrokasse.R;

public final class LockedScreenActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same object as rootView, so anything added here goes directly into the layout root.
   */
  @NonNull
  public final FrameLayout lockedScreenContainer;

  private LockedScreenActivityBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout lockedScreenContainer) {
    this.rootView = rootView;
    this.lockedScreenContainer = lockedScreenContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LockedScreenActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LockedScreenActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.locked_screen_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LockedScreenActivityBinding bind(@NonNull View rootView) {
    // Casting null would succeed silently, so this explicit check is what rejects a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a FrameLayout.
    FrameLayout lockedScreenContainer = (FrameLayout) rootView;

    return new LockedScreenActivityBinding((FrameLayout) rootView, lockedScreenContainer);
  }
}
