/*
 * Binds item_total_position, a ConstraintLayout row with TextViews for a position's category,
 * count, description and a table list. bind resolves the four children in a fixed order and throws
 * naming the first absent one. When all are present it returns a holder of final references.
 * inflate produces the row and delegates to bind, so both entry points yield the same checked
 * fields.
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

public final class ItemTotalPositionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvPositionCategory;

  @NonNull
  public final TextView tvPositionCount;

  @NonNull
  public final TextView tvPositionDescription;

  @NonNull
  public final TextView tvTableList;

  /**
   * Private, so instances exist only after bind has confirmed that all four views are present.
   */
  private ItemTotalPositionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvPositionCategory, @NonNull TextView tvPositionCount,
      @NonNull TextView tvPositionDescription, @NonNull TextView tvTableList) {
    this.rootView = rootView;
    this.tvPositionCategory = tvPositionCategory;
    this.tvPositionCount = tvPositionCount;
    this.tvPositionDescription = tvPositionDescription;
    this.tvTableList = tvTableList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTotalPositionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTotalPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the row itself. With attachToParent set to true, the row is
    // added below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_total_position, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTotalPositionBinding bind(@NonNull View rootView) {
    int id;
    // Checks run category, count, description, table list. Each check overwrites id before
    // searching. Example: if count and table list are both missing, the block breaks at
    // tv_position_count and tv_table_list is not examined.
    missingId: {
      id = R.id.tv_position_category;
      TextView tvPositionCategory = (TextView) rootView.findViewById(id);
      if (tvPositionCategory == null) {
        break missingId;
      }

      id = R.id.tv_position_count;
      TextView tvPositionCount = (TextView) rootView.findViewById(id);
      if (tvPositionCount == null) {
        break missingId;
      }

      id = R.id.tv_position_description;
      TextView tvPositionDescription = (TextView) rootView.findViewById(id);
      if (tvPositionDescription == null) {
        break missingId;
      }

      id = R.id.tv_table_list;
      TextView tvTableList = (TextView) rootView.findViewById(id);
      if (tvTableList == null) {
        break missingId;
      }

      // The root is cast only after every child was found. A root of another type then fails with
      // ClassCastException instead of the missing-view message.
      return new ItemTotalPositionBinding((ConstraintLayout) rootView, tvPositionCategory,
          tvPositionCount, tvPositionDescription, tvTableList);
    }
    // Only reached through a break, so id is the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
