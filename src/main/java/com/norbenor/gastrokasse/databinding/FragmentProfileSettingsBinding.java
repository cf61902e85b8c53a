/*
 * Holds direct references to the views of the profile settings layout: three text inputs, an
 * avatar image and four labels under a ScrollView root. Both inflate overloads end in bind, and
 * callers may also call bind on a view tree they already have. bind looks up each view by id and
 * builds the binding only when all eight are found. Otherwise it returns nothing and throws an
 * exception naming the first missing id.
 */
package com.norbenor.gastrokasse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norbenor.gastrokasse.R;

public final class FragmentProfileSettingsBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind casts the given view to ScrollView, so a root of
   * any other type fails with a ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText etContact;

  @NonNull
  public final EditText etName1;

  @NonNull
  public final EditText etName2;

  @NonNull
  public final ImageView ivWaiterAvatar;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvPersonalData;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvUploadNewAvatar;

  /**
   * Private, so bind is the only way an instance is made, and each public field is set exactly
   * once here.
   */
  private FragmentProfileSettingsBinding(@NonNull ScrollView rootView, @NonNull EditText etContact,
      @NonNull EditText etName1, @NonNull EditText etName2, @NonNull ImageView ivWaiterAvatar,
      @NonNull TextView tvContact, @NonNull TextView tvPersonalData, @NonNull TextView tvSave,
      @NonNull TextView tvUploadNewAvatar) {
    this.rootView = rootView;
    this.etContact = etContact;
    this.etName1 = etName1;
    this.etName2 = etName2;
    this.ivWaiterAvatar = ivWaiterAvatar;
    this.tvContact = tvContact;
    this.tvPersonalData = tvPersonalData;
    this.tvSave = tvSave;
    this.tvUploadNewAvatar = tvUploadNewAvatar;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with the attach flag false so that the inflater returns the layout's
   * own root rather than parent. Parent still supplies layout parameters, and the root is added to
   * it afterwards only when attachToParent is true.
   */
  @NonNull
  public static FragmentProfileSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_profile_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileSettingsBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so a break leaves it holding the id that was not found.
    // Lookups run in a fixed order: if both et_name_1 and tv_save are absent, the message names
    // et_name_1.
    int id;
    missingId: {
      id = R.id.et_contact;
      EditText etContact = rootView.findViewById(id);
      if (etContact == null) {
        break missingId;
      }

      id = R.id.et_name_1;
      EditText etName1 = rootView.findViewById(id);
      if (etName1 == null) {
        break missingId;
      }

      id = R.id.et_name_2;
      EditText etName2 = rootView.findViewById(id);
      if (etName2 == null) {
        break missingId;
      }

      id = R.id.iv_waiter_avatar;
      ImageView ivWaiterAvatar = rootView.findViewById(id);
      if (ivWaiterAvatar == null) {
        break missingId;
      }

      id = com.norbenor.gastrokasse.R.id.tv_contact;
      TextView tvContact = rootView.findViewById(id);
      if (tvContact == null) {
        break missingId;
      }

      id = com.norbenor.gastrokasse.R.id.tv_personal_data;
      TextView tvPersonalData = rootView.findViewById(id);
      if (tvPersonalData == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_upload_new_avatar;
      TextView tvUploadNewAvatar = rootView.findViewById(id);
      if (tvUploadNewAvatar == null) {
        break missingId;
      }

      return new FragmentProfileSettingsBinding((ScrollView) rootView, etContact, etName1, etName2,
          ivWaiterAvatar, tvContact, tvPersonalData, tvSave, tvUploadNewAvatar);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
