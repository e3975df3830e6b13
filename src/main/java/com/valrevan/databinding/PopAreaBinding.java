/*
 * Binds the pop area layout: a FrameLayout root with three TextViews, an ImageView and an included
 * sub-layout wrapped in its own LayoutBottomButtonsPartBinding. bind checks the four direct views
 * and then the include's root view in order. Once the include view is found, its nested binding is
 * built from it before the outer holder is constructed, so callers reach the included widgets
 * through the uselessIncludeId field rather than a raw View.
 */
package com.valrevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrevan.R;

public final class PopAreaBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final TextView tvCurrentAreaContent;
    /**
     * Typed ImageView, not TextView; the view under tv_modify must be an ImageView, or the
     * assignment in bind throws ClassCastException.
     */
    @NonNull
    public final ImageView tvModify;
    @NonNull
    public final TextView tvTip;
    @NonNull
    public final TextView tvTipRed;
    /**
     * Holds the nested binding object, not the included View that the lookup returns.
     */
    @NonNull
    public final LayoutBottomButtonsPartBinding uselessIncludeId;

    private PopAreaBinding(@NonNull FrameLayout rootView, @NonNull TextView tvCurrentAreaContent,
            @NonNull ImageView tvModify, @NonNull TextView tvTip, @NonNull TextView tvTipRed,
            @NonNull LayoutBottomButtonsPartBinding uselessIncludeId) {
        this.rootView = rootView;
        this.tvCurrentAreaContent = tvCurrentAreaContent;
        this.tvModify = tvModify;
        this.tvTip = tvTip;
        this.tvTipRed = tvTipRed;
        this.uselessIncludeId = uselessIncludeId;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopAreaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The flag controls attaching; true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.pop_area, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopAreaBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its ID set.
        int id;
        // Order example: if tv_tip and the include are both absent, the block is left at tv_tip,
        // and the include's nested bind is never called.
        missingId: {
            id = R.id.tv_current_area_content;
            TextView tvCurrentAreaContent = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrentAreaContent == null) {
                break missingId;
            }

            id = R.id.tv_modify;
            ImageView tvModify = ViewBindings.findChildViewById(rootView, id);
            if (tvModify == null) {
                break missingId;
            }

            id = R.id.tv_tip;
            TextView tvTip = ViewBindings.findChildViewById(rootView, id);
            if (tvTip == null) {
                break missingId;
            }

            id = R.id.tv_tip_red;
            TextView tvTipRed = ViewBindings.findChildViewById(rootView, id);
            if (tvTipRed == null) {
                break missingId;
            }

            // The include's ID is checked like any other view, so a missing include yields this
            // method's own missing-view message.
            id = R.id.useless_include_id;
            View uselessIncludeId = ViewBindings.findChildViewById(rootView, id);
            if (uselessIncludeId == null) {
                break missingId;
            }
            // Runs only after the null check passes; any exception from the nested bind propagates
            // from here, not through the message below.
            LayoutBottomButtonsPartBinding binduselessIncludeId = LayoutBottomButtonsPartBinding.bind(uselessIncludeId);

            // The root must be a FrameLayout; another root type throws ClassCastException here.
            return new PopAreaBinding((FrameLayout) rootView, tvCurrentAreaContent, tvModify, tvTip, tvTipRed,
                    binduselessIncludeId);
        }
        // id still holds the last ID assigned before the break, so the message names the view that
        // was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
