/*
 * Binds the item_message_received layout: a ConstraintLayout root with one image view and two text
 * views for the received message and its owner. inflate turns R.layout.item_message_received into
 * views and passes the root to bind. bind finds the three children by id and stops at the first
 * missing one with a NullPointerException naming it; otherwise it builds an instance whose fields
 * are final.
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

public final class ItemMessageReceivedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivReceivedMessage;

  @NonNull
  public final TextView tvReceivedMessage;

  @NonNull
  public final TextView tvReceivedMessageOwner;

  private ItemMessageReceivedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivReceivedMessage, @NonNull TextView tvReceivedMessage,
      @NonNull TextView tvReceivedMessageOwner) {
    this.rootView = rootView;
    this.ivReceivedMessage = ivReceivedMessage;
    this.tvReceivedMessage = tvReceivedMessage;
    this.tvReceivedMessageOwner = tvReceivedMessageOwner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageReceivedBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root, not parent, because attachToRoot is false; any attaching happens
    // separately below.
    View root = inflater.inflate(R.layout.item_message_received, parent, false);
    if (attachToParent) {
      // attachToParent set to true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageReceivedBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out with its id.
    int id;
    // iv_received_message is checked first, then tv_received_message, then
    // tv_received_message_owner. A missing earlier view keeps later ones out of the message.
    missingId: {
      id = R.id.iv_received_message;
      ImageView ivReceivedMessage = rootView.findViewById(id);
      if (ivReceivedMessage == null) {
        break missingId;
      }

      id = R.id.tv_received_message;
      TextView tvReceivedMessage = rootView.findViewById(id);
      if (tvReceivedMessage == null) {
        break missingId;
      }

      id = R.id.tv_received_message_owner;
      TextView tvReceivedMessageOwner = rootView.findViewById(id);
      if (tvReceivedMessageOwner == null) {
        break missingId;
      }

      return new ItemMessageReceivedBinding((ConstraintLayout) rootView, ivReceivedMessage,
          tvReceivedMessage, tvReceivedMessageOwner);
    }
    // Only the breaks lead here, so id holds the lookup that failed when it is converted to its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
