/*
 * Binds the zoom control layout: two FrameLayout children found by ID plus the LinearLayout root.
 * The root is exposed twice, through getRoot() and as llMapOperator. Both inflate paths go through
 * bind, so they share the same lookup and the same missing-view failure.
 */
package com.valrevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrevan.R;

public final class LayoutZoomViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout flMapMinus;

    @NonNull
    public final FrameLayout flMapPlus;

    /**
     * Refers to the same object as rootView; it is taken from the root, not searched for.
     */
    @NonNull
    public final LinearLayout llMapOperator;

    private LayoutZoomViewBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flMapMinus,
            @NonNull FrameLayout flMapPlus, @NonNull LinearLayout llMapOperator) {
        this.rootView = rootView;
        this.flMapMinus = flMapMinus;
        this.flMapPlus = flMapPlus;
        this.llMapOperator = llMapOperator;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutZoomViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutZoomViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating against the parent without attaching keeps its layout params; attaching is
        // left to the flag, which needs a non-null parent when true.
        View root = inflater.inflate(R.layout.layout_zoom_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutZoomViewBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its ID set.
        int id;
        // Only the two FrameLayouts can be missing, and lookup order decides which ID is reported:
        // if both are absent, fl_map_minus is named, not fl_map_plus.
        missingId: {
            id = R.id.fl_map_minus;
            FrameLayout flMapMinus = ViewBindings.findChildViewById(rootView, id);
            if (flMapMinus == null) {
                break missingId;
            }

            id = R.id.fl_map_plus;
            FrameLayout flMapPlus = ViewBindings.findChildViewById(rootView, id);
            if (flMapPlus == null) {
                break missingId;
            }

            // Taken from the root by a cast rather than by lookup, so it can never reach the
            // missing-view path; a root of another type throws ClassCastException here.
            LinearLayout llMapOperator = (LinearLayout) rootView;

            return new LayoutZoomViewBinding((LinearLayout) rootView, flMapMinus, flMapPlus, llMapOperator);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
