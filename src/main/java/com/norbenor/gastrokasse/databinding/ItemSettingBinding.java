/*
 * Binds item_setting, a ConstraintLayout row with a title, a subtitle and an arrow ImageView. bind
 * uses the root as clSetting and resolves the three children in order. It returns the holder only
 * when all of them are present. inflate creates the row and passes it to bind, so callers obtain
 * bound fields from either entry point.
 */
package com.norbenor.gastrokasse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norbenor.gastrokasse.R;

public final class ItemSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSetting;

  /**
   * An ImageView child. Like the texts, it must exist in the layout or bind throws.
   */
  @NonNull
  public final ImageView settingArrow;

  @NonNull
  public final TextView settingSubtitle;

  @NonNull
  public final TextView settingTitle;

  private ItemSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSetting, @NonNull ImageView settingArrow,
      @NonNull TextView settingSubtitle, @NonNull TextView settingTitle) {
    this.rootView = rootView;
    this.clSetting = clSetting;
    this.settingArrow = settingArrow;
    this.settingSubtitle = settingSubtitle;
    this.settingTitle = settingTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. A true attachToParent adds the row afterwards,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingBinding bind(@NonNull View rootView) {
    // The root is used as clSetting without a lookup. It must be a ConstraintLayout or this line
    // throws ClassCastException.
    ConstraintLayout clSetting = (ConstraintLayout) rootView;

    int id;
    // Lookups run setting_arrow, setting_subtitle, setting_title. Example: if only the title is
    // absent, the first two succeed, id becomes setting_title, and the break reports that name.
    missingId: {
      id = R.id.setting_arrow;
      ImageView settingArrow = (ImageView) rootView.findViewById(id);
      if (settingArrow == null) {
        break missingId;
      }

      id = R.id.setting_subtitle;
      TextView settingSubtitle = (TextView) rootView.findViewById(id);
      if (settingSubtitle == null) {
        break missingId;
      }

      id = R.id.setting_title;
      TextView settingTitle = (TextView) rootView.findViewById(id);
      if (settingTitle == null) {
        break missingId;
      }

      // clSetting and the private rootView refer to the same root.
      return new ItemSettingBinding((ConstraintLayout) rootView, clSetting, settingArrow,
          settingSubtitle, settingTitle);
    }
    // getResourceName converts the numeric ID into its package:type/entry name, which is then
    // appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
