/*
 * Inflates or wraps the voltage analysis marker layout and exposes its LinearLayout root and three
 * TextViews as final fields. Both inflate overloads end in bind, which looks each child up by ID
 * in a fixed order and either builds the holder or throws, naming the first view it could not
 * find.
 */
package com.valrevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrevan.R;

public final class LayoutVoltageAnalysisMarkerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView tvAcc;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvVoltage;

    private LayoutVoltageAnalysisMarkerBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAcc,
            @NonNull TextView tvTime, @NonNull TextView tvVoltage) {
        this.rootView = rootView;
        this.tvAcc = tvAcc;
        this.tvTime = tvTime;
        this.tvVoltage = tvVoltage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutVoltageAnalysisMarkerBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and no attach, so the inflated root's layout params are not
        // resolved against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutVoltageAnalysisMarkerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given to the inflater only so layout params fit it; attaching is done by
        // hand below so the flag is honoured. When attachToParent is true the parent must be
        // non-null, because addView is called on it.
        View root = inflater.inflate(R.layout.layout_voltage_analysis_marker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutVoltageAnalysisMarkerBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its ID set.
        int id;
        // The ID is set before each lookup so that, when several views are absent, the error names
        // the first one in the order tv_acc, tv_time, tv_voltage.
        missingId: {
            id = R.id.tv_acc;
            TextView tvAcc = ViewBindings.findChildViewById(rootView, id);
            if (tvAcc == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_voltage;
            TextView tvVoltage = ViewBindings.findChildViewById(rootView, id);
            if (tvVoltage == null) {
                break missingId;
            }

            // The cast requires the root to be a LinearLayout; a root of any other type fails here
            // with a ClassCastException instead of the missing-view error.
            return new LayoutVoltageAnalysisMarkerBinding((LinearLayout) rootView, tvAcc, tvTime, tvVoltage);
        }
        // getResourceName turns the numeric ID into its package:type/name form, and the failure
        // surfaces as an unchecked NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
