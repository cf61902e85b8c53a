/*
 * Binds a device-list screen whose root is a RelativeLayout with a toolbar, a SwipeRefreshLayout
 * and a RecyclerView. inflate creates the tree and bind resolves the three children by ID in a
 * fixed order, throwing with the first missing ID's resource name. Instances only hold these
 * references.
 */
package com.norbenor.gastrokasse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.norbenor.gastrokasse.R;

public final class FragmentBluetoothDevicesBinding implements ViewBinding {
  /**
   * Returned by getRoot; the other fields are descendants of this view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvBluetoothDevices;

  @NonNull
  public final Toolbar scanningToolbar;

  @NonNull
  public final SwipeRefreshLayout srlBluetoothDevices;

  private FragmentBluetoothDevicesBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvBluetoothDevices, @NonNull Toolbar scanningToolbar,
      @NonNull SwipeRefreshLayout srlBluetoothDevices) {
    this.rootView = rootView;
    this.rvBluetoothDevices = rvBluetoothDevices;
    this.scanningToolbar = scanningToolbar;
    this.srlBluetoothDevices = srlBluetoothDevices;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBluetoothDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBluetoothDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_bluetooth_devices, parent, false);
    if (attachToParent) {
      // The view is added separately because it is inflated with attachToRoot false; the view
      // returned stays the layout root, and parent must not be null here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBluetoothDevicesBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is rv_bluetooth_devices, scanning_toolbar, then srl_bluetooth_devices; the
    // first one missing is the one named in the exception.
    missingId: {
      id = R.id.rv_bluetooth_devices;
      RecyclerView rvBluetoothDevices = rootView.findViewById(id);
      if (rvBluetoothDevices == null) {
        break missingId;
      }

      id = R.id.scanning_toolbar;
      Toolbar scanningToolbar = rootView.findViewById(id);
      if (scanningToolbar == null) {
        break missingId;
      }

      id = R.id.srl_bluetooth_devices;
      SwipeRefreshLayout srlBluetoothDevices = rootView.findViewById(id);
      if (srlBluetoothDevices == null) {
        break missingId;
      }

      // Casting requires the top-level view to be a RelativeLayout and throws ClassCastException
      // otherwise.
      return new FragmentBluetoothDevicesBinding((RelativeLayout) rootView, rvBluetoothDevices,
          scanningToolbar, srlBluetoothDevices);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
