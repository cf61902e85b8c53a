/*
 * Binds the sync screen layout: a ConstraintLayout root with cancel and retry text views and an
 * ArcProgress from the circleprogress library. inflate inflates the layout without attaching and
 * passes its root to bind. bind looks up all three views by id and returns a binding only when
 * each one is present. Otherwise it throws a NullPointerException with the name of the first
 * missing id.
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

import com.github.lzyzsd.circleprogress.ArcProgress;
import com.norbenor.gastrokasse.R;

public final class FragmentSyncBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnRetry;

  /**
   * Typed as the library's ArcProgress class, so callers can use its own methods without a cast.
   */
  @NonNull
  public final ArcProgress pbSync;

  private FragmentSyncBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnRetry, @NonNull ArcProgress pbSync) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnRetry = btnRetry;
    this.pbSync = pbSync;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSyncBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSyncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_sync, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSyncBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run btn_cancel, btn_retry, pb_sync in that order, and id holds the last one tried.
    // So a missing btn_retry is reported even if pb_sync is also absent.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_retry;
      TextView btnRetry = rootView.findViewById(id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.pb_sync;
      ArcProgress pbSync = rootView.findViewById(id);
      if (pbSync == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException when bind is given a root of
      // another type.
      return new FragmentSyncBinding((ConstraintLayout) rootView, btnCancel, btnRetry, pbSync);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
