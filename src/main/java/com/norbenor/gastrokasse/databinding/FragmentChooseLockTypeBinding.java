/*
 * Holds references to the list and title of a lock-type chooser layout, found by ID. The inflate
 * methods inflate the layout and pass the root to bind, which returns a binding only if both views
 * exist and otherwise throws a NullPointerException naming the first missing ID.
 */
package com.norbenor.gastrokasse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norbenor.gastrokasse.R;

/**
 * A view binding for {@link com.norbenor.gastrokasse.R.layout#fragment_choose_lock_type} layout.
 */
public final class FragmentChooseLockTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvLockTypes;

  @NonNull
  public final TextView tvLockTypeTitle;

  private FragmentChooseLockTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvLockTypes, @NonNull TextView tvLockTypeTitle) {
    this.rootView = rootView;
    this.rvLockTypes = rvLockTypes;
    this.tvLockTypeTitle = tvLockTypeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChooseLockTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChooseLockTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null; addView then appends the root as the
    // parent's last child.
    View root = inflater.inflate(R.layout.fragment_choose_lock_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChooseLockTypeBinding bind(@NonNull View rootView) {
    int id;
    // The list is checked before the title, so if both are absent the message names rv_lock_types.
    missingId: {
      id = R.id.rv_lock_types;
      RecyclerView rvLockTypes = rootView.findViewById(id);
      if (rvLockTypes == null) {
        break missingId;
      }

      id = R.id.tv_lock_type_title;
      TextView tvLockTypeTitle = rootView.findViewById(id);
      if (tvLockTypeTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after both
      // lookups have succeeded.
      return new FragmentChooseLockTypeBinding((ConstraintLayout) rootView, rvLockTypes,
          tvLockTypeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
