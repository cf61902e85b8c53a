/*
 * Binds the card type item layout, a ConstraintLayout root with an icon ImageView and a name
 * TextView, to typed fields. bind casts the root, finds iv_card_icon and then tv_card_name. It
 * returns the binding, or throws naming whichever ID is missing first.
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

public final class ItemCardTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as the root, assigned by a cast in bind rather than found by ID.
   */
  @NonNull
  public final ConstraintLayout clCardType;

  @NonNull
  public final ImageView ivCardIcon;

  @NonNull
  public final TextView tvCardName;

  private ItemCardTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCardType, @NonNull ImageView ivCardIcon,
      @NonNull TextView tvCardName) {
    this.rootView = rootView;
    this.clCardType = clCardType;
    this.ivCardIcon = ivCardIcon;
    this.tvCardName = tvCardName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only supplies layout params. Attachment follows below
    // when requested and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_card_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      ConstraintLayout clCardType = (ConstraintLayout) rootView;

      id = R.id.iv_card_icon;
      ImageView ivCardIcon = rootView.findViewById(id);
      if (ivCardIcon == null) {
        break missingId;
      }

      id = R.id.tv_card_name;
      TextView tvCardName = rootView.findViewById(id);
      if (tvCardName == null) {
        break missingId;
      }

      return new ItemCardTypeBinding((ConstraintLayout) rootView, clCardType, ivCardIcon,
          tvCardName);
    }
    // id holds the ID of the failed lookup, so the message names it. For example, it shows
    // com.norbenor.gastrokasse:id/tv_card_name when only the icon was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
