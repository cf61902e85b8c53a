/*
 * Binds the dialog_add_gift_voucher layout: a ConstraintLayout with an EditText, a RecyclerView, a
 * Button, four TextViews, a plain View and a ViewSwitcher. inflate builds the tree and bind
 * resolves those nine ids in a fixed order. The instance is constructed only when every id is
 * found; otherwise bind throws a NullPointerException naming the first one missing. Callers reach
 * the views through the public final fields and the root through getRoot.
 */
package com.norbenor.gastrokasse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norbenor.gastrokasse.R;

public final class DialogAddGiftVoucherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etGiftVoucherId;

  @NonNull
  public final RecyclerView rvGiftVouchers;

  @NonNull
  public final TextView tvAddGiftVoucher;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvEmptyState;

  /**
   * Typed as Button; bind casts the view found under tv_scan to Button, so the layout element with
   * that id must be a Button or a subclass of it.
   */
  @NonNull
  public final Button tvScan;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as a plain View, so any kind of view under v_separator satisfies the lookup.
   */
  @NonNull
  public final View vSeparator;

  @NonNull
  public final ViewSwitcher vsGiftVouchers;

  /**
   * Private; only bind constructs instances, after every lookup has returned non-null.
   */
  private DialogAddGiftVoucherBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etGiftVoucherId, @NonNull RecyclerView rvGiftVouchers,
      @NonNull TextView tvAddGiftVoucher, @NonNull TextView tvBack,
      @NonNull TextView tvEmptyState, @NonNull Button tvScan, @NonNull TextView tvTitle,
      @NonNull View vSeparator, @NonNull ViewSwitcher vsGiftVouchers) {
    this.rootView = rootView;
    this.etGiftVoucherId = etGiftVoucherId;
    this.rvGiftVouchers = rvGiftVouchers;
    this.tvAddGiftVoucher = tvAddGiftVoucher;
    this.tvBack = tvBack;
    this.tvEmptyState = tvEmptyState;
    this.tvScan = tvScan;
    this.tvTitle = tvTitle;
    this.vSeparator = vSeparator;
    this.vsGiftVouchers = vsGiftVouchers;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddGiftVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddGiftVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the returned view is the layout root. It is added to
    // parent only when requested, and then parent must not be null.
    View root = inflater.inflate(R.layout.dialog_add_gift_voucher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddGiftVoucherBinding bind(@NonNull View rootView) {
    int id;
    // The first lookup to return null records its id and breaks out here. For example, with
    // et_gift_voucher_id present and rv_gift_vouchers absent, id becomes rv_gift_vouchers and no
    // later lookups run.
    missingId: {
      EditText etGiftVoucherId = rootView.findViewById(R.id.et_gift_voucher_id);
      if (etGiftVoucherId == null) {
        id = R.id.et_gift_voucher_id;
        break missingId;
      }
      RecyclerView rvGiftVouchers = rootView.findViewById(R.id.rv_gift_vouchers);
      if (rvGiftVouchers == null) {
        id = R.id.rv_gift_vouchers;
        break missingId;
      }
      TextView tvAddGiftVoucher = rootView.findViewById(R.id.tv_add_gift_voucher);
      if (tvAddGiftVoucher == null) {
        id = R.id.tv_add_gift_voucher;
        break missingId;
      }
      TextView tvBack = rootView.findViewById(R.id.tv_back);
      if (tvBack == null) {
        id = R.id.tv_back;
        break missingId;
      }
      TextView tvEmptyState = rootView.findViewById(R.id.tv_empty_state);
      if (tvEmptyState == null) {
        id = R.id.tv_empty_state;
        break missingId;
      }
      Button tvScan = rootView.findViewById(R.id.tv_scan);
      if (tvScan == null) {
        id = R.id.tv_scan;
        break missingId;
      }
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        id = R.id.tv_title;
        break missingId;
      }
      View vSeparator = rootView.findViewById(R.id.v_separator);
      if (vSeparator == null) {
        id = R.id.v_separator;
        break missingId;
      }
      ViewSwitcher vsGiftVouchers = rootView.findViewById(R.id.vs_gift_vouchers);
      if (vsGiftVouchers == null) {
        id = R.id.vs_gift_vouchers;
        break missingId;
      }
      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new DialogAddGiftVoucherBinding((ConstraintLayout) rootView, etGiftVoucherId,
          rvGiftVouchers, tvAddGiftVoucher, tvBack, tvEmptyState, tvScan, tvTitle, vSeparator,
          vsGiftVouchers);
    }
    // Converts the id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
