/*
 * Binds the move-positions layout: a ConstraintLayout with two RecyclerViews and their header
 * labels, a Guideline, divider views, and an included bottom panel wrapped in
 * SplitBottomViewBinding. The inflate overloads create the tree from
 * R.layout.fragment_move_positions and delegate to bind, which resolves the eight children in
 * declaration order and stops at the first missing one. A successful bind yields an instance whose
 * public fields are final and non-null; a failed one throws a NullPointerException naming the
 * missing id.
 */
package com.norbenor.gastrokasse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norbenor.gastrokasse.R;

public final class FragmentMovePositionsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A ConstraintLayout Guideline; since its id is required, removing it from the layout breaks
     * binding even though it draws nothing.
     */
    @NonNull
    public final Guideline guideline;

    /**
     * Typed as plain View, so any widget carrying this id satisfies the lookup.
     */
    @NonNull
    public final View listsDivider;

    @NonNull
    public final RecyclerView rvSourceVoucherPositions;

    @NonNull
    public final RecyclerView rvTargetVoucherPositions;

    /**
     * Nested binding built from the view found under R.id.split_bottom_panel.
     */
    @NonNull
    public final SplitBottomViewBinding splitBottomPanel;

    @NonNull
    public final TextView tvSourceVoucherHeader;

    @NonNull
    public final TextView tvTargetVoucherHeader;

    @NonNull
    public final View viewHorizontalDivider;

    private FragmentMovePositionsBinding(@NonNull ConstraintLayout rootView,
            @NonNull Guideline guideline, @NonNull View listsDivider,
            @NonNull RecyclerView rvSourceVoucherPositions,
            @NonNull RecyclerView rvTargetVoucherPositions,
            @NonNull SplitBottomViewBinding splitBottomPanel,
            @NonNull TextView tvSourceVoucherHeader, @NonNull TextView tvTargetVoucherHeader,
            @NonNull View viewHorizontalDivider) {
        this.rootView = rootView;
        this.guideline = guideline;
        this.listsDivider = listsDivider;
        this.rvSourceVoucherPositions = rvSourceVoucherPositions;
        this.rvTargetVoucherPositions = rvTargetVoucherPositions;
        this.splitBottomPanel = splitBottomPanel;
        this.tvSourceVoucherHeader = tvSourceVoucherHeader;
        this.tvTargetVoucherHeader = tvTargetVoucherHeader;
        this.viewHorizontalDivider = viewHorizontalDivider;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMovePositionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMovePositionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_move_positions, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * id is reassigned ahead of every findViewById, and each null result breaks out of the labeled
     * block. The reported id is therefore the first absent one in this order: guideline, lists
     * divider, the two lists, the panel, the two headers, the horizontal divider. Example: a
     * layout lacking only tv_target_voucher_header passes six lookups and throws naming that id.
     */
    @NonNull
    public static FragmentMovePositionsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.guideline;
            Guideline guideline = rootView.findViewById(R.id.guideline);
            if (guideline == null) {
                break missingId;
            }
            id = R.id.lists_divider;
            View listsDivider = rootView.findViewById(R.id.lists_divider);
            if (listsDivider == null) {
                break missingId;
            }
            id = R.id.rv_source_voucher_positions;
            RecyclerView rvSourceVoucherPositions = rootView.findViewById(R.id.rv_source_voucher_positions);
            if (rvSourceVoucherPositions == null) {
                break missingId;
            }
            id = R.id.rv_target_voucher_positions;
            RecyclerView rvTargetVoucherPositions = rootView.findViewById(R.id.rv_target_voucher_positions);
            if (rvTargetVoucherPositions == null) {
                break missingId;
            }
            id = R.id.split_bottom_panel;
            View splitBottomPanel = rootView.findViewById(R.id.split_bottom_panel);
            if (splitBottomPanel == null) {
                break missingId;
            }
            // The nested bind runs on the found panel before the header lookups, so the panel's
            // own children are resolved at this point.
            SplitBottomViewBinding binding_splitBottomPanel = SplitBottomViewBinding.bind(splitBottomPanel);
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
            id = R.id.view_horizontal_divider;
            View viewHorizontalDivider = rootView.findViewById(R.id.view_horizontal_divider);
            if (viewHorizontalDivider == null) {
                break missingId;
            }

            // Reached only when all eight lookups succeed; the cast requires a ConstraintLayout as
            // the layout's outermost element.
            return new FragmentMovePositionsBinding((ConstraintLayout) rootView, guideline,
                    listsDivider, rvSourceVoucherPositions, rvTargetVoucherPositions,
                    binding_splitBottomPanel, tvSourceVoucherHeader, tvTargetVoucherHeader,
                    viewHorizontalDivider);
        }
        // getResourceName maps the numeric id from the failed step back to its resource name for
        // the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
