/*
 * Gives typed access to the item_message layout: a ConstraintLayout root holding an inner
 * ConstraintLayout, two image views, and three text views for the content, date and receivers.
 * inflate builds the tree from R.layout.item_message and passes it to bind. bind looks up all six
 * children by id and throws a NullPointerException naming the first missing one; otherwise it
 * stores them in final public fields. Instances are made only through bind, because the
 * constructor is private.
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

public final class ItemMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMessage;

  @NonNull
  public final ImageView ivMessageIcon;

  @NonNull
  public final ImageView ivMessageShadowBottom;

  @NonNull
  public final TextView tvMessageContent;

  @NonNull
  public final TextView tvMessageDate;

  @NonNull
  public final TextView tvMessageReceivers;

  private ItemMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMessage, @NonNull ImageView ivMessageIcon,
      @NonNull ImageView ivMessageShadowBottom, @NonNull TextView tvMessageContent,
      @NonNull TextView tvMessageDate, @NonNull TextView tvMessageReceivers) {
    this.rootView = rootView;
    this.clMessage = clMessage;
    this.ivMessageIcon = ivMessageIcon;
    this.ivMessageShadowBottom = ivMessageShadowBottom;
    this.tvMessageContent = tvMessageContent;
    this.tvMessageDate = tvMessageDate;
    this.tvMessageReceivers = tvMessageReceivers;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching, so the returned root is
    // detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot makes the inflater return the layout root, which bind needs,
    // instead of parent.
    View root = inflater.inflate(R.layout.item_message, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out with its id.
    int id;
    // Lookups run in the order cl_message, iv_message_icon, iv_message_shadow_bottom,
    // tv_message_content, tv_message_date, tv_message_receivers. Only the first missing id is
    // reported even when several are absent.
    missingId: {
      id = R.id.cl_message;
      ConstraintLayout clMessage = rootView.findViewById(id);
      if (clMessage == null) {
        break missingId;
      }

      id = R.id.iv_message_icon;
      ImageView ivMessageIcon = rootView.findViewById(id);
      if (ivMessageIcon == null) {
        break missingId;
      }

      id = R.id.iv_message_shadow_bottom;
      ImageView ivMessageShadowBottom = rootView.findViewById(id);
      if (ivMessageShadowBottom == null) {
        break missingId;
      }

      id = R.id.tv_message_content;
      TextView tvMessageContent = rootView.findViewById(id);
      if (tvMessageContent == null) {
        break missingId;
      }

      id = R.id.tv_message_date;
      TextView tvMessageDate = rootView.findViewById(id);
      if (tvMessageDate == null) {
        break missingId;
      }

      id = R.id.tv_message_receivers;
      TextView tvMessageReceivers = rootView.findViewById(id);
      if (tvMessageReceivers == null) {
        break missingId;
      }

      // The cast requires the root view itself to be a ConstraintLayout, or ClassCastException is
      // thrown.
      return new ItemMessageBinding((ConstraintLayout) rootView, clMessage, ivMessageIcon,
          ivMessageShadowBottom, tvMessageContent, tvMessageDate, tvMessageReceivers);
    }
    // Only the break statements reach this line, so id is always the failed lookup;
    // getResourceName turns it into its package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
