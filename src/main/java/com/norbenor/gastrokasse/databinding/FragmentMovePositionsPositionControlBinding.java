/*
 * Binds R.layout.fragment_move_positions_position_control: a ConstraintLayout root with one
 * RecyclerView, a products label, source and target headers, three divider views and an included
 * bottom panel wrapped in SimpleSplitBottomViewBinding. Compared with
 * FragmentMovePositionsBinding, it holds a single list and a different panel binding type, but it
 * reuses ids such as split_bottom_panel and the two header ids. inflate produces the tree and
 * hands it to bind. bind resolves the eight children in order and throws a NullPointerException
 * naming the first id it cannot find.
 */
package com.norbenor.gastrokasse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norbenor.gastrokasse.R;

public final class FragmentMovePositionsPositionControlBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView rvSingleVoucherPositions;

    /**
     * Nested binding whose root is the view under R.id.split_bottom_panel. Its type differs from
     * the one FragmentMovePositionsBinding uses for the same id.
     */
    @NonNull
    public final SimpleSplitBottomViewBinding splitBottomPanel;

    @NonNull
    public final TextView tvProductsLabel;

    @NonNull
    public final TextView tvSourceVoucherHeader;

    @NonNull
    public final TextView tvTargetVoucherHeader;

    /**
     * All three dividers are typed as plain View, so their lookups accept any widget carrying
     * those ids.
     */
    @NonNull
    public final View viewHeadersDivider;

    @NonNull
    public final View viewHorizontalDivider;

    @NonNull
    public final View viewListsDivider;

    /**
     * Private; bind is the only caller, and it passes the nested panel binding rather than the raw
     * panel view.
     */
    private FragmentMovePositionsPositionControlBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView rvSingleVoucherPositions,
            @NonNull SimpleSplitBottomViewBinding splitBottomPanel,
            @NonNull TextView tvProductsLabel, @NonNull TextView tvSourceVoucherHeader,
            @NonNull TextView tvTargetVoucherHeader, @NonNull View viewHeadersDivider,
            @NonNull View viewHorizontalDivider, @NonNull View viewListsDivider) {
        this.rootView = rootView;
        this.rvSingleVoucherPositions = rvSingleVoucherPositions;
        this.splitBottomPanel = splitBottomPanel;
        this.tvProductsLabel = tvProductsLabel;
        this.tvSourceVoucherHeader = tvSourceVoucherHeader;
        this.tvTargetVoucherHeader = tvTargetVoucherHeader;
        this.viewHeadersDivider = viewHeadersDivider;
        this.viewHorizontalDivider = viewHorizontalDivider;
        this.viewListsDivider = viewListsDivider;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMovePositionsPositionControlBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, the root is added through parent.addView after inflation, so
     * parent must not be null then; with false, the caller attaches the returned root itself.
     */
    @NonNull
    public static FragmentMovePositionsPositionControlBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_move_positions_position_control, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each step sets id, looks the view up and breaks on null. Example: with
     * rv_single_voucher_positions and split_bottom_panel present but tv_products_label absent, the
     * panel is already bound when the break leaves id at R.id.tv_products_label.
     */
    @NonNull
    public static FragmentMovePositionsPositionControlBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.rv_single_voucher_positions;
            RecyclerView rvSingleVoucherPositions = rootView.findViewById(R.id.rv_single_voucher_positions);
            if (rvSingleVoucherPositions == null) {
                break missingId;
            }
            id = R.id.split_bottom_panel;
            View splitBottomPanel = rootView.findViewById(R.id.split_bottom_panel);
            if (splitBottomPanel == null) {
                break missingId;
            }
            // Built before the later lookups, so the panel's nested bind runs even when a later id
            // turns out to be missing.
            SimpleSplitBottomViewBinding binding_splitBottomPanel = SimpleSplitBottomViewBinding.bind(splitBottomPanel);
            id = R.id.tv_products_label;
            TextView tvProductsLabel = rootView.findViewById(R.id.tv_products_label);
            if (tvProductsLabel == null) {
                break missingId;
            }
            id = R.id.tv_source_voucher_header;
            TextView tvSourceVoucherHeader = rootView.findViewById(R.id.tv_source_voucher_header);
            if (tvSourceVoucherHeader == null) {
                break missingId;
            }
            id = R.id.tv_target_voucher_header;
            TextView tvTargetVoucherHeader = rootView.findViewById(R.id.tv_target_voucher_header);
            if (tvTargetVoucherHeader == null) {
                break missingId;
            }
            id = R.id.view_headers_divider;
            View viewHeadersDivider = rootView.findViewById(R.id.view_headers_divider);
            if (viewHeadersDivider == null) {
                break missingId;
            }
            id = R.id.view_horizontal_divider;
            View viewHorizontalDivider = rootView.findViewById(R.id.view_horizontal_divider);
            if (viewHorizontalDivider == null) {
                break missingId;
            }
            id = R.id.view_lists_divider;
            View viewListsDivider = rootView.findViewById(R.id.view_lists_divider);
            if (viewListsDivider == null) {
                break missingId;
            }

            // The ConstraintLayout cast is the last check; a layout whose outermost element has
            // another type throws ClassCastException here.
            return new FragmentMovePositionsPositionControlBinding((ConstraintLayout) rootView,
                    rvSingleVoucherPositions, binding_splitBottomPanel, tvProductsLabel,
                    tvSourceVoucherHeader, tvTargetVoucherHeader, viewHeadersDivider,
                    viewHorizontalDivider, viewListsDivider);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
