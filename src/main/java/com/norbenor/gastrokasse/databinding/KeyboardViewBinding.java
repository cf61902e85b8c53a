/*
 * Wraps the keyboard_view layout so callers get typed handles to its root and fourteen keys: one
 * ImageButton and thirteen TextViews. inflate builds the view tree and hands it to bind. bind
 * looks each key up by id and passes them all to the private constructor, so every instance comes
 * from bind. Unlike the vertical keyboard binding, no key is required here. Any id absent from the
 * inflated tree leaves its field null and raises no error.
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

public final class KeyboardViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nullable like every key below, so each one must be null-checked before a listener or text is
   * set on it.
   */
  @Nullable
  public final ImageButton ibCeKey;

  @Nullable
  public final TextView tv0Key;

  @Nullable
  public final TextView tv1Key;

  @Nullable
  public final TextView tv2Key;

  @Nullable
  public final TextView tv3Key;

  @Nullable
  public final TextView tv4Key;

  @Nullable
  public final TextView tv5Key;

  @Nullable
  public final TextView tv6Key;

  @Nullable
  public final TextView tv7Key;

  @Nullable
  public final TextView tv8Key;

  @Nullable
  public final TextView tv9Key;

  @Nullable
  public final TextView tvAllKey;

  @Nullable
  public final TextView tvCKey;

  @Nullable
  public final TextView tvDotKey;

  private KeyboardViewBinding(@NonNull ConstraintLayout rootView, @Nullable ImageButton ibCeKey,
      @Nullable TextView tv0Key, @Nullable TextView tv1Key, @Nullable TextView tv2Key,
      @Nullable TextView tv3Key, @Nullable TextView tv4Key, @Nullable TextView tv5Key,
      @Nullable TextView tv6Key, @Nullable TextView tv7Key, @Nullable TextView tv8Key,
      @Nullable TextView tv9Key, @Nullable TextView tvAllKey, @Nullable TextView tvCKey,
      @Nullable TextView tvDotKey) {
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

  /**
   * Shorthand for inflating with no parent, which leaves the root unattached and without layout
   * params taken from a parent.
   */
  @NonNull
  public static KeyboardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KeyboardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from the
    // parent. It still returns the layout's own root rather than the parent, and bind needs that
    // root.
    View root = inflater.inflate(R.layout.keyboard_view, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KeyboardViewBinding bind(@NonNull View rootView) {
    // Views missing from the layout stay null.
    ImageButton ibCeKey = rootView.findViewById(R.id.ib_ce_key);
    TextView tv0Key = rootView.findViewById(R.id.tv_0_key);
    TextView tv1Key = rootView.findViewById(R.id.tv_1_key);
    TextView tv2Key = rootView.findViewById(R.id.tv_2_key);
    TextView tv3Key = rootView.findViewById(R.id.tv_3_key);
    TextView tv4Key = rootView.findViewById(R.id.tv_4_key);
    TextView tv5Key = rootView.findViewById(R.id.tv_5_key);
    TextView tv6Key = rootView.findViewById(R.id.tv_6_key);
    TextView tv7Key = rootView.findViewById(R.id.tv_7_key);
    TextView tv8Key = rootView.findViewById(R.id.tv_8_key);
    TextView tv9Key = rootView.findViewById(R.id.tv_9_key);
    TextView tvAllKey = rootView.findViewById(R.id.tv_all_key);
    TextView tvCKey = rootView.findViewById(R.id.tv_c_key);
    TextView tvDotKey = rootView.findViewById(R.id.tv_dot_key);

    // The layout root must be a ConstraintLayout; any other root type makes this cast throw
    // ClassCastException.
    return new KeyboardViewBinding((ConstraintLayout) rootView, ibCeKey, tv0Key, tv1Key, tv2Key,
        tv3Key, tv4Key, tv5Key, tv6Key, tv7Key, tv8Key, tv9Key, tvAllKey, tvCKey, tvDotKey);
  }
}
