/*
 * Gives typed access to a lock-type choice item: the ConstraintLayout root, which also serves as
 * clLockType, with an image and a title text inside it. inflate loads the layout and passes the
 * root to bind, which checks the image and title by ID and builds the holder; getRoot returns the
 * root.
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

public final class ItemFirstLockSetupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clLockType;

  @NonNull
  public final ImageView ivLockTypeImage;

  @NonNull
  public final TextView tvLockTypeTitle;

  private ItemFirstLockSetupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLockType, @NonNull ImageView ivLockTypeImage,
      @NonNull TextView tvLockTypeTitle) {
    this.rootView = rootView;
    this.clLockType = clLockType;
    this.ivLockTypeImage = ivLockTypeImage;
    this.tvLockTypeTitle = tvLockTypeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFirstLockSetupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFirstLockSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false in this call; the root is added to parent only through the explicit
    // addView, after inflation and before bind.
    View root = inflater.inflate(R.layout.item_first_lock_setup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFirstLockSetupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // clLockType is the root view cast directly, so it and rootView hold the same object; a
      // different root type fails here with ClassCastException before any ID check.
      ConstraintLayout clLockType = (ConstraintLayout) rootView;

      // Lookups run image then title; if both are missing, the image ID is the one reported
      // because the first null breaks out.
      id = R.id.iv_lock_type_image;
      ImageView ivLockTypeImage = rootView.findViewById(id);
      if (ivLockTypeImage == null) {
        break missingId;
      }

      id = R.id.tv_lock_type_title;
      TextView tvLockTypeTitle = rootView.findViewById(id);
      if (tvLockTypeTitle == null) {
        break missingId;
      }

      return new ItemFirstLockSetupBinding((ConstraintLayout) rootView, clLockType,
          ivLockTypeImage, tvLockTypeTitle);
    }
    // id holds the ID of the lookup that returned null, and its resource name is appended to the
    // message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
