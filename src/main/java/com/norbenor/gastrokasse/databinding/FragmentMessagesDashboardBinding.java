/*
 * Binds the messages dashboard layout, whose ConstraintLayout root is also exposed as
 * clMessagesDashboard, along with a top shadow image and a FrameLayout container. inflate creates
 * the tree from R.layout.fragment_messages_dashboard. bind then finds the two remaining children,
 * throwing with the missing id's name if either is absent.
 */
package com.norbenor.gastrokasse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norbenor.gastrokasse.R;

public final class FragmentMessagesDashboardBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The same object as rootView; bind assigns it from the root rather than from an id lookup.
     */
    @NonNull
    public final ConstraintLayout clMessagesDashboard;

    @NonNull
    public final ImageView ivMessagesShadowTop;

    @NonNull
    public final FrameLayout messageDetailsContainer;

    private FragmentMessagesDashboardBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clMessagesDashboard,
            @NonNull ImageView ivMessagesShadowTop,
            @NonNull FrameLayout messageDetailsContainer) {
        this.rootView = rootView;
        this.clMessagesDashboard = clMessagesDashboard;
        this.ivMessagesShadowTop = ivMessagesShadowTop;
        this.messageDetailsContainer = messageDetailsContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMessagesDashboardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent only affects layout params at inflation; the explicit addView when attachToParent is
     * true needs parent to be non-null.
     */
    @NonNull
    public static FragmentMessagesDashboardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_messages_dashboard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMessagesDashboardBinding bind(@NonNull View rootView) {
        // The cast happens before any lookup and needs no null check, because the root itself is
        // this view; a root of another type fails here with ClassCastException.
        ConstraintLayout clMessagesDashboard = (ConstraintLayout) rootView;

        int id;
        missingId: {
            // Only two lookups follow, so after a break id is either R.id.iv_messages_shadow_top
            // or R.id.message_details_container.
            id = R.id.iv_messages_shadow_top;
            ImageView ivMessagesShadowTop = rootView.findViewById(R.id.iv_messages_shadow_top);
            if (ivMessagesShadowTop == null) {
                break missingId;
            }
            id = R.id.message_details_container;
            FrameLayout messageDetailsContainer = rootView.findViewById(R.id.message_details_container);
            if (messageDetailsContainer == null) {
                break missingId;
            }

            return new FragmentMessagesDashboardBinding((ConstraintLayout) rootView,
                    clMessagesDashboard, ivMessagesShadowTop, messageDetailsContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
