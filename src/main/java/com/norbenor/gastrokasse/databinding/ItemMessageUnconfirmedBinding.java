/*
 * Binds the item_message_unconfirmed layout: a ConstraintLayout root holding an image view, a
 * ProgressBar, and two text views for the message and its owner. inflate creates the tree and
 * hands it to bind. bind resolves the four children by id in a fixed order and throws a
 * NullPointerException naming the first missing one. On success, every field is final and
 * non-null, so callers can use them directly without checks.
 */
package com.norbenor.gastrokasse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norbenor.gastrokasse.R;

public final class ItemMessageUnconfirmedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivUnconfirmedMessage;

  @NonNull
  public final ProgressBar pbUnconfirmedMessage;

  @NonNull
  public final TextView tvUnconfirmedMessage;

  @NonNull
  public final TextView tvUnconfirmedMessageOwner;

  /**
   * Private, so construction happens only in bind once each view has been found.
   */
  private ItemMessageUnconfirmedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivUnconfirmedMessage, @NonNull ProgressBar pbUnconfirmedMessage,
      @NonNull TextView tvUnconfirmedMessage, @NonNull TextView tvUnconfirmedMessageOwner) {
    this.rootView = rootView;
    this.ivUnconfirmedMessage = ivUnconfirmedMessage;
    this.pbUnconfirmedMessage = pbUnconfirmedMessage;
    this.tvUnconfirmedMessage = tvUnconfirmedMessage;
    this.tvUnconfirmedMessageOwner = tvUnconfirmedMessageOwner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageUnconfirmedBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching; the caller is responsible for adding the root to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageUnconfirmedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the return value is the layout root rather than parent, and parent
    // only sets its layout params.
    View root = inflater.inflate(R.layout.item_message_unconfirmed, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageUnconfirmedBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out with its id.
    int id;
    // Order is iv_unconfirmed_message, pb_unconfirmed_message, tv_unconfirmed_message,
    // tv_unconfirmed_message_owner. If the image view and progress bar are both absent, only the
    // image view's id is reported.
    missingId: {
      id = R.id.iv_unconfirmed_message;
      ImageView ivUnconfirmedMessage = rootView.findViewById(id);
      if (ivUnconfirmedMessage == null) {
        break missingId;
      }

      id = R.id.pb_unconfirmed_message;
      ProgressBar pbUnconfirmedMessage = rootView.findViewById(id);
      if (pbUnconfirmedMessage == null) {
        break missingId;
      }

      id = R.id.tv_unconfirmed_message;
      TextView tvUnconfirmedMessage = rootView.findViewById(id);
      if (tvUnconfirmedMessage == null) {
        break missingId;
      }

      id = R.id.tv_unconfirmed_message_owner;
      TextView tvUnconfirmedMessageOwner = rootView.findViewById(id);
      if (tvUnconfirmedMessageOwner == null) {
        break missingId;
      }

      // The cast requires the root itself to be a ConstraintLayout; any other root type raises
      // ClassCastException after the lookups pass.
      return new ItemMessageUnconfirmedBinding((ConstraintLayout) rootView, ivUnconfirmedMessage,
          pbUnconfirmedMessage, tvUnconfirmedMessage, tvUnconfirmedMessageOwner);
    }
    // Produces, for example, "com.norbenor.gastrokasse:id/pb_unconfirmed_message" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
