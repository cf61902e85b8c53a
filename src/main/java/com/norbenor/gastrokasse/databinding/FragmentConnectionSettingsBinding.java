/*
 * Holds references to a connection-settings screen whose root is a pull-to-refresh container, with
 * two lists, an empty-state text, a view switcher and several label and value texts. inflate
 * builds the layout and hands its root to bind, which checks each required child in a fixed order.
 * bind either returns a fully populated binding or throws a NullPointerException naming the first
 * ID it could not find. The root is exposed twice, through getRoot and through the public
 * swipeRefreshLayout field.
 */
package com.norbenor.gastrokasse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.norbenor.gastrokasse.R;

/**
 * A view binding for {@link com.norbenor.gastrokasse.R.layout#fragment_connection_settings} layout.
 */
public final class FragmentConnectionSettingsBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final TextView emptyStateModules;

  @NonNull
  public final RecyclerView rvConnections;

  @NonNull
  public final RecyclerView rvModules;

  /**
   * Refers to the same object as rootView; bind assigns it from the root itself rather than from
   * an ID lookup.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvConnectionsLabel;

  @NonNull
  public final TextView tvDocuframeLabel;

  @NonNull
  public final TextView tvDocuframeVersion;

  @NonNull
  public final TextView tvModulesLabel;

  @NonNull
  public final TextView tvUrlAddress;

  @NonNull
  public final TextView tvUrlAddressLabel;

  @NonNull
  public final ViewSwitcher viewSwitcher;

  private FragmentConnectionSettingsBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull TextView emptyStateModules, @NonNull RecyclerView rvConnections,
      @NonNull RecyclerView rvModules, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView tvConnectionsLabel, @NonNull TextView tvDocuframeLabel,
      @NonNull TextView tvDocuframeVersion, @NonNull TextView tvModulesLabel,
      @NonNull TextView tvUrlAddress, @NonNull TextView tvUrlAddressLabel,
      @NonNull ViewSwitcher viewSwitcher) {
    this.rootView = rootView;
    this.emptyStateModules = emptyStateModules;
    this.rvConnections = rvConnections;
    this.rvModules = rvModules;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvConnectionsLabel = tvConnectionsLabel;
    this.tvDocuframeLabel = tvDocuframeLabel;
    this.tvDocuframeVersion = tvDocuframeVersion;
    this.tvModulesLabel = tvModulesLabel;
    this.tvUrlAddress = tvUrlAddress;
    this.tvUrlAddressLabel = tvUrlAddressLabel;
    this.viewSwitcher = viewSwitcher;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConnectionSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConnectionSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true and a null parent, addView throws; otherwise the root stays
    // detached and the caller adds it.
    View root = inflater.inflate(R.layout.fragment_connection_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConnectionSettingsBinding bind(@NonNull View rootView) {
    int id;
    // Views are looked up in the order written here; a null result breaks out with id still
    // holding that view's ID and skips every later lookup.
    missingId: {
      id = R.id.empty_state_modules;
      TextView emptyStateModules = rootView.findViewById(id);
      if (emptyStateModules == null) {
        break missingId;
      }

      id = R.id.rv_connections;
      RecyclerView rvConnections = rootView.findViewById(id);
      if (rvConnections == null) {
        break missingId;
      }

      id = R.id.rv_modules;
      RecyclerView rvModules = rootView.findViewById(id);
      if (rvModules == null) {
        break missingId;
      }

      // No lookup is needed because the root is the refresh layout. This cast runs before the
      // label lookups, so a root of another type fails with ClassCastException even if a later
      // view is also missing.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.tv_connections_label;
      TextView tvConnectionsLabel = rootView.findViewById(id);
      if (tvConnectionsLabel == null) {
        break missingId;
      }

      id = R.id.tv_docuframe_label;
      TextView tvDocuframeLabel = rootView.findViewById(id);
      if (tvDocuframeLabel == null) {
        break missingId;
      }

      id = R.id.tv_docuframe_version;
      TextView tvDocuframeVersion = rootView.findViewById(id);
      if (tvDocuframeVersion == null) {
        break missingId;
      }

      id = R.id.tv_modules_label;
      TextView tvModulesLabel = rootView.findViewById(id);
      if (tvModulesLabel == null) {
        break missingId;
      }

      id = R.id.tv_url_address;
      TextView tvUrlAddress = rootView.findViewById(id);
      if (tvUrlAddress == null) {
        break missingId;
      }

      id = R.id.tv_url_address_label;
      TextView tvUrlAddressLabel = rootView.findViewById(id);
      if (tvUrlAddressLabel == null) {
        break missingId;
      }

      // The switcher is checked last, so its absence is reported only when every other view was
      // found.
      id = R.id.view_switcher;
      ViewSwitcher viewSwitcher = rootView.findViewById(id);
      if (viewSwitcher == null) {
        break missingId;
      }

      return new FragmentConnectionSettingsBinding((SwipeRefreshLayout) rootView, emptyStateModules,
          rvConnections, rvModules, swipeRefreshLayout, tvConnectionsLabel, tvDocuframeLabel,
          tvDocuframeVersion, tvModulesLabel, tvUrlAddress, tvUrlAddressLabel, viewSwitcher);
    }
    // Reached only through a break; getResourceName gives the full name, such as
    // package:id/tv_url_address, of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
