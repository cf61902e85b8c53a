/*
 * Binds the item_message_date layout, whose root is itself the single TextView, so tvMessageDate
 * and the root are the same object. inflate builds the view and passes it to bind, which does no
 * id lookup and only checks for null and casts.
 */
package com.norbenor.gastrokasse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norbenor.gastrokasse.R;

public final class ItemMessageDateBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvMessageDate;

  private ItemMessageDateBinding(@NonNull TextView rootView, @NonNull TextView tvMessageDate) {
    this.rootView = rootView;
    this.tvMessageDate = tvMessageDate;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_message_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageDateBinding bind(@NonNull View rootView) {
    // The explicit check is needed because the parameter annotation does not stop a null argument
    // at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No findViewById is used because the root is the date view. A root of any other type fails
    // here with ClassCastException instead of the missing-view NullPointerException.
    TextView tvMessageDate = (TextView) rootView;

    return new ItemMessageDateBinding((TextView) rootView, tvMessageDate);
  }
}
