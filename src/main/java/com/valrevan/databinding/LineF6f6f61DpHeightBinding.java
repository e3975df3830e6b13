/*
 * Binds the line_f6f6f6_1_dp_height layout, whose LinearLayout root holds one child with the same
 * ID, line, used by LineBinding. Each holder inflates its own layout resource, but the lookup by
 * ID and the failure on an absent child work the same way.
 */
package com.valrevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrevan.R;

public final class LineF6f6f61DpHeightBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    /**
     * Plain View type, so the child's concrete class does not matter to the lookup.
     */
    @NonNull
    public final View line;

    private LineF6f6f61DpHeightBinding(@NonNull LinearLayout rootView, @NonNull View line) {
        this.rootView = rootView;
        this.line = line;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LineF6f6f61DpHeightBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LineF6f6f61DpHeightBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // This resource reference is what ties the holder to its layout; pointing it elsewhere
        // still compiles as long as that layout has a child with ID line.
        View root = inflater.inflate(R.layout.line_f6f6f6_1_dp_height, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LineF6f6f61DpHeightBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its ID set.
        int id;
        missingId: {
            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new LineF6f6f61DpHeightBinding((LinearLayout) rootView, line);
        }
        // The message carries the full resource name of line, taken from the root's resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
