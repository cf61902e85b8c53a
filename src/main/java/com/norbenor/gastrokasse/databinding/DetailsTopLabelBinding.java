/*
 * Binds the details_top_label layout, a ConstraintLayout holding four TextViews. inflate creates
 * the view tree and passes its root to bind, which looks up the four ids and returns an instance
 * only when all are present. The ids are checked in the order amount, cost, product, price, and
 * the first one not found becomes the subject of a NullPointerException.
 */
package com.norbenor.gastrokasse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norbenor.gastrokasse.R;

public final class DetailsTopLabelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvProductAmountLabel;

  @NonNull
  public final TextView tvProductCostLabel;

  @NonNull
  public final TextView tvProductLabel;

  @NonNull
  public final TextView tvProductPriceLabel;

  /**
   * Private; bind is its only caller and supplies views it has already checked for null.
   */
  private DetailsTopLabelBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvProductAmountLabel, @NonNull TextView tvProductCostLabel,
      @NonNull TextView tvProductLabel, @NonNull TextView tvProductPriceLabel) {
    this.rootView = rootView;
    this.tvProductAmountLabel = tvProductAmountLabel;
    this.tvProductCostLabel = tvProductCostLabel;
    this.tvProductLabel = tvProductLabel;
    this.tvProductPriceLabel = tvProductPriceLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailsTopLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailsTopLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Any parent supplies only layout parameters here. Attaching waits for the flag check below,
    // which needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.details_top_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailsTopLabelBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this block carries the missing id to the error path. Reaching the return
    // means all four lookups succeeded.
    missingId: {
      TextView tvProductAmountLabel = rootView.findViewById(R.id.tv_product_amount_label);
      if (tvProductAmountLabel == null) {
        id = R.id.tv_product_amount_label;
        break missingId;
      }
      TextView tvProductCostLabel = rootView.findViewById(R.id.tv_product_cost_label);
      if (tvProductCostLabel == null) {
        id = R.id.tv_product_cost_label;
        break missingId;
      }
      TextView tvProductLabel = rootView.findViewById(R.id.tv_product_label);
      if (tvProductLabel == null) {
        id = R.id.tv_product_label;
        break missingId;
      }
      TextView tvProductPriceLabel = rootView.findViewById(R.id.tv_product_price_label);
      if (tvProductPriceLabel == null) {
        id = R.id.tv_product_price_label;
        break missingId;
      }
      // Throws ClassCastException if the given root is not a ConstraintLayout, even when all four
      // children were found.
      return new DetailsTopLabelBinding((ConstraintLayout) rootView, tvProductAmountLabel,
          tvProductCostLabel, tvProductLabel, tvProductPriceLabel);
    }
    // Resolves the id to its resource name, so the exception says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
