/*
 * Binds one card of the split list, finding four TextViews for entrees, guests, table name and
 * waiter name inside the CardView root of split_item. The three-argument inflate takes a parent
 * for layout params while leaving attachment to the caller. Both inflate overloads pass their root
 * to bind, which applies the same ordered checks.
 */
package com.norbenor.gastrokasse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.norbenor.gastrokasse.R;

public final class SplitItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvEntrees;

  @NonNull
  public final TextView tvGuests;

  @NonNull
  public final TextView tvTableName;

  @NonNull
  public final TextView tvWaiterName;

  private SplitItemBinding(@NonNull CardView rootView, @NonNull TextView tvEntrees,
      @NonNull TextView tvGuests, @NonNull TextView tvTableName,
      @NonNull TextView tvWaiterName) {
    this.rootView = rootView;
    this.tvEntrees = tvEntrees;
    this.tvGuests = tvGuests;
    this.tvTableName = tvTableName;
    this.tvWaiterName = tvWaiterName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SplitItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating against the parent sets the card's layout params without adding it; addView runs
   * only when attachToParent is true and then needs a non-null parent.
   */
  @NonNull
  public static SplitItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.split_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplitItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go in the order entrees, guests, table name, waiter name. If tv_guests and
    // tv_waiter_name are both missing, the block breaks at tv_guests and only that name appears in
    // the message.
    missingId: {
      id = R.id.tv_entrees;
      TextView tvEntrees = rootView.findViewById(id);
      if (tvEntrees == null) {
        break missingId;
      }

      id = R.id.tv_guests;
      TextView tvGuests = rootView.findViewById(id);
      if (tvGuests == null) {
        break missingId;
      }

      id = R.id.tv_table_name;
      TextView tvTableName = rootView.findViewById(id);
      if (tvTableName == null) {
        break missingId;
      }

      id = R.id.tv_waiter_name;
      TextView tvWaiterName = rootView.findViewById(id);
      if (tvWaiterName == null) {
        break missingId;
      }

      // The layout root must be a CardView, or this cast throws a ClassCastException.
      return new SplitItemBinding((CardView) rootView, tvEntrees, tvGuests, tvTableName,
          tvWaiterName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
