/*
 * Holds typed references to the views of the voucher details layout, whose root is a
 * SwipeRefreshLayout, and fills them either by inflating that layout or by binding a view tree
 * that already exists. Both inflate overloads end in bind. bind looks up each required child by ID
 * in a fixed order and wraps three included sub-layouts in their own binding objects. It then
 * returns a fully populated instance, or throws as soon as one lookup fails. Callers reach the
 * views through the final fields and use getRoot as the view to display.
 */
package com.norbenor.gastrokasse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.norbenor.gastrokasse.R;

public final class FragmentVoucherDetailsBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final DetailsTopLabelBinding detailsTopLabel;

  @NonNull
  public final EmptyStateViewBinding emptyState;

  @NonNull
  public final LinearLayout llVoucherItems;

  @NonNull
  public final RecyclerView rvVoucherItems;

  @NonNull
  public final SelectionTopLabelBinding selectionTopLabel;

  /**
   * Refers to the same object as rootView, because bind casts the root itself rather than
   * searching for a child with this ID.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final ViewSwitcher viewSwitcher;

  @NonNull
  public final ViewSwitcher vsTopLabel;

  private FragmentVoucherDetailsBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull DetailsTopLabelBinding detailsTopLabel, @NonNull EmptyStateViewBinding emptyState,
      @NonNull LinearLayout llVoucherItems, @NonNull RecyclerView rvVoucherItems,
      @NonNull SelectionTopLabelBinding selectionTopLabel,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull ViewSwitcher viewSwitcher,
      @NonNull ViewSwitcher vsTopLabel) {
    this.rootView = rootView;
    this.detailsTopLabel = detailsTopLabel;
    this.emptyState = emptyState;
    this.llVoucherItems = llVoucherItems;
    this.rvVoucherItems = rvVoucherItems;
    this.selectionTopLabel = selectionTopLabel;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.viewSwitcher = viewSwitcher;
    this.vsTopLabel = vsTopLabel;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVoucherDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVoucherDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout params for the
    // root from that parent while leaving it unattached. The next step attaches it only on
    // request, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_voucher_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVoucherDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so breaking out of this labeled block
    // leaves id naming the first view that was not found. The return at the end is reached only
    // when every lookup succeeds.
    missingId: {
      id = R.id.details_top_label;
      View detailsTopLabel = rootView.findViewById(id);
      if (detailsTopLabel == null) {
        break missingId;
      }
      DetailsTopLabelBinding binding_detailsTopLabel = DetailsTopLabelBinding.bind(detailsTopLabel);

      id = R.id.empty_state;
      View emptyState = rootView.findViewById(id);
      if (emptyState == null) {
        break missingId;
      }
      EmptyStateViewBinding binding_emptyState = EmptyStateViewBinding.bind(emptyState);

      id = R.id.ll_voucher_items;
      LinearLayout llVoucherItems = rootView.findViewById(id);
      if (llVoucherItems == null) {
        break missingId;
      }

      id = R.id.rv_voucher_items;
      RecyclerView rvVoucherItems = rootView.findViewById(id);
      if (rvVoucherItems == null) {
        break missingId;
      }

      id = R.id.selection_top_label;
      View selectionTopLabel = rootView.findViewById(id);
      if (selectionTopLabel == null) {
        break missingId;
      }
      SelectionTopLabelBinding binding_selectionTopLabel = SelectionTopLabelBinding.bind(selectionTopLabel);

      // Cast rather than looked up, so the root must itself be a SwipeRefreshLayout; any other
      // root type raises a ClassCastException here instead of the missing-view error.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.view_switcher;
      ViewSwitcher viewSwitcher = rootView.findViewById(id);
      if (viewSwitcher == null) {
        break missingId;
      }

      id = R.id.vs_top_label;
      ViewSwitcher vsTopLabel = rootView.findViewById(id);
      if (vsTopLabel == null) {
        break missingId;
      }

      return new FragmentVoucherDetailsBinding((SwipeRefreshLayout) rootView, binding_detailsTopLabel,
          binding_emptyState, llVoucherItems, rvVoucherItems, binding_selectionTopLabel,
          swipeRefreshLayout, viewSwitcher, vsTopLabel);
    }
    // Turns the failed ID into its full resource name so the message shows which view the layout
    // lacks. For example, if the RecyclerView lookup failed, the name is
    // com.norbenor.gastrokasse:id/rv_voucher_items.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
