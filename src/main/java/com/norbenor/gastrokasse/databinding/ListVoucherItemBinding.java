/*
 * Binds the list_voucher_item layout, a CardView with seventeen named children, all required: two
 * ConstraintLayouts, two Guidelines, three ImageViews, nine TextViews and a ViewSwitcher. inflate
 * produces the card and passes it to bind. bind looks each child up by id in a fixed order and
 * builds the binding only when all are found. The first missing child ends the lookup with a
 * NullPointerException carrying that child's resource name, so an instance never holds a null
 * view.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.norbenor.gastrokasse.R;

public final class ListVoucherItemBinding implements ViewBinding {
  /**
   * The card is the layout root; getRoot returns it typed as CardView, so callers need no cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout clGuests;

  @NonNull
  public final ConstraintLayout clVoucher;

  /**
   * Guidelines are ConstraintLayout positioning helpers. They are bound like any other child, and
   * a missing one fails bind in the same way.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guidelineIndicators;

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

  private ListVoucherItemBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout clGuests, @NonNull ConstraintLayout clVoucher,
      @NonNull Guideline guideline, @NonNull Guideline guidelineIndicators,
      @NonNull ImageView ivCardPayment, @NonNull ImageView ivNotSynced,
      @NonNull ImageView ivSelectionMark, @NonNull TextView tvDetails, @NonNull TextView tvEntrees,
      @NonNull TextView tvGuestName, @NonNull TextView tvGuests, @NonNull TextView tvLeftBracket,
      @NonNull TextView tvRightBracket, @NonNull TextView tvTableName,
      @NonNull TextView tvTableNumber, @NonNull TextView tvWaiterName,
      @NonNull ViewSwitcher viewSwitcher) {
    this.rootView = rootView;
    this.clGuests = clGuests;
    this.clVoucher = clVoucher;
    this.guideline = guideline;
    this.guidelineIndicators = guidelineIndicators;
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

  /**
   * Returns the CardView type rather than plain View, narrowing the return type declared by
   * ViewBinding.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListVoucherItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListVoucherItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching returns the card itself, with layout params
    // derived from the parent. When attachToParent is true, addView needs a non-null parent.
    View root = inflater.inflate(R.layout.list_voucher_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListVoucherItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // Before each lookup, id is set to the id being searched for, so at a break it identifies the
    // missing child.
    missingId: {
      // Checks follow declaration order, so when several children are absent only the first is
      // reported. For example, if both tv_guests and view_switcher are missing, the error names
      // tv_guests and view_switcher is never looked up.
      id = R.id.cl_guests;
      ConstraintLayout clGuests = rootView.findViewById(id);
      if (clGuests == null) {
        break missingId;
      }

      id = R.id.cl_voucher;
      ConstraintLayout clVoucher = rootView.findViewById(id);
      if (clVoucher == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline_indicators;
      Guideline guidelineIndicators = rootView.findViewById(id);
      if (guidelineIndicators == null) {
        break missingId;
      }

      id = R.id.iv_card_payment;
      ImageView ivCardPayment = rootView.findViewById(id);
      if (ivCardPayment == null) {
        break missingId;
      }

      id = R.id.iv_not_synced;
      ImageView ivNotSynced = rootView.findViewById(id);
      if (ivNotSynced == null) {
        break missingId;
      }

      // findViewById searches the whole subtree under the card, so these views may sit inside the
      // nested ConstraintLayouts rather than directly under the root.
      id = R.id.iv_selection_mark;
      ImageView ivSelectionMark = rootView.findViewById(id);
      if (ivSelectionMark == null) {
        break missingId;
      }

      id = R.id.tv_details;
      TextView tvDetails = rootView.findViewById(id);
      if (tvDetails == null) {
        break missingId;
      }

      id = R.id.tv_entrees;
      TextView tvEntrees = rootView.findViewById(id);
      if (tvEntrees == null) {
        break missingId;
      }

      id = R.id.tv_guest_name;
      TextView tvGuestName = rootView.findViewById(id);
      if (tvGuestName == null) {
        break missingId;
      }

      id = R.id.tv_guests;
      TextView tvGuests = rootView.findViewById(id);
      if (tvGuests == null) {
        break missingId;
      }

      id = R.id.tv_left_bracket;
      TextView tvLeftBracket = rootView.findViewById(id);
      if (tvLeftBracket == null) {
        break missingId;
      }

      id = R.id.tv_right_bracket;
      TextView tvRightBracket = rootView.findViewById(id);
      if (tvRightBracket == null) {
        break missingId;
      }

      id = R.id.tv_table_name;
      TextView tvTableName = rootView.findViewById(id);
      if (tvTableName == null) {
        break missingId;
      }

      id = R.id.tv_table_number;
      TextView tvTableNumber = rootView.findViewById(id);
      if (tvTableNumber == null) {
        break missingId;
      }

      id = R.id.tv_waiter_name;
      TextView tvWaiterName = rootView.findViewById(id);
      if (tvWaiterName == null) {
        break missingId;
      }

      id = R.id.view_switcher;
      ViewSwitcher viewSwitcher = rootView.findViewById(id);
      if (viewSwitcher == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups found a view. The cast throws ClassCastException
      // if the layout root is not a CardView.
      return new ListVoucherItemBinding((CardView) rootView, clGuests, clVoucher, guideline,
          guidelineIndicators, ivCardPayment, ivNotSynced, ivSelectionMark, tvDetails, tvEntrees,
          tvGuestName, tvGuests, tvLeftBracket, tvRightBracket, tvTableName, tvTableNumber,
          tvWaiterName, viewSwitcher);
    }
    // getResourceName gives the full resource name of the missing id, so the message shows a name
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
