/*
 * Holds typed references to the views of the card_voucher_item layout: a CardView containing a
 * ConstraintLayout, three ImageViews, nine TextViews and a ViewSwitcher. inflate builds the tree
 * from the layout resource and passes its root to bind. bind looks up each of the fourteen child
 * ids in a fixed order and builds the instance through the private constructor only when all are
 * found. The fields are public and final, so callers read the views straight from the binding,
 * while getRoot returns the CardView to place in a parent.
 */
package com.norbenor.gastrokasse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norbenor.gastrokasse.R;

public final class CardVoucherItemBinding implements ViewBinding {
  /**
   * The CardView root of the inflated layout; it is private and exposed only through getRoot.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout clVoucher;

  @NonNull
  public final ImageView ivCardPayment;

  @NonNull
  public final ImageView ivNotSynced;

  @NonNull
  public final ImageView ivSelectionMark;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvEntrees;

  @NonNull
  public final TextView tvGuestName;

  @NonNull
  public final TextView tvGuests;

  @NonNull
  public final TextView tvLeftBracket;

  @NonNull
  public final TextView tvRightBracket;

  @NonNull
  public final TextView tvTableName;

  @NonNull
  public final TextView tvTableNumber;

  @NonNull
  public final TextView tvWaiterName;

  @NonNull
  public final ViewSwitcher viewSwitcher;

  /**
   * Private, so instances come only from bind, which passes in only views it has found under the
   * root and checked for null.
   */
  private CardVoucherItemBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout clVoucher, @NonNull ImageView ivCardPayment,
      @NonNull ImageView ivNotSynced, @NonNull ImageView ivSelectionMark,
      @NonNull TextView tvDetails, @NonNull TextView tvEntrees, @NonNull TextView tvGuestName,
      @NonNull TextView tvGuests, @NonNull TextView tvLeftBracket, @NonNull TextView tvRightBracket,
      @NonNull TextView tvTableName, @NonNull TextView tvTableNumber,
      @NonNull TextView tvWaiterName, @NonNull ViewSwitcher viewSwitcher) {
    this.rootView = rootView;
    this.clVoucher = clVoucher;
    this.ivCardPayment = ivCardPayment;
    this.ivNotSynced = ivNotSynced;
    this.ivSelectionMark = ivSelectionMark;
    this.tvDetails = tvDetails;
    this.tvEntrees = tvEntrees;
    this.tvGuestName = tvGuestName;
    this.tvGuests = tvGuests;
    this.tvLeftBracket = tvLeftBracket;
    this.tvRightBracket = tvRightBracket;
    this.tvTableName = tvTableName;
    this.tvTableNumber = tvTableNumber;
    this.tvWaiterName = tvWaiterName;
    this.viewSwitcher = viewSwitcher;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardVoucherItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardVoucherItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. Passing false keeps the returned view as
    // the layout root rather than the parent, which bind needs. With a true flag and a null
    // parent, the addView step below throws a NullPointerException.
    View root = inflater.inflate(R.layout.card_voucher_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardVoucherItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup stores its id and breaks out of this labeled block; the error path is
    // reached only through such a break. For example, if tv_guests and view_switcher are both
    // absent, the fixed check order stops at tv_guests, and only that id is reported.
    missingId: {
      ConstraintLayout clVoucher = rootView.findViewById(R.id.cl_voucher);
      if (clVoucher == null) {
        id = R.id.cl_voucher;
        break missingId;
      }
      ImageView ivCardPayment = rootView.findViewById(R.id.iv_card_payment);
      if (ivCardPayment == null) {
        id = R.id.iv_card_payment;
        break missingId;
      }
      ImageView ivNotSynced = rootView.findViewById(R.id.iv_not_synced);
      if (ivNotSynced == null) {
        id = R.id.iv_not_synced;
        break missingId;
      }
      ImageView ivSelectionMark = rootView.findViewById(R.id.iv_selection_mark);
      if (ivSelectionMark == null) {
        id = R.id.iv_selection_mark;
        break missingId;
      }
      TextView tvDetails = rootView.findViewById(R.id.tv_details);
      if (tvDetails == null) {
        id = R.id.tv_details;
        break missingId;
      }
      TextView tvEntrees = rootView.findViewById(R.id.tv_entrees);
      if (tvEntrees == null) {
        id = R.id.tv_entrees;
        break missingId;
      }
      TextView tvGuestName = rootView.findViewById(R.id.tv_guest_name);
      if (tvGuestName == null) {
        id = R.id.tv_guest_name;
        break missingId;
      }
      TextView tvGuests = rootView.findViewById(R.id.tv_guests);
      if (tvGuests == null) {
        id = R.id.tv_guests;
        break missingId;
      }
      TextView tvLeftBracket = rootView.findViewById(R.id.tv_left_bracket);
      if (tvLeftBracket == null) {
        id = R.id.tv_left_bracket;
        break missingId;
      }
      TextView tvRightBracket = rootView.findViewById(R.id.tv_right_bracket);
      if (tvRightBracket == null) {
        id = R.id.tv_right_bracket;
        break missingId;
      }
      TextView tvTableName = rootView.findViewById(R.id.tv_table_name);
      if (tvTableName == null) {
        id = R.id.tv_table_name;
        break missingId;
      }
      TextView tvTableNumber = rootView.findViewById(R.id.tv_table_number);
      if (tvTableNumber == null) {
        id = R.id.tv_table_number;
        break missingId;
      }
      TextView tvWaiterName = rootView.findViewById(R.id.tv_waiter_name);
      if (tvWaiterName == null) {
        id = R.id.tv_waiter_name;
        break missingId;
      }
      // findViewById searches the root and all its descendants, so a matching id anywhere in the
      // card is accepted. The result is cast to ViewSwitcher, so a view of another type under this
      // id throws ClassCastException.
      ViewSwitcher viewSwitcher = rootView.findViewById(R.id.view_switcher);
      if (viewSwitcher == null) {
        id = R.id.view_switcher;
        break missingId;
      }
      // This root cast throws ClassCastException if bind is given a view that is not a CardView.
      return new CardVoucherItemBinding((CardView) rootView, clVoucher, ivCardPayment, ivNotSynced,
          ivSelectionMark, tvDetails, tvEntrees, tvGuestName, tvGuests, tvLeftBracket,
          tvRightBracket, tvTableName, tvTableNumber, tvWaiterName, viewSwitcher);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    // This local variable shares the label's name, which Java allows because labels and variables
    // live in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
