/*
 * Binds the unlock_pin_view layout: a backspace image, ten digit text views numbered 0 to 9 and an
 * OK text view, all held as public final fields next to the ConstraintLayout root. inflate builds
 * the tree unattached and passes its root to bind. bind resolves the twelve children by ID in
 * declaration order and only then constructs the binding, so a returned instance never has a null
 * field.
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

public final class UnlockPinViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only child that is an ImageView; the other eleven are TextViews.
   */
  @NonNull
  public final ImageView ivPinBackspace;

  /**
   * Digit keys are separate fields rather than an array, so code that walks them must name tvPin0
   * through tvPin9 one by one.
   */
  @NonNull
  public final TextView tvPin0;

  @NonNull
  public final TextView tvPin1;

  @NonNull
  public final TextView tvPin2;

  @NonNull
  public final TextView tvPin3;

  @NonNull
  public final TextView tvPin4;

  @NonNull
  public final TextView tvPin5;

  @NonNull
  public final TextView tvPin6;

  @NonNull
  public final TextView tvPin7;

  @NonNull
  public final TextView tvPin8;

  @NonNull
  public final TextView tvPin9;

  @NonNull
  public final TextView tvPinOk;

  /**
   * Private so that bind is the only way in, which guarantees every argument has already been
   * found non-null.
   */
  private UnlockPinViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPinBackspace, @NonNull TextView tvPin0, @NonNull TextView tvPin1,
      @NonNull TextView tvPin2, @NonNull TextView tvPin3, @NonNull TextView tvPin4,
      @NonNull TextView tvPin5, @NonNull TextView tvPin6, @NonNull TextView tvPin7,
      @NonNull TextView tvPin8, @NonNull TextView tvPin9, @NonNull TextView tvPinOk) {
    this.rootView = rootView;
    this.ivPinBackspace = ivPinBackspace;
    this.tvPin0 = tvPin0;
    this.tvPin1 = tvPin1;
    this.tvPin2 = tvPin2;
    this.tvPin3 = tvPin3;
    this.tvPin4 = tvPin4;
    this.tvPin5 = tvPin5;
    this.tvPin6 = tvPin6;
    this.tvPin7 = tvPin7;
    this.tvPin8 = tvPin8;
    this.tvPin9 = tvPin9;
    this.tvPinOk = tvPinOk;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnlockPinViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnlockPinViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here, because with attachment inflate would return the parent instead of this
    // layout's root; the parent is still passed so the root's layout attributes are resolved
    // against it.
    View root = inflater.inflate(R.layout.unlock_pin_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnlockPinViewBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to report its ID.
    int id;
    missingId: {
      // Backspace is checked first, so if it and a digit key are both absent the message names the
      // backspace ID.
      id = R.id.iv_pin_backspace;
      ImageView ivPinBackspace = rootView.findViewById(id);
      if (ivPinBackspace == null) {
        break missingId;
      }

      id = R.id.tv_pin_0;
      TextView tvPin0 = rootView.findViewById(id);
      if (tvPin0 == null) {
        break missingId;
      }

      id = R.id.tv_pin_1;
      TextView tvPin1 = rootView.findViewById(id);
      if (tvPin1 == null) {
        break missingId;
      }

      id = R.id.tv_pin_2;
      TextView tvPin2 = rootView.findViewById(id);
      if (tvPin2 == null) {
        break missingId;
      }

      id = R.id.tv_pin_3;
      TextView tvPin3 = rootView.findViewById(id);
      if (tvPin3 == null) {
        break missingId;
      }

      id = R.id.tv_pin_4;
      TextView tvPin4 = rootView.findViewById(id);
      if (tvPin4 == null) {
        break missingId;
      }

      id = R.id.tv_pin_5;
      TextView tvPin5 = rootView.findViewById(id);
      if (tvPin5 == null) {
        break missingId;
      }

      id = R.id.tv_pin_6;
      TextView tvPin6 = rootView.findViewById(id);
      if (tvPin6 == null) {
        break missingId;
      }

      id = R.id.tv_pin_7;
      TextView tvPin7 = rootView.findViewById(id);
      if (tvPin7 == null) {
        break missingId;
      }

      id = R.id.tv_pin_8;
      TextView tvPin8 = rootView.findViewById(id);
      if (tvPin8 == null) {
        break missingId;
      }

      id = R.id.tv_pin_9;
      TextView tvPin9 = rootView.findViewById(id);
      if (tvPin9 == null) {
        break missingId;
      }

      id = R.id.tv_pin_ok;
      TextView tvPinOk = rootView.findViewById(id);
      if (tvPinOk == null) {
        break missingId;
      }

      // The root cast runs only after all twelve lookups succeed; a root that is not a
      // ConstraintLayout fails here with ClassCastException instead of the missing-ID message.
      return new UnlockPinViewBinding((ConstraintLayout) rootView, ivPinBackspace, tvPin0, tvPin1,
          tvPin2, tvPin3, tvPin4, tvPin5, tvPin6, tvPin7, tvPin8, tvPin9, tvPinOk);
    }
    // getResourceName turns the numeric ID into its package:type/entry form; for example, a
    // missing OK key reports com.norbenor.gastrokasse:id/tv_pin_ok.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
