/*
 * Holds typed references to the text fields of an information screen whose root is a
 * ConstraintLayout: build type, version, company details, contact lines and a libraries line, each
 * paired with a label where the layout has one. inflate builds the view tree and hands its root to
 * bind. bind looks up the ten TextViews in a fixed order and either returns a fully populated
 * instance or throws naming the first missing ID. Content is not set here; callers write text into
 * the exposed fields.
 */
package com.norbenor.gastrokasse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norbenor.gastrokasse.R;

public final class FragmentApplicationInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * All ten public fields are TextViews, so a view of another class under any of these IDs fails
   * in bind with ClassCastException.
   */
  @NonNull
  public final TextView tvBuildType;

  @NonNull
  public final TextView tvBuildTypeLabel;

  @NonNull
  public final TextView tvCompanyAddress;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvLibraries;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView tvVersionLabel;

  @NonNull
  public final TextView tvWebsite;

  /**
   * Private, so instances come only from bind, after every lookup has returned a non-null view.
   */
  private FragmentApplicationInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvBuildType, @NonNull TextView tvBuildTypeLabel,
      @NonNull TextView tvCompanyAddress, @NonNull TextView tvCompanyName,
      @NonNull TextView tvEmail, @NonNull TextView tvLibraries, @NonNull TextView tvPhone,
      @NonNull TextView tvVersion, @NonNull TextView tvVersionLabel, @NonNull TextView tvWebsite) {
    this.rootView = rootView;
    this.tvBuildType = tvBuildType;
    this.tvBuildTypeLabel = tvBuildTypeLabel;
    this.tvCompanyAddress = tvCompanyAddress;
    this.tvCompanyName = tvCompanyName;
    this.tvEmail = tvEmail;
    this.tvLibraries = tvLibraries;
    this.tvPhone = tvPhone;
    this.tvVersion = tvVersion;
    this.tvVersionLabel = tvVersionLabel;
    this.tvWebsite = tvWebsite;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentApplicationInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not turned into layout params until
    // the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentApplicationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so the returned view is this layout's root; attachToParent
    // true then adds it, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_application_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentApplicationInfoBinding bind(@NonNull View rootView) {
    int id;
    // If tv_email is absent, the break leaves id equal to R.id.tv_email, and the exception below
    // reports that name; later IDs are not checked.
    missingId: {
      id = R.id.tv_build_type;
      TextView tvBuildType = rootView.findViewById(id);
      if (tvBuildType == null) {
        break missingId;
      }

      id = R.id.tv_build_type_label;
      TextView tvBuildTypeLabel = rootView.findViewById(id);
      if (tvBuildTypeLabel == null) {
        break missingId;
      }

      id = R.id.tv_company_address;
      TextView tvCompanyAddress = rootView.findViewById(id);
      if (tvCompanyAddress == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView tvCompanyName = rootView.findViewById(id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = rootView.findViewById(id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_libraries;
      TextView tvLibraries = rootView.findViewById(id);
      if (tvLibraries == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.tv_version_label;
      TextView tvVersionLabel = rootView.findViewById(id);
      if (tvVersionLabel == null) {
        break missingId;
      }

      id = R.id.tv_website;
      TextView tvWebsite = rootView.findViewById(id);
      if (tvWebsite == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout at the top of the layout and throws
      // ClassCastException otherwise.
      return new FragmentApplicationInfoBinding((ConstraintLayout) rootView, tvBuildType,
          tvBuildTypeLabel, tvCompanyAddress, tvCompanyName, tvEmail, tvLibraries, tvPhone,
          tvVersion, tvVersionLabel, tvWebsite);
    }
    // The message is built from the stored ID, so it names exactly the lookup that broke out of
    // the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
