/*
 * Binds the rooms screen layout: a LinearLayout root holding a toolbar, a swipe-to-refresh list of
 * rooms, a ViewSwitcher and an empty-state view. The inflate overloads inflate the layout and pass
 * its root to bind, which finds each view by id in a fixed order. Two entries, the toolbar and the
 * empty state, are included layouts. For these, bind finds their root view and hands it to that
 * layout's own bind, then stores the nested binding instead of the view.
 */
package com.norbenor.gastrokasse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.norbenor.gastrokasse.R;

public final class FragmentRoomsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clRooms;

  /**
   * Holds the binding made from the view with id empty_state, so the contents of that included
   * layout are reached through it.
   */
  @NonNull
  public final EmptyStateViewBinding emptyState;

  @NonNull
  public final RecyclerView rvRooms;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final ToolbarLayoutBinding toolbarRooms;

  @NonNull
  public final ViewSwitcher viewSwitcher;

  private FragmentRoomsBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clRooms,
      @NonNull EmptyStateViewBinding emptyState, @NonNull RecyclerView rvRooms,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull ToolbarLayoutBinding toolbarRooms,
      @NonNull ViewSwitcher viewSwitcher) {
    this.rootView = rootView;
    this.clRooms = clRooms;
    this.emptyState = emptyState;
    this.rvRooms = rvRooms;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbarRooms = toolbarRooms;
    this.viewSwitcher = viewSwitcher;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoomsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoomsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the layout root; it is added to parent
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_rooms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoomsBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break leaves the missing id in place for the
    // message built after the block.
    missingId: {
      id = R.id.cl_rooms;
      ConstraintLayout clRooms = rootView.findViewById(id);
      if (clRooms == null) {
        break missingId;
      }

      id = R.id.empty_state;
      View emptyState = rootView.findViewById(id);
      if (emptyState == null) {
        break missingId;
      }
      // The nested bind runs only after the null check, so it always receives a found view. The
      // lookups that follow still run after it.
      EmptyStateViewBinding binding_emptyState = EmptyStateViewBinding.bind(emptyState);

      id = R.id.rv_rooms;
      RecyclerView rvRooms = rootView.findViewById(id);
      if (rvRooms == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_rooms;
      View toolbarRooms = rootView.findViewById(id);
      if (toolbarRooms == null) {
        break missingId;
      }
      ToolbarLayoutBinding binding_toolbarRooms = ToolbarLayoutBinding.bind(toolbarRooms);

      id = R.id.view_switcher;
      ViewSwitcher viewSwitcher = rootView.findViewById(id);
      if (viewSwitcher == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if bind is given a root of another
      // type.
      return new FragmentRoomsBinding((LinearLayout) rootView, clRooms, binding_emptyState, rvRooms,
          swipeRefreshLayout, binding_toolbarRooms, viewSwitcher);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
