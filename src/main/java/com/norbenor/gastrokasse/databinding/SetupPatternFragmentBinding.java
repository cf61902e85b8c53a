/*
 * Binds the pattern-lock setup screen by looking up the PatternLockView and its title TextView by
 * ID in setup_pattern_fragment. It keeps them in one holder together with the ScrollView root, and
 * its fields never change after construction. Both inflate overloads build the layout and then
 * hand its root to bind, so an existing view and a newly inflated one go through the same lookup
 * and failure rules.
 */
package com.norbenor.gastrokasse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.andrognito.patternlockview.PatternLockView;
import com.norbenor.gastrokasse.R;

public final class SetupPatternFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final PatternLockView patternLockView;

  @NonNull
  public final TextView tvSetPatternTitle;

  private SetupPatternFragmentBinding(@NonNull ScrollView rootView,
      @NonNull PatternLockView patternLockView, @NonNull TextView tvSetPatternTitle) {
    this.rootView = rootView;
    this.patternLockView = patternLockView;
    this.tvSetPatternTitle = tvSetPatternTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SetupPatternFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater with attach false, so LayoutInflater takes layout params
   * from the parent without adding the view. The view is only added afterwards, when
   * attachToParent is true, and that case needs a non-null parent.
   */
  @NonNull
  public static SetupPatternFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.setup_pattern_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetupPatternFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID just tried.
    // The exception therefore names the first missing view, for example pattern_lock_view when the
    // lock view is absent.
    missingId: {
      id = R.id.pattern_lock_view;
      PatternLockView patternLockView = rootView.findViewById(id);
      if (patternLockView == null) {
        break missingId;
      }

      id = R.id.tv_set_pattern_title;
      TextView tvSetPatternTitle = rootView.findViewById(id);
      if (tvSetPatternTitle == null) {
        break missingId;
      }

      // The layout root must be a ScrollView, or this cast throws a ClassCastException.
      return new SetupPatternFragmentBinding((ScrollView) rootView, patternLockView,
          tvSetPatternTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
