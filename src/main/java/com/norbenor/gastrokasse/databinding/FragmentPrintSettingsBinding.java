/*
 * Gives typed access to the views of the fragment_print_settings layout: logo buttons and input, a
 * logo image, a settings list, a paper-width spinner, several labels and a view switcher. Its root
 * is a NestedScrollView, and getRoot returns that type. inflate builds the tree and passes its
 * root to bind. bind looks up each of the eleven ids in turn, and all of them are plain views with
 * no included layouts. An instance exists only once every lookup has succeeded. Otherwise bind
 * throws and names the first id that is missing.
 */
package com.norbenor.gastrokasse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norbenor.gastrokasse.R;

public final class FragmentPrintSettingsBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView because bind casts the given root to it. getRoot returns this field
   * unchanged.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnLoadLogo;

  @NonNull
  public final Button btnReset;

  @NonNull
  public final EditText etLogoId;

  @NonNull
  public final ImageView ivPrintLogo;

  /**
   * A RecyclerView shows items only after a layout manager and an adapter are set, and nothing
   * here sets them.
   */
  @NonNull
  public final RecyclerView rvPrintSettings;

  @NonNull
  public final Spinner spinnerPaperWidth;

  @NonNull
  public final TextView tvBluetoothPrinter;

  @NonNull
  public final TextView tvEmptyStatePrintSettings;

  @NonNull
  public final TextView tvPaperWidth;

  @NonNull
  public final TextView tvRestaurantLogoOid;

  /**
   * This switcher is a descendant found by id, not the root.
   */
  @NonNull
  public final ViewSwitcher vsPrintSettings;

  private FragmentPrintSettingsBinding(@NonNull NestedScrollView rootView,
      @NonNull Button btnLoadLogo, @NonNull Button btnReset, @NonNull EditText etLogoId,
      @NonNull ImageView ivPrintLogo, @NonNull RecyclerView rvPrintSettings,
      @NonNull Spinner spinnerPaperWidth, @NonNull TextView tvBluetoothPrinter,
      @NonNull TextView tvEmptyStatePrintSettings, @NonNull TextView tvPaperWidth,
      @NonNull TextView tvRestaurantLogoOid, @NonNull ViewSwitcher vsPrintSettings) {
    this.rootView = rootView;
    this.btnLoadLogo = btnLoadLogo;
    this.btnReset = btnReset;
    this.etLogoId = etLogoId;
    this.ivPrintLogo = ivPrintLogo;
    this.rvPrintSettings = rvPrintSettings;
    this.spinnerPaperWidth = spinnerPaperWidth;
    this.tvBluetoothPrinter = tvBluetoothPrinter;
    this.tvEmptyStatePrintSettings = tvEmptyStatePrintSettings;
    this.tvPaperWidth = tvPaperWidth;
    this.tvRestaurantLogoOid = tvRestaurantLogoOid;
    this.vsPrintSettings = vsPrintSettings;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrintSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_* attributes are not turned into LayoutParams until a
    // parent adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrintSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the NestedScrollView itself. If it
    // were true, the parent would be returned, and the cast in bind would fail.
    View root = inflater.inflate(R.layout.fragment_print_settings, parent, false);
    // A true attachToParent with a null parent fails on addView, so the two arguments must agree.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrintSettingsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view is named in the exception.
    int id;
    // This labeled block has one exit for success, the return, and a break for each missing view.
    // The break leaves id set to the id that failed. Lookups run from btn_load_logo down to
    // vs_print_settings. For example, if et_logo_id and tv_paper_width are both absent, et_logo_id
    // appears in the message.
    missingId: {
      id = R.id.btn_load_logo;
      Button btnLoadLogo = rootView.findViewById(id);
      if (btnLoadLogo == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      Button btnReset = rootView.findViewById(id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.et_logo_id;
      EditText etLogoId = rootView.findViewById(id);
      if (etLogoId == null) {
        break missingId;
      }

      id = R.id.iv_print_logo;
      ImageView ivPrintLogo = rootView.findViewById(id);
      if (ivPrintLogo == null) {
        break missingId;
      }

      id = R.id.rv_print_settings;
      RecyclerView rvPrintSettings = rootView.findViewById(id);
      if (rvPrintSettings == null) {
        break missingId;
      }

      id = R.id.spinner_paper_width;
      Spinner spinnerPaperWidth = rootView.findViewById(id);
      if (spinnerPaperWidth == null) {
        break missingId;
      }

      id = R.id.tv_bluetooth_printer;
      TextView tvBluetoothPrinter = rootView.findViewById(id);
      if (tvBluetoothPrinter == null) {
        break missingId;
      }

      id = R.id.tv_empty_state_print_settings;
      TextView tvEmptyStatePrintSettings = rootView.findViewById(id);
      if (tvEmptyStatePrintSettings == null) {
        break missingId;
      }

      id = R.id.tv_paper_width;
      TextView tvPaperWidth = rootView.findViewById(id);
      if (tvPaperWidth == null) {
        break missingId;
      }

      id = R.id.tv_restaurant_logo_oid;
      TextView tvRestaurantLogoOid = rootView.findViewById(id);
      if (tvRestaurantLogoOid == null) {
        break missingId;
      }

      id = R.id.vs_print_settings;
      ViewSwitcher vsPrintSettings = rootView.findViewById(id);
      if (vsPrintSettings == null) {
        break missingId;
      }

      // The cast requires the given root to be a NestedScrollView. Any other root throws
      // ClassCastException after all eleven lookups pass.
      return new FragmentPrintSettingsBinding((NestedScrollView) rootView, btnLoadLogo, btnReset,
          etLogoId, ivPrintLogo, rvPrintSettings, spinnerPaperWidth, tvBluetoothPrinter,
          tvEmptyStatePrintSettings, tvPaperWidth, tvRestaurantLogoOid, vsPrintSettings);
    }
    // This is reached only after a break. getResourceName gives the id's readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
