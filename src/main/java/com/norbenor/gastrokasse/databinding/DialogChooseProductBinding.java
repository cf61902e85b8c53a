/*
 * Binds the dialog_choose_product layout, a ConstraintLayout whose only bound child is a
 * RecyclerView. inflate builds the view tree, and bind checks for that one id. It either returns
 * an instance or throws a NullPointerException naming the id.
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

public final class DialogChooseProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvSubProducts;

  private DialogChooseProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvSubProducts) {
    this.rootView = rootView;
    this.rvSubProducts = rvSubProducts;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the view returned is the layout root. A true attachToParent
    // then adds it, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_choose_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseProductBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, rv_sub_products is the only id the error path can report.
    missingId: {
      RecyclerView rvSubProducts = rootView.findViewById(R.id.rv_sub_products);
      if (rvSubProducts == null) {
        id = R.id.rv_sub_products;
        break missingId;
      }
      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new DialogChooseProductBinding((ConstraintLayout) rootView, rvSubProducts);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
