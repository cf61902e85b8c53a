/*
 * Binds the split-progress dialog layout, which holds an animation view from the Lottie library,
 * five text views and a ViewSwitcher. As with the other bindings, inflate produces the root and
 * bind resolves all seven child views before the private constructor stores them. Holders of the
 * binding change the dialog through these views; the binding itself never alters them.
 */
package com.norbenor.gastrokasse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.norbenor.gastrokasse.R;

public final class DialogSplitProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Lottie view that plays an animation; the binding only stores it and neither starts nor
   * configures it.
   */
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvGoToNewTable;

  @NonNull
  public final TextView tvProgressDescription;

  @NonNull
  public final TextView tvProgressTitle;

  @NonNull
  public final TextView tvRetry;

  /**
   * A ViewSwitcher displays one of its children at a time. Callers do the switching, and the
   * binding leaves it in the state the layout declares.
   */
  @NonNull
  public final ViewSwitcher vsLeftButtons;

  private DialogSplitProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull TextView tvBack,
      @NonNull TextView tvGoToNewTable, @NonNull TextView tvProgressDescription,
      @NonNull TextView tvProgressTitle, @NonNull TextView tvRetry,
      @NonNull ViewSwitcher vsLeftButtons) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.tvBack = tvBack;
    this.tvGoToNewTable = tvGoToNewTable;
    this.tvProgressDescription = tvProgressDescription;
    this.tvProgressTitle = tvProgressTitle;
    this.tvRetry = tvRetry;
    this.vsLeftButtons = vsLeftButtons;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSplitProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSplitProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same inflate-then-attach sequence as elsewhere: the returned view is the layout's own root,
    // which bind then casts to ConstraintLayout.
    View root = inflater.inflate(R.layout.dialog_split_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSplitProgressBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is not found.
    int id;
    // Seven lookups are made. A root missing both tv_retry and vs_left_buttons reports only
    // tv_retry, because the break happens at the first failure.
    missingId: {
      id = R.id.animation_view;
      LottieAnimationView animationView = rootView.findViewById(id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_go_to_new_table;
      TextView tvGoToNewTable = rootView.findViewById(id);
      if (tvGoToNewTable == null) {
        break missingId;
      }

      id = R.id.tv_progress_description;
      TextView tvProgressDescription = rootView.findViewById(id);
      if (tvProgressDescription == null) {
        break missingId;
      }

      id = R.id.tv_progress_title;
      TextView tvProgressTitle = rootView.findViewById(id);
      if (tvProgressTitle == null) {
        break missingId;
      }

      id = R.id.tv_retry;
      TextView tvRetry = rootView.findViewById(id);
      if (tvRetry == null) {
        break missingId;
      }

      id = R.id.vs_left_buttons;
      // findViewById is generic, so its result is assigned as a ViewSwitcher. A view with this ID
      // but of another type would throw a ClassCastException here, not a missing-view error.
      ViewSwitcher vsLeftButtons = rootView.findViewById(id);
      if (vsLeftButtons == null) {
        break missingId;
      }

      return new DialogSplitProgressBinding((ConstraintLayout) rootView, animationView, tvBack,
          tvGoToNewTable, tvProgressDescription, tvProgressTitle, tvRetry, vsLeftButtons);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
