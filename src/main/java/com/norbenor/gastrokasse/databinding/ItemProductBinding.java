/*
 * Exposes the name and price text views of the item_product card. inflate builds the card and
 * calls bind. bind takes the CardView root as cvItemProduct, then requires tv_product_name and
 * tv_product_price, throwing with the first missing id's name. rootView and cvItemProduct end up
 * as the same object.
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

/**
 * Datenbindungsklassen für die Layout item_product
 */
public final class ItemProductBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView, taken from the root cast in bind rather than found by id.
   */
  @NonNull
  public final CardView cvItemProduct;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductPrice;

  private ItemProductBinding(@NonNull CardView rootView, @NonNull CardView cvItemProduct,
      @NonNull TextView tvProductName, @NonNull TextView tvProductPrice) {
    this.rootView = rootView;
    this.cvItemProduct = cvItemProduct;
    this.tvProductName = tvProductName;
    this.tvProductPrice = tvProductPrice;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation returns the card itself; attaching by hand needs a non-null parent.
    View root = inflater.inflate(R.layout.item_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // First step in the block, before any id is assigned. A root of another type throws
      // ClassCastException here rather than reaching the missing-id path.
      CardView cvItemProduct = (CardView) rootView;

      id = R.id.tv_product_name;
      TextView tvProductName = (TextView) rootView.findViewById(id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_product_price;
      TextView tvProductPrice = (TextView) rootView.findViewById(id);
      if (tvProductPrice == null) {
        break missingId;
      }

      return new ItemProductBinding((CardView) rootView, cvItemProduct, tvProductName,
          tvProductPrice);
    }
    // Only the two text lookups can break out, so id here is either R.id.tv_product_name or
    // R.id.tv_product_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
