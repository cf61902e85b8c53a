/*
 * Gives typed access to the views of the item_payment_voucher_position row: four marker images and
 * four text views. inflate builds the row and calls bind. bind looks up the images first and then
 * the texts, throwing at the first missing one. Otherwise it passes all eight children, with the
 * ConstraintLayout root, to the private constructor, and the holder's public final fields are
 * fixed from then on.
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

/**
 * Datenbindungsklassen für die Layout item_payment_voucher_position
 */
public final class ItemPaymentVoucherPositionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Required by bind like every other view here; whether it is shown is left to the code that
   * fills the row.
   */
  @NonNull
  public final ImageView ivCanceledMarker;

  @NonNull
  public final ImageView ivDiscount;

  @NonNull
  public final ImageView ivHalfPortion;

  @NonNull
  public final ImageView ivTakeAway;

  @NonNull
  public final TextView tvInvoiceAmount;

  @NonNull
  public final TextView tvInvoiceCost;

  @NonNull
  public final TextView tvInvoicePrice;

  @NonNull
  public final TextView tvInvoiceProduct;

  private ItemPaymentVoucherPositionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCanceledMarker, @NonNull ImageView ivDiscount,
      @NonNull ImageView ivHalfPortion, @NonNull ImageView ivTakeAway,
      @NonNull TextView tvInvoiceAmount, @NonNull TextView tvInvoiceCost,
      @NonNull TextView tvInvoicePrice, @NonNull TextView tvInvoiceProduct) {
    this.rootView = rootView;
    this.ivCanceledMarker = ivCanceledMarker;
    this.ivDiscount = ivDiscount;
    this.ivHalfPortion = ivHalfPortion;
    this.ivTakeAway = ivTakeAway;
    this.tvInvoiceAmount = tvInvoiceAmount;
    this.tvInvoiceCost = tvInvoiceCost;
    this.tvInvoicePrice = tvInvoicePrice;
    this.tvInvoiceProduct = tvInvoiceProduct;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentVoucherPositionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentVoucherPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind receives the row root. Attaching happens by hand
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_payment_voucher_position, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentVoucherPositionBinding bind(@NonNull View rootView) {
    // Tracks the id of the lookup in progress so the error message can name the missing view.
    int id;
    missingId: {
      // The four images are checked before the text views, so a row lacking both an image and a
      // text reports the image.
      id = R.id.iv_canceled_marker;
      ImageView ivCanceledMarker = (ImageView) rootView.findViewById(id);
      if (ivCanceledMarker == null) {
        break missingId;
      }

      id = R.id.iv_discount;
      ImageView ivDiscount = (ImageView) rootView.findViewById(id);
      if (ivDiscount == null) {
        break missingId;
      }

      id = R.id.iv_half_portion;
      ImageView ivHalfPortion = (ImageView) rootView.findViewById(id);
      if (ivHalfPortion == null) {
        break missingId;
      }

      id = R.id.iv_take_away;
      ImageView ivTakeAway = (ImageView) rootView.findViewById(id);
      if (ivTakeAway == null) {
        break missingId;
      }

      id = R.id.tv_invoice_amount;
      TextView tvInvoiceAmount = (TextView) rootView.findViewById(id);
      if (tvInvoiceAmount == null) {
        break missingId;
      }

      id = R.id.tv_invoice_cost;
      TextView tvInvoiceCost = (TextView) rootView.findViewById(id);
      if (tvInvoiceCost == null) {
        break missingId;
      }

      id = R.id.tv_invoice_price;
      TextView tvInvoicePrice = (TextView) rootView.findViewById(id);
      if (tvInvoicePrice == null) {
        break missingId;
      }

      id = R.id.tv_invoice_product;
      TextView tvInvoiceProduct = (TextView) rootView.findViewById(id);
      if (tvInvoiceProduct == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemPaymentVoucherPositionBinding((ConstraintLayout) rootView, ivCanceledMarker,
          ivDiscount, ivHalfPortion, ivTakeAway, tvInvoiceAmount, tvInvoiceCost, tvInvoicePrice,
          tvInvoiceProduct);
    }
    // Example: if iv_take_away is absent, id is R.id.iv_take_away here, and the exception message
    // ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
