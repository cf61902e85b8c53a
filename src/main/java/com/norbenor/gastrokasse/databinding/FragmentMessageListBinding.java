/*
 * Binds the message-list layout: a ConstraintLayout root holding a floating action button, a
 * RecyclerView, a SwipeRefreshLayout, a ViewSwitcher and an included empty-state block. bind looks
 * each child up by id. For the empty-state block, it wraps the found view in its own
 * EmptyStateViewBinding, so that block's children are reached through a nested holder. Any missing
 * id aborts binding with a NullPointerException naming that id.
 */
package com.norbenor.gastrokasse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.norbenor.gastrokasse.R;

public final class FragmentMessageListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A nested binding rather than a raw view; its root is the view found under R.id.empty_state.
     */
    @NonNull
    public final EmptyStateViewBinding emptyState;

    @NonNull
    public final FloatingActionButton fabNewMessage;

    @NonNull
    public final RecyclerView rvMessages;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final ViewSwitcher viewSwitcher;

    private FragmentMessageListBinding(@NonNull ConstraintLayout rootView,
            @NonNull EmptyStateViewBinding emptyState,
            @NonNull FloatingActionButton fabNewMessage, @NonNull RecyclerView rvMessages,
            @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull ViewSwitcher viewSwitcher) {
        this.rootView = rootView;
        this.emptyState = emptyState;
        this.fabNewMessage = fabNewMessage;
        this.rvMessages = rvMessages;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.viewSwitcher = viewSwitcher;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMessageListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true requires a non-null parent, since the root is inflated with attachToRoot
     * false and then added with parent.addView.
     */
    @NonNull
    public static FragmentMessageListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_message_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups and null checks follow field order. Because id is reassigned before each
     * findViewById, the value left in id after a break is the one whose lookup came back null.
     */
    @NonNull
    public static FragmentMessageListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.empty_state;
            View emptyState = rootView.findViewById(R.id.empty_state);
            if (emptyState == null) {
                break missingId;
            }
            // Runs right after the include's root is confirmed present and before the remaining
            // lookups, so a failure inside the nested bind surfaces before fab_new_message is even
            // checked.
            EmptyStateViewBinding binding_emptyState = EmptyStateViewBinding.bind(emptyState);
            id = R.id.fab_new_message;
            FloatingActionButton fabNewMessage = rootView.findViewById(R.id.fab_new_message);
            if (fabNewMessage == null) {
                break missingId;
            }
            id = R.id.rv_messages;
            RecyclerView rvMessages = rootView.findViewById(R.id.rv_messages);
            if (rvMessages == null) {
                break missingId;
            }
            // Here the SwipeRefreshLayout is found as a child by id; in the orders layout it is
            // the root instead.
            id = R.id.swipe_refresh_layout;
            SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(R.id.swipe_refresh_layout);
            if (swipeRefreshLayout == null) {
                break missingId;
            }
            id = R.id.view_switcher;
            ViewSwitcher viewSwitcher = rootView.findViewById(R.id.view_switcher);
            if (viewSwitcher == null) {
                break missingId;
            }

            // The nested binding object is passed instead of the raw emptyState view, which is not
            // stored.
            return new FragmentMessageListBinding((ConstraintLayout) rootView, binding_emptyState,
                    fabNewMessage, rvMessages, swipeRefreshLayout, viewSwitcher);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
