/*
 * Binds the item_message_failed layout: a ConstraintLayout root holding two image views and two
 * text views, one for the failed message and one for its owner. Callers either inflate the layout
 * or pass an existing view to bind, and both paths end in bind. bind resolves the four children by
 * id and throws a NullPointerException naming the first one it cannot find. The resulting fields
 * are final and never null.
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

public final class ItemMessageFailedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFailedIcon;

  @NonNull
  public final ImageView ivFailedMessage;

  @NonNull
  public final TextView tvFailedMessage;

  @NonNull
  public final TextView tvFailedMessageOwner;

  /**
   * Private, so every instance comes through bind after each view has been checked.
   */
  private ItemMessageFailedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivFailedIcon, @NonNull ImageView ivFailedMessage,
      @NonNull TextView tvFailedMessage, @NonNull TextView tvFailedMessageOwner) {
    this.rootView = rootView;
    this.ivFailedIcon = ivFailedIcon;
    this.ivFailedMessage = ivFailedMessage;
    this.tvFailedMessage = tvFailedMessage;
    this.tvFailedMessageOwner = tvFailedMessageOwner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageFailedBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must place the returned root
    // into a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root, which bind expects; parent, if
    // given, only shapes the root's layout params.
    View root = inflater.inflate(R.layout.item_message_failed, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageFailedBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out with its id.
    int id;
    // The lookup order decides which id is reported: iv_failed_icon first, then iv_failed_message,
    // tv_failed_message and tv_failed_message_owner.
    missingId: {
      id = R.id.iv_failed_icon;
      ImageView ivFailedIcon = rootView.findViewById(id);
      if (ivFailedIcon == null) {
        break missingId;
      }

      id = R.id.iv_failed_message;
      ImageView ivFailedMessage = rootView.findViewById(id);
      if (ivFailedMessage == null) {
        break missingId;
      }

      id = R.id.tv_failed_message;
      TextView tvFailedMessage = rootView.findViewById(id);
      if (tvFailedMessage == null) {
        break missingId;
      }

      id = R.id.tv_failed_message_owner;
      TextView tvFailedMessageOwner = rootView.findViewById(id);
      if (tvFailedMessageOwner == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all four
      // children were found.
      return new ItemMessageFailedBinding((ConstraintLayout) rootView, ivFailedIcon,
          ivFailedMessage, tvFailedMessage, tvFailedMessageOwner);
    }
    // Message example: "Missing required view with ID: com.norbenor.gastrokasse:id/iv_failed_icon".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
