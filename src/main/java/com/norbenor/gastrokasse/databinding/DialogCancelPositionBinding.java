/*
 * Binds the dialog_cancel_position layout, a ConstraintLayout holding two EditTexts, two
 * ImageViews, a RecyclerView and a TextView. inflate produces the view tree and hands its root to
 * bind. bind resolves those six ids in order and builds the instance only when all exist;
 * otherwise it throws a NullPointerException naming the first id not found.
 */
package com.norbenor.gastrokasse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norbenor.gastrokasse.R;

public final class DialogCancelPositionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etCancelCount;

  @NonNull
  public final EditText etReason;

  @NonNull
  public final ImageView ivCancelCountAdd;

  @NonNull
  public final ImageView ivCancelCountSubtract;

  @NonNull
  public final RecyclerView rvCancelReasons;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Private, so each instance holds only views that bind has already found under the root.
   */
  private DialogCancelPositionBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etCancelCount, @NonNull EditText etReason,
      @NonNull ImageView ivCancelCountAdd, @NonNull ImageView ivCancelCountSubtract,
      @NonNull RecyclerView rvCancelReasons, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.etCancelCount = etCancelCount;
    this.etReason = etReason;
    this.ivCancelCountAdd = ivCancelCountAdd;
    this.ivCancelCountSubtract = ivCancelCountSubtract;
    this.rvCancelReasons = rvCancelReasons;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCancelPositionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCancelPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned value as the layout root. When attachToParent is true,
    // parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.dialog_cancel_position, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCancelPositionBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in declaration order, from et_cancel_count to tv_confirm. A null result records
    // that id and leaves the block, skipping the remaining lookups.
    missingId: {
      EditText etCancelCount = rootView.findViewById(R.id.et_cancel_count);
      if (etCancelCount == null) {
        id = R.id.et_cancel_count;
        break missingId;
      }
      EditText etReason = rootView.findViewById(R.id.et_reason);
      if (etReason == null) {
        id = R.id.et_reason;
        break missingId;
      }
      ImageView ivCancelCountAdd = rootView.findViewById(R.id.iv_cancel_count_add);
      if (ivCancelCountAdd == null) {
        id = R.id.iv_cancel_count_add;
        break missingId;
      }
      ImageView ivCancelCountSubtract = rootView.findViewById(R.id.iv_cancel_count_subtract);
      if (ivCancelCountSubtract == null) {
        id = R.id.iv_cancel_count_subtract;
        break missingId;
      }
      RecyclerView rvCancelReasons = rootView.findViewById(R.id.rv_cancel_reasons);
      if (rvCancelReasons == null) {
        id = R.id.rv_cancel_reasons;
        break missingId;
      }
      // The id name tv_confirm is also looked up by the card types dialog. Each lookup is confined
      // to its own root's tree, so only this dialog's view matches here.
      TextView tvConfirm = rootView.findViewById(R.id.tv_confirm);
      if (tvConfirm == null) {
        id = R.id.tv_confirm;
        break missingId;
      }
      return new DialogCancelPositionBinding((ConstraintLayout) rootView, etCancelCount, etReason,
          ivCancelCountAdd, ivCancelCountSubtract, rvCancelReasons, tvConfirm);
    }
    // Resolves the numeric id into its resource name, so the message identifies the view that is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
