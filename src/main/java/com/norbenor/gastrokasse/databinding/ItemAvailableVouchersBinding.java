/*
 * Binds the available-vouchers item layout, a CardView root with four text views, to typed fields.
 * inflate builds the tree and passes it to bind. bind casts the root, then looks up the guests
 * number, hour, name and status text views in that order. It returns the populated binding when
 * all four are found, and otherwise throws a NullPointerException naming the first absent ID.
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

public final class ItemAvailableVouchersBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Refers to the same CardView as rootView; bind takes it from the root instead of searching for
   * a child.
   */
  @NonNull
  public final CardView clAvailableVoucher;

  @NonNull
  public final TextView tvAvailableVoucherGuestsNumber;

  @NonNull
  public final TextView tvAvailableVoucherHour;

  @NonNull
  public final TextView tvAvailableVoucherName;

  @NonNull
  public final TextView tvAvailableVoucherStatus;

  private ItemAvailableVouchersBinding(@NonNull CardView rootView,
      @NonNull CardView clAvailableVoucher, @NonNull TextView tvAvailableVoucherGuestsNumber,
      @NonNull TextView tvAvailableVoucherHour, @NonNull TextView tvAvailableVoucherName,
      @NonNull TextView tvAvailableVoucherStatus) {
    this.rootView = rootView;
    this.clAvailableVoucher = clAvailableVoucher;
    this.tvAvailableVoucherGuestsNumber = tvAvailableVoucherGuestsNumber;
    this.tvAvailableVoucherHour = tvAvailableVoucherHour;
    this.tvAvailableVoucherName = tvAvailableVoucherName;
    this.tvAvailableVoucherStatus = tvAvailableVoucherStatus;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAvailableVouchersBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root has no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAvailableVouchersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_available_vouchers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAvailableVouchersBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a CardView fails with ClassCastException. No
      // null check is needed here because the root is the view itself.
      CardView clAvailableVoucher = (CardView) rootView;

      id = R.id.tv_available_voucher_guests_number;
      TextView tvAvailableVoucherGuestsNumber = rootView.findViewById(id);
      if (tvAvailableVoucherGuestsNumber == null) {
        break missingId;
      }

      id = R.id.tv_available_voucher_hour;
      TextView tvAvailableVoucherHour = rootView.findViewById(id);
      if (tvAvailableVoucherHour == null) {
        break missingId;
      }

      id = R.id.tv_available_voucher_name;
      TextView tvAvailableVoucherName = rootView.findViewById(id);
      if (tvAvailableVoucherName == null) {
        break missingId;
      }

      id = R.id.tv_available_voucher_status;
      TextView tvAvailableVoucherStatus = rootView.findViewById(id);
      if (tvAvailableVoucherStatus == null) {
        break missingId;
      }

      // The root is passed twice: once as rootView, which getRoot returns, and once as
      // clAvailableVoucher.
      return new ItemAvailableVouchersBinding((CardView) rootView, clAvailableVoucher,
          tvAvailableVoucherGuestsNumber, tvAvailableVoucherHour, tvAvailableVoucherName,
          tvAvailableVoucherStatus);
    }
    // Reached only via a break, with id naming the first failed lookup. For example, it names
    // tv_available_voucher_hour when the guests number was found but the hour was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
