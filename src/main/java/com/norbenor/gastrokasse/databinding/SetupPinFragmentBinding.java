/*
 * Binds the PIN setup screen from setup_pin_fragment. bind finds the PIN EditText and the title
 * TextView, then the included unlock_pin_view, which it wraps in UnlockPinViewBinding through that
 * class's bind. The nested binding gives access to the include's views through a single field.
 * inflate always ends in bind, so fresh and existing views are checked the same way.
 */
package com.norbenor.gastrokasse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norbenor.gastrokasse.R;

public final class SetupPinFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText etPin;

  @NonNull
  public final TextView tvSetPinTitle;

  @NonNull
  public final UnlockPinViewBinding unlockPinView;

  private SetupPinFragmentBinding(@NonNull ScrollView rootView, @NonNull EditText etPin,
      @NonNull TextView tvSetPinTitle, @NonNull UnlockPinViewBinding unlockPinView) {
    this.rootView = rootView;
    this.etPin = etPin;
    this.tvSetPinTitle = tvSetPinTitle;
    this.unlockPinView = unlockPinView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SetupPinFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation; the view is added to it separately,
   * so attachToParent true requires a non-null parent.
   */
  @NonNull
  public static SetupPinFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.setup_pin_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetupPinFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and stop at the first gap. If et_pin is missing, the message
    // names et_pin even when the later views are also absent.
    missingId: {
      id = R.id.et_pin;
      EditText etPin = rootView.findViewById(id);
      if (etPin == null) {
        break missingId;
      }

      id = R.id.tv_set_pin_title;
      TextView tvSetPinTitle = rootView.findViewById(id);
      if (tvSetPinTitle == null) {
        break missingId;
      }

      // The include is looked up as a plain View first, so a missing include is reported as
      // unlock_pin_view by this method's own message.
      id = R.id.unlock_pin_view;
      View unlockPinView = rootView.findViewById(id);
      if (unlockPinView == null) {
        break missingId;
      }
      // The nested binding is built only after all three lookups here have succeeded.
      UnlockPinViewBinding binding_unlockPinView = UnlockPinViewBinding.bind(unlockPinView);

      // The root must be a ScrollView, or the cast throws a ClassCastException.
      return new SetupPinFragmentBinding((ScrollView) rootView, etPin, tvSetPinTitle,
          binding_unlockPinView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
