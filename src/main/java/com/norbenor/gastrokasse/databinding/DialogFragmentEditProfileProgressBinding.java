/*
 * Binds the dialog_fragment_edit_profile_progress layout under a ConstraintLayout: a
 * LottieAnimationView from the Lottie library, a Button and two TextViews. inflate always ends in
 * bind. bind resolves the four ids in order and either returns a binding with all fields set or
 * throws naming the first id not found.
 */
package com.norbenor.gastrokasse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.norbenor.gastrokasse.R;

public final class DialogFragmentEditProfileProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as LottieAnimationView, so the view with id animation_view must be that class or a
   * subclass. Otherwise bind fails with ClassCastException on assignment.
   */
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final TextView tvErrorReason;

  @NonNull
  public final TextView tvStatusMessage;

  private DialogFragmentEditProfileProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull Button btnOk,
      @NonNull TextView tvErrorReason, @NonNull TextView tvStatusMessage) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.btnOk = btnOk;
    this.tvErrorReason = tvErrorReason;
    this.tvStatusMessage = tvStatusMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentEditProfileProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment; the caller is responsible for placing the
    // returned root and giving it layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentEditProfileProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so any attachment goes through the explicit addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_fragment_edit_profile_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentEditProfileProgressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: with animation_view and btn_ok present but tv_error_reason absent, the block is
    // left with id set to R.id.tv_error_reason. tv_status_message is then never looked up.
    missingId: {
      id = R.id.animation_view;
      LottieAnimationView animationView = rootView.findViewById(id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      Button btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.tv_error_reason;
      TextView tvErrorReason = rootView.findViewById(id);
      if (tvErrorReason == null) {
        break missingId;
      }

      id = R.id.tv_status_message;
      TextView tvStatusMessage = rootView.findViewById(id);
      if (tvStatusMessage == null) {
        break missingId;
      }

      // This is the only path that creates a binding; the constructor is private, so every
      // instance has passed all four lookups.
      return new DialogFragmentEditProfileProgressBinding((ConstraintLayout) rootView, animationView,
          btnOk, tvErrorReason, tvStatusMessage);
    }
    // Reached only through a break, with id holding the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
