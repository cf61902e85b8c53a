/*
 * Binds the settings layout, whose root view is itself the settings RecyclerView, so bind does no
 * child lookup and has no missing-id error path.
 */
package com.norbenor.gastrokasse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norbenor.gastrokasse.R;

public final class FragmentSettingsBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvSettings;

  /**
   * bind passes the same object for rootView and rvSettings, so getRoot and the named field refer
   * to one view.
   */
  private FragmentSettingsBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvSettings) {
    this.rootView = rootView;
    this.rvSettings = rvSettings;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException whose message is rootView. A non-null
    // root that is not a RecyclerView fails at the cast below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RecyclerView rvSettings = (RecyclerView) rootView;

    return new FragmentSettingsBinding((RecyclerView) rootView, rvSettings);
  }
}
