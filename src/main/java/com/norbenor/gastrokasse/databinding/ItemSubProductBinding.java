/*
 * Binds item_sub_product, a CardView that shows a product's description, name and price. bind
 * takes the root as cvItemProduct, resolves the three TextViews one after another, and throws with
 * the first missing ID's name. Otherwise it returns a holder whose fields are final and set once.
 * Both inflate overloads call bind after inflating.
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

public final class ItemSubProductBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Refers to the same CardView instance as rootView, because bind passes the root for both.
   */
  @NonNull
  public final CardView cvItemProduct;

  @NonNull
  public final TextView tvProductDescription;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductPrice;

  private ItemSubProductBinding(@NonNull CardView rootView, @NonNull CardView cvItemProduct,
      @NonNull TextView tvProductDescription, @NonNull TextView tvProductName,
      @NonNull TextView tvProductPrice) {
    this.rootView = rootView;
    this.cvItemProduct = cvItemProduct;
    this.tvProductDescription = tvProductDescription;
    this.tvProductName = tvProductName;
    this.tvProductPrice = tvProductPrice;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, and added to parent only when asked. attachToParent set to true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.item_sub_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubProductBinding bind(@NonNull View rootView) {
    // Cast before any lookup, so a non-CardView root throws ClassCastException first.
    CardView cvItemProduct = (CardView) rootView;

    int id;
    // The order is description, name, price. Example: if name and price are both absent, id is
    // tv_product_name when the block breaks, and price is never checked.
    missingId: {
      id = R.id.tv_product_description;
      TextView tvProductDescription = (TextView) rootView.findViewById(id);
      if (tvProductDescription == null) {
        break missingId;
      }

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

      // Reached only when all three lookups returned non-null views, which matches the @NonNull
      // annotations on the fields.
      return new ItemSubProductBinding((CardView) rootView, cvItemProduct, tvProductDescription,
          tvProductName, tvProductPrice);
    }
    // Runs only after a break. The ID left in id is converted to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
