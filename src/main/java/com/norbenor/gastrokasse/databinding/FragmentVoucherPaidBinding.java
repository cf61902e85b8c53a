/*
 * Binds the voucher-paid layout, a ConstraintLayout root with one image view and two text views,
 * to typed fields. inflate creates the view tree and hands it to bind. bind finds each child by ID
 * and returns the populated binding, or throws naming the first ID it cannot find.
 */
package com.norbenor.gastrokasse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norbenor.gastrokasse.R;

public final class FragmentVoucherPaidBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final TextView tvVoucherPaidOk;

  @NonNull
  public final TextView tvVoucherPaidTitle;

  private FragmentVoucherPaidBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivInfo,
      @NonNull TextView tvVoucherPaidOk, @NonNull TextView tvVoucherPaidTitle) {
    this.rootView = rootView;
    this.ivInfo = ivInfo;
    this.tvVoucherPaidOk = tvVoucherPaidOk;
    this.tvVoucherPaidTitle = tvVoucherPaidTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVoucherPaidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVoucherPaidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params apply to the root; attaching is left to the
    // flag below, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_voucher_paid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVoucherPaidBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still holding the ID just searched, and the code after
    // the block reports that ID.
    missingId: {
      id = R.id.ivInfo;
      ImageView ivInfo = rootView.findViewById(id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.tv_voucher_paid_ok;
      TextView tvVoucherPaidOk = rootView.findViewById(id);
      if (tvVoucherPaidOk == null) {
        break missingId;
      }

      id = R.id.tv_voucher_paid_title;
      TextView tvVoucherPaidTitle = rootView.findViewById(id);
      if (tvVoucherPaidTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; any other type fails with
      // ClassCastException.
      return new FragmentVoucherPaidBinding((ConstraintLayout) rootView, ivInfo, tvVoucherPaidOk,
          tvVoucherPaidTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
