/*
 * Binds the sync settings layout: a ConstraintLayout root with a sync button and three text views
 * for the last sync and the categories and products reports. The inflate overloads create the
 * layout without attaching and then pass the root to bind. bind checks four ids in order and
 * builds the binding only when all are found. The first missing id aborts with a
 * NullPointerException.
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

import com.norbenor.gastrokasse.R;

public final class FragmentSyncSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnSync;

  @NonNull
  public final TextView tvCategoriesReport;

  @NonNull
  public final TextView tvLastSync;

  @NonNull
  public final TextView tvProductsReport;

  /**
   * Private constructor; bind is its only caller and runs it only after every lookup has passed,
   * so no field is ever null.
   */
  private FragmentSyncSettingsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnSync,
      @NonNull TextView tvCategoriesReport, @NonNull TextView tvLastSync,
      @NonNull TextView tvProductsReport) {
    this.rootView = rootView;
    this.btnSync = btnSync;
    this.tvCategoriesReport = tvCategoriesReport;
    this.tvLastSync = tvLastSync;
    this.tvProductsReport = tvProductsReport;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSyncSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The attach flag given to the inflater is always false, so the returned view is the layout
   * root. It is added to parent afterwards only when attachToParent is true.
   */
  @NonNull
  public static FragmentSyncSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_sync_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSyncSettingsBinding bind(@NonNull View rootView) {
    int id;
    // Each id is written before its lookup, so breaking out of this block leaves the failed id for
    // the message below.
    missingId: {
      id = R.id.btn_sync;
      TextView btnSync = rootView.findViewById(id);
      if (btnSync == null) {
        break missingId;
      }

      id = R.id.tv_categories_report;
      TextView tvCategoriesReport = rootView.findViewById(id);
      if (tvCategoriesReport == null) {
        break missingId;
      }

      id = R.id.tv_last_sync;
      TextView tvLastSync = rootView.findViewById(id);
      if (tvLastSync == null) {
        break missingId;
      }

      id = R.id.tv_products_report;
      TextView tvProductsReport = rootView.findViewById(id);
      if (tvProductsReport == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, which throws ClassCastException when bind is given a
      // view of another type.
      return new FragmentSyncSettingsBinding((ConstraintLayout) rootView, btnSync,
          tvCategoriesReport, tvLastSync, tvProductsReport);
    }
    // The message carries the full resource name. For example, a missing tv_last_sync yields
    // "Missing required view with ID: com.norbenor.gastrokasse:id/tv_last_sync".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
