/*
 * Wraps an inflated view-settings layout in an object with one typed, final field for each radio
 * button, radio group and text view, plus its ConstraintLayout root. Both inflate overloads lead
 * into bind, which looks up each view by its resource ID beneath the given root. bind calls the
 * private constructor only when no lookup comes back null. A missing ID stops bind with a
 * NullPointerException naming that ID, so any instance that exists holds non-null references in
 * every field. Callers read the public fields directly and reach the root through getRoot.
 */
package com.norbenor.gastrokasse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norbenor.gastrokasse.R;

/**
 * Instances are fixed holders: every field is final and set once by the constructor, and nothing
 * changes them afterwards.
 */
public final class FragmentViewSettingsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same view that bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each RadioButton field is the view found under the matching rb_ ID in bind; the layout decides
   * which group a button belongs to, not this class.
   */
  @NonNull
  public final RadioButton rbCategoriesRowCount1;

  @NonNull
  public final RadioButton rbCategoriesRowCount2;

  @NonNull
  public final RadioButton rbPaymentViewBottom;

  @NonNull
  public final RadioButton rbPaymentViewLeft;

  @NonNull
  public final RadioButton rbPaymentViewRight;

  @NonNull
  public final RadioButton rbProductWidthNarrow;

  @NonNull
  public final RadioButton rbProductWidthWide;

  @NonNull
  public final RadioButton rbProductsRowCount1;

  @NonNull
  public final RadioButton rbProductsRowCount2;

  @NonNull
  public final RadioButton rbSplitViewDouble;

  @NonNull
  public final RadioButton rbSplitViewSingle;

  @NonNull
  public final RadioButton rbTableDetailsCategoriesLeftProductsLeft;

  @NonNull
  public final RadioButton rbTableDetailsCategoriesRightProductsRight;

  @NonNull
  public final RadioButton rbTableDetailsCategoriesTopProductsLeft;

  @NonNull
  public final RadioButton rbTableDetailsCategoriesTopProductsRight;

  @NonNull
  public final RadioButton rbTableDetailsMealsCategoriesTopProductsTop;

  @NonNull
  public final RadioButton rbTableOverviewHorizontal;

  @NonNull
  public final RadioButton rbTableOverviewVertical;

  @NonNull
  public final RadioButton rbTableViewCards;

  @NonNull
  public final RadioButton rbTableViewList;

  @NonNull
  public final RadioButton rbVoucherFilterAll;

  @NonNull
  public final RadioButton rbVoucherFilterOwn;

  /**
   * RadioGroup fields come from the rg_ IDs and are looked up after all buttons, so a layout
   * missing both a button and a group reports the button.
   */
  @NonNull
  public final RadioGroup rgCategoriesRowCount;

  @NonNull
  public final RadioGroup rgPaymentView;

  @NonNull
  public final RadioGroup rgProductWidth;

  @NonNull
  public final RadioGroup rgProductsRowCount;

  @NonNull
  public final RadioGroup rgSplitView;

  @NonNull
  public final RadioGroup rgTableDetailsView;

  @NonNull
  public final RadioGroup rgTableOverview;

  @NonNull
  public final RadioGroup rgTableView;

  @NonNull
  public final RadioGroup rgVoucherFilter;

  /**
   * TextView fields come from the tv_ IDs and are checked last in bind.
   */
  @NonNull
  public final TextView tvCategoriesRow;

  @NonNull
  public final TextView tvPaymentView;

  @NonNull
  public final TextView tvProductWidth;

  @NonNull
  public final TextView tvProductsRow;

  @NonNull
  public final TextView tvSplitView;

  @NonNull
  public final TextView tvTableDetailsView;

  @NonNull
  public final TextView tvTableOverview;

  @NonNull
  public final TextView tvTableView;

  @NonNull
  public final TextView tvVouchersFilter;

  /**
   * Private, so bind is the only way to create instances, and every argument it passes has already
   * been checked for null.
   */
  private FragmentViewSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton rbCategoriesRowCount1, @NonNull RadioButton rbCategoriesRowCount2,
      @NonNull RadioButton rbPaymentViewBottom, @NonNull RadioButton rbPaymentViewLeft,
      @NonNull RadioButton rbPaymentViewRight, @NonNull RadioButton rbProductWidthNarrow,
      @NonNull RadioButton rbProductWidthWide, @NonNull RadioButton rbProductsRowCount1,
      @NonNull RadioButton rbProductsRowCount2, @NonNull RadioButton rbSplitViewDouble,
      @NonNull RadioButton rbSplitViewSingle,
      @NonNull RadioButton rbTableDetailsCategoriesLeftProductsLeft,
      @NonNull RadioButton rbTableDetailsCategoriesRightProductsRight,
      @NonNull RadioButton rbTableDetailsCategoriesTopProductsLeft,
      @NonNull RadioButton rbTableDetailsCategoriesTopProductsRight,
      @NonNull RadioButton rbTableDetailsMealsCategoriesTopProductsTop,
      @NonNull RadioButton rbTableOverviewHorizontal,
      @NonNull RadioButton rbTableOverviewVertical, @NonNull RadioButton rbTableViewCards,
      @NonNull RadioButton rbTableViewList, @NonNull RadioButton rbVoucherFilterAll,
      @NonNull RadioButton rbVoucherFilterOwn, @NonNull RadioGroup rgCategoriesRowCount,
      @NonNull RadioGroup rgPaymentView, @NonNull RadioGroup rgProductWidth,
      @NonNull RadioGroup rgProductsRowCount, @NonNull RadioGroup rgSplitView,
      @NonNull RadioGroup rgTableDetailsView, @NonNull RadioGroup rgTableOverview,
      @NonNull RadioGroup rgTableView, @NonNull RadioGroup rgVoucherFilter,
      @NonNull TextView tvCategoriesRow, @NonNull TextView tvPaymentView,
      @NonNull TextView tvProductWidth, @NonNull TextView tvProductsRow,
      @NonNull TextView tvSplitView, @NonNull TextView tvTableDetailsView,
      @NonNull TextView tvTableOverview, @NonNull TextView tvTableView,
      @NonNull TextView tvVouchersFilter) {
    // Parameters of the same type are matched only by position, so the call in bind must list them
    // in exactly this order. Swapping two RadioButton arguments would still compile but point a
    // field at another button.
    this.rootView = rootView;
    this.rbCategoriesRowCount1 = rbCategoriesRowCount1;
    this.rbCategoriesRowCount2 = rbCategoriesRowCount2;
    this.rbPaymentViewBottom = rbPaymentViewBottom;
    this.rbPaymentViewLeft = rbPaymentViewLeft;
    this.rbPaymentViewRight = rbPaymentViewRight;
    this.rbProductWidthNarrow = rbProductWidthNarrow;
    this.rbProductWidthWide = rbProductWidthWide;
    this.rbProductsRowCount1 = rbProductsRowCount1;
    this.rbProductsRowCount2 = rbProductsRowCount2;
    this.rbSplitViewDouble = rbSplitViewDouble;
    this.rbSplitViewSingle = rbSplitViewSingle;
    this.rbTableDetailsCategoriesLeftProductsLeft = rbTableDetailsCategoriesLeftProductsLeft;
    this.rbTableDetailsCategoriesRightProductsRight = rbTableDetailsCategoriesRightProductsRight;
    this.rbTableDetailsCategoriesTopProductsLeft = rbTableDetailsCategoriesTopProductsLeft;
    this.rbTableDetailsCategoriesTopProductsRight = rbTableDetailsCategoriesTopProductsRight;
    this.rbTableDetailsMealsCategoriesTopProductsTop = rbTableDetailsMealsCategoriesTopProductsTop;
    this.rbTableOverviewHorizontal = rbTableOverviewHorizontal;
    this.rbTableOverviewVertical = rbTableOverviewVertical;
    this.rbTableViewCards = rbTableViewCards;
    this.rbTableViewList = rbTableViewList;
    this.rbVoucherFilterAll = rbVoucherFilterAll;
    this.rbVoucherFilterOwn = rbVoucherFilterOwn;
    this.rgCategoriesRowCount = rgCategoriesRowCount;
    this.rgPaymentView = rgPaymentView;
    this.rgProductWidth = rgProductWidth;
    this.rgProductsRowCount = rgProductsRowCount;
    this.rgSplitView = rgSplitView;
    this.rgTableDetailsView = rgTableDetailsView;
    this.rgTableOverview = rgTableOverview;
    this.rgTableView = rgTableView;
    this.rgVoucherFilter = rgVoucherFilter;
    this.tvCategoriesRow = tvCategoriesRow;
    this.tvPaymentView = tvPaymentView;
    this.tvProductWidth = tvProductWidth;
    this.tvProductsRow = tvProductsRow;
    this.tvSplitView = tvSplitView;
    this.tvTableDetailsView = tvTableDetailsView;
    this.tvTableOverview = tvTableOverview;
    this.tvTableView = tvTableView;
    this.tvVouchersFilter = tvVouchersFilter;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers can use layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored root without any lookup, so it is cheap to call repeatedly.
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout parameters from a
   * container and the caller places the returned root itself.
   */
  @NonNull
  public static FragmentViewSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the attach branch of the three-argument overload
    // is never taken on this path.
    return inflate(inflater, null, false);
  }

  /**
   * Use this overload when a container is at hand, so the root's layout attributes are resolved
   * against that container.
   */
  @NonNull
  public static FragmentViewSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so LayoutInflater can build matching layout parameters for the root,
    // but attachment is always false here and is done separately below.
    View root = inflater.inflate(R.layout.fragment_view_settings, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly. A null parent with true fails here with a NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attachment, so a missing view is reported only after the root has
    // already been added to the parent.
    return bind(root);
  }

  /**
   * Accepts any root that is already inflated. It must be a ConstraintLayout and must contain
   * every listed ID somewhere in its subtree, since findViewById searches the whole hierarchy
   * below it.
   */
  @NonNull
  public static FragmentViewSettingsBinding bind(@NonNull View rootView) {
    // Every required view is looked up in turn; the first missing one ends in the exception below.
    int id;
    // The labelled block lets any null lookup jump past the constructor call to the error code. id
    // still holds the ID that failed, because each id assignment comes before its lookup.
    missingId: {
      // Example: if the layout lacks rb_categories_row_count_2, this first lookup succeeds and the
      // next returns null. The block then breaks with id set to that ID, and the exception message
      // ends in its resource name.
      id = R.id.rb_categories_row_count_1;
      // The cast is checked only at run time. A view of another class at this ID throws
      // ClassCastException here instead of taking the missing-ID path.
      RadioButton rbCategoriesRowCount1 = (RadioButton) rootView.findViewById(id);
      if (rbCategoriesRowCount1 == null) {
        break missingId;
      }

      id = R.id.rb_categories_row_count_2;
      RadioButton rbCategoriesRowCount2 = (RadioButton) rootView.findViewById(id);
      if (rbCategoriesRowCount2 == null) {
        break missingId;
      }

      id = R.id.rb_payment_view_bottom;
      RadioButton rbPaymentViewBottom = (RadioButton) rootView.findViewById(id);
      if (rbPaymentViewBottom == null) {
        break missingId;
      }

      id = R.id.rb_payment_view_left;
      RadioButton rbPaymentViewLeft = (RadioButton) rootView.findViewById(id);
      if (rbPaymentViewLeft == null) {
        break missingId;
      }

      id = R.id.rb_payment_view_right;
      RadioButton rbPaymentViewRight = (RadioButton) rootView.findViewById(id);
      if (rbPaymentViewRight == null) {
        break missingId;
      }

      id = R.id.rb_product_width_narrow;
      RadioButton rbProductWidthNarrow = (RadioButton) rootView.findViewById(id);
      if (rbProductWidthNarrow == null) {
        break missingId;
      }

      id = R.id.rb_product_width_wide;
      RadioButton rbProductWidthWide = (RadioButton) rootView.findViewById(id);
      if (rbProductWidthWide == null) {
        break missingId;
      }

      id = R.id.rb_products_row_count_1;
      RadioButton rbProductsRowCount1 = (RadioButton) rootView.findViewById(id);
      if (rbProductsRowCount1 == null) {
        break missingId;
      }

      id = R.id.rb_products_row_count_2;
      RadioButton rbProductsRowCount2 = (RadioButton) rootView.findViewById(id);
      if (rbProductsRowCount2 == null) {
        break missingId;
      }

      id = R.id.rb_split_view_double;
      RadioButton rbSplitViewDouble = (RadioButton) rootView.findViewById(id);
      if (rbSplitViewDouble == null) {
        break missingId;
      }

      id = R.id.rb_split_view_single;
      RadioButton rbSplitViewSingle = (RadioButton) rootView.findViewById(id);
      if (rbSplitViewSingle == null) {
        break missingId;
      }

      // The five table-details buttons are checked in the order listed; if several are missing,
      // only the first one reached is named in the error.
      id = R.id.rb_table_details_categories_left_products_left;
      RadioButton rbTableDetailsCategoriesLeftProductsLeft = (RadioButton) rootView.findViewById(id);
      if (rbTableDetailsCategoriesLeftProductsLeft == null) {
        break missingId;
      }

      id = R.id.rb_table_details_categories_right_products_right;
      RadioButton rbTableDetailsCategoriesRightProductsRight = (RadioButton) rootView.findViewById(id);
      if (rbTableDetailsCategoriesRightProductsRight == null) {
        break missingId;
      }

      id = R.id.rb_table_details_categories_top_products_left;
      RadioButton rbTableDetailsCategoriesTopProductsLeft = (RadioButton) rootView.findViewById(id);
      if (rbTableDetailsCategoriesTopProductsLeft == null) {
        break missingId;
      }

      id = R.id.rb_table_details_categories_top_products_right;
      RadioButton rbTableDetailsCategoriesTopProductsRight = (RadioButton) rootView.findViewById(id);
      if (rbTableDetailsCategoriesTopProductsRight == null) {
        break missingId;
      }

      id = R.id.rb_table_details_meals_categories_top_products_top;
      RadioButton rbTableDetailsMealsCategoriesTopProductsTop = (RadioButton) rootView.findViewById(id);
      if (rbTableDetailsMealsCategoriesTopProductsTop == null) {
        break missingId;
      }

      id = R.id.rb_table_overview_horizontal;
      RadioButton rbTableOverviewHorizontal = (RadioButton) rootView.findViewById(id);
      if (rbTableOverviewHorizontal == null) {
        break missingId;
      }

      id = R.id.rb_table_overview_vertical;
      RadioButton rbTableOverviewVertical = (RadioButton) rootView.findViewById(id);
      if (rbTableOverviewVertical == null) {
        break missingId;
      }

      id = R.id.rb_table_view_cards;
      RadioButton rbTableViewCards = (RadioButton) rootView.findViewById(id);
      if (rbTableViewCards == null) {
        break missingId;
      }

      id = R.id.rb_table_view_list;
      RadioButton rbTableViewList = (RadioButton) rootView.findViewById(id);
      if (rbTableViewList == null) {
        break missingId;
      }

      id = R.id.rb_voucher_filter_all;
      RadioButton rbVoucherFilterAll = (RadioButton) rootView.findViewById(id);
      if (rbVoucherFilterAll == null) {
        break missingId;
      }

      id = R.id.rb_voucher_filter_own;
      RadioButton rbVoucherFilterOwn = (RadioButton) rootView.findViewById(id);
      if (rbVoucherFilterOwn == null) {
        break missingId;
      }

      // Group lookups follow the same pattern, and a rg_ ID held by some other view type fails at
      // this cast.
      id = R.id.rg_categories_row_count;
      RadioGroup rgCategoriesRowCount = (RadioGroup) rootView.findViewById(id);
      if (rgCategoriesRowCount == null) {
        break missingId;
      }

      id = R.id.rg_payment_view;
      RadioGroup rgPaymentView = (RadioGroup) rootView.findViewById(id);
      if (rgPaymentView == null) {
        break missingId;
      }

      id = R.id.rg_product_width;
      RadioGroup rgProductWidth = (RadioGroup) rootView.findViewById(id);
      if (rgProductWidth == null) {
        break missingId;
      }

      id = R.id.rg_products_row_count;
      RadioGroup rgProductsRowCount = (RadioGroup) rootView.findViewById(id);
      if (rgProductsRowCount == null) {
        break missingId;
      }

      id = R.id.rg_split_view;
      RadioGroup rgSplitView = (RadioGroup) rootView.findViewById(id);
      if (rgSplitView == null) {
        break missingId;
      }

      id = R.id.rg_table_details_view;
      RadioGroup rgTableDetailsView = (RadioGroup) rootView.findViewById(id);
      if (rgTableDetailsView == null) {
        break missingId;
      }

      id = R.id.rg_table_overview;
      RadioGroup rgTableOverview = (RadioGroup) rootView.findViewById(id);
      if (rgTableOverview == null) {
        break missingId;
      }

      id = R.id.rg_table_view;
      RadioGroup rgTableView = (RadioGroup) rootView.findViewById(id);
      if (rgTableView == null) {
        break missingId;
      }

      id = R.id.rg_voucher_filter;
      RadioGroup rgVoucherFilter = (RadioGroup) rootView.findViewById(id);
      if (rgVoucherFilter == null) {
        break missingId;
      }

      id = R.id.tv_categories_row;
      TextView tvCategoriesRow = (TextView) rootView.findViewById(id);
      if (tvCategoriesRow == null) {
        break missingId;
      }

      id = R.id.tv_payment_view;
      TextView tvPaymentView = (TextView) rootView.findViewById(id);
      if (tvPaymentView == null) {
        break missingId;
      }

      id = R.id.tv_product_width;
      TextView tvProductWidth = (TextView) rootView.findViewById(id);
      if (tvProductWidth == null) {
        break missingId;
      }

      id = R.id.tv_products_row;
      TextView tvProductsRow = (TextView) rootView.findViewById(id);
      if (tvProductsRow == null) {
        break missingId;
      }

      id = R.id.tv_split_view;
      TextView tvSplitView = (TextView) rootView.findViewById(id);
      if (tvSplitView == null) {
        break missingId;
      }

      id = R.id.tv_table_details_view;
      TextView tvTableDetailsView = (TextView) rootView.findViewById(id);
      if (tvTableDetailsView == null) {
        break missingId;
      }

      id = R.id.tv_table_overview;
      TextView tvTableOverview = (TextView) rootView.findViewById(id);
      if (tvTableOverview == null) {
        break missingId;
      }

      id = R.id.tv_table_view;
      TextView tvTableView = (TextView) rootView.findViewById(id);
      if (tvTableView == null) {
        break missingId;
      }

      // Last lookup: passing this check means every ID resolved, and the constructor below is
      // reached.
      id = R.id.tv_vouchers_filter;
      TextView tvVouchersFilter = (TextView) rootView.findViewById(id);
      if (tvVouchersFilter == null) {
        break missingId;
      }

      // The root is cast only now, after all lookups, so a root that is not a ConstraintLayout
      // throws ClassCastException even when every child ID exists.
      return new FragmentViewSettingsBinding((ConstraintLayout) rootView, rbCategoriesRowCount1,
          rbCategoriesRowCount2, rbPaymentViewBottom, rbPaymentViewLeft, rbPaymentViewRight,
          rbProductWidthNarrow, rbProductWidthWide, rbProductsRowCount1, rbProductsRowCount2,
          rbSplitViewDouble, rbSplitViewSingle, rbTableDetailsCategoriesLeftProductsLeft,
          rbTableDetailsCategoriesRightProductsRight, rbTableDetailsCategoriesTopProductsLeft,
          rbTableDetailsCategoriesTopProductsRight, rbTableDetailsMealsCategoriesTopProductsTop,
          rbTableOverviewHorizontal, rbTableOverviewVertical, rbTableViewCards, rbTableViewList,
          rbVoucherFilterAll, rbVoucherFilterOwn, rgCategoriesRowCount, rgPaymentView,
          rgProductWidth, rgProductsRowCount, rgSplitView, rgTableDetailsView, rgTableOverview,
          rgTableView, rgVoucherFilter, tvCategoriesRow, tvPaymentView, tvProductWidth,
          tvProductsRow, tvSplitView, tvTableDetailsView, tvTableOverview, tvTableView,
          tvVouchersFilter);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its
    // package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null: a missing view always surfaces as this exception, which propagates
    // out of both inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
