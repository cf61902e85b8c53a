/*
 * Binds the pin_unlock_fragment layout, whose root is a ScrollView rather than the
 * ConstraintLayout the other bindings here use. It holds a PIN edit text, a user photo, logout and
 * user-name text views, and the included unlock_pin_view section, which is wrapped in an
 * UnlockPinViewBinding through that class's bind. inflate ends in bind, which checks the five IDs
 * in order and throws a NullPointerException naming the first absent one.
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

public final class PinUnlockFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText etPin;

  @NonNull
  public final ImageView ivUserPhoto;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final UnlockPinViewBinding unlockPinView;

  private PinUnlockFragmentBinding(@NonNull ScrollView rootView, @NonNull EditText etPin,
      @NonNull ImageView ivUserPhoto, @NonNull TextView tvLogout, @NonNull TextView tvUserName,
      @NonNull UnlockPinViewBinding unlockPinView) {
    this.rootView = rootView;
    this.etPin = etPin;
    this.ivUserPhoto = ivUserPhoto;
    this.tvLogout = tvLogout;
    this.tvUserName = tvUserName;
    this.unlockPinView = unlockPinView;
  }

  /**
   * The return type is narrowed to ScrollView, so callers get the scroll container without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PinUnlockFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PinUnlockFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attaching goes through addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.pin_unlock_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PinUnlockFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et_pin;
      EditText etPin = rootView.findViewById(id);
      if (etPin == null) {
        break missingId;
      }

      id = R.id.iv_user_photo;
      ImageView ivUserPhoto = rootView.findViewById(id);
      if (ivUserPhoto == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      TextView tvLogout = rootView.findViewById(id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.unlock_pin_view;
      // This is a plain View because it is only passed on to UnlockPinViewBinding.bind. It is
      // searched last, so the section's own children are checked only after the four direct views
      // have been found.
      View unlockPinView = rootView.findViewById(id);
      if (unlockPinView == null) {
        break missingId;
      }
      UnlockPinViewBinding binding_unlockPinView = UnlockPinViewBinding.bind(unlockPinView);

      // The cast to ScrollView makes bind reject a root of any other class with
      // ClassCastException, even when every ID is present.
      return new PinUnlockFragmentBinding((ScrollView) rootView, etPin, ivUserPhoto, tvLogout,
          tvUserName, binding_unlockPinView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
