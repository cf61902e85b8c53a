/*
 * Gives typed access to a kitchen category card: a selection mark image and a name text under a
 * CardView root. inflate loads the layout and hands the root to bind, which looks up both children
 * by ID and builds the holder only if both exist; getRoot returns the card.
 */
package com.norbenor.gastrokasse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.norbenor.gastrokasse.R;

public final class ItemKitchenCategoryBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivSelectionMark;

  @NonNull
  public final TextView tvKitchenCategoryName;

  private ItemKitchenCategoryBinding(@NonNull CardView rootView,
      @NonNull ImageView ivSelectionMark, @NonNull TextView tvKitchenCategoryName) {
    this.rootView = rootView;
    this.ivSelectionMark = ivSelectionMark;
    this.tvKitchenCategoryName = tvKitchenCategoryName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKitchenCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKitchenCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false in this call; when attachToParent is true the root is added with
    // addView after inflation, and bind runs on the same root either way.
    View root = inflater.inflate(R.layout.item_kitchen_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKitchenCategoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The image is checked first, so if both children are missing the error names
      // iv_selection_mark.
      id = R.id.iv_selection_mark;
      ImageView ivSelectionMark = rootView.findViewById(id);
      if (ivSelectionMark == null) {
        break missingId;
      }

      id = R.id.tv_kitchen_category_name;
      TextView tvKitchenCategoryName = rootView.findViewById(id);
      if (tvKitchenCategoryName == null) {
        break missingId;
      }

      // The cast to CardView happens only after both lookups, so a missing child is reported
      // before a wrong root type.
      return new ItemKitchenCategoryBinding((CardView) rootView, ivSelectionMark,
          tvKitchenCategoryName);
    }
    // id holds the last ID tried, the one whose lookup returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
