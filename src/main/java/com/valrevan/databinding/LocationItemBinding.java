/*
 * Binds the location item layout: a RelativeLayout root holding an ImageView and two TextViews,
 * each exposed as a final field. bind is the single construction path. It checks checkIv, tvDetail
 * and tvTitle in that order and throws for the first one absent, so callers either get a fully
 * populated holder or an exception.
 */
package com.valrevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrevan.R;

public final class LocationItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    /**
     * Typed ImageView; a view of another class under checkIv fails the assignment in bind with
     * ClassCastException.
     */
    @NonNull
    public final ImageView checkIv;
    @NonNull
    public final TextView tvDetail;
    @NonNull
    public final TextView tvTitle;

    private LocationItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView checkIv,
            @NonNull TextView tvDetail, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.checkIv = checkIv;
        this.tvDetail = tvDetail;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LocationItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LocationItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; attachToParent true with a null parent throws at
        // addView.
        View root = inflater.inflate(R.layout.location_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LocationItemBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its ID set.
        int id;
        // Order example: if tvDetail and tvTitle are both missing, id still holds tvDetail when
        // the block is left, so only tvDetail is reported.
        missingId: {
            id = R.id.checkIv;
            ImageView checkIv = ViewBindings.findChildViewById(rootView, id);
            if (checkIv == null) {
                break missingId;
            }

            id = R.id.tvDetail;
            TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvDetail == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root must be a RelativeLayout; another root type throws ClassCastException here.
            return new LocationItemBinding((RelativeLayout) rootView, checkIv, tvDetail, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
