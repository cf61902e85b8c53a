/*
 * Holds typed references to every view of a product-entry form whose root is a ConstraintLayout:
 * name fields, price and discount inputs, an amount field with add and subtract icons, two lists,
 * a take-away checkbox, labels and separators. Callers obtain an instance through either inflate
 * method or through bind on an existing root. bind checks each required ID in a fixed order before
 * building the object, so a finished instance never carries a missing view. The instance keeps no
 * state beyond these references, and getRoot returns the root to attach to the screen.
 */
package com.norbenor.gastrokasse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norbenor.gastrokasse.R;
import com.norbenor.gastrokasse.utils.SuffixEditText;

public final class FragmentAddProductBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnBack;

  @NonNull
  public final CheckBox cbTakeAway;

  @NonNull
  public final ConstraintLayout clAddProductButtons;

  @NonNull
  public final ConstraintLayout clBonProductName;

  @NonNull
  public final ConstraintLayout clInvoiceProductName;

  @NonNull
  public final EditText etBonProductName;

  /**
   * Typed as SuffixEditText, so the view in the layout with this ID must be of that class, or the
   * assignment in bind fails.
   */
  @NonNull
  public final SuffixEditText etDiscount;

  @NonNull
  public final EditText etInvoiceProductName;

  @NonNull
  public final SuffixEditText etPrice;

  @NonNull
  public final EditText etProductAmount;

  @NonNull
  public final ImageView ivCopyBonName;

  @NonNull
  public final ImageView ivCopyProductName;

  @NonNull
  public final ImageView ivProductCountAdd;

  @NonNull
  public final ImageView ivProductCountSubtract;

  @NonNull
  public final RecyclerView rvMealTypes;

  @NonNull
  public final RecyclerView rvPortion;

  @NonNull
  public final ScrollView svAddProduct;

  @NonNull
  public final TextView tvAddProductConfirm;

  @NonNull
  public final TextView tvBonProductName;

  @NonNull
  public final TextView tvComponents;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvHowMany;

  @NonNull
  public final TextView tvInvoiceProductName;

  @NonNull
  public final TextView tvMealType;

  @NonNull
  public final TextView tvPortion;

  @NonNull
  public final TextView tvPrice;

  /**
   * Typed as plain View, so any view class carrying this ID satisfies bind.
   */
  @NonNull
  public final View vSeparator;

  @NonNull
  public final View vSeparator1;

  /**
   * Private, so bind is the only way to create an instance, and bind passes only non-null views
   * here.
   */
  private FragmentAddProductBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnBack,
      @NonNull CheckBox cbTakeAway, @NonNull ConstraintLayout clAddProductButtons,
      @NonNull ConstraintLayout clBonProductName,
      @NonNull ConstraintLayout clInvoiceProductName, @NonNull EditText etBonProductName,
      @NonNull SuffixEditText etDiscount, @NonNull EditText etInvoiceProductName,
      @NonNull SuffixEditText etPrice, @NonNull EditText etProductAmount,
      @NonNull ImageView ivCopyBonName, @NonNull ImageView ivCopyProductName,
      @NonNull ImageView ivProductCountAdd, @NonNull ImageView ivProductCountSubtract,
      @NonNull RecyclerView rvMealTypes, @NonNull RecyclerView rvPortion,
      @NonNull ScrollView svAddProduct, @NonNull TextView tvAddProductConfirm,
      @NonNull TextView tvBonProductName, @NonNull TextView tvComponents,
      @NonNull TextView tvDiscount, @NonNull TextView tvHowMany,
      @NonNull TextView tvInvoiceProductName, @NonNull TextView tvMealType,
      @NonNull TextView tvPortion, @NonNull TextView tvPrice, @NonNull View vSeparator,
      @NonNull View vSeparator1) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.cbTakeAway = cbTakeAway;
    this.clAddProductButtons = clAddProductButtons;
    this.clBonProductName = clBonProductName;
    this.clInvoiceProductName = clInvoiceProductName;
    this.etBonProductName = etBonProductName;
    this.etDiscount = etDiscount;
    this.etInvoiceProductName = etInvoiceProductName;
    this.etPrice = etPrice;
    this.etProductAmount = etProductAmount;
    this.ivCopyBonName = ivCopyBonName;
    this.ivCopyProductName = ivCopyProductName;
    this.ivProductCountAdd = ivProductCountAdd;
    this.ivProductCountSubtract = ivProductCountSubtract;
    this.rvMealTypes = rvMealTypes;
    this.rvPortion = rvPortion;
    this.svAddProduct = svAddProduct;
    this.tvAddProductConfirm = tvAddProductConfirm;
    this.tvBonProductName = tvBonProductName;
    this.tvComponents = tvComponents;
    this.tvDiscount = tvDiscount;
    this.tvHowMany = tvHowMany;
    this.tvInvoiceProductName = tvInvoiceProductName;
    this.tvMealType = tvMealType;
    this.tvPortion = tvPortion;
    this.tvPrice = tvPrice;
    this.vSeparator = vSeparator;
    this.vSeparator1 = vSeparator1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddProductBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater does not create layout params for the root, so layout_
    // attributes on the root element are not applied until the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the form's own root rather than the parent, which
    // bind needs for its cast; attaching is done by addView instead, and attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_add_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddProductBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup stores its ID in id before searching, so breaking out of this block leaves id
    // naming the failed lookup; checks stop at the first gap, so if both et_price and tv_price are
    // absent, only et_price is reported.
    missingId: {
      id = R.id.btnBack;
      TextView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.cb_take_away;
      CheckBox cbTakeAway = rootView.findViewById(id);
      if (cbTakeAway == null) {
        break missingId;
      }

      id = R.id.cl_add_product_buttons;
      ConstraintLayout clAddProductButtons = rootView.findViewById(id);
      if (clAddProductButtons == null) {
        break missingId;
      }

      id = R.id.cl_bon_product_name;
      ConstraintLayout clBonProductName = rootView.findViewById(id);
      if (clBonProductName == null) {
        break missingId;
      }

      id = R.id.cl_invoice_product_name;
      ConstraintLayout clInvoiceProductName = rootView.findViewById(id);
      if (clInvoiceProductName == null) {
        break missingId;
      }

      id = R.id.et_bon_product_name;
      EditText etBonProductName = rootView.findViewById(id);
      if (etBonProductName == null) {
        break missingId;
      }

      id = R.id.et_discount;
      // findViewById returns its result cast to the declared type, so a plain EditText with this
      // ID raises ClassCastException here instead of the missing-view exception.
      SuffixEditText etDiscount = rootView.findViewById(id);
      if (etDiscount == null) {
        break missingId;
      }

      id = R.id.et_invoice_product_name;
      EditText etInvoiceProductName = rootView.findViewById(id);
      if (etInvoiceProductName == null) {
        break missingId;
      }

      id = R.id.et_price;
      SuffixEditText etPrice = rootView.findViewById(id);
      if (etPrice == null) {
        break missingId;
      }

      id = R.id.etProductAmount;
      EditText etProductAmount = rootView.findViewById(id);
      if (etProductAmount == null) {
        break missingId;
      }

      id = R.id.iv_copy_bon_name;
      ImageView ivCopyBonName = rootView.findViewById(id);
      if (ivCopyBonName == null) {
        break missingId;
      }

      id = R.id.iv_copy_product_name;
      ImageView ivCopyProductName = rootView.findViewById(id);
      if (ivCopyProductName == null) {
        break missingId;
      }

      id = R.id.iv_product_count_add;
      ImageView ivProductCountAdd = rootView.findViewById(id);
      if (ivProductCountAdd == null) {
        break missingId;
      }

      id = R.id.iv_product_count_subtract;
      ImageView ivProductCountSubtract = rootView.findViewById(id);
      if (ivProductCountSubtract == null) {
        break missingId;
      }

      id = R.id.rv_meal_types;
      // Both lists are only looked up here; adapters and layout managers are left to the caller.
      RecyclerView rvMealTypes = rootView.findViewById(id);
      if (rvMealTypes == null) {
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

      id = R.id.tvAddProductConfirm;
      TextView tvAddProductConfirm = rootView.findViewById(id);
      if (tvAddProductConfirm == null) {
        break missingId;
      }

      id = R.id.tv_bon_product_name;
      TextView tvBonProductName = rootView.findViewById(id);
      if (tvBonProductName == null) {
        break missingId;
      }

      id = R.id.tvComponents;
      TextView tvComponents = rootView.findViewById(id);
      if (tvComponents == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextView tvDiscount = rootView.findViewById(id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_how_many;
      TextView tvHowMany = rootView.findViewById(id);
      if (tvHowMany == null) {
        break missingId;
      }

      id = R.id.tv_invoice_product_name;
      TextView tvInvoiceProductName = rootView.findViewById(id);
      if (tvInvoiceProductName == null) {
        break missingId;
      }

      id = R.id.tv_meal_type;
      TextView tvMealType = rootView.findViewById(id);
      if (tvMealType == null) {
        break missingId;
      }

      id = R.id.tv_portion;
      TextView tvPortion = rootView.findViewById(id);
      if (tvPortion == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.v_separator;
      View vSeparator = rootView.findViewById(id);
      if (vSeparator == null) {
        break missingId;
      }

      id = R.id.v_separator1;
      View vSeparator1 = rootView.findViewById(id);
      if (vSeparator1 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a view tree with any other root class
      // throws ClassCastException after all child lookups have succeeded.
      return new FragmentAddProductBinding((ConstraintLayout) rootView, btnBack, cbTakeAway,
          clAddProductButtons, clBonProductName, clInvoiceProductName, etBonProductName, etDiscount,
          etInvoiceProductName, etPrice, etProductAmount, ivCopyBonName, ivCopyProductName,
          ivProductCountAdd, ivProductCountSubtract, rvMealTypes, rvPortion, svAddProduct,
          tvAddProductConfirm, tvBonProductName, tvComponents, tvDiscount, tvHowMany,
          tvInvoiceProductName, tvMealType, tvPortion, tvPrice, vSeparator, vSeparator1);
    }
    // getResourceName turns the integer ID into its package:type/name form, which gives the
    // exception message a readable name for the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
