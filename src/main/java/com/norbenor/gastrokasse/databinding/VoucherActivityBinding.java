/*
 * Binds the voucher_activity layout, whose root is a DrawerLayout containing a NavigationView and
 * an included toolbar layout. bind casts the root and finds the navigation view. It then finds the
 * include's root and delegates to ToolbarLayoutBinding.bind, so the toolbar's image view and
 * Toolbar are reached through a nested binding rather than through direct fields.
 */
package com.norbenor.gastrokasse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.navigation.NavigationView;
import com.norbenor.gastrokasse.R;

public final class VoucherActivityBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Same object as rootView; a public field that gives the same access as getRoot.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final NavigationView navView;

  /**
   * Nested binding; its bind requires the included root to be a LinearLayout holding iv_not_synced
   * and toolbar.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbarVoucherActivity;

  private VoucherActivityBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout drawerLayout,
      @NonNull NavigationView navView, @NonNull ToolbarLayoutBinding toolbarVoucherActivity) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.navView = navView;
    this.toolbarVoucherActivity = toolbarVoucherActivity;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VoucherActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoucherActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.voucher_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoucherActivityBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to report its ID.
    int id;
    missingId: {
      // The cast happens before any lookup, so a root that is not a DrawerLayout fails with
      // ClassCastException before any ID is checked.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.nav_view;
      NavigationView navView = rootView.findViewById(id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.toolbar_voucher_activity;
      View toolbarVoucherActivity = rootView.findViewById(id);
      if (toolbarVoucherActivity == null) {
        break missingId;
      }
      // A missing child inside the toolbar layout throws from ToolbarLayoutBinding.bind with that
      // child's ID, not through this method's message.
      ToolbarLayoutBinding binding_toolbarVoucherActivity = ToolbarLayoutBinding.bind(
          toolbarVoucherActivity);

      return new VoucherActivityBinding((DrawerLayout) rootView, drawerLayout, navView,
          binding_toolbarVoucherActivity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
