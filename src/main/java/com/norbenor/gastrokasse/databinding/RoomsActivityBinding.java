/*
 * Binds the rooms_activity layout: a FrameLayout container and an included toolbar wrapped in a
 * ToolbarLayoutBinding. inflate ends in bind, which finds the container, then the toolbar, binds
 * the toolbar section and only then builds the instance. A null lookup ends in a
 * NullPointerException naming the ID.
 */
package com.norbenor.gastrokasse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norbenor.gastrokasse.R;

public final class RoomsActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout roomsContainer;

  @NonNull
  public final ToolbarLayoutBinding toolbarRooms;

  private RoomsActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout roomsContainer, @NonNull ToolbarLayoutBinding toolbarRooms) {
    this.rootView = rootView;
    this.roomsContainer = roomsContainer;
    this.toolbarRooms = toolbarRooms;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so a true attachToParent with a null parent fails there.
    View root = inflater.inflate(R.layout.rooms_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomsActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rooms_container;
      // The result is typed FrameLayout, so a view with this ID of another class throws
      // ClassCastException instead of reaching the null check.
      FrameLayout roomsContainer = rootView.findViewById(id);
      if (roomsContainer == null) {
        break missingId;
      }

      id = R.id.toolbar_rooms;
      View toolbarRooms = rootView.findViewById(id);
      if (toolbarRooms == null) {
        break missingId;
      }
      // Any exception from ToolbarLayoutBinding.bind leaves this method unchanged, since nothing
      // here catches it.
      ToolbarLayoutBinding binding_toolbarRooms = ToolbarLayoutBinding.bind(toolbarRooms);

      return new RoomsActivityBinding((ConstraintLayout) rootView, roomsContainer,
          binding_toolbarRooms);
    }
    // id holds rooms_container or toolbar_rooms, whichever lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
