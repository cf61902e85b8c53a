/*
 * Binds the messages_activity layout, exposing its ConstraintLayout root and a toolbar wrapped in
 * a ToolbarLayoutBinding. bind looks the toolbar up by id, hands the found view to the nested
 * binding's bind, and then builds this binding. If the toolbar id is absent, it throws a
 * NullPointerException carrying the id's resource name.
 */
package com.norbenor.gastrokasse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norbenor.gastrokasse.R;

public final class MessagesActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the nested toolbar binding, so the toolbar's own views are reached through it rather
   * than through this class.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbarMessagesActivity;

  private MessagesActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToolbarLayoutBinding toolbarMessagesActivity) {
    this.rootView = rootView;
    this.toolbarMessagesActivity = toolbarMessagesActivity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessagesActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessagesActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.messages_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessagesActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before the lookup so that the error path after the block can name it.
      id = R.id.toolbar_messages_activity;
      View toolbarMessagesActivity = rootView.findViewById(id);
      if (toolbarMessagesActivity == null) {
        break missingId;
      }
      // Only the toolbar's presence is checked here; its children are bound by the nested class.
      ToolbarLayoutBinding binding_toolbarMessagesActivity = ToolbarLayoutBinding.bind(toolbarMessagesActivity);

      return new MessagesActivityBinding((ConstraintLayout) rootView, binding_toolbarMessagesActivity);
    }
    // Reached only through the break, since the successful path returns inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
