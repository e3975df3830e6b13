/*
 * Binds the location list layout: a FrameLayout root with one ListView child. Inflation and
 * wrapping an existing view both pass through bind, which throws naming listview if that child
 * cannot be found.
 */
package com.valrevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrevan.R;

public final class LocationListBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    /**
     * Must be a ListView or subclass; any other class under this ID fails the typed assignment
     * with ClassCastException.
     */
    @NonNull
    public final ListView listview;

    private LocationListBinding(@NonNull FrameLayout rootView, @NonNull ListView listview) {
        this.rootView = rootView;
        this.listview = listview;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LocationListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LocationListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is manual, so a true flag requires a non-null parent.
        View root = inflater.inflate(R.layout.location_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LocationListBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its ID set.
        int id;
        // Only one lookup, so the only ID an error can report is listview.
        missingId: {
            id = R.id.listview;
            ListView listview = ViewBindings.findChildViewById(rootView, id);
            if (listview == null) {
                break missingId;
            }

            // The root is cast to FrameLayout; any other root type throws ClassCastException.
            return new LocationListBinding((FrameLayout) rootView, listview);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
