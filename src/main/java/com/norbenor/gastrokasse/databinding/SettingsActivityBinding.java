/*
 * Binds the settings_activity layout, which exposes only the ConstraintLayout root and an included
 * toolbar wrapped in a ToolbarLayoutBinding, the same type RoomsActivityBinding uses. inflate ends
 * in bind, which finds the toolbar and hands it to ToolbarLayoutBinding.bind. If the toolbar is
 * absent, bind throws a NullPointerException naming toolbar_settings_activity.
 */
package com.norbenor.gastrokasse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norbenor.gastrokasse.R;

public final class SettingsActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ToolbarLayoutBinding toolbarSettingsActivity;

  private SettingsActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToolbarLayoutBinding toolbarSettingsActivity) {
    this.rootView = rootView;
    this.toolbarSettingsActivity = toolbarSettingsActivity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below, so a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.settings_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.toolbar_settings_activity;
      View toolbarSettingsActivity = rootView.findViewById(id);
      if (toolbarSettingsActivity == null) {
        break missingId;
      }
      // Any exception thrown by ToolbarLayoutBinding.bind propagates out of this method unchanged.
      ToolbarLayoutBinding binding_toolbarSettingsActivity = ToolbarLayoutBinding.bind(toolbarSettingsActivity);

      return new SettingsActivityBinding((ConstraintLayout) rootView,
          binding_toolbarSettingsActivity);
    }
    // Only one ID is checked here, so this message can only name toolbar_settings_activity.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
