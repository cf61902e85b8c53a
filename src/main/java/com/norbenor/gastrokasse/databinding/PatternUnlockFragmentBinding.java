/*
 * Binds the pattern_unlock_fragment layout: a ScrollView root holding a user photo, a
 * PatternLockView from the patternlockview library, a logout label and a user-name label. inflate
 * hands the inflated root to bind, which looks up these four views by id in that order and builds
 * the binding only if all of them exist. The first missing view ends the lookup with a
 * NullPointerException naming its resource, so every field of a returned binding is non-null.
 */
package com.norbenor.gastrokasse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.andrognito.patternlockview.PatternLockView;
import com.norbenor.gastrokasse.R;

public final class PatternUnlockFragmentBinding implements ViewBinding {
  /**
   * The scroll view is the root, so getRoot returns it already typed as ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView ivUserPhoto;

  @NonNull
  public final PatternLockView patternLockView;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvUserName;

  private PatternUnlockFragmentBinding(@NonNull ScrollView rootView, @NonNull ImageView ivUserPhoto,
      @NonNull PatternLockView patternLockView, @NonNull TextView tvLogout,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivUserPhoto = ivUserPhoto;
    this.patternLockView = patternLockView;
    this.tvLogout = tvLogout;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PatternUnlockFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PatternUnlockFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching yields the ScrollView itself, with layout
    // params taken from the parent. Attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.pattern_unlock_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PatternUnlockFragmentBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.iv_user_photo;
      ImageView ivUserPhoto = rootView.findViewById(id);
      if (ivUserPhoto == null) {
        break missingId;
      }

      // findViewById returns the view cast to the declared type, so the view with this id must be
      // a PatternLockView; otherwise the assignment throws ClassCastException.
      id = R.id.pattern_lock_view;
      PatternLockView patternLockView = rootView.findViewById(id);
      if (patternLockView == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      TextView tvLogout = rootView.findViewById(id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the root must be a ScrollView for this cast to
      // hold.
      return new PatternUnlockFragmentBinding((ScrollView) rootView, ivUserPhoto, patternLockView,
          tvLogout, tvUserName);
    }
    // Reached only through a break, with id naming the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
