/*
 * Binds item_search_product, a CardView whose text children show a product's description, name,
 * price and weight. bind takes the root as cvItemProduct, then resolves the four TextViews in a
 * fixed order and either builds the holder or throws with the first missing ID. Both inflate
 * overloads finish in bind, so a view tree from either path is checked in the same way.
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

public final class ItemSearchProductBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The same object as the private rootView, exposed publicly so callers can reach the card's own
   * properties.
   */
  @NonNull
  public final CardView cvItemProduct;

  @NonNull
  public final TextView tvProductDescription;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductPrice;

  @NonNull
  public final TextView tvProductWeight;

  private ItemSearchProductBinding(@NonNull CardView rootView, @NonNull CardView cvItemProduct,
      @NonNull TextView tvProductDescription, @NonNull TextView tvProductName,
      @NonNull TextView tvProductPrice, @NonNull TextView tvProductWeight) {
    this.rootView = rootView;
    this.cvItemProduct = cvItemProduct;
    this.tvProductDescription = tvProductDescription;
    this.tvProductName = tvProductName;
    this.tvProductPrice = tvProductPrice;
    this.tvProductWeight = tvProductWeight;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches on its own. attachToParent only controls the explicit addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_search_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchProductBinding bind(@NonNull View rootView) {
    // The cast happens before any lookup. If the root is not a CardView, this line throws
    // ClassCastException and no missing-ID message is produced.
    CardView cvItemProduct = (CardView) rootView;

    int id;
    // Checks run description, name, price, weight. Example: if both price and weight are missing,
    // the block breaks at price with id set to tv_product_price, and weight is never looked up.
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

      id = R.id.tv_product_weight;
      TextView tvProductWeight = (TextView) rootView.findViewById(id);
      if (tvProductWeight == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as cvItemProduct, so getRoot and the
      // public field refer to the same card.
      return new ItemSearchProductBinding((CardView) rootView, cvItemProduct, tvProductDescription,
          tvProductName, tvProductPrice, tvProductWeight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
