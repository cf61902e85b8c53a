/*
 * Holds references to a libraries screen made of a pull-to-refresh root wrapping a WebView. bind
 * takes the root itself as the refresh layout, then looks up the WebView by ID. It returns a
 * binding, or throws a NullPointerException naming wv_libraries when that view is absent.
 */
package com.norbenor.gastrokasse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.norbenor.gastrokasse.R;

/**
 * A view binding for {@link com.norbenor.gastrokasse.R.layout#fragment_libraries} layout.
 */
public final class FragmentLibrariesBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  /**
   * Same object as rootView, assigned from the root in bind rather than found by ID.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final WebView wvLibraries;

  private FragmentLibrariesBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull WebView wvLibraries) {
    this.rootView = rootView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.wvLibraries = wvLibraries;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLibrariesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLibrariesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_libraries, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLibrariesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before any lookup, so a root of another type fails with ClassCastException even when
      // the WebView exists; id is still unassigned here, and no break can happen before the next
      // assignment.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.wv_libraries;
      WebView wvLibraries = rootView.findViewById(id);
      if (wvLibraries == null) {
        break missingId;
      }

      return new FragmentLibrariesBinding((SwipeRefreshLayout) rootView, swipeRefreshLayout,
          wvLibraries);
    }
    // Only the WebView can be missing, so this message always names wv_libraries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
