/*
 * Binds the view_payment_top_list_label layout, a ConstraintLayout holding five text views
 * identified by an order-info ID and four product label IDs. inflate creates the tree and passes
 * its root to bind. bind resolves the five views by ID and wraps them with the root in one holder
 * whose fields cannot be reassigned.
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

public final class ViewPaymentTopListLabelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up first, so its absence is reported ahead of any label.
   */
  @NonNull
  public final TextView tvOrderInfo;

  @NonNull
  public final TextView tvProductAmountLabel;

  @NonNull
  public final TextView tvProductCostLabel;

  @NonNull
  public final TextView tvProductLabel;

  @NonNull
  public final TextView tvProductPriceLabel;

  private ViewPaymentTopListLabelBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvOrderInfo, @NonNull TextView tvProductAmountLabel,
      @NonNull TextView tvProductCostLabel, @NonNull TextView tvProductLabel,
      @NonNull TextView tvProductPriceLabel) {
    this.rootView = rootView;
    this.tvOrderInfo = tvOrderInfo;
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
  public static ViewPaymentTopListLabelBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and nothing attached, so the root's layout attributes have no container from which
    // to produce LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPaymentTopListLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false keeps the returned view the layout root, which bind needs;
    // attaching happens afterwards by hand.
    View root = inflater.inflate(R.layout.view_payment_top_list_label, parent, false);
    // parent is nullable in the signature, but true here with a null parent throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPaymentTopListLabelBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.tv_order_info;
      TextView tvOrderInfo = rootView.findViewById(id);
      if (tvOrderInfo == null) {
        break missingId;
      }

      // Lookups follow the alphabetical order of the ID names; the first absent one in this
      // sequence is the one reported.
      id = R.id.tv_product_amount_label;
      TextView tvProductAmountLabel = rootView.findViewById(id);
      if (tvProductAmountLabel == null) {
        break missingId;
      }

      id = R.id.tv_product_cost_label;
      TextView tvProductCostLabel = rootView.findViewById(id);
      if (tvProductCostLabel == null) {
        break missingId;
      }

      id = R.id.tv_product_label;
      TextView tvProductLabel = rootView.findViewById(id);
      if (tvProductLabel == null) {
        break missingId;
      }

      id = R.id.tv_product_price_label;
      TextView tvProductPriceLabel = rootView.findViewById(id);
      if (tvProductPriceLabel == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout last, so a wrong root type throws ClassCastException
      // only when all five children were found.
      return new ViewPaymentTopListLabelBinding((ConstraintLayout) rootView, tvOrderInfo,
          tvProductAmountLabel, tvProductCostLabel, tvProductLabel, tvProductPriceLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
