/*
 * Binds the orders layout: a SwipeRefreshLayout root containing a ConstraintLayout, two
 * RecyclerViews, two shadow images, a ViewSwitcher and an included empty-state block held as
 * EmptyStateViewBinding. inflate creates the tree from R.layout.fragment_orders. bind resolves
 * each child by id and raises a NullPointerException with the name of the first missing id. The
 * root is exposed twice, through getRoot and through the swipeRefreshLayout field.
 */
package com.norbenor.gastrokasse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.norbenor.gastrokasse.R;

public final class FragmentOrdersBinding implements ViewBinding {
    @NonNull
    private final SwipeRefreshLayout rootView;

    @NonNull
    public final ConstraintLayout clOrders;

    @NonNull
    public final EmptyStateViewBinding emptyState;

    @NonNull
    public final ImageView ivOrdersShadowTop;

    @NonNull
    public final ImageView ivVerticalShadow;

    @NonNull
    public final RecyclerView rvOrders;

    @NonNull
    public final RecyclerView rvTotalPositions;

    /**
     * Refers to the same object as rootView; bind takes it from the root instead of looking it up
     * by id.
     */
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final ViewSwitcher viewSwitcher;

    private FragmentOrdersBinding(@NonNull SwipeRefreshLayout rootView,
            @NonNull ConstraintLayout clOrders, @NonNull EmptyStateViewBinding emptyState,
            @NonNull ImageView ivOrdersShadowTop, @NonNull ImageView ivVerticalShadow,
            @NonNull RecyclerView rvOrders, @NonNull RecyclerView rvTotalPositions,
            @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull ViewSwitcher viewSwitcher) {
        this.rootView = rootView;
        this.clOrders = clOrders;
        this.emptyState = emptyState;
        this.ivOrdersShadowTop = ivOrdersShadowTop;
        this.ivVerticalShadow = ivVerticalShadow;
        this.rvOrders = rvOrders;
        this.rvTotalPositions = rvTotalPositions;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.viewSwitcher = viewSwitcher;
    }

    @Override
    @NonNull
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentOrdersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation uses parent only for layout params; the explicit addView when attachToParent is
     * true requires a non-null parent.
     */
    @NonNull
    public static FragmentOrdersBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_orders, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Six id lookups run before the root cast and one after it. id is set before each lookup, so
     * the break reports whichever came back null first. Example: if rv_total_positions is missing,
     * id is R.id.rv_total_positions and view_switcher is never searched.
     */
    @NonNull
    public static FragmentOrdersBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.cl_orders;
            ConstraintLayout clOrders = rootView.findViewById(R.id.cl_orders);
            if (clOrders == null) {
                break missingId;
            }
            id = R.id.empty_state;
            View emptyState = rootView.findViewById(R.id.empty_state);
            if (emptyState == null) {
                break missingId;
            }
            // The nested bind of the empty-state include runs as soon as its root is found, ahead
            // of the shadow and list lookups.
            EmptyStateViewBinding binding_emptyState = EmptyStateViewBinding.bind(emptyState);
            id = R.id.iv_orders_shadow_top;
            ImageView ivOrdersShadowTop = rootView.findViewById(R.id.iv_orders_shadow_top);
            if (ivOrdersShadowTop == null) {
                break missingId;
            }
            id = R.id.iv_vertical_shadow;
            ImageView ivVerticalShadow = rootView.findViewById(R.id.iv_vertical_shadow);
            if (ivVerticalShadow == null) {
                break missingId;
            }
            id = R.id.rv_orders;
            RecyclerView rvOrders = rootView.findViewById(R.id.rv_orders);
            if (rvOrders == null) {
                break missingId;
            }
            id = R.id.rv_total_positions;
            RecyclerView rvTotalPositions = rootView.findViewById(R.id.rv_total_positions);
            if (rvTotalPositions == null) {
                break missingId;
            }

            // This step sets no id and has no null check, because the root is cast directly; a
            // root that is not a SwipeRefreshLayout throws ClassCastException rather than the
            // missing-view exception.
            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

            id = R.id.view_switcher;
            ViewSwitcher viewSwitcher = rootView.findViewById(R.id.view_switcher);
            if (viewSwitcher == null) {
                break missingId;
            }

            // Reached only after all seven id lookups succeed and the root cast holds.
            return new FragmentOrdersBinding((SwipeRefreshLayout) rootView, clOrders,
                    binding_emptyState, ivOrdersShadowTop, ivVerticalShadow, rvOrders,
                    rvTotalPositions, swipeRefreshLayout, viewSwitcher);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
