/*
 * Binds the item_extra_service layout: inflate builds the view tree, and bind finds the icon and
 * the two text views under its root and hands them, with the root, to the private constructor. It
 * reads the same three ids as ItemFunctionBinding, but from a different layout and as a separate
 * type, so the two are not interchangeable. If any child is missing, bind throws and no instance
 * is created.
 */
package com.valrevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrevan.R;

public final class ItemExtraServiceBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivFunctionIcon;

    @NonNull
    public final TextView tvFunctionInfo;

    @NonNull
    public final TextView tvFunctionName;

    private ItemExtraServiceBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivFunctionIcon,
            @NonNull TextView tvFunctionInfo, @NonNull TextView tvFunctionName) {
        this.rootView = rootView;
        this.ivFunctionIcon = ivFunctionIcon;
        this.tvFunctionInfo = tvFunctionInfo;
        this.tvFunctionName = tvFunctionName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemExtraServiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemExtraServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with the parent but without attaching gives the root that parent's layout
        // params while still returning the item root. The next lines attach it only on request,
        // which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_extra_service, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemExtraServiceBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block lets each failed lookup jump straight to the error path while id
        // still names the view it was searching for.
        missingId: {
            id = R.id.iv_function_icon;
            ImageView ivFunctionIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivFunctionIcon == null) {
                break missingId;
            }

            id = R.id.tv_function_info;
            TextView tvFunctionInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvFunctionInfo == null) {
                break missingId;
            }

            id = R.id.tv_function_name;
            TextView tvFunctionName = ViewBindings.findChildViewById(rootView, id);
            if (tvFunctionName == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a ConstraintLayout, which getRoot then
            // returns with that type.
            return new ItemExtraServiceBinding((ConstraintLayout) rootView, ivFunctionIcon, tvFunctionInfo,
                    tvFunctionName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
