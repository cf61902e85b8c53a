/*
 * Gives typed access to an intention card: the CardView root, which also serves as cvItemProduct,
 * and four text views for amount, ID, state and intentions. inflate loads the layout and passes
 * the root to bind, which casts the root, finds the four texts by ID in a fixed order and builds
 * the holder once all are found. getRoot and cvItemProduct then give the same card.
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

public final class ItemIntentionBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cvItemProduct;

  @NonNull
  public final TextView tvIntentionAmount;

  @NonNull
  public final TextView tvIntentionId;

  @NonNull
  public final TextView tvIntentionState;

  @NonNull
  public final TextView tvIntentions;

  private ItemIntentionBinding(@NonNull CardView rootView, @NonNull CardView cvItemProduct,
      @NonNull TextView tvIntentionAmount, @NonNull TextView tvIntentionId,
      @NonNull TextView tvIntentionState, @NonNull TextView tvIntentions) {
    this.rootView = rootView;
    this.cvItemProduct = cvItemProduct;
    this.tvIntentionAmount = tvIntentionAmount;
    this.tvIntentionId = tvIntentionId;
    this.tvIntentionState = tvIntentionState;
    this.tvIntentions = tvIntentions;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIntentionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIntentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; the root goes into parent only through the addView below when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_intention, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIntentionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup is needed for this field because the root itself is the card; a root of another
      // type fails here with ClassCastException.
      CardView cvItemProduct = (CardView) rootView;

      // Each check stores its ID in id first; order is amount, ID, state, intentions, so with
      // tv_intention_id and tv_intentions both missing the message names tv_intention_id.
      id = R.id.tv_intention_amount;
      TextView tvIntentionAmount = rootView.findViewById(id);
      if (tvIntentionAmount == null) {
        break missingId;
      }

      id = R.id.tv_intention_id;
      TextView tvIntentionId = rootView.findViewById(id);
      if (tvIntentionId == null) {
        break missingId;
      }

      id = R.id.tv_intention_state;
      TextView tvIntentionState = rootView.findViewById(id);
      if (tvIntentionState == null) {
        break missingId;
      }

      id = R.id.tv_intentions;
      TextView tvIntentions = rootView.findViewById(id);
      if (tvIntentions == null) {
        break missingId;
      }

      // rootView is cast again for the root field, giving the same object as cvItemProduct.
      return new ItemIntentionBinding((CardView) rootView, cvItemProduct, tvIntentionAmount,
          tvIntentionId, tvIntentionState, tvIntentions);
    }
    // Reached only by break; the message appends the resource name of the ID that failed.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
