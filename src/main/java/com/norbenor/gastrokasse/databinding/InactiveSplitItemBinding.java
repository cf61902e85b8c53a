/*
 * Binds the inactive split item layout, a CardView root holding a check icon and three text views,
 * to typed fields. inflate builds the tree, optionally adds it to a parent, and passes it to bind.
 * bind checks iv_check, tv_table_description, tv_table_name and tv_vacant in that order and throws
 * on the first one absent.
 */
package com.norbenor.gastrokasse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.norbenor.gastrokasse.R;

public final class InactiveSplitItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvTableDescription;

  @NonNull
  public final TextView tvTableName;

  @NonNull
  public final TextView tvVacant;

  /**
   * Private; bind is its only caller and passes only views it has already checked for null.
   */
  private InactiveSplitItemBinding(@NonNull CardView rootView, @NonNull ImageView ivCheck,
      @NonNull TextView tvTableDescription, @NonNull TextView tvTableName,
      @NonNull TextView tvVacant) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.tvTableDescription = tvTableDescription;
    this.tvTableName = tvTableName;
    this.tvVacant = tvVacant;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static InactiveSplitItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation, suited to callers that add the root to a container themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InactiveSplitItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.inactive_split_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InactiveSplitItemBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before every lookup, so on a break it identifies exactly the view that was
    // not found. For example, a layout lacking tv_vacant passes the first three checks, and the
    // message names tv_vacant.
    missingId: {
      id = R.id.iv_check;
      ImageView ivCheck = rootView.findViewById(id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.tv_table_description;
      TextView tvTableDescription = rootView.findViewById(id);
      if (tvTableDescription == null) {
        break missingId;
      }

      id = R.id.tv_table_name;
      TextView tvTableName = rootView.findViewById(id);
      if (tvTableName == null) {
        break missingId;
      }

      id = R.id.tv_vacant;
      TextView tvVacant = rootView.findViewById(id);
      if (tvVacant == null) {
        break missingId;
      }

      // The root is cast to CardView; a different root type raises ClassCastException rather than
      // the missing-view error.
      return new InactiveSplitItemBinding((CardView) rootView, ivCheck, tvTableDescription,
          tvTableName, tvVacant);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
