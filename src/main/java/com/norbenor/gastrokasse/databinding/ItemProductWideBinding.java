/*
 * Binds the item_product_wide layout, a CardView holding a product name and a price TextView, to
 * typed fields. Both inflate overloads end in bind, which looks up each child by ID and wraps the
 * results in one immutable holder. Callers then read the public fields or getRoot. The card is
 * kept twice, as the private rootView and the public cvItemProduct, because the root itself is the
 * item view.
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

public final class ItemProductWideBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cvItemProduct;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductPrice;

  /**
   * Private, so instances come only from bind, which has already checked that none of the views is
   * null.
   */
  private ItemProductWideBinding(@NonNull CardView rootView, @NonNull CardView cvItemProduct,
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
  public static ItemProductWideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductWideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only supplies layout params and the add
    // happens explicitly below. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_product_wide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductWideBinding bind(@NonNull View rootView) {
    // The root is used directly, not found by ID. It must be a CardView, otherwise this cast
    // throws ClassCastException before any child is checked.
    CardView cvItemProduct = (CardView) rootView;

    int id;
    // Each step stores its ID in id before searching, so a break leaves id naming the view that
    // was absent. If both TextViews were missing, tv_product_name is reported because it is
    // checked first.
    missingId: {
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

      return new ItemProductWideBinding((CardView) rootView, cvItemProduct, tvProductName,
          tvProductPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
