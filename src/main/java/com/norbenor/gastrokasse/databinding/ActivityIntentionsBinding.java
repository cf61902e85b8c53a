/*
 * Wraps the activity_intentions layout: inflate builds the view tree and hands its root to bind,
 * which finds the toolbar child by id and wraps it in a nested ToolbarLayoutBinding. The returned
 * object holds both the ConstraintLayout root and that nested binding. If the toolbar id is not
 * found, bind throws a NullPointerException naming the resource.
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

public final class ActivityIntentionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ToolbarLayoutBinding intentionsToolbar;

  private ActivityIntentionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToolbarLayoutBinding intentionsToolbar) {
    this.rootView = rootView;
    this.intentionsToolbar = intentionsToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntentionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntentionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use the parent's layout parameters without
    // attaching the view, and makes it return the layout root. Attaching happens in the next step,
    // so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_intentions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntentionsBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup records its id and breaks out of this labeled block. Control reaches the
    // error path only through such a break, because the success path returns inside the block.
    missingId: {
      View intentionsToolbar = rootView.findViewById(R.id.intentions_toolbar);
      if (intentionsToolbar == null) {
        id = R.id.intentions_toolbar;
        break missingId;
      }
      // Hands the toolbar view to ToolbarLayoutBinding.bind; nothing here catches, so any
      // exception thrown there propagates from this method.
      ToolbarLayoutBinding binding_intentionsToolbar = ToolbarLayoutBinding.bind(intentionsToolbar);

      return new ActivityIntentionsBinding((ConstraintLayout) rootView, binding_intentionsToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
