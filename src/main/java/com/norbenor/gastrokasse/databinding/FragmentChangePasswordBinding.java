/*
 * Wraps an inflated change-password layout and holds direct references to its three password
 * fields, overlay image, progress bar, error text and submit text. Either inflate method inflates
 * the layout and hands the root to bind, which looks up each required view by ID in a fixed order.
 * Callers get either a fully populated binding or a NullPointerException naming the first view
 * that could not be found.
 */
package com.norbenor.gastrokasse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norbenor.gastrokasse.R;

public final class FragmentChangePasswordBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText etCurrentPassword;

  @NonNull
  public final EditText etNewPassword;

  @NonNull
  public final EditText etRepeatPassword;

  @NonNull
  public final ImageView ivBlockView;

  @NonNull
  public final ProgressBar pbChangePassword;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvSubmit;

  private FragmentChangePasswordBinding(@NonNull ScrollView rootView,
      @NonNull EditText etCurrentPassword, @NonNull EditText etNewPassword,
      @NonNull EditText etRepeatPassword, @NonNull ImageView ivBlockView,
      @NonNull ProgressBar pbChangePassword, @NonNull TextView tvError, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.etCurrentPassword = etCurrentPassword;
    this.etNewPassword = etNewPassword;
    this.etRepeatPassword = etRepeatPassword;
    this.ivBlockView = ivBlockView;
    this.pbChangePassword = pbChangePassword;
    this.tvError = tvError;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout parameters and stays
    // detached; the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build layout parameters
    // matching that parent, while attaching is done separately below; when attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangePasswordBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so when a break leaves this block, id names
    // exactly the view that was missing and no later view is looked up.
    missingId: {
      id = R.id.et_current_password;
      EditText etCurrentPassword = rootView.findViewById(id);
      if (etCurrentPassword == null) {
        break missingId;
      }

      id = R.id.et_new_password;
      EditText etNewPassword = rootView.findViewById(id);
      if (etNewPassword == null) {
        break missingId;
      }

      id = R.id.et_repeat_password;
      EditText etRepeatPassword = rootView.findViewById(id);
      if (etRepeatPassword == null) {
        break missingId;
      }

      id = R.id.iv_block_view;
      ImageView ivBlockView = rootView.findViewById(id);
      if (ivBlockView == null) {
        break missingId;
      }

      id = R.id.pb_change_password;
      ProgressBar pbChangePassword = rootView.findViewById(id);
      if (pbChangePassword == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = rootView.findViewById(id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned a view; the cast throws ClassCastException if
      // the layout root is not a ScrollView.
      return new FragmentChangePasswordBinding((ScrollView) rootView, etCurrentPassword,
          etNewPassword, etRepeatPassword, ivBlockView, pbChangePassword, tvError, tvSubmit);
    }
    // Turns the numeric ID into its full resource name, e.g. a missing new-password field gives a
    // message ending in package:id/et_new_password.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
