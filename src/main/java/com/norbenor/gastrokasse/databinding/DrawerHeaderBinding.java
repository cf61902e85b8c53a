/*
 * Binds the drawer header layout to an image view and three text views. Whether obtained through
 * inflate or bind, it checks that all four children exist beneath the given root and throws before
 * construction if one does not.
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

public final class DrawerHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Stored as an ImageView only; loading anything into it is left to the caller.
   */
  @NonNull
  public final ImageView ivUserPhoto;

  @NonNull
  public final TextView tvDrawerTitle;

  @NonNull
  public final TextView tvHallName;

  @NonNull
  public final TextView tvUserName;

  private DrawerHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivUserPhoto,
      @NonNull TextView tvDrawerTitle, @NonNull TextView tvHallName, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivUserPhoto = ivUserPhoto;
    this.tvDrawerTitle = tvDrawerTitle;
    this.tvHallName = tvHallName;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // drawer_header is inflated with the same parent handling as the dialogs. With a non-null
    // parent, the root gets layout parameters of that parent's type.
    View root = inflater.inflate(R.layout.drawer_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is not found.
    int id;
    // With four IDs there are at most four searches under rootView. The first null ends the block,
    // and id keeps that view's ID.
    missingId: {
      id = R.id.iv_user_photo;
      ImageView ivUserPhoto = rootView.findViewById(id);
      if (ivUserPhoto == null) {
        break missingId;
      }

      id = R.id.tv_drawer_title;
      TextView tvDrawerTitle = rootView.findViewById(id);
      if (tvDrawerTitle == null) {
        break missingId;
      }

      id = R.id.tv_hall_name;
      TextView tvHallName = rootView.findViewById(id);
      if (tvHallName == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or the cast throws a ClassCastException.
      return new DrawerHeaderBinding((ConstraintLayout) rootView, ivUserPhoto, tvDrawerTitle,
          tvHallName, tvUserName);
    }
    // The resource name, not the raw integer, goes into the message so that the missing view can
    // be identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
