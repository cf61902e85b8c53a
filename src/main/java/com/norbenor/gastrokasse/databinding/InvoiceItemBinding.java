/*
 * Binds the invoice item layout to typed fields. Under a ConstraintLayout root it holds a check
 * box, five image views, an image view named tvInvoiceMore and four text views. inflate produces
 * the tree, and bind resolves the children one at a time in declaration order. Any absent ID stops
 * the lookups and raises a NullPointerException naming that ID, so a partly bound instance is
 * never returned.
 */
package com.norbenor.gastrokasse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norbenor.gastrokasse.R;

public final class InvoiceItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  /**
   * The same object as the root; bind assigns it by casting rather than by an ID lookup.
   */
  @NonNull
  public final ConstraintLayout clVoucherItem;

  @NonNull
  public final ImageView ivCanceledMarker;

  @NonNull
  public final ImageView ivDiscount;

  @NonNull
  public final ImageView ivHalfPortion;

  @NonNull
  public final ImageView ivInvoiceStatus;

  @NonNull
  public final ImageView ivTakeAway;

  @NonNull
  public final TextView tvInvoiceAmount;

  @NonNull
  public final TextView tvInvoiceCost;

  /**
   * Typed as an ImageView, matching the type bind uses when it looks up tv_invoice_more.
   */
  @NonNull
  public final ImageView tvInvoiceMore;

  @NonNull
  public final TextView tvInvoicePrice;

  @NonNull
  public final TextView tvInvoiceProduct;

  /**
   * Private; only bind constructs instances, and it supplies every reference non-null.
   */
  private InvoiceItemBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox checkBox,
      @NonNull ConstraintLayout clVoucherItem, @NonNull ImageView ivCanceledMarker,
      @NonNull ImageView ivDiscount, @NonNull ImageView ivHalfPortion,
      @NonNull ImageView ivInvoiceStatus, @NonNull ImageView ivTakeAway,
      @NonNull TextView tvInvoiceAmount, @NonNull TextView tvInvoiceCost,
      @NonNull ImageView tvInvoiceMore, @NonNull TextView tvInvoicePrice,
      @NonNull TextView tvInvoiceProduct) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.clVoucherItem = clVoucherItem;
    this.ivCanceledMarker = ivCanceledMarker;
    this.ivDiscount = ivDiscount;
    this.ivHalfPortion = ivHalfPortion;
    this.ivInvoiceStatus = ivInvoiceStatus;
    this.ivTakeAway = ivTakeAway;
    this.tvInvoiceAmount = tvInvoiceAmount;
    this.tvInvoiceCost = tvInvoiceCost;
    this.tvInvoiceMore = tvInvoiceMore;
    this.tvInvoicePrice = tvInvoicePrice;
    this.tvInvoiceProduct = tvInvoiceProduct;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvoiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvoiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the parent only supplies layout params. The root is
    // added afterwards only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.invoice_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvoiceItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order matters only for reporting: the first null result breaks out with id set to
    // that view's ID, and the later views are not searched.
    missingId: {
      id = R.id.check_box;
      CheckBox checkBox = rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      // No lookup is needed because the root is itself this container and so cannot be missing;
      // the field and rootView end up as the same object.
      ConstraintLayout clVoucherItem = (ConstraintLayout) rootView;

      id = R.id.iv_canceled_marker;
      ImageView ivCanceledMarker = rootView.findViewById(id);
      if (ivCanceledMarker == null) {
        break missingId;
      }

      id = R.id.iv_discount;
      ImageView ivDiscount = rootView.findViewById(id);
      if (ivDiscount == null) {
        break missingId;
      }

      id = R.id.iv_half_portion;
      ImageView ivHalfPortion = rootView.findViewById(id);
      if (ivHalfPortion == null) {
        break missingId;
      }

      id = R.id.iv_invoice_status;
      ImageView ivInvoiceStatus = rootView.findViewById(id);
      if (ivInvoiceStatus == null) {
        break missingId;
      }

      id = R.id.iv_take_away;
      ImageView ivTakeAway = rootView.findViewById(id);
      if (ivTakeAway == null) {
        break missingId;
      }

      id = R.id.tv_invoice_amount;
      TextView tvInvoiceAmount = rootView.findViewById(id);
      if (tvInvoiceAmount == null) {
        break missingId;
      }

      id = R.id.tv_invoice_cost;
      TextView tvInvoiceCost = rootView.findViewById(id);
      if (tvInvoiceCost == null) {
        break missingId;
      }

      id = R.id.tv_invoice_more;
      // Resolved as an ImageView; if the layout holds another view type under this ID, the
      // assignment from findViewById's generic result fails with ClassCastException.
      ImageView tvInvoiceMore = rootView.findViewById(id);
      if (tvInvoiceMore == null) {
        break missingId;
      }

      id = R.id.tv_invoice_price;
      TextView tvInvoicePrice = rootView.findViewById(id);
      if (tvInvoicePrice == null) {
        break missingId;
      }

      id = R.id.tv_invoice_product;
      TextView tvInvoiceProduct = rootView.findViewById(id);
      if (tvInvoiceProduct == null) {
        break missingId;
      }

      return new InvoiceItemBinding((ConstraintLayout) rootView, checkBox, clVoucherItem,
          ivCanceledMarker, ivDiscount, ivHalfPortion, ivInvoiceStatus, ivTakeAway, tvInvoiceAmount,
          tvInvoiceCost, tvInvoiceMore, tvInvoicePrice, tvInvoiceProduct);
    }
    // Converts the stored ID into its resource name, for example
    // com.norbenor.gastrokasse:id/iv_take_away when that image view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
