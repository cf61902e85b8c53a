/*
 * Exposes the switch and label of the item_print_setting row as typed fields. inflate builds the
 * row and calls bind. bind finds the switch first and then the label, and throws naming the first
 * one that is absent. Otherwise it wraps both with the ConstraintLayout root.
 */
package com.norbenor.gastrokasse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norbenor.gastrokasse.R;

/**
 * Datenbindungsklassen für die Layout item_print_setting
 */
public final class ItemPrintSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only its presence is checked here; its checked state and listener are set by callers.
   */
  @NonNull
  public final SwitchCompat sSettingsEnabled;

  @NonNull
  public final TextView tvSettingsName;

  private ItemPrintSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchCompat sSettingsEnabled, @NonNull TextView tvSettingsName) {
    this.rootView = rootView;
    this.sSettingsEnabled = sSettingsEnabled;
    this.tvSettingsName = tvSettingsName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrintSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrintSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater returning the row; the attach below needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_print_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrintSettingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked before the label, so a row missing both views reports s_settings_enabled.
      id = R.id.s_settings_enabled;
      SwitchCompat sSettingsEnabled = (SwitchCompat) rootView.findViewById(id);
      if (sSettingsEnabled == null) {
        break missingId;
      }

      id = R.id.tv_settings_name;
      TextView tvSettingsName = (TextView) rootView.findViewById(id);
      if (tvSettingsName == null) {
        break missingId;
      }

      return new ItemPrintSettingBinding((ConstraintLayout) rootView, sSettingsEnabled,
          tvSettingsName);
    }
    // Example: with the switch present and tv_settings_name absent, id holds
    // R.id.tv_settings_name, and the message ends with that full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
