/*
 * Gives typed access to the horizontal category item's views: the card that forms the root and its
 * single category text view. Both inflate overloads load the same layout and pass its root to
 * bind, which does all the lookups and checks; getRoot returns that same card.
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

public final class ItemCategoryHorizontalBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cvItemCategory;

  @NonNull
  public final TextView tvCategory;

  private ItemCategoryHorizontalBinding(@NonNull CardView rootView,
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
  public static ItemCategoryHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attach set to false even when a parent is given, so the parent
    // only supplies layout params; bind resolves the child views before addView puts the root into
    // the parent.
    View root = inflater.inflate(R.layout.item_category_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryHorizontalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself serves as cvItemCategory, so that field and rootView hold the same card; a
      // root that is not a CardView fails here with ClassCastException rather than the
      // missing-view error.
      CardView cvItemCategory = (CardView) rootView;

      id = R.id.tv_category;
      TextView tvCategory = rootView.findViewById(id);
      if (tvCategory == null) {
        break missingId;
      }

      return new ItemCategoryHorizontalBinding((CardView) rootView, cvItemCategory, tvCategory);
    }
    // Reached only through break, when id still holds the ID whose lookup returned null, so the
    // message names that view's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
