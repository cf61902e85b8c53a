/*
 * Wraps the inflated login layout: a ScrollView root and twelve typed child views, among them the
 * sign-in button, two text fields, images, a progress bar and labels, so callers can use them as
 * fields instead of repeated lookups. Either inflate overload builds the view tree from
 * R.layout.fragment_login and passes it to bind. bind can also be called directly on a tree
 * inflated elsewhere; it finds every required child and builds the immutable holder. A null lookup
 * stops binding with a NullPointerException naming the missing id, so no half-filled instance is
 * ever created.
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

public final class FragmentLoginBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, so the ViewBinding contract returns the
     * concrete ScrollView type.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final Button btnSignIn;

    @NonNull
    public final EditText etPassword;

    @NonNull
    public final EditText etUsername;

    @NonNull
    public final ImageView ivBlockLoginView;

    @NonNull
    public final ImageView ivLogo;

    @NonNull
    public final ProgressBar pbLogging;

    @NonNull
    public final TextView tvAppName;

    @NonNull
    public final TextView tvAppVersion;

    @NonNull
    public final TextView tvError;

    @NonNull
    public final TextView tvForgotPassword;

    @NonNull
    public final TextView tvHint;

    @NonNull
    public final TextView tvUrlSetup;

    /**
     * Private so that instances come only from bind, which passes views it has already checked for
     * null; every field is final and never reassigned.
     */
    private FragmentLoginBinding(@NonNull ScrollView rootView, @NonNull Button btnSignIn,
            @NonNull EditText etPassword, @NonNull EditText etUsername,
            @NonNull ImageView ivBlockLoginView, @NonNull ImageView ivLogo,
            @NonNull ProgressBar pbLogging, @NonNull TextView tvAppName,
            @NonNull TextView tvAppVersion, @NonNull TextView tvError,
            @NonNull TextView tvForgotPassword, @NonNull TextView tvHint,
            @NonNull TextView tvUrlSetup) {
        this.rootView = rootView;
        this.btnSignIn = btnSignIn;
        this.etPassword = etPassword;
        this.etUsername = etUsername;
        this.ivBlockLoginView = ivBlockLoginView;
        this.ivLogo = ivLogo;
        this.pbLogging = pbLogging;
        this.tvAppName = tvAppName;
        this.tvAppVersion = tvAppVersion;
        this.tvError = tvError;
        this.tvForgotPassword = tvForgotPassword;
        this.tvHint = tvHint;
        this.tvUrlSetup = tvUrlSetup;
    }

    /**
     * Returns the same ScrollView that bind cast from the root it was given, the top of the bound
     * tree.
     */
    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false): with no parent, the root gets no parent-derived
     * layout params and stays detached.
     */
    @NonNull
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing parent to inflate lets the root's layout attributes resolve against it, while
     * attachToRoot stays false so the tree is not added yet. When attachToParent is true, the root
     * is added by hand with addView, so parent must be non-null in that case. Either way, the same
     * tree is then bound.
     */
    @NonNull
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Walks the required children in a fixed order inside a labeled block, setting id to the id
     * about to be searched before each lookup, so a break leaves id at the first missing view.
     * Example: if btn_sign_in is found but et_password is not, id still holds R.id.et_password
     * when control reaches the throw.
     */
    @NonNull
    public static FragmentLoginBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.btn_sign_in;
            // findViewById searches rootView and its descendants, and its result is assigned to
            // the declared type, so a view with the right id but a different class fails with
            // ClassCastException instead.
            Button btnSignIn = rootView.findViewById(R.id.btn_sign_in);
            if (btnSignIn == null) {
                break missingId;
            }
            id = R.id.et_password;
            EditText etPassword = rootView.findViewById(R.id.et_password);
            if (etPassword == null) {
                break missingId;
            }
            id = R.id.et_username;
            EditText etUsername = rootView.findViewById(R.id.et_username);
            if (etUsername == null) {
                break missingId;
            }
            id = R.id.iv_block_login_view;
            ImageView ivBlockLoginView = rootView.findViewById(R.id.iv_block_login_view);
            if (ivBlockLoginView == null) {
                break missingId;
            }
            id = R.id.iv_logo;
            ImageView ivLogo = rootView.findViewById(R.id.iv_logo);
            if (ivLogo == null) {
                break missingId;
            }
            id = R.id.pb_logging;
            ProgressBar pbLogging = rootView.findViewById(R.id.pb_logging);
            if (pbLogging == null) {
                break missingId;
            }
            id = R.id.tv_app_name;
            TextView tvAppName = rootView.findViewById(R.id.tv_app_name);
            if (tvAppName == null) {
                break missingId;
            }
            // This id comes from the com.norbenor.software.sdk R class, not the app's R, so the layout
            // must use that library id for the version text.
            id = com.norbenor.software.sdk.R.id.tv_app_version;
            TextView tvAppVersion = rootView.findViewById(com.norbenor.software.sdk.R.id.tv_app_version);
            if (tvAppVersion == null) {
                break missingId;
            }
            id = R.id.tv_error;
            TextView tvError = rootView.findViewById(R.id.tv_error);
            if (tvError == null) {
                break missingId;
            }
            id = R.id.tv_forgot_password;
            TextView tvForgotPassword = rootView.findViewById(R.id.tv_forgot_password);
            if (tvForgotPassword == null) {
                break missingId;
            }
            id = R.id.tv_hint;
            TextView tvHint = rootView.findViewById(R.id.tv_hint);
            if (tvHint == null) {
                break missingId;
            }
            id = R.id.tv_urlSetup;
            TextView tvUrlSetup = rootView.findViewById(R.id.tv_urlSetup);
            if (tvUrlSetup == null) {
                break missingId;
            }

            // Reached only when all twelve lookups succeed. The cast assumes the layout's
            // outermost element is a ScrollView; any other type fails here with ClassCastException
            // rather than the missing-view error.
            return new FragmentLoginBinding((ScrollView) rootView, btnSignIn, etPassword,
                    etUsername, ivBlockLoginView, ivLogo, pbLogging, tvAppName, tvAppVersion,
                    tvError, tvForgotPassword, tvHint, tvUrlSetup);
        }
        // Runs only after a break; getResourceName turns the numeric id left in id into its
        // readable resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
