/*
 * Holds references to the views of a new-conversation form: message, title and recipient inputs,
 * an add-recipients icon, an overlay image, a sending progress bar, a send action and a separator.
 * inflate inflates the layout and passes its root to bind, which resolves all eight views by ID in
 * order and builds the holder only when none is missing. A missing view stops the lookups and
 * raises a NullPointerException whose message carries that view's resource name.
 */
package com.norbenor.gastrokasse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norbenor.gastrokasse.R;
import com.norbenor.gastrokasse.messages.create.view.RecipientCompleteTextView;

/**
 * A view binding for {@link com.norbenor.gastrokasse.R.layout#fragment_create_new_conversation} layout.
 */
public final class FragmentCreateNewConversationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etMessage;

  /**
   * Typed as the app's RecipientCompleteTextView rather than a plain EditText, so the layout must
   * declare that view class under this ID.
   */
  @NonNull
  public final RecipientCompleteTextView etRecipients;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final ImageView ivAddRecipients;

  @NonNull
  public final ImageView ivBlockView;

  @NonNull
  public final ProgressBar pbSending;

  @NonNull
  public final TextView tvSendMessage;

  @NonNull
  public final View vSeparator;

  private FragmentCreateNewConversationBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etMessage, @NonNull RecipientCompleteTextView etRecipients,
      @NonNull EditText etTitle, @NonNull ImageView ivAddRecipients, @NonNull ImageView ivBlockView,
      @NonNull ProgressBar pbSending, @NonNull TextView tvSendMessage, @NonNull View vSeparator) {
    this.rootView = rootView;
    this.etMessage = etMessage;
    this.etRecipients = etRecipients;
    this.etTitle = etTitle;
    this.ivAddRecipients = ivAddRecipients;
    this.ivBlockView = ivBlockView;
    this.pbSending = pbSending;
    this.tvSendMessage = tvSendMessage;
    this.vSeparator = vSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateNewConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateNewConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; it must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_create_new_conversation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateNewConversationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et_message;
      EditText etMessage = rootView.findViewById(id);
      if (etMessage == null) {
        break missingId;
      }

      id = R.id.et_recipients;
      // findViewById casts its result to the assigned type, so a different widget class under
      // et_recipients throws ClassCastException here rather than the missing-ID exception.
      RecipientCompleteTextView etRecipients = rootView.findViewById(id);
      if (etRecipients == null) {
        break missingId;
      }

      id = R.id.et_title;
      EditText etTitle = rootView.findViewById(id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.iv_add_recipients;
      ImageView ivAddRecipients = rootView.findViewById(id);
      if (ivAddRecipients == null) {
        break missingId;
      }

      id = R.id.iv_block_view;
      ImageView ivBlockView = rootView.findViewById(id);
      if (ivBlockView == null) {
        break missingId;
      }

      id = R.id.pb_sending;
      ProgressBar pbSending = rootView.findViewById(id);
      if (pbSending == null) {
        break missingId;
      }

      id = R.id.tv_send_message;
      TextView tvSendMessage = rootView.findViewById(id);
      if (tvSendMessage == null) {
        break missingId;
      }

      id = R.id.v_separator;
      // The separator is kept as a plain View, so any view type under this ID satisfies the
      // lookup.
      View vSeparator = rootView.findViewById(id);
      if (vSeparator == null) {
        break missingId;
      }

      return new FragmentCreateNewConversationBinding((ConstraintLayout) rootView, etMessage,
          etRecipients, etTitle, ivAddRecipients, ivBlockView, pbSending, tvSendMessage,
          vSeparator);
    }
    // id still holds the ID of the first missing view, e.g. pb_sending if the progress bar is
    // absent while the five earlier views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
