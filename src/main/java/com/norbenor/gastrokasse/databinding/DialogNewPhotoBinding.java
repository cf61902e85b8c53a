/*
 * Binds the dialog_new_photo layout under a ConstraintLayout root: two ConstraintLayouts named as
 * buttons, two ImageViews and a title TextView. Either inflate overload creates the tree and
 * passes it to bind. bind finds the five ids in order and constructs the binding only when all of
 * them exist.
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

public final class DialogNewPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ConstraintLayout rather than Button, so the view with id btn_choose_photo must be a
   * ConstraintLayout. Any click listener set on it covers the whole container.
   */
  @NonNull
  public final ConstraintLayout btnChoosePhoto;

  @NonNull
  public final ConstraintLayout btnTakePhoto;

  @NonNull
  public final ImageView ivChoosePhoto;

  @NonNull
  public final ImageView ivTakePhoto;

  @NonNull
  public final TextView tvTitle;

  private DialogNewPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnChoosePhoto, @NonNull ConstraintLayout btnTakePhoto,
      @NonNull ImageView ivChoosePhoto, @NonNull ImageView ivTakePhoto, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnChoosePhoto = btnChoosePhoto;
    this.btnTakePhoto = btnTakePhoto;
    this.ivChoosePhoto = ivChoosePhoto;
    this.ivTakePhoto = ivTakePhoto;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflater never adds the root itself. When attachToParent is
    // true, the explicit addView does, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_new_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewPhotoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Five sequential lookups. id is overwritten before each one, so after a break it holds the id
    // whose lookup returned null.
    missingId: {
      id = R.id.btn_choose_photo;
      ConstraintLayout btnChoosePhoto = rootView.findViewById(id);
      if (btnChoosePhoto == null) {
        break missingId;
      }

      id = R.id.btn_take_photo;
      ConstraintLayout btnTakePhoto = rootView.findViewById(id);
      if (btnTakePhoto == null) {
        break missingId;
      }

      id = R.id.iv_choose_photo;
      ImageView ivChoosePhoto = rootView.findViewById(id);
      if (ivChoosePhoto == null) {
        break missingId;
      }

      id = R.id.iv_take_photo;
      ImageView ivTakePhoto = rootView.findViewById(id);
      if (ivTakePhoto == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast comes last. A layout whose root is not a ConstraintLayout passes every
      // lookup and then fails here with ClassCastException.
      return new DialogNewPhotoBinding((ConstraintLayout) rootView, btnChoosePhoto, btnTakePhoto,
          ivChoosePhoto, ivTakePhoto, tvTitle);
    }
    // Example: if only iv_take_photo is absent, the message reads "Missing required view with ID:
    // " followed by its resource name, <package>:id/iv_take_photo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
