/*
 * Wraps the item_reasons layout, a CardView root with a single TextView for cancel reasons.
 * inflate builds the view tree and hands it to bind, which resolves that one child or throws.
 * getRoot returns the card for use as the item view.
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

public final class ItemReasonsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvCancelReasons;

  private ItemReasonsBinding(@NonNull CardView rootView, @NonNull TextView tvCancelReasons) {
    this.rootView = rootView;
    this.tvCancelReasons = tvCancelReasons;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReasonsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot build layout params for the root. The card's XML
    // width and height therefore have no effect until the view is added to some container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReasonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_reasons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReasonsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_cancel_reasons;
      TextView tvCancelReasons = (TextView) rootView.findViewById(id);
      if (tvCancelReasons == null) {
        break missingId;
      }

      // The root is cast only after the child was found. A wrong root type therefore surfaces as
      // ClassCastException, not as the missing-view message.
      return new ItemReasonsBinding((CardView) rootView, tvCancelReasons);
    }
    // getResourceName returns the package:type/entry form, so the message ends in something like
    // "...:id/tv_cancel_reasons".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
