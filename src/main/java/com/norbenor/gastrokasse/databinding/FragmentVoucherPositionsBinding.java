/*
 * Binds the voucher positions layout: a RecyclerView plus a nested top-list label, which is
 * wrapped in its own ViewPaymentTopListLabelBinding. inflate builds the tree and bind resolves
 * rv_positions, then top_list_label. bind throws on the first of the two that is absent, so a
 * returned binding always has both.
 */
package com.norbenor.gastrokasse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norbenor.gastrokasse.R;

public final class FragmentVoucherPositionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvPositions;

  @NonNull
  public final ViewPaymentTopListLabelBinding topListLabel;

  private FragmentVoucherPositionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvPositions, @NonNull ViewPaymentTopListLabelBinding topListLabel) {
    this.rootView = rootView;
    this.rvPositions = rvPositions;
    this.topListLabel = topListLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVoucherPositionsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVoucherPositionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_voucher_positions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVoucherPositionsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_positions;
      RecyclerView rvPositions = rootView.findViewById(id);
      if (rvPositions == null) {
        break missingId;
      }

      id = R.id.top_list_label;
      // Looked up as a plain View because it is the root of a nested layout. Its own binding is
      // built from it only after the null check, so that bind never receives null.
      View topListLabel = rootView.findViewById(id);
      if (topListLabel == null) {
        break missingId;
      }
      ViewPaymentTopListLabelBinding binding_topListLabel = ViewPaymentTopListLabelBinding.bind(topListLabel);

      return new FragmentVoucherPositionsBinding((ConstraintLayout) rootView, rvPositions,
          binding_topListLabel);
    }
    // Reached only through a break, so id holds the ID of the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
