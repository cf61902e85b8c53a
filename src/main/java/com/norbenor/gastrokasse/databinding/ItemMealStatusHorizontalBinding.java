/*
 * Gives typed access to a meal status row: a ConstraintLayout root holding a main dot image, a
 * clSmallDots layout, twelve small dot images and meal name and status texts. inflate loads the
 * layout and passes its root to bind, which looks up all sixteen children by ID, one after
 * another, and returns the holder only when every lookup succeeds. The first missing view ends the
 * lookups and becomes a NullPointerException naming its ID. getRoot returns the same root the
 * holder was built from.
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

public final class ItemMealStatusHorizontalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The small dots are separate fields, each found by its own ID from the root, not through this
   * layout; any code that needs to go over them in order must list them itself.
   */
  @NonNull
  public final ConstraintLayout clSmallDots;

  @NonNull
  public final ImageView mainDot;

  @NonNull
  public final ImageView smallDot1;

  @NonNull
  public final ImageView smallDot10;

  @NonNull
  public final ImageView smallDot11;

  @NonNull
  public final ImageView smallDot12;

  @NonNull
  public final ImageView smallDot2;

  @NonNull
  public final ImageView smallDot3;

  @NonNull
  public final ImageView smallDot4;

  @NonNull
  public final ImageView smallDot5;

  @NonNull
  public final ImageView smallDot6;

  @NonNull
  public final ImageView smallDot7;

  @NonNull
  public final ImageView smallDot8;

  @NonNull
  public final ImageView smallDot9;

  @NonNull
  public final TextView tvMealName;

  @NonNull
  public final TextView tvStatus;

  /**
   * Parameters come in the order 1, 10, 11, 12, 2 to 9 rather than numeric order, so positional
   * arguments must follow this exact sequence; swapping two of the same type still compiles but
   * puts the wrong dot in a field.
   */
  private ItemMealStatusHorizontalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSmallDots, @NonNull ImageView mainDot,
      @NonNull ImageView smallDot1, @NonNull ImageView smallDot10, @NonNull ImageView smallDot11,
      @NonNull ImageView smallDot12, @NonNull ImageView smallDot2, @NonNull ImageView smallDot3,
      @NonNull ImageView smallDot4, @NonNull ImageView smallDot5, @NonNull ImageView smallDot6,
      @NonNull ImageView smallDot7, @NonNull ImageView smallDot8, @NonNull ImageView smallDot9,
      @NonNull TextView tvMealName, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.clSmallDots = clSmallDots;
    this.mainDot = mainDot;
    this.smallDot1 = smallDot1;
    this.smallDot10 = smallDot10;
    this.smallDot11 = smallDot11;
    this.smallDot12 = smallDot12;
    this.smallDot2 = smallDot2;
    this.smallDot3 = smallDot3;
    this.smallDot4 = smallDot4;
    this.smallDot5 = smallDot5;
    this.smallDot6 = smallDot6;
    this.smallDot7 = smallDot7;
    this.smallDot8 = smallDot8;
    this.smallDot9 = smallDot9;
    this.tvMealName = tvMealName;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMealStatusHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMealStatusHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach; addView below attaches the root only when attachToParent is true,
    // and bind sees the same root either way.
    View root = inflater.inflate(R.layout.item_meal_status_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMealStatusHorizontalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Every lookup stores its ID in id before calling findViewById, so the throw after the block
      // can say which view was missing.
      id = R.id.cl_small_dots;
      ConstraintLayout clSmallDots = rootView.findViewById(id);
      if (clSmallDots == null) {
        break missingId;
      }

      id = R.id.main_dot;
      ImageView mainDot = rootView.findViewById(id);
      if (mainDot == null) {
        break missingId;
      }

      // Small dots are checked in the order 1, 10, 11, 12, 2 and up to 9; if small_dot_2 and
      // small_dot_10 were both missing, the error would name small_dot_10 because it is checked
      // first.
      id = R.id.small_dot_1;
      ImageView smallDot1 = rootView.findViewById(id);
      if (smallDot1 == null) {
        break missingId;
      }

      id = R.id.small_dot_10;
      ImageView smallDot10 = rootView.findViewById(id);
      if (smallDot10 == null) {
        break missingId;
      }

      id = R.id.small_dot_11;
      ImageView smallDot11 = rootView.findViewById(id);
      if (smallDot11 == null) {
        break missingId;
      }

      id = R.id.small_dot_12;
      ImageView smallDot12 = rootView.findViewById(id);
      if (smallDot12 == null) {
        break missingId;
      }

      id = R.id.small_dot_2;
      ImageView smallDot2 = rootView.findViewById(id);
      if (smallDot2 == null) {
        break missingId;
      }

      id = R.id.small_dot_3;
      ImageView smallDot3 = rootView.findViewById(id);
      if (smallDot3 == null) {
        break missingId;
      }

      id = R.id.small_dot_4;
      ImageView smallDot4 = rootView.findViewById(id);
      if (smallDot4 == null) {
        break missingId;
      }

      id = R.id.small_dot_5;
      ImageView smallDot5 = rootView.findViewById(id);
      if (smallDot5 == null) {
        break missingId;
      }

      id = R.id.small_dot_6;
      ImageView smallDot6 = rootView.findViewById(id);
      if (smallDot6 == null) {
        break missingId;
      }

      id = R.id.small_dot_7;
      ImageView smallDot7 = rootView.findViewById(id);
      if (smallDot7 == null) {
        break missingId;
      }

      id = R.id.small_dot_8;
      ImageView smallDot8 = rootView.findViewById(id);
      if (smallDot8 == null) {
        break missingId;
      }

      id = R.id.small_dot_9;
      ImageView smallDot9 = rootView.findViewById(id);
      if (smallDot9 == null) {
        break missingId;
      }

      // The two texts are checked last, so a missing text is reported only when all dots were
      // found.
      id = R.id.tv_meal_name;
      TextView tvMealName = rootView.findViewById(id);
      if (tvMealName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all sixteen lookups succeed; the arguments
      // follow the constructor's order with dot 10 to 12 right after dot 1.
      return new ItemMealStatusHorizontalBinding((ConstraintLayout) rootView, clSmallDots, mainDot,
          smallDot1, smallDot10, smallDot11, smallDot12, smallDot2, smallDot3, smallDot4, smallDot5,
          smallDot6, smallDot7, smallDot8, smallDot9, tvMealName, tvStatus);
    }
    // Reachable only through a break, since the block always ends in a return when every view is
    // found.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
