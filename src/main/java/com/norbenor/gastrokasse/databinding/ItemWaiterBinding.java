/*
 * Binds item_waiter, a CardView that shows a waiter's avatar image and name. bind uses the root as
 * clAvailableVoucher, then requires the ImageView and the TextView in that order. It throws with
 * the first missing ID's name, or else returns the holder. The inflate overloads create the card
 * and pass it to bind.
 */
package com.norbenor.gastrokasse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.norbenor.gastrokasse.R;

public final class ItemWaiterBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The same CardView as rootView. bind assigns the root to this field rather than looking up a
   * child.
   */
  @NonNull
  public final CardView clAvailableVoucher;

  @NonNull
  public final ImageView ivWaiterAvatar;

  @NonNull
  public final TextView tvWaiterName;

  private ItemWaiterBinding(@NonNull CardView rootView, @NonNull CardView clAvailableVoucher,
      @NonNull ImageView ivWaiterAvatar, @NonNull TextView tvWaiterName) {
    this.rootView = rootView;
    this.clAvailableVoucher = clAvailableVoucher;
    this.ivWaiterAvatar = ivWaiterAvatar;
    this.tvWaiterName = tvWaiterName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWaiterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWaiterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached. A true attachToParent adds the card to parent explicitly, so parent
    // must not be null in that case.
    View root = inflater.inflate(R.layout.item_waiter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWaiterBinding bind(@NonNull View rootView) {
    CardView clAvailableVoucher = (CardView) rootView;

    int id;
    missingId: {
      // The avatar is checked before the name. If both are missing, iv_waiter_avatar is the ID
      // reported.
      id = R.id.iv_waiter_avatar;
      ImageView ivWaiterAvatar = (ImageView) rootView.findViewById(id);
      if (ivWaiterAvatar == null) {
        break missingId;
      }

      id = R.id.tv_waiter_name;
      TextView tvWaiterName = (TextView) rootView.findViewById(id);
      if (tvWaiterName == null) {
        break missingId;
      }

      return new ItemWaiterBinding((CardView) rootView, clAvailableVoucher, ivWaiterAvatar,
          tvWaiterName);
    }
    // id holds the ID from the failed lookup, and its resource name is appended to the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
