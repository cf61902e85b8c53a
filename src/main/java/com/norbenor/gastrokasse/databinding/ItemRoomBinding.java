/*
 * Resolves the item_room layout, a CardView root that holds an inner ConstraintLayout and three
 * TextViews for the room name, the headwaiter and a current-room label. bind finds cl_room first,
 * then reuses the root as cvItemRoom, then finds the TextViews, and returns them as final fields.
 * inflate builds the tree and hands it to bind.
 */
package com.norbenor.gastrokasse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norbenor.gastrokasse.R;

public final class ItemRoomBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout clRoom;

  @NonNull
  public final CardView cvItemRoom;

  @NonNull
  public final TextView tvCurrentRoomLabel;

  @NonNull
  public final TextView tvRoomHeadwaiter;

  @NonNull
  public final TextView tvRoomName;

  private ItemRoomBinding(@NonNull CardView rootView, @NonNull ConstraintLayout clRoom,
      @NonNull CardView cvItemRoom, @NonNull TextView tvCurrentRoomLabel,
      @NonNull TextView tvRoomHeadwaiter, @NonNull TextView tvRoomName) {
    this.rootView = rootView;
    this.clRoom = clRoom;
    this.cvItemRoom = cvItemRoom;
    this.tvCurrentRoomLabel = tvCurrentRoomLabel;
    this.tvRoomHeadwaiter = tvRoomHeadwaiter;
    this.tvRoomName = tvRoomName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the caller receives a detached card whose XML
    // layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The inner ConstraintLayout is required and checked first. A layout missing both cl_room
      // and tv_room_name therefore reports cl_room.
      id = R.id.cl_room;
      ConstraintLayout clRoom = (ConstraintLayout) rootView.findViewById(id);
      if (clRoom == null) {
        break missingId;
      }

      // The root cast sits inside the block after the first lookup. A missing cl_room is reported
      // before a wrong root type would raise ClassCastException.
      CardView cvItemRoom = (CardView) rootView;

      // The remaining checks run in the order label, headwaiter, name. Each one overwrites id, so
      // the exception names the first absent view.
      id = R.id.tv_current_room_label;
      TextView tvCurrentRoomLabel = (TextView) rootView.findViewById(id);
      if (tvCurrentRoomLabel == null) {
        break missingId;
      }

      id = R.id.tv_room_headwaiter;
      TextView tvRoomHeadwaiter = (TextView) rootView.findViewById(id);
      if (tvRoomHeadwaiter == null) {
        break missingId;
      }

      id = R.id.tv_room_name;
      TextView tvRoomName = (TextView) rootView.findViewById(id);
      if (tvRoomName == null) {
        break missingId;
      }

      // rootView and cvItemRoom receive the same CardView instance.
      return new ItemRoomBinding((CardView) rootView, clRoom, cvItemRoom, tvCurrentRoomLabel,
          tvRoomHeadwaiter, tvRoomName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
