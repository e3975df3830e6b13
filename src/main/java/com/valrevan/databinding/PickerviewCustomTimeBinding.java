/*
 * Binds the custom time picker layout: six WheelView children plus the LinearLayout root, which is
 * also exposed as timepicker. bind looks the wheels up one by one and leaves the labelled block at
 * the first missing ID, which is then named in the exception. The holder is built only after every
 * wheel is found, so its fields are never null; combining the wheels into a time value is not done
 * here.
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

import com.contrarywind.view.WheelView;
import com.valrevan.R;

public final class PickerviewCustomTimeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    /**
     * Each wheel is a separate field with no ordering or range logic in this holder.
     */
    @NonNull
    public final WheelView day;
    @NonNull
    public final WheelView hour;
    @NonNull
    public final WheelView min;
    @NonNull
    public final WheelView month;
    @NonNull
    public final WheelView second;
    /**
     * The same object as rootView, reached through a cast rather than a lookup, so it never fails
     * as missing.
     */
    @NonNull
    public final LinearLayout timepicker;
    @NonNull
    public final WheelView year;

    private PickerviewCustomTimeBinding(@NonNull LinearLayout rootView, @NonNull WheelView day,
            @NonNull WheelView hour, @NonNull WheelView min, @NonNull WheelView month, @NonNull WheelView second,
            @NonNull LinearLayout timepicker, @NonNull WheelView year) {
        this.rootView = rootView;
        this.day = day;
        this.hour = hour;
        this.min = min;
        this.month = month;
        this.second = second;
        this.timepicker = timepicker;
        this.year = year;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PickerviewCustomTimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PickerviewCustomTimeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation against the parent without attaching keeps its layout params; a true flag with
        // a null parent throws at addView.
        View root = inflater.inflate(R.layout.pickerview_custom_time, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PickerviewCustomTimeBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its ID set.
        int id;
        // Lookup order is day, hour, min, month, second, then year, which is not calendar order;
        // if month and year are both absent, only month is reported.
        missingId: {
            id = R.id.day;
            WheelView day = ViewBindings.findChildViewById(rootView, id);
            if (day == null) {
                break missingId;
            }

            id = R.id.hour;
            WheelView hour = ViewBindings.findChildViewById(rootView, id);
            if (hour == null) {
                break missingId;
            }

            id = R.id.min;
            WheelView min = ViewBindings.findChildViewById(rootView, id);
            if (min == null) {
                break missingId;
            }

            id = R.id.month;
            WheelView month = ViewBindings.findChildViewById(rootView, id);
            if (month == null) {
                break missingId;
            }

            id = R.id.second;
            WheelView second = ViewBindings.findChildViewById(rootView, id);
            if (second == null) {
                break missingId;
            }

            // A root that is not a LinearLayout throws ClassCastException here, after five lookups
            // have already succeeded.
            LinearLayout timepicker = (LinearLayout) rootView;

            id = R.id.year;
            WheelView year = ViewBindings.findChildViewById(rootView, id);
            if (year == null) {
                break missingId;
            }

            // All six wheel parameters share the WheelView type, so swapping two arguments would
            // compile and silently bind the wrong wheel to a field.
            return new PickerviewCustomTimeBinding((LinearLayout) rootView, day, hour, min, month, second, timepicker,
                    year);
        }
        // The failing ID is turned into its resource name for the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
