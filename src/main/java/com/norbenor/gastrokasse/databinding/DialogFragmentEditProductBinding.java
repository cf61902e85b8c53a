/*
 * Binds the dialog_fragment_edit_product layout, whose root is a ViewSwitcher holding two included
 * subtrees. bind finds each include root by id and hands it to the nested binding's own bind
 * method, in DialogComponentsBinding and FragmentAddProductBinding. The outer binding is built
 * only when both inner bindings also succeed.
 */
package com.norbenor.gastrokasse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norbenor.gastrokasse.R;

public final class DialogFragmentEditProductBinding implements ViewBinding {
  @NonNull
  private final ViewSwitcher rootView;

  @NonNull
  public final DialogComponentsBinding dialogComponents;

  @NonNull
  public final FragmentAddProductBinding dialogEditProduct;

  /**
   * Refers to the same object as rootView: the layout's root ViewSwitcher is exposed both through
   * getRoot and under this name.
   */
  @NonNull
  public final ViewSwitcher viewSwitcher;

  private DialogFragmentEditProductBinding(@NonNull ViewSwitcher rootView,
      @NonNull DialogComponentsBinding dialogComponents,
      @NonNull FragmentAddProductBinding dialogEditProduct, @NonNull ViewSwitcher viewSwitcher) {
    this.rootView = rootView;
    this.dialogComponents = dialogComponents;
    this.dialogEditProduct = dialogEditProduct;
    this.viewSwitcher = viewSwitcher;
  }

  @Override
  @NonNull
  public ViewSwitcher getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentEditProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentEditProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_fragment_edit_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentEditProductBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.dialog_components;
      View dialogComponents = rootView.findViewById(id);
      if (dialogComponents == null) {
        break missingId;
      }
      // The nested bind searches only from the include root and throws on its own first missing
      // view. The error may therefore name an id from the inner layout rather than
      // dialog_components.
      DialogComponentsBinding binding_dialogComponents = DialogComponentsBinding.bind(dialogComponents);

      id = R.id.dialog_edit_product;
      View dialogEditProduct = rootView.findViewById(id);
      if (dialogEditProduct == null) {
        break missingId;
      }
      // This runs only after the components binding has already succeeded, so a failure here comes
      // second in order and hides nothing about the first subtree.
      FragmentAddProductBinding binding_dialogEditProduct = FragmentAddProductBinding.bind(dialogEditProduct);

      // No lookup is made for the switcher; the root itself is cast. A root that is not a
      // ViewSwitcher fails with ClassCastException before the constructor runs.
      ViewSwitcher viewSwitcher = (ViewSwitcher) rootView;

      return new DialogFragmentEditProductBinding((ViewSwitcher) rootView,
          binding_dialogComponents, binding_dialogEditProduct, viewSwitcher);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
