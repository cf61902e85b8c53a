/*
 * Binds the server URL setup screen, resolving ten views of setup_url_fragment under a ScrollView
 * root into one holder whose fields never change. inflate creates the layout and always passes its
 * root to bind. A caller can therefore inflate a fresh layout or bind one it already has, and the
 * same checks apply either way. Lookups run in a fixed order and stop at the first missing ID,
 * whose name is put into the exception message.
 */
package com.norbenor.gastrokasse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norbenor.gastrokasse.R;

/**
 * Keeps ten views of setup_url_fragment. Two of them use IDs from com.norbenor.software.sdk.R. Every
 * view is required, so removing one from the layout makes bind throw.
 */
public final class SetupUrlFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final EditText etUrlInput;

  @NonNull
  public final ImageView ivBlockLoginView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ProgressBar pbLogging;

  @NonNull
  public final TextView tvAppVersion;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvScanQr;

  @NonNull
  public final TextView tvTitleName;

  private SetupUrlFragmentBinding(@NonNull ScrollView rootView, @NonNull Button btnContinue,
      @NonNull EditText etUrlInput, @NonNull ImageView ivBlockLoginView,
      @NonNull ImageView ivLogo, @NonNull ProgressBar pbLogging, @NonNull TextView tvAppVersion,
      @NonNull TextView tvError, @NonNull TextView tvHint, @NonNull TextView tvScanQr,
      @NonNull TextView tvTitleName) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.etUrlInput = etUrlInput;
    this.ivBlockLoginView = ivBlockLoginView;
    this.ivLogo = ivLogo;
    this.pbLogging = pbLogging;
    this.tvAppVersion = tvAppVersion;
    this.tvError = tvError;
    this.tvHint = tvHint;
    this.tvScanQr = tvScanQr;
    this.tvTitleName = tvTitleName;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SetupUrlFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater only so that layout params come from it; adding to the
   * parent is a separate step. That step runs only when attachToParent is true and then needs a
   * non-null parent.
   */
  @NonNull
  public static SetupUrlFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.setup_url_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetupUrlFragmentBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup leaves this block with id set to the ID just tried. For example, if
    // pb_logging is missing, the five lookups before it have passed, id equals R.id.pb_logging,
    // and the message reports that resource name.
    missingId: {
      id = R.id.btn_continue;
      // The declared type matters as well as the ID: if the layout declares btn_continue as a view
      // that is not a Button, the assignment from findViewById throws a ClassCastException rather
      // than the missing-ID exception.
      Button btnContinue = rootView.findViewById(id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.et_url_input;
      EditText etUrlInput = rootView.findViewById(id);
      if (etUrlInput == null) {
        break missingId;
      }

      id = R.id.iv_block_login_view;
      ImageView ivBlockLoginView = rootView.findViewById(id);
      if (ivBlockLoginView == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.pb_logging;
      ProgressBar pbLogging = rootView.findViewById(id);
      if (pbLogging == null) {
        break missingId;
      }

      // The lookup uses the ID from the com.norbenor.software.sdk R class, so the layout must declare
      // the view with that ID.
      id = com.norbenor.software.sdk.R.id.tv_app_version;
      TextView tvAppVersion = rootView.findViewById(id);
      if (tvAppVersion == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = rootView.findViewById(id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      // As with tv_app_version, this ID comes from the com.norbenor.software.sdk R class.
      id = com.norbenor.software.sdk.R.id.tv_scan_qr;
      TextView tvScanQr = rootView.findViewById(id);
      if (tvScanQr == null) {
        break missingId;
      }

      id = R.id.tv_title_name;
      TextView tvTitleName = rootView.findViewById(id);
      if (tvTitleName == null) {
        break missingId;
      }

      // The layout root must be a ScrollView, or this cast throws a ClassCastException.
      return new SetupUrlFragmentBinding((ScrollView) rootView, btnContinue, etUrlInput,
          ivBlockLoginView, ivLogo, pbLogging, tvAppVersion, tvError, tvHint, tvScanQr,
          tvTitleName);
    }
    // getResourceName turns the integer ID into its full package, type and entry name, so the
    // message shows a readable name instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
