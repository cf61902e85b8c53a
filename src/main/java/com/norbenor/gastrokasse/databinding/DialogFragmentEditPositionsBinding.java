/*
 * Binds the dialog_fragment_edit_positions layout to fifteen views: a CheckBox, a nested
 * ConstraintLayout, a SuffixEditText, two RecyclerViews, a ScrollView and nine TextViews. inflate
 * always passes through bind. bind looks the ids up one by one in alphabetical order of id name
 * and builds the binding only after all fifteen are found, so no field is ever null. The first id
 * that cannot be found aborts binding with a NullPointerException naming it.
 */
package com.norbenor.gastrokasse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norbenor.gastrokasse.R;
import com.norbenor.gastrokasse.utils.SuffixEditText;

public final class DialogFragmentEditPositionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbTakeAway;

  /**
   * Held only as a container view. Which of the other fields sit inside it is decided by the
   * layout, not by this binding.
   */
  @NonNull
  public final ConstraintLayout clActionButtons;

  /**
   * Typed as SuffixEditText, so the view with id et_discount must be that class or a subclass.
   * Anything else fails the assignment in bind with ClassCastException.
   */
  @NonNull
  public final SuffixEditText etDiscount;

  @NonNull
  public final RecyclerView rvCategories;

  @NonNull
  public final RecyclerView rvPortion;

  @NonNull
  public final ScrollView svAddProduct;

  @NonNull
  public final TextView tvBackButton;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvEditCategory;

  @NonNull
  public final TextView tvEditDiscount;

  @NonNull
  public final TextView tvEditPortion;

  @NonNull
  public final TextView tvEditTakeAway;

  @NonNull
  public final TextView tvPortion;

  /**
   * Private, so only bind creates instances, and only after every lookup has succeeded. The
   * parameter order mirrors the field order.
   */
  private DialogFragmentEditPositionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbTakeAway, @NonNull ConstraintLayout clActionButtons,
      @NonNull SuffixEditText etDiscount, @NonNull RecyclerView rvCategories,
      @NonNull RecyclerView rvPortion, @NonNull ScrollView svAddProduct,
      @NonNull TextView tvBackButton, @NonNull TextView tvCategory, @NonNull TextView tvConfirm,
      @NonNull TextView tvDiscount, @NonNull TextView tvEditCategory,
      @NonNull TextView tvEditDiscount, @NonNull TextView tvEditPortion,
      @NonNull TextView tvEditTakeAway, @NonNull TextView tvPortion) {
    this.rootView = rootView;
    this.cbTakeAway = cbTakeAway;
    this.clActionButtons = clActionButtons;
    this.etDiscount = etDiscount;
    this.rvCategories = rvCategories;
    this.rvPortion = rvPortion;
    this.svAddProduct = svAddProduct;
    this.tvBackButton = tvBackButton;
    this.tvCategory = tvCategory;
    this.tvConfirm = tvConfirm;
    this.tvDiscount = tvDiscount;
    this.tvEditCategory = tvEditCategory;
    this.tvEditDiscount = tvEditDiscount;
    this.tvEditPortion = tvEditPortion;
    this.tvEditTakeAway = tvEditTakeAway;
    this.tvPortion = tvPortion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentEditPositionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentEditPositionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created with attachToRoot false even when a parent is given. The returned root
    // therefore stays unattached unless the addView below attaches it.
    View root = inflater.inflate(R.layout.dialog_fragment_edit_positions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentEditPositionsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Fifteen lookups run in sequence. A new view in the layout needs a matching lookup here, a
    // field and a constructor parameter, each in the same position.
    missingId: {
      // findViewById checks the root and then its descendants, so if two views in the tree share
      // an id, the first one found is the one bound.
      id = R.id.cb_take_away;
      CheckBox cbTakeAway = rootView.findViewById(id);
      if (cbTakeAway == null) {
        break missingId;
      }

      id = R.id.cl_action_buttons;
      ConstraintLayout clActionButtons = rootView.findViewById(id);
      if (clActionButtons == null) {
        break missingId;
      }

      id = R.id.et_discount;
      SuffixEditText etDiscount = rootView.findViewById(id);
      if (etDiscount == null) {
        break missingId;
      }

      id = R.id.rv_categories;
      RecyclerView rvCategories = rootView.findViewById(id);
      if (rvCategories == null) {
        break missingId;
      }

      id = R.id.rv_portion;
      RecyclerView rvPortion = rootView.findViewById(id);
      if (rvPortion == null) {
        break missingId;
      }

      id = R.id.sv_add_product;
      ScrollView svAddProduct = rootView.findViewById(id);
      if (svAddProduct == null) {
        break missingId;
      }

      id = R.id.tv_back_button;
      TextView tvBackButton = rootView.findViewById(id);
      if (tvBackButton == null) {
        break missingId;
      }

      id = R.id.tv_category;
      TextView tvCategory = rootView.findViewById(id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextView tvDiscount = rootView.findViewById(id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_edit_category;
      TextView tvEditCategory = rootView.findViewById(id);
      if (tvEditCategory == null) {
        break missingId;
      }

      id = R.id.tv_edit_discount;
      TextView tvEditDiscount = rootView.findViewById(id);
      if (tvEditDiscount == null) {
        break missingId;
      }

      id = R.id.tv_edit_portion;
      TextView tvEditPortion = rootView.findViewById(id);
      if (tvEditPortion == null) {
        break missingId;
      }

      id = R.id.tv_edit_take_away;
      TextView tvEditTakeAway = rootView.findViewById(id);
      if (tvEditTakeAway == null) {
        break missingId;
      }

      id = R.id.tv_portion;
      TextView tvPortion = rootView.findViewById(id);
      if (tvPortion == null) {
        break missingId;
      }

      // The cast of rootView to ConstraintLayout happens only after all fifteen views are found. A
      // wrong root type therefore surfaces as ClassCastException rather than as the missing-view
      // error.
      return new DialogFragmentEditPositionsBinding((ConstraintLayout) rootView, cbTakeAway,
          clActionButtons, etDiscount, rvCategories, rvPortion, svAddProduct, tvBackButton,
          tvCategory, tvConfirm, tvDiscount, tvEditCategory, tvEditDiscount, tvEditPortion,
          tvEditTakeAway, tvPortion);
    }
    // Example: if the first fourteen lookups succeed and tv_portion is absent, id is
    // R.id.tv_portion and the message ends with its resource name, <package>:id/tv_portion.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
