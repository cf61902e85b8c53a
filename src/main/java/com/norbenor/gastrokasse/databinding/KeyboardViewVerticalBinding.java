/*
 * Wraps the keyboard_view_vertical layout, exposing the same fourteen keys as the keyboard_view
 * binding but declaring all of them non-null. bind looks the keys up one at a time in a fixed
 * order and builds the binding only after every lookup succeeds. The first absent id aborts with a
 * NullPointerException naming that id. Both inflate overloads end in bind, so a layout missing a
 * key fails at inflation rather than later, when a field is used.
 */
package com.norbenor.gastrokasse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norbenor.gastrokasse.R;

public final class KeyboardViewVerticalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Non-null in every instance, because bind returns only after each lookup has found a view.
   */
  @NonNull
  public final ImageButton ibCeKey;

  @NonNull
  public final TextView tv0Key;

  @NonNull
  public final TextView tv1Key;

  @NonNull
  public final TextView tv2Key;

  @NonNull
  public final TextView tv3Key;

  @NonNull
  public final TextView tv4Key;

  @NonNull
  public final TextView tv5Key;

  @NonNull
  public final TextView tv6Key;

  @NonNull
  public final TextView tv7Key;

  @NonNull
  public final TextView tv8Key;

  @NonNull
  public final TextView tv9Key;

  @NonNull
  public final TextView tvAllKey;

  @NonNull
  public final TextView tvCKey;

  @NonNull
  public final TextView tvDotKey;

  private KeyboardViewVerticalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton ibCeKey, @NonNull TextView tv0Key, @NonNull TextView tv1Key,
      @NonNull TextView tv2Key, @NonNull TextView tv3Key, @NonNull TextView tv4Key,
      @NonNull TextView tv5Key, @NonNull TextView tv6Key, @NonNull TextView tv7Key,
      @NonNull TextView tv8Key, @NonNull TextView tv9Key, @NonNull TextView tvAllKey,
      @NonNull TextView tvCKey, @NonNull TextView tvDotKey) {
    this.rootView = rootView;
    this.ibCeKey = ibCeKey;
    this.tv0Key = tv0Key;
    this.tv1Key = tv1Key;
    this.tv2Key = tv2Key;
    this.tv3Key = tv3Key;
    this.tv4Key = tv4Key;
    this.tv5Key = tv5Key;
    this.tv6Key = tv6Key;
    this.tv7Key = tv7Key;
    this.tv8Key = tv8Key;
    this.tv9Key = tv9Key;
    this.tvAllKey = tvAllKey;
    this.tvCKey = tvCKey;
    this.tvDotKey = tvDotKey;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KeyboardViewVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KeyboardViewVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout params based on the
    // parent while returning the layout root itself. Attaching is done separately below and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.keyboard_view_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KeyboardViewVerticalBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // Before each lookup, id is set to the id being searched for, so after a break it names
    // exactly the view that was missing.
    missingId: {
      id = R.id.ib_ce_key;
      ImageButton ibCeKey = rootView.findViewById(id);
      if (ibCeKey == null) {
        break missingId;
      }

      // Lookups run in this fixed order, so the error reports only the earliest missing key. For
      // example, if tv_3_key and tv_7_key are both absent, the message names tv_3_key and tv_7_key
      // is never looked up.
      id = R.id.tv_0_key;
      TextView tv0Key = rootView.findViewById(id);
      if (tv0Key == null) {
        break missingId;
      }

      id = R.id.tv_1_key;
      TextView tv1Key = rootView.findViewById(id);
      if (tv1Key == null) {
        break missingId;
      }

      id = R.id.tv_2_key;
      TextView tv2Key = rootView.findViewById(id);
      if (tv2Key == null) {
        break missingId;
      }

      id = R.id.tv_3_key;
      TextView tv3Key = rootView.findViewById(id);
      if (tv3Key == null) {
        break missingId;
      }

      id = R.id.tv_4_key;
      TextView tv4Key = rootView.findViewById(id);
      if (tv4Key == null) {
        break missingId;
      }

      id = R.id.tv_5_key;
      TextView tv5Key = rootView.findViewById(id);
      if (tv5Key == null) {
        break missingId;
      }

      id = R.id.tv_6_key;
      TextView tv6Key = rootView.findViewById(id);
      if (tv6Key == null) {
        break missingId;
      }

      id = R.id.tv_7_key;
      TextView tv7Key = rootView.findViewById(id);
      if (tv7Key == null) {
        break missingId;
      }

      id = R.id.tv_8_key;
      TextView tv8Key = rootView.findViewById(id);
      if (tv8Key == null) {
        break missingId;
      }

      id = R.id.tv_9_key;
      TextView tv9Key = rootView.findViewById(id);
      if (tv9Key == null) {
        break missingId;
      }

      id = R.id.tv_all_key;
      TextView tvAllKey = rootView.findViewById(id);
      if (tvAllKey == null) {
        break missingId;
      }

      id = R.id.tv_c_key;
      TextView tvCKey = rootView.findViewById(id);
      if (tvCKey == null) {
        break missingId;
      }

      id = R.id.tv_dot_key;
      TextView tvDotKey = rootView.findViewById(id);
      if (tvDotKey == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; returning here skips the error path
      // after the labeled block. The cast throws ClassCastException if the layout root is not a
      // ConstraintLayout.
      return new KeyboardViewVerticalBinding((ConstraintLayout) rootView, ibCeKey, tv0Key, tv1Key,
          tv2Key, tv3Key, tv4Key, tv5Key, tv6Key, tv7Key, tv8Key, tv9Key, tvAllKey, tvCKey,
          tvDotKey);
    }
    // getResourceName turns the numeric id into its full resource name (package, type and entry),
    // which gives a readable message. It throws Resources.NotFoundException if these resources do
    // not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException instead of producing a binding with a
    // null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
