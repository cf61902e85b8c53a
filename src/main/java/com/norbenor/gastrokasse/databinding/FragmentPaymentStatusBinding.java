/*
 * Gives typed access to the three views of the fragment_payment_status layout: a Lottie animation
 * view and two text views. inflate builds the layout and passes its root to bind. bind finds all
 * three ids, then returns an instance or throws for the first one missing.
 */
package com.norbenor.gastrokasse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.norbenor.gastrokasse.R;

public final class FragmentPaymentStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final TextView statusInfo;

  @NonNull
  public final TextView tvFailInfo;

  private FragmentPaymentStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull TextView statusInfo,
      @NonNull TextView tvFailInfo) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.statusInfo = statusInfo;
    this.tvFailInfo = tvFailInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent gives a detached root whose layout_* attributes have not been turned into
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout root is returned. If it were true, the parent would
    // come back instead. Attaching is done by the next step when asked for.
    View root = inflater.inflate(R.layout.fragment_payment_status, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentStatusBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view is named in the exception.
    int id;
    // A break jumps to the throw with id holding the id that failed. If both status_info and
    // tv_fail_info are missing, status_info is reported because it is checked first.
    missingId: {
      id = R.id.animation_view;
      LottieAnimationView animationView = rootView.findViewById(id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.status_info;
      TextView statusInfo = rootView.findViewById(id);
      if (statusInfo == null) {
        break missingId;
      }

      id = R.id.tv_fail_info;
      TextView tvFailInfo = rootView.findViewById(id);
      if (tvFailInfo == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast. Otherwise ClassCastException follows
      // even though all three views were found.
      return new FragmentPaymentStatusBinding((ConstraintLayout) rootView, animationView,
          statusInfo, tvFailInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
