/*
 * Wraps the item_meal_status_vertical layout so callers get typed, non-null references to its root
 * ConstraintLayout and its nine named children: a dot container, a main dot, five small dots and
 * two text views. A caller either passes a LayoutInflater to inflate, which creates the view tree
 * and hands it to bind, or passes an existing view straight to bind. bind looks up every child
 * once and stores each in a final field, so no further lookups happen after construction.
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

public final class ItemMealStatusVerticalBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot to meet the ViewBinding contract; it is the same
   * object that was passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSmallDots;

  @NonNull
  public final ImageView mainDot;

  @NonNull
  public final ImageView smallDot1;

  @NonNull
  public final ImageView smallDot2;

  @NonNull
  public final ImageView smallDot3;

  @NonNull
  public final ImageView smallDot4;

  @NonNull
  public final ImageView smallDot5;

  @NonNull
  public final TextView tvMealName;

  @NonNull
  public final TextView tvStatus;

  /**
   * Private, so instances come only from bind, which has already found every argument before
   * calling here.
   */
  private ItemMealStatusVerticalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSmallDots, @NonNull ImageView mainDot,
      @NonNull ImageView smallDot1, @NonNull ImageView smallDot2, @NonNull ImageView smallDot3,
      @NonNull ImageView smallDot4, @NonNull ImageView smallDot5, @NonNull TextView tvMealName,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.clSmallDots = clSmallDots;
    this.mainDot = mainDot;
    this.smallDot1 = smallDot1;
    this.smallDot2 = smallDot2;
    this.smallDot3 = smallDot3;
    this.smallDot4 = smallDot4;
    this.smallDot5 = smallDot5;
    this.tvMealName = tvMealName;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMealStatusVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMealStatusVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so the inflater returns the layout's own root rather than
    // parent; a non-null parent only supplies the root's layout params.
    View root = inflater.inflate(R.layout.item_meal_status_vertical, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, otherwise this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMealStatusVerticalBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out with its id.
    int id;
    // A failed lookup breaks out of this labeled block past the constructor call, leaving id set
    // to the view that failed. Lookups run in field order, so if main_dot and tv_status are both
    // absent, the message names main_dot.
    missingId: {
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

      id = R.id.small_dot_1;
      ImageView smallDot1 = rootView.findViewById(id);
      if (smallDot1 == null) {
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

      // Reached only after all nine lookups succeed; the cast needs the layout root itself to be a
      // ConstraintLayout, and any other root type throws ClassCastException here.
      return new ItemMealStatusVerticalBinding((ConstraintLayout) rootView, clSmallDots, mainDot,
          smallDot1, smallDot2, smallDot3, smallDot4, smallDot5, tvMealName, tvStatus);
    }
    // getResourceName gives the full name, for example "com.norbenor.gastrokasse:id/tv_status" when
    // tv_status is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
