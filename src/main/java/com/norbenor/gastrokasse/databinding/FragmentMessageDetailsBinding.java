/*
 * Holds the message-details layout: a ConstraintLayout root with a text input, a send image, a
 * RecyclerView and a SwipyRefreshLayout from an external library. inflate builds the tree from
 * R.layout.fragment_message_details, and bind resolves the four children by id. Binding throws as
 * soon as one child is absent, so every public field is non-null once an instance exists.
 */
package com.norbenor.gastrokasse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norbenor.gastrokasse.R;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public final class FragmentMessageDetailsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final EditText etSendMessage;

    @NonNull
    public final ImageView ivSendMessage;

    @NonNull
    public final RecyclerView rvMessageDetails;

    @NonNull
    public final SwipyRefreshLayout swipeRefreshLayout;

    /**
     * Only bind calls this, after each child lookup has succeeded.
     */
    private FragmentMessageDetailsBinding(@NonNull ConstraintLayout rootView,
            @NonNull EditText etSendMessage, @NonNull ImageView ivSendMessage,
            @NonNull RecyclerView rvMessageDetails,
            @NonNull SwipyRefreshLayout swipeRefreshLayout) {
        this.rootView = rootView;
        this.etSendMessage = etSendMessage;
        this.ivSendMessage = ivSendMessage;
        this.rvMessageDetails = rvMessageDetails;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMessageDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent, when given, supplies layout params during inflation. Attaching happens
     * separately through addView and only if attachToParent is true, so a true flag with a null
     * parent fails there.
     */
    @NonNull
    public static FragmentMessageDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_message_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Four lookups run in field order, and id is updated just before each one so the labeled break
     * carries the id that failed. Example: if the first three are found and swipe_refresh_layout
     * is not, id equals R.id.swipe_refresh_layout at the throw.
     */
    @NonNull
    public static FragmentMessageDetailsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.et_send_message;
            EditText etSendMessage = rootView.findViewById(R.id.et_send_message);
            if (etSendMessage == null) {
                break missingId;
            }
            id = R.id.iv_send_message;
            ImageView ivSendMessage = rootView.findViewById(R.id.iv_send_message);
            if (ivSendMessage == null) {
                break missingId;
            }
            id = R.id.rv_message_details;
            RecyclerView rvMessageDetails = rootView.findViewById(R.id.rv_message_details);
            if (rvMessageDetails == null) {
                break missingId;
            }
            id = R.id.swipe_refresh_layout;
            // This is the library's SwipyRefreshLayout, a different class from the AndroidX
            // SwipeRefreshLayout, so the layout must declare that exact widget or the assignment
            // throws ClassCastException.
            SwipyRefreshLayout swipeRefreshLayout = rootView.findViewById(R.id.swipe_refresh_layout);
            if (swipeRefreshLayout == null) {
                break missingId;
            }

            // The cast requires the layout's outermost element to be a ConstraintLayout.
            return new FragmentMessageDetailsBinding((ConstraintLayout) rootView, etSendMessage,
                    ivSendMessage, rvMessageDetails, swipeRefreshLayout);
        }
        // The message carries the full resource name of the first failed lookup, in the form
        // "com.norbenor.gastrokasse:id/rv_message_details".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
