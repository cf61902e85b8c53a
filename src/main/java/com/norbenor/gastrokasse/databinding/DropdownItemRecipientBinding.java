/*
 * Wraps the dropdown_item_recipient layout, resolving an image view and two text views beneath its
 * root. Instances come from inflate, which inflates the layout and forwards the root, or from bind
 * on a view that is already inflated. Both paths verify the three children before constructing.
 */
package com.norbenor.gastrokasse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norbenor.gastrokasse.R;

public final class DropdownItemRecipientBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvIngredientName;

  /**
   * Stores references only and sets no text or image, so the views show whatever the layout
   * declares until a caller fills them.
   */
  private DropdownItemRecipientBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivIcon, @NonNull TextView tvDescription,
      @NonNull TextView tvIngredientName) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvDescription = tvDescription;
    this.tvIngredientName = tvIngredientName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DropdownItemRecipientBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no layout parameters from a parent and no
    // attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DropdownItemRecipientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dropdown_item_recipient, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DropdownItemRecipientBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is not found.
    int id;
    // Three lookups are made. A row whose layout lacks iv_icon fails on the first one, before
    // tv_description or tv_ingredient_name are searched.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_ingredient_name;
      TextView tvIngredientName = rootView.findViewById(id);
      if (tvIngredientName == null) {
        break missingId;
      }

      return new DropdownItemRecipientBinding((ConstraintLayout) rootView, ivIcon, tvDescription,
          tvIngredientName);
    }
    // Throws instead of returning null, so callers never receive a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
