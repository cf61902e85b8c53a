/*
 * Gives typed access to the vertical category item's views: the card root and one category text
 * view. The inflate overloads load the layout and pass its root to bind, which casts the root and
 * finds the text view by ID before building the holder that getRoot later returns from.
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

public final class ItemCategoryVerticalBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cvItemCategory;

  @NonNull
  public final TextView tvCategory;

  private ItemCategoryVerticalBinding(@NonNull CardView rootView,
      @NonNull CardView cvItemCategory, @NonNull TextView tvCategory) {
    this.rootView = rootView;
    this.cvItemCategory = cvItemCategory;
    this.tvCategory = tvCategory;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here while still giving parent makes the inflater use the parent's layout
    // params but not add the view; the explicit addView below attaches it only when the caller
    // asks.
    View root = inflater.inflate(R.layout.item_category_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryVerticalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The card field is the root itself, not a child, so no lookup can fail for it; only the
      // cast can, with ClassCastException.
      CardView cvItemCategory = (CardView) rootView;

      id = R.id.tv_category;
      TextView tvCategory = rootView.findViewById(id);
      if (tvCategory == null) {
        break missingId;
      }

      return new ItemCategoryVerticalBinding((CardView) rootView, cvItemCategory, tvCategory);
    }
    // id is the last ID tried, which here can only be tv_category, so the error names the missing
    // text view.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
