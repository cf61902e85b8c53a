/*
 * Binds the item_message_sent layout: a ConstraintLayout root with one image view and two text
 * views for the sent message and its owner. Both inflate overloads end in bind, which finds the
 * three children by id. If one is missing, bind throws a NullPointerException naming the first
 * absent id; otherwise it returns an instance holding final references to all four views.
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

public final class ItemMessageSentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSentMessage;

  @NonNull
  public final TextView tvSentMessage;

  @NonNull
  public final TextView tvSentMessageOwner;

  private ItemMessageSentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSentMessage, @NonNull TextView tvSentMessage,
      @NonNull TextView tvSentMessageOwner) {
    this.rootView = rootView;
    this.ivSentMessage = ivSentMessage;
    this.tvSentMessage = tvSentMessage;
    this.tvSentMessageOwner = tvSentMessageOwner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageSentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the result has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the call return the layout root that bind needs; parent only
    // contributes layout params.
    View root = inflater.inflate(R.layout.item_message_sent, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageSentBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out with its id.
    int id;
    // Checks run as iv_sent_message, tv_sent_message, tv_sent_message_owner, so with the first two
    // both absent the message names iv_sent_message.
    missingId: {
      id = R.id.iv_sent_message;
      ImageView ivSentMessage = rootView.findViewById(id);
      if (ivSentMessage == null) {
        break missingId;
      }

      id = R.id.tv_sent_message;
      TextView tvSentMessage = rootView.findViewById(id);
      if (tvSentMessage == null) {
        break missingId;
      }

      id = R.id.tv_sent_message_owner;
      TextView tvSentMessageOwner = rootView.findViewById(id);
      if (tvSentMessageOwner == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ItemMessageSentBinding((ConstraintLayout) rootView, ivSentMessage, tvSentMessage,
          tvSentMessageOwner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
